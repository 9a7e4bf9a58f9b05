/*
 * Manages a user's passcode against a remote service: it fetches the passcode status, creates,
 * updates, verifies and locks the passcode, and tracks a short local session. Every PIN is sent
 * only after codePass encrypts it with a fresh server nonce under the server-supplied RSA public
 * key. Each public suspend call returns a Resource, and calls also post updates to passStatus (the
 * latest status) and actionResult (a one-shot outcome). The stored PIN and last entry time live in
 * PasscodePrefsManager, while the pin token from verification is held only in memory and reused by
 * updates.
 */
package com.p97.passcode.data.repository

import android.app.Application
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.Event
import com.p97.common.data.Resource
import com.p97.i18n.utils.getLocalizedString
import com.p97.passcode.R
import com.p97.passcode.data.PasscodePrefsManager
import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.request.PasscodeUpdatetRequest
import com.p97.passcode.data.network.response.PasscodeNonceResponse
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PasscodeRepository(application: Application) : BaseRepository(application), KoinComponent {
    val apiServices: PasscodeApiServices by inject()
    val auth0SessionManager: AuthSessionManager by inject()
    private val prefsManager = PasscodePrefsManager(application)

    /**
     * In-memory pin token set by a successful verifyPass and cleared by lockPass; updatePassImpl
     * sends it with the new PIN.
     */
    private var passcodeToken: String? = null
    /**
     * Each read and write goes through PasscodePrefsManager; it is written only after the server
     * accepts a verify, create or update.
     */
    private var passcode: String?
        get() = prefsManager.getPasscode()
        set(value) = prefsManager.setPasscode(value)

    /**
     * Epoch milliseconds of the last accepted entry, kept in PasscodePrefsManager; lockPass sets
     * it to 0, which makes the session look expired.
     */
    private var lastPasscodeEnterTime: Long
        get() = prefsManager.getLastPasscodeEnteredTime()
        set(value) = prefsManager.setLastPasscodeEnteredTime(value)

    /**
     * True only when verify, set or lock succeeded; failures and setResultCancel post false.
     */
    val actionResult = MutableLiveData<Event<Boolean>>()
    /**
     * postValue is used throughout, so these suspend functions may post from any thread.
     */
    var passStatus: MutableLiveData<Resource<PasscodeStatusResponse.Status>> = MutableLiveData()

    private val CRYPTO_METHOD = "RSA"
    /**
     * Used by codePass; OAEP padding randomizes the output, so the same nonce and PIN encrypt
     * differently each time.
     */
    private val CRYPTO_TRANSFORM = "RSA/ECB/OAEPWithSHA1AndMGF1Padding"

    fun getPassToken(): String? = passcodeToken

    // A passcode session stays valid for 15 minutes after the last entry, and only while the passcode is set.
    fun isPassSessionExpired(): Boolean {
        // Example: entry 600000 ms ago with status SET gives false (not expired); the same time
        // with status LOCKED, or 900000 ms or more with SET, gives true.
        return !((System.currentTimeMillis() - lastPasscodeEnterTime < 900000) && passStatus.value?.data == PasscodeStatusResponse.Status.SET)
    }

    /**
     * Public wrapper that publishes the fetched status to passStatus before returning it.
     */
    suspend fun updatePassStatus(): Resource<PasscodeStatusResponse.Status> {
        val data = this.getPassStatus()
        passStatus.postValue(data)
        return data
    }

    private suspend fun getPassStatus(): Resource<PasscodeStatusResponse.Status> {
        return try {
            val response = apiServices.getPasscodeStatus()
            if (response.success) {
                // A successful status fetch also restarts the window measured by
                // isPassSessionExpired.
                lastPasscodeEnterTime = System.currentTimeMillis()

                Resource.success(response.response?.status)
            } else
                Resource.error(getError(response.error))
        } catch (e: Exception) {
            // Any thrown exception becomes a localized error message rather than propagating.
            Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
    }

    private suspend fun getNonce(): Resource<PasscodeNonceResponse?> {
        return try {
            val response = apiServices.getPasscodeNonce()
            if (response.success) {
                Resource.success(response.response)
            } else
                Resource.error(getError(response.error))
        } catch (e: Exception) {
            Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
    }

    suspend fun verifyPass(pin: String): Resource<Boolean> {
        // Verification runs only when a passcode is SET; the local name shadows the field, hence
        // this. on the post.
        val passStatus = this.getPassStatus()
        this.passStatus.postValue(passStatus)
        if (passStatus.status != com.p97.common.data.Status.SUCCESS || passStatus.data != PasscodeStatusResponse.Status.SET) {
            actionResult.postValue(Event(false))
            // A failed fetch and a non-SET status, such as LOCKED, both return the same
            // network-trouble message.
            return Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
        val data = this.verifyPassImp(pin)
        actionResult.postValue(Event(data.status == com.p97.common.data.Status.SUCCESS))
        return data
    }

    private suspend fun verifyPassImp(pin: String): Resource<Boolean> {
        // A fresh nonce is fetched for every attempt and bound into the encrypted PIN; its own
        // error message is forwarded when present.
        val nonce = this.getNonce()
        if (nonce.status != com.p97.common.data.Status.SUCCESS) {
            return Resource.error(nonce.message ?: getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
        val request = PasscodeRequest().apply {
            this.pin = codePass(pin, nonce.data)
        }
        return try {
            val response = apiServices.verifyPasscode(request)
            if (response.success) {
                // Token, stored PIN and entry time change only after the server accepts the PIN.
                passcodeToken = response.response?.pinToken
                passcode = pin
                lastPasscodeEnterTime = System.currentTimeMillis()
                Resource.success(true)
            } else
                Resource.error(getError(response.error), error_key = response.error?.key)
        } catch (e: Exception) {
            Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
    }

    private fun codePass(pin: String, response: PasscodeNonceResponse?): String? {
        try {
            // publicKey is Base64 of PEM text: it is decoded to text, stripped of the PEM header,
            // footer and line breaks, then decoded again into DER bytes for X509EncodedKeySpec.
            val publicBytes = Base64.decode(response?.publicKey, Base64.DEFAULT)
            val pubKey = String(publicBytes, Charset.forName("utf-8"))
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("\n", "").replace("\r", "")
            val keySpec = X509EncodedKeySpec(Base64.decode(pubKey, Base64.DEFAULT))

            val keyFactory: KeyFactory = KeyFactory.getInstance(CRYPTO_METHOD)
            val publicKey = keyFactory.generatePublic(keySpec)
            val cipher: Cipher = Cipher.getInstance(CRYPTO_TRANSFORM)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val encryptedBytes: ByteArray =
                cipher.doFinal("${response?.nonce}+$pin".toByteArray())
            // Base64.DEFAULT wraps lines, so newlines are removed to send one single-line string.
            return Base64.encodeToString(encryptedBytes, Base64.DEFAULT).replace("\n", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any failure in key parsing or encryption is printed and yields null, which callers place
        // into the request's pin field as is.
        return null
    }

    suspend fun setPass(pin: String): Resource<Boolean> {
        val currentStatus = getPassStatus()
        // Only a status other than SUCCESS or ERROR stops here; an ERROR result continues and is
        // routed by its data below.
        if (currentStatus.status != com.p97.common.data.Status.SUCCESS
                && currentStatus.status != com.p97.common.data.Status.ERROR
        ) {
            passStatus.postValue(Resource.error(getLocalizedString(R.string.mp_error_something_went_wrong)))
            return Resource.error(getLocalizedString(R.string.mp_error_something_went_wrong))
        }
        // UNSET creates a passcode, SET and RESET update it; any other value, including null data,
        // posts false and fails without touching passStatus.
        val data = when (currentStatus.data) {
            PasscodeStatusResponse.Status.UNSET -> createPassImpl(pin)
            PasscodeStatusResponse.Status.SET,
            PasscodeStatusResponse.Status.RESET -> updatePassImpl(pin)
            else -> {
                actionResult.postValue(Event(false))
                return Resource.error(getLocalizedString(R.string.mp_error_something_went_wrong), data = false)
            }
        }
        // Null data counts as false.
        actionResult.postValue(Event(data.data ?: false))
        return data
    }

    private suspend fun createPassImpl(pin: String): Resource<Boolean> {
        // If the nonce status is neither SUCCESS nor ERROR, this loading value is returned
        // unchanged and nothing is posted.
        var result = Resource.loading<Boolean>()
        val nonce = getNonce()
        if (nonce.status != com.p97.common.data.Status.SUCCESS) {
            if (nonce.status == com.p97.common.data.Status.ERROR) {
                result = Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
                passStatus.postValue(Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label)))
            }
            return result
        }
        return try {
            val request = PasscodeRequest().apply {
                this.pin = codePass(pin, nonce.data)
            }
            val response = apiServices.setPasscode(request)
            if (response.success) {
                passcode = pin
                lastPasscodeEnterTime = System.currentTimeMillis()
                // Status is set to SET locally, so observers see the new state without another
                // status fetch.
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                Resource.success(true)
            } else {
                result = Resource.error(getError(response.error))
                passStatus.postValue(Resource.error(getError(response.error)))
                result
            }
        } catch (e: Exception) {
            result = Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
            passStatus.postValue(Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label)))
            result
        }
    }

    private suspend fun updatePassImpl(pin: String): Resource<Boolean> {
        val nonce = getNonce()
        if (nonce.status != com.p97.common.data.Status.SUCCESS) {
            passStatus.postValue(Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label)))
            return Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
        return try {
            val request = PasscodeUpdatetRequest().apply {
                this.pin = codePass(pin, nonce.data)
                // Token from the last successful verifyPass; null if there was none since this
                // repository was built or since lockPass.
                this.pinToken = passcodeToken
            }
            val response = apiServices.updatePasscode(request)
            if (response.success) {
                passcode = pin
                lastPasscodeEnterTime = System.currentTimeMillis()
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.SET))
                Resource.success(true)
            } else {
                passStatus.postValue(Resource.error(getError(response.error)))
                Resource.error(getError(response.error))
            }
        } catch (e: Exception) {
            passStatus.postValue(Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label)))
            Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label))
        }
    }

    suspend fun lockPass(): Resource<Boolean> {
        return try {
            val response = apiServices.lockPasscode()
            if (response.success) {
                // Zero makes the elapsed time huge, so isPassSessionExpired reports expired until
                // the next accepted entry or successful status fetch.
                lastPasscodeEnterTime = 0
                passStatus.postValue(Resource.success(PasscodeStatusResponse.Status.LOCKED))
                passcodeToken = null
                actionResult.postValue(Event(true))
                Resource.success(true)
            } else {
                // On a rejected lock the status is posted as success with null data, and the token
                // is cleared anyway.
                passStatus.postValue(Resource.success(null))
                passcodeToken = null
                actionResult.postValue(Event(false))
                Resource.error(getError(response.error), data = false)
            }
        } catch (e: Exception) {
            passStatus.postValue(Resource.success(null))
            passcodeToken = null
            actionResult.postValue(Event(false))
            Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label), data = false)
        }
    }

    /**
     * Reports a cancelled flow to actionResult observers as false.
     */
    fun setResultCancel() {
        actionResult.postValue(Event(false))
    }

    fun logout() = auth0SessionManager.logout()

    companion object {
        const val VERIFY_PIN_ERROR_KEY = "verify_pin_api_locked"
    }
}
