package com.p97.auth.p97identity.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {

    private var encryptionKey: String = ""
    var serverPublicKey: String = ""

    /**
     * Returns the secret key encrypted with the server public key, Base64 encoded
     **/
    fun generateEncryptionKey(encodedPublicKey: String, secretKey: SecretKey): String {
        // Stored before parsing, so it keeps the new value even if the key then fails to parse.
        serverPublicKey = encodedPublicKey
        try {
            val keySpec = X509EncodedKeySpec(
                Base64.decode(
                    encodedPublicKey.toByteArray(Charsets.UTF_8), Base64.DEFAULT
                )
            )
            val publicKey = KeyFactory.getInstance("RSA").generatePublic(keySpec)
            val encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            encryptCipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // With RSA PKCS#1 v1.5, the plaintext must be at most the modulus size minus 11 bytes;
            // a 32-byte AES key fits any usual RSA key.
            val cipherText = encryptCipher.doFinal(secretKey.encoded)
            // Base64.DEFAULT inserts line breaks; they are stripped so the key is a single line.
            encryptionKey = String(Base64.encode(
                cipherText, Base64.DEFAULT),
                Charsets.UTF_8)
                .replace("(\\r|\\n)".toRegex(), "")
            return encryptionKey
        } catch (e: Exception) {
            // Every failure, including a malformed or non-RSA public key, surfaces as
            // IllegalStateException with only the cause's text.
            throw IllegalStateException(e.toString())
        }
    }

    /**
     * Returns AES secret key
     **/
    @Throws(NoSuchAlgorithmException::class)
    fun generateAESKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256)
        return keyGenerator.generateKey()
    }

    fun encryptUserDate(data: String): String {
        // Returns an empty string whether or not a key has been generated.
        if (encryptionKey.isEmpty())
            return ""
        return ""
    }

    fun getEncryptedBiometricToken(plainText: String, key: String): String {
        try {
            // Derive the key from the encryption key and a random salt
            val salt = generateSalt()
            // A fresh 32-byte salt per call gives a different AES key each time, so the salt must
            // be stored with the ciphertext.
            val pbeKeySpec = PBEKeySpec(key.toCharArray(), salt, 1000, 256)
            val secretKeySpec = SecretKeySpec(
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pbeKeySpec).encoded,
                "AES"
            )

            // Initialize the cipher with the encryption key
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The AES block size is 16, so the IV is 16 random bytes.
            val iv = generateIv(cipher.blockSize)
            val parameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, parameterSpec)

            // Encrypt the plain text
            val encrypt = cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8")))

            val saltString = toBase64(salt)
            val ivString = toBase64(iv)
            val encryptString = toBase64(encrypt)

            // Return the encrypted data with the salt and IV
            return String.format("%s%s%s%s%s", saltString, "]", ivString, "]", encryptString)
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    private fun generateSalt(): ByteArray {
        // 256 bits gives 32 bytes.
        val salt = ByteArray(256 / 8)
        SecureRandom().nextBytes(salt)
        return salt
    }

    private fun generateIv(blockSize: Int): ByteArray {
        val iv = ByteArray(blockSize)
        SecureRandom().nextBytes(iv)
        return iv
    }

    /**
     * Decrypt the encrypted text using the encryption key
     *
     * @param plainText the encrypted text
     * @param key the encryption key used to encrypt the text
     * @return the decrypted text
     */
    fun getDecryptedBiometricToken(plainText: String, key: String): String {
        try {
            // Expects the layout written by getEncryptedBiometricToken: salt]iv]ciphertext.
            val parts: List<String> =
                plainText.split("]")
            if (parts.size != 3) {
                throw IllegalArgumentException("Invalid encrypted text format")
            }

            val salt: ByteArray = fromBase64(parts[0])
            val iv: ByteArray = fromBase64(parts[1])
            val encrypted: ByteArray = fromBase64(parts[2])
            // Salt, iteration count and key length must match the encrypting side, or the derived
            // AES key differs and decryption fails.
            val pbeKeySpec = PBEKeySpec(key.toCharArray(), salt, 1000, 256)
            val secretKeySpec = SecretKeySpec(
                SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(pbeKeySpec).encoded,
                "AES"
            )

            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val parameterSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, parameterSpec)
            // A wrong key or a damaged ciphertext usually fails padding here and comes out as
            // IllegalStateException.
            val decrypted: ByteArray = cipher.doFinal(encrypted)
            return String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    /**
     * Converts the byte array to a Base64 string
     *
     * @param bytes the byte array to convert
     * @return the Base64 string representation of the byte array
     */
    private fun toBase64(bytes: ByteArray): String {
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }

    /**
     * Converts the Base64 string to a byte array
     *
     * @param base64 the Base64 string to convert
     * @return the byte array representation of the Base64 string
     */
    private fun fromBase64(base64: String): ByteArray {
        return Base64.decode(base64, Base64.NO_WRAP)
    }

}
