/*
 * Backs a phone-number editing screen: the typed number is parsed with libphonenumber, either
 * against the region picked from a country list or as an international number, checked for
 * validity, and sent to the session manager as a country code plus a national number. The view
 * model watches the session manager's auth state from construction until onCleared. It toggles
 * loading, forwards error messages, and fires the verify-phone event when the state moves to SMS
 * or phone verification. When regions are used, the country list is built once at construction and
 * sorted by English name. Picking a position or parsing a stored number changes the region and
 * dial code that later submissions use.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.uiuserprofile.R
import java.util.Locale

internal class EditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val useRegions: Boolean
) : AuthViewModel(application, sessionManager) {

    private val _phoneInputError = MutableLiveData<Any>()
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    var openVerifyPhoneScreenEvent: MutableLiveData<Unit> = createEvent()
    var chosenCountryCode = "+1"
        private set
    private var chosenRegion = "US"
    private val pickerList = mutableListOf<CountryPhone>()

    /**
     * SUCCESS stops loading and applies the state, with data assumed non-null. ERROR stops
     * loading, applies the state only when data is present, and always emits the message, or an
     * empty string if there is none.
     */
    private val authStateObserver = Observer<Resource<AuthState>> { resource ->
        resource?.run {
            when (status) {
                Status.SUCCESS -> {
                    send(loading, false)
                    updateState(data!!)
                }
                Status.LOADING -> {
                    send(loading, true)
                }
                Status.ERROR -> {
                    send(loading, false)
                    data?.also {
                        updateState(it)
                        send(error, resource.message ?: "")
                    } ?: send(error, resource.message ?: "")
                }
            }
        }
    }

    init {
        if (useRegions) {
            prepareCountryInfoList()
        }
        // observeForever needs no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        sessionManager.authStateChangeEvent.observeForever(authStateObserver)
    }

    /**
     * Only the SMS and phone verification states react here; every other state is ignored.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.SMS_VERIFICATION,
            AuthState.PHONE_VERIFICATION -> {
                send(openVerifyPhoneScreenEvent)
            }
            else -> {
            }
        }
    }

    /**
     * Clears by posting an empty string rather than null, so observers get a String here and a
     * string resource id on failure.
     */
    fun clearPhoneInputError() {
        _phoneInputError.value = ""
    }

    private fun sendPhoneInputError(error: Any) {
        _phoneInputError.value = error
    }

    /**
     * With regions, a local number such as "2025550123" is read against chosenRegion (default
     * "US"). Without regions the region is empty, so the input must carry its own leading "+".
     * Parse failures and invalid numbers both end in the same invalid-phone error.
     */
    fun submitPhone(phoneString: String) {
        val phoneNumber = if (useRegions)
            parsePhoneNumber(phoneString, chosenRegion)
        else
            parsePhoneNumber(phoneString)

        if (phoneNumber != null && validatePhoneNumber(phoneNumber))
            sendPhone(
                phoneNumber.countryCode.toString(),
                phoneNumber.nationalNumber.toString()
            )
        else
            sendPhoneInputError(R.string.p66_custom_invalid_phone)
    }

    /**
     * Deletes only the first "+" found; a null Editable is a no-op.
     */
    fun removePlusFromPhoneNumber(s: Editable?) {
        s?.indexOf("+")?.also { if (it != -1) s.delete(it, it + 1) }
    }

    /**
     * Adds a leading "+" when it is missing and moves the cursor to the end so typing continues
     * after the text.
     */
    fun formatPhoneNumber(s: Editable?) {
        val numberPlusStart: Boolean = s?.toString()
            ?.startsWith("+") ?: false

        if (!numberPlusStart) {
            s?.insert(0, "+")
            Selection.setSelection(s as Spannable?, s?.length ?: 0)
        }
    }

    /**
     * Returns null instead of throwing when libphonenumber cannot parse the text.
     */
    private fun parsePhoneNumber(
        phoneNumber: String?,
        phoneRegion: String? = ""
    ): Phonenumber.PhoneNumber? {
        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        try {
            return phoneUtil.parse(phoneNumber, phoneRegion)
        } catch (e: NumberParseException) {
        }
        return null
    }

    private fun sendPhone(countryCode: String, phoneNumber: String) {
        sessionManager.sendPhone(countryCode, phoneNumber)
    }

    private fun validatePhoneNumber(
        phoneNumber: Phonenumber.PhoneNumber
    ): Boolean {

        val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
        if (phoneUtil.isValidNumber(phoneNumber)) {
            return true
        }
        return false
    }

    /**
     * Builds one entry per libphonenumber region. For example, "GB" gets its English display name
     * and dial code 44. The entries are then sorted by name, so picker positions follow
     * alphabetical order.
     */
    private fun prepareCountryInfoList() {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val supportedCountries = phoneUtil.supportedRegions
        val supportedCountriesArray = supportedCountries.toTypedArray()

        for (i in supportedCountriesArray.indices) {
            val loc = Locale("en", supportedCountriesArray[i])
            val countryInfo = CountryPhone(
                region = supportedCountriesArray[i],
                countryName = loc.displayCountry,
                countryCode = phoneUtil.getCountryCodeForRegion(supportedCountriesArray[i])
            )
            pickerList.add(countryInfo)
        }

        pickerList.sortBy { it.countryName }
    }

    /**
     * Returns a label like "United States +1"; if chosenRegion is not in the list, both parts
     * render as "null".
     */
    fun getDefaultCountryPickerItem(): String {
        val counrtyItem = pickerList.firstOrNull { it.region == chosenRegion }
        return "${counrtyItem?.countryName} +${counrtyItem?.countryCode}"
    }

    /**
     * Also makes the picked country the active one, so the next submitPhone parses against it;
     * position must lie within the list.
     */
    fun getCountryPickerItemByPosition(position: Int): String {
        val countryItem = pickerList[position]
        chosenCountryCode = "+${countryItem.countryCode}"
        chosenRegion = countryItem.region
        return "${countryItem.countryName} +${countryItem.countryCode}"
    }

    fun getCountryPickerAdapterList() = pickerList.map { it.countryPickerItem }

    /**
     * No default region is given, so the input needs a leading "+". For example, "+442071234567"
     * sets chosenRegion to "GB" and chosenCountryCode to "+44" and returns "2071234567". Parse
     * errors propagate to the caller.
     */
    @Throws(NumberParseException::class)
    fun getPhoneNumber(phoneNumber: String): String {
        val countryItem = PhoneNumberUtil.getInstance().parse(phoneNumber, null)
        // Get the region from our found item
        val region = PhoneNumberUtil.getInstance()
            .getRegionCodeForCountryCode(countryItem.countryCode)
        chosenRegion = region
        chosenCountryCode =
            "+${PhoneNumberUtil.getInstance().getCountryCodeForRegion(region)}"
        return countryItem.nationalNumber.toString()
    }

    /**
     * Detaches the forever-observer so the session manager stops holding this view model.
     */
    override fun onCleared() {
        super.onCleared()
        sessionManager.authStateChangeEvent.removeObserver(authStateObserver)
    }
}
