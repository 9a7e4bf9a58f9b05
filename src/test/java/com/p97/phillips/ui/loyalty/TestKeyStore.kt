/*
 * Registers two security providers under the names that Android's key store code asks for, so that
 * key store, key generator and cipher lookups in a Robolectric test resolve to the in-memory
 * classes below. Key pairs live in one map keyed by alias: Generator fills it when a key is made,
 * Store reads, lists and deletes from it, and RsaCipher hands each call to the JDK's RSA PKCS#1
 * cipher. install must run before the code under test asks for the key store; LoyaltyTesting.start
 * calls it at the start of each test. install does not empty the map.
 */
package com.p97.phillips.ui.loyalty

import android.security.keystore.KeyGenParameterSpec
import java.security.AlgorithmParameters
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.Cipher
import javax.crypto.CipherSpi

/**
 * Stands in for the device's key store ("AndroidKeyStore" and its RSA cipher provider), which
 * Robolectric lacks: RSA key pairs made on request and kept in memory under their alias, so that
 * com.p97.common.utils.EncryptionUtils can keep a card PIN encrypted as on a device.
 */
object TestKeyStore {
    /**
     * Alias to key pair, shared by Store and Generator; generating again under an alias replaces
     * the earlier pair.
     */
    private val pairs = mutableMapOf<String, KeyPair>()

    fun install() {
        // Providers added to Security stay for the rest of the process, so later calls return at
        // once; both providers are added together, so checking the first covers the second.
        if (Security.getProvider("AndroidKeyStore") != null) return
        // Maps the standard service names to these classes; the security framework creates them
        // from the class name with a no-argument constructor, so they must be plain public
        // classes.
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test key store") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyPairGenerator.RSA", Generator::class.java.name)
            }
        })
        // Only the single transformation RSA/ECB/PKCS1Padding is mapped here, so a request for any
        // other transformation is not served by this provider.
        Security.addProvider(object : Provider("AndroidKeyStoreBCWorkaround", "1.0", "test key store ciphers") {
            init {
                put("Cipher.RSA/ECB/PKCS1Padding", RsaCipher::class.java.name)
            }
        })
    }

    /**
     * A minimal certificate that only carries the public key, so that code reading a certificate's
     * public key gets the pair's public half; both verify methods accept anything.
     */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("TEST") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }

    /**
     * Every lookup reads the shared map, and an unknown alias gives null rather than an exception.
     * Passwords are ignored, and load and store do nothing, so KeyStore.load(null) succeeds
     * without a file.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? =
            pairs[alias]?.let { arrayOf(PublicKeyCertificate(it.public)) }
        /**
         * Builds a fresh one-entry chain and returns its only certificate.
         */
        override fun engineGetCertificate(alias: String): Certificate? = engineGetCertificateChain(alias)?.first()
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            pairs[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(PublicKeyCertificate(it.public))) }
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Rebuilds a pair from the given private key and the public key of the chain's first
         * certificate, so a chain must be passed.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            pairs[alias] = KeyPair(chain!!.first().publicKey, key as PrivateKey)
        }
        /**
         * Raw key bytes and certificate-only entries are refused; only private-key entries can be
         * stored.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            pairs.remove(alias)
        }
        /**
         * Copies the keys, so later changes to the map don't disturb an enumeration already handed
         * out.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(pairs.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in pairs
        override fun engineSize() = pairs.size
        /**
         * Every stored alias holds a key entry and none holds a certificate entry.
         */
        override fun engineIsKeyEntry(alias: String) = alias in pairs
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
    }

    /**
     * Takes the alias from the KeyGenParameterSpec passed to initialize; a parameter spec of any
     * other type fails with ClassCastException. The pair is always 2048-bit RSA from the JDK's
     * SunRsaSign provider, whatever the size, purposes or paddings in the spec.
     */
    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
                .also { pairs[alias] = it }
    }

    /**
     * Delegates every operation to a SunJCE RSA/ECB/PKCS1Padding cipher created per instance;
     * setMode and setPadding are ignored because the transformation is fixed. With a 2048-bit key
     * a block is 256 bytes, so one encryption takes at most 256 - 11 = 245 bytes of input.
     */
    class RsaCipher : CipherSpi() {
        private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding", "SunJCE")
        override fun engineSetMode(mode: String?) = Unit
        override fun engineSetPadding(padding: String?) = Unit
        override fun engineGetBlockSize() = cipher.blockSize
        override fun engineGetOutputSize(inputLen: Int) = cipher.getOutputSize(inputLen)
        override fun engineGetIV(): ByteArray? = cipher.iv
        override fun engineGetParameters(): AlgorithmParameters? = cipher.parameters
        override fun engineInit(opmode: Int, key: Key, random: SecureRandom?) = cipher.init(opmode, key, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameterSpec?, random: SecureRandom?) = cipher.init(opmode, key, params, random)
        override fun engineInit(opmode: Int, key: Key, params: AlgorithmParameters?, random: SecureRandom?) = cipher.init(opmode, key, params, random)
        override fun engineUpdate(input: ByteArray, inputOffset: Int, inputLen: Int): ByteArray? = cipher.update(input, inputOffset, inputLen)
        override fun engineUpdate(input: ByteArray, inputOffset: Int, inputLen: Int, output: ByteArray, outputOffset: Int) =
            cipher.update(input, inputOffset, inputLen, output, outputOffset)
        /**
         * A null input is read as an empty array, so finishing without new data still completes
         * what update buffered.
         */
        override fun engineDoFinal(input: ByteArray?, inputOffset: Int, inputLen: Int): ByteArray =
            cipher.doFinal(input ?: ByteArray(0), inputOffset, inputLen)
        override fun engineDoFinal(input: ByteArray?, inputOffset: Int, inputLen: Int, output: ByteArray, outputOffset: Int) =
            cipher.doFinal(input ?: ByteArray(0), inputOffset, inputLen, output, outputOffset)
    }
}
