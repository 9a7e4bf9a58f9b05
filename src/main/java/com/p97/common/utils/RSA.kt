package com.p97.common.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSA {

    /**
     * Encrypts [text] with the Base64 X.509 [publicKey] using [transformation] and returns the
     * cipher text Base64-encoded (on one line, or wrapped when [wrap] is true).
     */
    fun encrypt(text: String, publicKey: String?, wrap: Boolean, transformation: String): String {
        val keySpec = X509EncodedKeySpec(Base64.decode(publicKey ?: "", Base64.DEFAULT))
        val key = KeyFactory.getInstance("RSA").generatePublic(keySpec)
        val cipher = Cipher.getInstance(transformation)
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // One RSA block: text longer than the key size and padding allow makes doFinal throw.
        val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        // DEFAULT wraps lines at 76 characters; NO_WRAP gives one line.
        return Base64.encodeToString(encrypted, if (wrap) Base64.DEFAULT else Base64.NO_WRAP)
    }
}
