/*
 * Encrypts a string with AES in GCM mode, using a caller's key and a Base64 session IV, and
 * returns the ciphertext as Base64 on a single line. It returns null if any step throws.
 * generateIv returns 16 random bytes wrapped as an IvParameterSpec, and the two methods share no
 * state.
 */
package com.p97.auth.p97identity.utils;

import android.util.Base64;

import com.p97.common.utils.Log;

import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class EncriptUtils {

    public static String encryptPayload(String payload,
                                        SecretKey secretKey,
                                        String sessionIV) {


        String result = null;

        try {
            // The provider is added on every call; Security.addProvider returns -1 and changes
            // nothing when a provider with that name is already installed.
            Security.addProvider(new BouncyCastleProvider());
            final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

            Log.d("myTag", "sessionIV " + sessionIV);

            byte[] decodedIV = Base64.decode(sessionIV, Base64.DEFAULT);

            // A 128-bit tag length makes doFinal append a 16-byte tag, so a 10-byte payload gives
            // 26 bytes of ciphertext.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, decodedIV));
            byte[] cipherText = cipher.doFinal(payload.getBytes());
            // Base64.DEFAULT wraps its output with line breaks, and the regex strips every CR and
            // LF so the result fits on one line.
            result = Base64.encodeToString(cipherText, Base64.DEFAULT).replaceAll("(\\r|\\n)", "");


            Log.d("myTag", result);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static IvParameterSpec generateIv() {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        return new IvParameterSpec(iv);
    }
}
