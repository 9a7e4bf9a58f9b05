/*
 * Protects strings with an AES key that is itself stored wrapped by an RSA key pair kept in the
 * Android key store. Construction runs init, which creates the RSA pair under KEY_ALIAS if it is
 * absent. On first run, init also generates a random 16-byte AES key, RSA-encrypts it and saves it
 * Base64-encoded in private shared preferences. Each encrypt or decrypt call reads that stored
 * value, unwraps it through rsaDecrypt into a SecretKeySpec, and runs AES over Base64-decoded
 * input, returning Base64 output.
 */
package com.p97.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.util.Calendar
import java.util.Objects
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

/**
 * Holds the application context used for shared-preference access and, before API 23, for building
 * the key-pair spec.
 */
class EncryptionUtils(private val context: Context) {
    /**
     * Assigned in init; if init fails before assignment, later rsaEncrypt or rsaDecrypt calls
     * throw at the non-null assertion.
     */
    private var keyStore: KeyStore? = null

    @Suppress("PrivatePropertyName")
    private val KEY_ALIAS = "P97_KEY_ALIAS"

    @Suppress("PrivatePropertyName")
    private val SHARED_PREFENCE_NAME = "P97_SHARED_PREFENCE_NAME"

    @Suppress("PrivatePropertyName")
    private val ENCRYPTED_KEY = "ENCRYPTED_KEY"

    companion object {
        private const val AndroidKeyStore = "AndroidKeyStore"
        private const val RSA_MODE = "RSA/ECB/PKCS1Padding"
        private const val AES_MODE = "AES/ECB/PKCS7Padding"
    }

