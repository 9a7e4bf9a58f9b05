/*
 * Shows an AndroidX biometric prompt that also accepts the device PIN, pattern or password, and
 * passes its outcome to an AuthenticateCallbacks listener. The AuthenticateCallback adapter turns
 * a success into an update of the Okta EncryptionManager's cipher, then runs onSuccess on the
 * activity's UI thread. The helper stores the listener it was last given, so that onActivityResult
 * can report the result of a credentials screen started with request code 100.
 */
package com.p97.auth.okta

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.okta.oidc.storage.security.EncryptionManager
import com.p97.auth.R
import com.p97.i18n.utils.getLocalizedString
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import javax.crypto.Cipher

class AppSecurityHelper(val context: Context) {
    companion object {
        private const val REQUEST_CODE_CREDENTIALS = 100

        /**
         * Returns KeyguardManager.isKeyguardSecure, which is true when a PIN, pattern, password or
         * SIM lock is set.
         */
        fun isKeyguardSecure(context: Context): Boolean {
            val keyguardManager =
                context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            return keyguardManager.isKeyguardSecure
        }
    }

    /**
     * Set by showBiometricPromptCompat and cleared once onActivityResult handles request code 100.
     */
    private var credentialsCallback: AuthenticateCallbacks? = null

    /**
     * Only request code 100 is handled. RESULT_OK reports success with a null cipher, which makes
     * AuthenticateCallback recreate its cipher; any other result code reports a cancel.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_CREDENTIALS) {
            if (resultCode == Activity.RESULT_OK) {
                credentialsCallback?.onFingerprintSuccess(null)
            } else {
                credentialsCallback!!.onFingerprintCancel()
            }
            // Cleared so that a later result with the same code does not reach a listener that was
            // already answered.
            credentialsCallback = null
        }
    }

    fun showBiometricPromptCompat(
        activity: FragmentActivity,
        callback: AuthenticateCallbacks
    ) {
        credentialsCallback = callback
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.okta_biometric_auth_title))
            .setDeviceCredentialAllowed(true)
            .build()

        // The callbacks run on a new single-thread executor, not on the main thread, so listeners
        // must switch threads before touching views. Failed attempts are not overridden, so only
        // errors and successes reach the listener.
        BiometricPrompt(
            activity,
            Executors.newSingleThreadExecutor(),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    callback.onFingerprintError(errString.toString())
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The cipher is null when no CryptoObject was passed to authenticate, as in
                    // this call.
                    callback.onFingerprintSuccess(result.cryptoObject?.cipher)
                }
            }
        ).authenticate(promptInfo)
    }

    interface AuthenticateCallbacks {
        fun onFingerprintSuccess(cipher: Cipher?)
        fun onFingerprintError(error: String)
        fun onFingerprintCancel()
    }

    /**
     * The error and cancel handlers do nothing, so subclasses only implement onSuccess. The
     * activity is held weakly; if it has been collected, the cipher is still updated but onSuccess
     * is skipped.
     */
    abstract class AuthenticateCallback(
        activity: Activity?,
        private val encryptionManager: EncryptionManager
    ) : AuthenticateCallbacks {
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun onFingerprintSuccess(cipher: Cipher?) {
            if (cipher != null) {
                encryptionManager.cipher = cipher
            } else {
                encryptionManager.recreateCipher()
            }
            mActivity.get()?.runOnUiThread { this.onSuccess() }
        }

        override fun onFingerprintError(error: String) {}
        override fun onFingerprintCancel() {}
        protected abstract fun onSuccess()
    }
}
