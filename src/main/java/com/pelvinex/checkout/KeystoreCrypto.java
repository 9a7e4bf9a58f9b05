/*
 * Encrypts and decrypts byte arrays with AES, using a key store loaded in the constructor and a
 * private SharedPreferences file. encrypt returns the ciphertext paired with the IV the cipher
 * chose, and decrypt needs that same IV back. On API 23 and later the AES key is a key store entry
 * under one alias, created on first use. The other key path generates raw AES bytes, wraps them
 * with an RSA key pair from the same store and saves them Base64-encoded in the preferences. Two
 * static counters, stepA and stepB, are advanced throughout, and their parity picks branches in
 * several methods.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class KeystoreCrypto {

    /**
     * Static, so shared by all instances; each update has the form (other + constant) % 128,
     * keeping both in 0..127.
     */
    private static int stepA = 1, stepB = 0;
    private final KeyStore keyStore;
    /**
     * Holds the RSA-wrapped AES key bytes written and read by getAesKey.
     */
    private final SharedPreferences prefs;
    /**
     * Kept for KeyPairGeneratorSpec.Builder when a new RSA pair must be generated.
     */
    private Context context;
    /**
     * Built lazily by getRsaEncryptCipher and reused; stays null if creation threw, since that
     * exception is swallowed.
     */
    private Cipher rsaEncryptCipher;
    private Cipher rsaDecryptCipher;
    /**
     * Assigned only on API 23+; encrypt and decrypt re-init this one object on every call, so an
     * instance should not be used from several threads at once.
     */
    private Cipher aesCipher;
    // Encoded string table read by decodeString
    private static char[] encodedChars = {};
    /**
     * Multiplied by each character's index in decodeString.
     */
    private static long xorKey = 8178494356985967879L;

    /**
     * Create an instance of KeystoreCrypto, which interfaces with the Android keystore, and
     * provides encryption and decryption.
     *
     * @param context context
     * @throws Exception exception
     */
    KeystoreCrypto(Context context) throws Exception {
        this.context = context;
        keyStore = KeyStore.getInstance(decodeString(0,'\u5a67',15).intern());
        // A key store must be loaded before containsAlias or getEntry; load(null) does so without
        // an input stream.
        keyStore.load(null);
        prefs = context.getApplicationContext().getSharedPreferences(decodeString(15,'\ub72d',15)
                .intern(), Context.MODE_PRIVATE);

        // Below API 23 aesCipher is left null.
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.M) {
            aesCipher = Cipher.getInstance(decodeString(30,'\u3e86',17).intern());
        }
    }

    /**
     * Returns ciphertext first and IV second; the caller must keep the IV to pass to decrypt.
     */
    final public Pair<byte[], byte[]> encrypt(byte[] value) throws Exception {
        SecretKey secretKey;
        // The condition holds only below API 23, so such devices get the input back unchanged with
        // a zero-length IV, and the following pre-23 branch is not reached from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M != true) {
            return Pair.create(value, new byte[0]);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            secretKey = getAesKey();
            stepA = (stepB + 83) % 128;
        } else {
            stepB = (stepA + 121) % 128;
            // Reuses the key store entry or generates it on the first call.
            secretKey = getOrCreateAesKey();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            byte[] iv = new SecureRandom().generateSeed(16);
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        } else {
            // No IV is given; the provider picks one, read back by getIV below.
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKey,
                    new SecureRandom());
        }
        byte[] cypherText = aesCipher.doFinal(value);
        byte[] iv = aesCipher.getIV();
        return Pair.create(cypherText, iv);
    }

    /**
     * On API 23+ the IV feeds a GCMParameterSpec with a 128-bit tag, so a wrong IV or altered
     * ciphertext makes doFinal throw instead of returning bytes.
     */
    final public byte[] decrypt(byte[] value, byte[] iv) throws Exception {
        int step = stepB + 107;
        stepA = step % 128;
        // The parity of step decides which API level test guards the decrypting branch.
        if (step % 2 != 0 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                : Build.VERSION.SDK_INT >= 53) {
            SecretKey secretKey;
            // The constants reduce to a plain test: 3 on API 23+ picks the key store key, 12 picks
            // the wrapped preferences key.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 3 : 12) != 12) {
                secretKey = getOrCreateAesKey();
            }
            else {
                secretKey = getAesKey();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                aesCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            } else {
                aesCipher.init(Cipher.DECRYPT_MODE, secretKey,
                        new GCMParameterSpec(128, iv));
            }
            byte[] result = aesCipher.doFinal(value);
            int checkStep = stepB + 107;
            stepA = checkStep % 128;
            if (checkStep % 2 == 0) {
                // Throws a NullPointerException on even steps
                int i = ((Object[]) null).length;
            }
            return result;
        } else {
            // When the guard fails the input is returned as given, mirroring encrypt's
            // pass-through.
            stepA = (stepB + 27) % 128;
            return value;
        }
    }

    /**
     * Returns the cached RSA decrypt cipher, creating it on first need; returns null if creation
     * failed, and creation is retried on the next call.
     */
    private Cipher getRsaDecryptCipher() {
        int step = stepB + 71;
        stepA = step % 128;
        boolean missing;
        if (step % 2 != 0) {
            missing = rsaDecryptCipher == null;
        } else {
            Cipher cached = rsaDecryptCipher;
            // Throws a NullPointerException on even steps
            ((Object) null).hashCode();
            missing = cached == null;
        }
        if (missing) {
            int modeStep = stepB + 81;
            stepA = modeStep % 128;
            try {
                // Parity of modeStep decides which opmode value is passed to createRsaCipher.
                rsaDecryptCipher = (modeStep % 2 == 0) ? createRsaCipher(5) :
                        createRsaCipher(Cipher.DECRYPT_MODE);
            } catch (Exception e) {
            }
        }
        Cipher cipher = rsaDecryptCipher;
        stepB = (stepA + 41) % 128;
        return cipher;
    }

    /**
     * Same caching pattern as getRsaDecryptCipher, initialized with the public key through
     * createRsaCipher.
     */
    private Cipher getRsaEncryptCipher() {
        int step = stepA + 77;
        stepB = step % 128;
        boolean missing;
        if (step % 2 == 0) {
            missing = rsaEncryptCipher == null;
        } else {
            Cipher cached = rsaEncryptCipher;
            // Throws a NullPointerException on odd steps
            int i = ((Object[]) null).length;
            missing = cached == null;
        }
        if (missing) {
            try {
                rsaEncryptCipher = createRsaCipher(Cipher.ENCRYPT_MODE);
            } catch (Exception e) {
            }
        }
        Cipher cipher = rsaEncryptCipher;
        stepA = (stepB + 49) % 128;
        return cipher;
    }

    /**
     * Chooses the transformation and provider strings by API level and the parity of step, then
     * inits with the public key for ENCRYPT_MODE and the private key for any other mode.
     */
    private Cipher createRsaCipher(int opmode) throws Exception {
        stepB = (stepA + 19) % 128;
        Cipher retval;
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? 0 : 1) != 0) {
            retval = Cipher.getInstance(decodeString(47,'\ue931',20).intern(),
                    decodeString(81,'\u5cc8',27).intern());
        } else {
            int step = stepA + 101;
            stepB = step % 128;
            if (step % 2 == 0) {
                retval = Cipher.getInstance(decodeString(47,'\ue931',20).intern(),
                        decodeString(67,'\u2db5',14).intern());
            } else {
                retval = Cipher.getInstance(decodeString(4,'\ue931',109).intern(),
                        decodeString(111,'\u2db5',83).intern());
            }
        }
        // The pair is fetched or generated each time a cipher is built, not cached here.
        KeyPair keyPair = getOrCreateRsaKeyPair();
        if (opmode == Cipher.ENCRYPT_MODE) {
            stepA = (stepB + 65) % 128;
            retval.init(opmode, keyPair.getPublic());
        } else {
            retval.init(opmode, keyPair.getPrivate());
        }
        return retval;
    }

    /**
     * On first use generates AES bytes, wraps them with the RSA public key and stores them; later
     * calls unwrap the stored value with the private key. The RSA pair must stay in the store, or
     * saved bytes can no longer be recovered.
     */
    private SecretKey getAesKey() throws Exception {
        int step = stepA + 63;
        stepB = step % 128;
        byte[] bytes;
        // Parity of step chooses which preference key is tested; 48 versus 87 just turns the first
        // test into "key absent".
        if (step % 2 != 0 ?
                (prefs.contains(decodeString(12,'\u940c',5).intern()) != true ? 48 : 87) != 87 :
                prefs.contains(decodeString(108,'\u940c',4).intern()) != true) {
            bytes = generateAesKeyBytes();

            String encryptedData =
                    Base64.encodeToString(getRsaEncryptCipher().doFinal(bytes), Base64.NO_WRAP);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(decodeString(108,'\u940c',4).intern(), encryptedData);
            // apply writes to disk asynchronously, but the in-memory preferences already hold the
            // new value for later reads in this process.
            editor.apply();
            stepB = (stepA + 29) % 128;
        } else {
            byte[] encryptedBytes =
                    Base64.decode(prefs.getString(decodeString(108,'\u940c',4).intern(), null),
                            Base64.NO_WRAP);
            bytes = getRsaDecryptCipher().doFinal(encryptedBytes);
        }
        // The raw unwrapped bytes become the key directly; no key store entry is involved on this
        // path.
        return new SecretKeySpec(bytes, decodeString(112,'\0',3).intern());
    }

    private static byte[] generateAesKeyBytes() throws Exception {
        stepB = (stepA + 37) % 128;
        KeyGenerator generator =
                KeyGenerator.getInstance(decodeString(112,'\0',3).intern(), decodeString(0,'\u5a67',15)
                        .intern());
        generator.init(256);
        // getEncoded exposes the raw bytes so getAesKey can wrap them with RSA.
        byte[] encoded = generator.generateKey().getEncoded();
        stepA = (stepB + 105) % 128;
        return encoded;
    }

    /**
     * Returns the private-key entry stored under the alias, rebuilding a KeyPair from its
     * certificate's public key; otherwise generates a new pair, which the provider stores under
     * that alias.
     */
    private KeyPair getOrCreateRsaKeyPair() throws Exception {
        if (keyStore.containsAlias(decodeString(115,'\0',8).intern())) {
            int step = stepA + 39;
            stepB = step % 128;
            String checkedAlias =
                    (step % 2 != 0) ? decodeString(117,'\0',44).intern() :
                            decodeString(115,'\0',8).intern();
            // Parity of step selects which alias string the entry type is checked against.
            if (keyStore.entryInstanceOf(checkedAlias,
                    KeyStore.PrivateKeyEntry.class)) {
                KeyStore.PrivateKeyEntry entry =
                        (KeyStore.PrivateKeyEntry) keyStore.getEntry(decodeString(115,'\0',8).intern(), null);
                RSAPublicKey pubKey = (RSAPublicKey) entry.getCertificate().getPublicKey();
                RSAPrivateKey privKey = (RSAPrivateKey) entry.getPrivateKey();
                return new KeyPair(pubKey, privKey);
            }
        }

        // No usable entry in the keystore, so generate a new KeyPair
        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(decodeString(115,'\0',8).intern())
                .setKeySize(256)
                .setKeyType(decodeString(123,'\u20db',3).intern())
                .setSerialNumber(BigInteger.valueOf(8885L))
                .setSubject(new X500Principal(decodeString(126,'\0',11).intern()))
                .build();

        // Algorithm and provider strings match setKeyType and the key store type, so the new pair
        // lands in the store this class loaded.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance(decodeString(123,'\u20db',3).intern(),
                decodeString(0,'\u5a67',15).intern());
        kpg.initialize(spec);
        KeyPair retval = kpg.generateKeyPair();
        stepA = (stepB + 83) % 128;
        return retval;
    }

    /**
     * Uses the same alias string as the RSA pair and returns the entry only if it is a
     * SecretKeyEntry; otherwise a new key is generated under that alias.
     */
    private SecretKey getOrCreateAesKey() throws Exception {
        if (keyStore.containsAlias(decodeString(115,'\0',8).intern())) {
            int step = stepB + 21;
            stepA = step % 128;
            // With stepB at 0, step is 21, odd, so 14 is chosen and the alias at offset 115 is
            // checked; an even step checks a different string.
            boolean isSecretKey = (step % 2 == 0 ? 93 : 14) != 14 ?
                    keyStore.entryInstanceOf(decodeString(54,'\0',98).intern(),
                            KeyStore.SecretKeyEntry.class) :
                    ((keyStore.entryInstanceOf(decodeString(115,'\0',8).intern(),
                            KeyStore.SecretKeyEntry.class) ? 92 : 34) != 34);
            if (isSecretKey) {
                return ((KeyStore.SecretKeyEntry) keyStore.getEntry(decodeString(115,'\0',8).intern(), null))
                        .getSecretKey();
            }
        }
        KeyGenerator keyGenerator =
                KeyGenerator.getInstance(decodeString(112,'\0',3).intern(), decodeString(0,'\u5a67',15)
                        .intern());
        // Randomized encryption is required, which is why encrypt passes only a SecureRandom and
        // never supplies its own IV.
        keyGenerator.init(new KeyGenParameterSpec.Builder(decodeString(115,'\0',8).intern(),
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setCertificateSubject(new X500Principal(decodeString(137,'\u7a0c',13).intern()))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeySize(256)
                .setBlockModes(decodeString(150,'\0',3).intern())
                .setEncryptionPaddings(decodeString(153,'\u48c4',9).intern())
                .setRandomizedEncryptionRequired(true)
                .build());

        SecretKey retval = keyGenerator.generateKey();
        stepA = (stepB + 121) % 128;
        return retval;
    }

    /**
     * Builds each char as table entry start+i XOR the low 16 bits of xorKey*i XOR shift; for i = 0
     * the product is 0, so the first char is just the entry XOR shift. start + length must not
     * exceed the table length.
     */
    private static String decodeString(int start, char shift, int length) {
        stepA = (stepB + 31) % 128;
        char[] chars = new char[length];
        // The ternary is true exactly while i < length.
        for (int i = 0; (i < length ? 32 : 45) != 45; i++, stepB = (stepA + 109) % 128) {
            chars[i] = (char) (encodedChars[start + i] ^ (xorKey * i) ^ shift);
        }
        return new String(chars);
    }
}
