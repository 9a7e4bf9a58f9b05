package com.p97.auth.common.biometric

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.p97.auth.R
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.interceptor.Config
import androidx.biometric.BiometricManager as DeviceBiometricManager

/**
 * The user's biometric sign-in: whether the device can and the user wants to use biometrics, the
 * biometric token that the identity server issued (with the account it belongs to), and the wallet
 * passcode kept for the current user so a passed biometric prompt can supply it.
 *
 * The token and the passcode are kept encrypted with the server public key of the session that
 * issued them; that key is kept ([encryptServerPublicKey]) only once the user has passed a
 * biometric prompt ([saveServerPublicKey]), so without it neither can be read back.
 */
class BiometricManager(private val context: Context, val config: Config) {

    interface AuthenticationCallback {
        fun onSuccess(passCode: String)
        fun onCancel()
        fun onError()
    }

    /**
     * These preferences hold the encrypted token and passcode, as well as the key they were
     * encrypted with.
     */
    private val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The device is queried on every read, so enrolling or removing biometrics is seen at once.
     * BIOMETRIC_WEAK also accepts class 2 sensors.
     */
    private val canAuthenticate: Int
        get() = DeviceBiometricManager.from(context)
            .canAuthenticate(DeviceBiometricManager.Authenticators.BIOMETRIC_WEAK)

    /** The device has biometric hardware that can be used (enrolled or not). */
    val isBiometricSupported: Boolean
        @JvmName("biometricSupported") get() = canAuthenticate == DeviceBiometricManager.BIOMETRIC_SUCCESS ||
                canAuthenticate == DeviceBiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

    fun isBiometricSupported(): Boolean = isBiometricSupported

    /** At least one fingerprint or face is enrolled on the device. */
    fun hasBiometricDataEnrolled(): Boolean = canAuthenticate == DeviceBiometricManager.BIOMETRIC_SUCCESS

    /** The user turned biometrics on and the device supports them. */
    val isBiometricsEnabled: Boolean
        /**
         * The stored flag stays as it is, but it reads false while the device reports no support.
         */
        @JvmName("biometricsEnabled") get() = preferences.getBoolean(KEY_ENABLED, false) && isBiometricSupported

    fun isBiometricsEnabled(): Boolean = isBiometricsEnabled

    fun setBiometricsEnabled(enabled: Boolean) {
        preferences.edit().putBoolean(KEY_ENABLED, enabled).apply()
    }

    /** A password change makes the stored biometric token useless until a new one is issued. */
    fun setPasswordWasChanged(changed: Boolean) {
        preferences.edit().putBoolean(KEY_PASSWORD_CHANGED, changed).apply()
    }

    /** The server public key kept after a passed biometric prompt; null when there is none. */
    var encryptServerPublicKey: String?
        get() = preferences.getString(KEY_SERVER_KEY, null)
        set(value) {
            preferences.edit().putString(KEY_SERVER_KEY, value).apply()
        }

    val biometricEmail: String?
        get() = preferences.getString(KEY_EMAIL, null)

    val biometricCountryCode: String?
        get() = preferences.getString(KEY_COUNTRY_CODE, null)

    /** The biometric token of [biometricEmail], or null when none is kept or it can't be read. */
    var biometricToken: String?
        @JvmName("biometricToken") get() = decrypt(preferences.getString(KEY_TOKEN, null))
        set(value) {
            // Without a kept server key, encrypt returns null, and putString(null) removes the
            // stored token.
            if (value == null) preferences.edit().remove(KEY_TOKEN).apply()
            else preferences.edit().putString(KEY_TOKEN, encrypt(value)).apply()
        }

    fun getBiometricToken(): String? = biometricToken

    /** Keeps the token the server issued for [email] (and its country code for phone accounts). */
    fun saveBiometricPair(token: String?, email: String?, countryCode: String?) {
        // The token is encrypted with the current session key, while decrypt uses the kept key. It
        // can be read only once saveServerPublicKey has kept this same key. A null token or email
        // removes its entry, and password_changed is reset.
        preferences.edit()
            .putString(KEY_TOKEN, token?.let { encrypt(it, EncryptionUtils.serverPublicKey) })
            .putString(KEY_EMAIL, email)
            .putString(KEY_COUNTRY_CODE, countryCode)
            .putBoolean(KEY_PASSWORD_CHANGED, false)
            .apply()
    }