    /**
     * Exceptions from key setup are printed and swallowed, so construction itself does not throw;
     * the failure shows up on the first encrypt or decrypt.
     */
    init {
        try {
            init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null input is treated as an empty string, which Base64-decodes to zero bytes and, with
     * PKCS7 padding, still encrypts to one 16-byte block (24 Base64 characters). Any exception
     * yields an empty string instead.
     */
    fun encryptWithoutException(inputString: String?): String {
        return try {
            encrypt(inputString ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Any exception, including malformed Base64 or a bad padding block, yields an empty string
     * instead of propagating.
     */
    fun decryptWithoutException(encryptedString: String?): String {
        return try {
            decrypt(encryptedString)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The input must already be Base64, because it is decoded to bytes before encryption; for
     * example, a 3-byte payload (4 Base64 characters) pads to 16 bytes and comes back as 24
     * characters.
     */
    @Throws(Exception::class)
    fun encrypt(inputString: String): String {
        val cipher = Cipher.getInstance(AES_MODE, "BC")
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        val data = Base64.decode(inputString, Base64.NO_WRAP)
        val encryptedData = cipher.doFinal(data)
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
    }

    /**
     * Mirrors encrypt: the result is the recovered plaintext bytes re-encoded as Base64, not a
     * decoded text string.
     */
    @Throws(Exception::class)
    fun decrypt(encryptedString: String?): String {
        val encryptedData = Base64.decode(encryptedString, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(AES_MODE, "BC")
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey())
        return Base64.encodeToString(cipher.doFinal(encryptedData), Base64.NO_WRAP)
    }

    private fun init() {
        keyStore = KeyStore.getInstance(AndroidKeyStore)
        keyStore?.load(null)
        if (keyStore?.containsAlias(KEY_ALIAS) == false) { // Create new key if needed
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            // Used only by the pre-API-23 spec, giving the self-signed certificate a 30-year
            // validity window from now.
            end.add(Calendar.YEAR, 30)
            val generator: KeyPairGenerator =
                KeyPairGenerator.getInstance("RSA", AndroidKeyStore)
            val builder: AlgorithmParameterSpec
            // API 23 and later use KeyGenParameterSpec with PKCS1 encryption padding, which
            // matches RSA_MODE; older releases use KeyPairGeneratorSpec.
            builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_SIGN
                )
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                    .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PSS).build()
            } else {
                KeyPairGeneratorSpec.Builder(context)
                    .setAlias(KEY_ALIAS)
                    .setSubject(X500Principal("CN=$KEY_ALIAS"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()
            }
            generator.initialize(builder)
            generator.generateKeyPair()
        }
        // A new AES key is created only when no wrapped key is stored; an existing entry is kept,
        // and getSecretKey can unwrap it only if the current RSA pair wrapped it.
        var encryptedKeyB64 = context.getSharedPreferences(SHARED_PREFENCE_NAME, Context.MODE_PRIVATE)
            .getString(ENCRYPTED_KEY, null)
        if (encryptedKeyB64 == null) {
            // 16 random bytes give a 128-bit AES key.
            val key = ByteArray(16)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(key)
            val encryptedKey = rsaEncrypt(key)
            encryptedKeyB64 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
            @SuppressLint("CommitPrefEdits")
            val edit = context.getSharedPreferences(SHARED_PREFENCE_NAME, Context.MODE_PRIVATE).edit()
            edit.putString(ENCRYPTED_KEY, encryptedKeyB64)
            // commit writes synchronously, so the wrapped key is stored before any encrypt or
            // decrypt on this instance reads it.
            edit.commit()
        }
    }

    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IOException::class
    )
    private fun rsaEncrypt(secret: ByteArray): ByteArray {
        // The entry under KEY_ALIAS must be a private-key entry; a missing entry throws from
        // requireNonNull, and any other entry type throws ClassCastException.
        val privateKeyEntry = Objects.requireNonNull(
            keyStore!!.getEntry(KEY_ALIAS, null),
            "null cannot be cast to non-null type java.security.KeyStore.PrivateKeyEntry"
        ) as KeyStore.PrivateKeyEntry
        val inputCipher = cipher
        // Wrapping uses the certificate's public key, so unwrapping needs the private key held in
        // the key store.
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(
            outputStream, inputCipher
        )
        cipherOutputStream.write(secret)
        // close runs the cipher's final step, flushing the padded RSA block into outputStream
        // before it is read.
        cipherOutputStream.close()
        return outputStream.toByteArray()
    }

    @Throws(
        NoSuchProviderException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IOException::class
    )
    private fun rsaDecrypt(encrypted: ByteArray): ByteArray {
        val privateKeyEntry = Objects.requireNonNull(
            keyStore!!.getEntry(KEY_ALIAS, null),
            "null cannot be cast to non-null type java.security.KeyStore.PrivateKeyEntry"
        ) as KeyStore.PrivateKeyEntry
        val output = cipher
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        val cipherInputStream = CipherInputStream(
            ByteArrayInputStream(encrypted), output
        )
        // The stream is drained one byte at a time into a list and then copied into a primitive
        // array, since the decrypted length is not known in advance.
        val values: ArrayList<Byte> = ArrayList()
        var nextByte: Int
        while (cipherInputStream.read().also { nextByte = it } != -1) {
            values.add(nextByte.toByte())
        }
        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }
        return bytes
    }

    @Throws(
        KeyStoreException::class,
        CertificateException::class,
        UnrecoverableEntryException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        IOException::class
    )
    private fun getSecretKey(): Key {
        val encryptedKeyB64 =
            context.getSharedPreferences(SHARED_PREFENCE_NAME, Context.MODE_PRIVATE)
                .getString(ENCRYPTED_KEY, null)
        // The stored value is the Base64 of the RSA-wrapped key written by init; it is unwrapped
        // on every call rather than cached.
        val encryptedKey = Base64.decode(encryptedKeyB64, Base64.NO_WRAP)
        val key = rsaDecrypt(encryptedKey)
        return SecretKeySpec(key, "AES")
    }

    /**
     * Returns a fresh Cipher on each access, so rsaEncrypt and rsaDecrypt never share cipher
     * state.
     */
    private val cipher: Cipher
        get() {
            return try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    Cipher.getInstance(RSA_MODE, "AndroidOpenSSL")
                } else {
                    Cipher.getInstance(
                        RSA_MODE,
                        "AndroidKeyStoreBCWorkaround"
                    )
                }
            } catch (exception: Exception) {
                // Provider lookup failures become an unchecked RuntimeException, which the
                // WithoutException wrappers still catch.
                throw RuntimeException("getCipher: Failed to get an instance of Cipher", exception)
            }
        }
}