    /**
     * Asks for a biometric check; when it passes, the current session's server public key is kept
     * so the biometric token and passcode can be read at the next biometric sign-in.
     */
    fun saveServerPublicKey(activity: FragmentActivity) {
        // The key is captured before the prompt, so the key that gets kept is the one in use when
        // the prompt started.
        val serverKey = EncryptionUtils.serverPublicKey
        // With no session key the prompt is never shown.
        if (serverKey.isEmpty()) return
        prompt(activity, null, object : PromptResult {
            override fun onPassed() {
                encryptServerPublicKey = serverKey
            }

            // A failed or cancelled prompt leaves any previously kept key in place.
            override fun onFailed(cancelled: Boolean) {}
        })
    }

    fun setPassCodeForCurrentUser(passCode: String) {
        // An empty passcode is ignored, and any stored passcode stays.
        if (passCode.isEmpty()) return
        // The session key is used when there is one, otherwise the kept key. With neither, encrypt
        // returns null and the stored passcode is removed.
        preferences.edit().putString(KEY_PASSCODE, encrypt(passCode, EncryptionUtils.serverPublicKey.ifEmpty { encryptServerPublicKey })).apply()
    }

    /**
     * Only checks that an entry exists, not that the kept key can decrypt it.
     */
    fun hasPassCode(): Boolean = preferences.getString(KEY_PASSCODE, null) != null

    fun cleanUpPassCodeData() {
        preferences.edit().remove(KEY_PASSCODE).apply()
    }

    /** Shows the biometric prompt and hands the kept passcode to [callback] when it passes. */
    fun authenticate(fragment: Fragment, callback: AuthenticationCallback) {
        prompt(null, fragment, object : PromptResult {
            override fun onPassed() {
                val passCode = decrypt(preferences.getString(KEY_PASSCODE, null))
                // A missing or unreadable passcode is reported as an error, not as a cancel.
                if (passCode == null) callback.onError() else callback.onSuccess(passCode)
            }

            override fun onFailed(cancelled: Boolean) {
                if (cancelled) callback.onCancel() else callback.onError()
            }
        })
    }

    private interface PromptResult {
        fun onPassed()
        fun onFailed(cancelled: Boolean)
    }

    private fun prompt(activity: FragmentActivity?, fragment: Fragment?, result: PromptResult) {
        // The main executor delivers every prompt callback on the main thread.
        val executor = ContextCompat.getMainExecutor(context)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(authResult: BiometricPrompt.AuthenticationResult) {
                result.onPassed()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Only user, negative-button and system cancels count as cancelled. Lockout and
                // other errors are failures. A rejected finger or face isn't handled here, and the
                // prompt stays up for another try.
                result.onFailed(
                    errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                            errorCode == BiometricPrompt.ERROR_CANCELED
                )
            }
        }
        // build() throws if the negative button text is missing while device credentials aren't
        // allowed.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.okta_biometric_auth_title))
            .setNegativeButtonText(context.getString(android.R.string.cancel))
            .build()
        // The fragment wins when both are given. With neither, activity!! throws
        // NullPointerException.
        val biometricPrompt = if (fragment != null) BiometricPrompt(fragment, executor, callback)
        else BiometricPrompt(activity!!, executor, callback)
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * The default key is the kept one. Without a key the result is null rather than an exception.
     */
    private fun encrypt(value: String, key: String? = encryptServerPublicKey): String? =
        if (key.isNullOrEmpty()) null else EncryptionUtils.getEncryptedBiometricToken(value, key)

    private fun decrypt(value: String?): String? {
        val key = encryptServerPublicKey
        if (value == null || key.isNullOrEmpty()) return null
        return try {
            EncryptionUtils.getDecryptedBiometricToken(value, key)
        } catch (e: IllegalStateException) {
            null
        }
    }

    companion object {
        private const val PREFS_NAME = "biometricPrefs"
        private const val KEY_ENABLED = "biometrics_enabled"
        private const val KEY_PASSWORD_CHANGED = "password_changed"
        private const val KEY_SERVER_KEY = "server_public_key"
        private const val KEY_EMAIL = "biometric_email"
        private const val KEY_COUNTRY_CODE = "biometric_country_code"
        private const val KEY_TOKEN = "biometric_token"
        private const val KEY_PASSCODE = "passcode"
    }
}
