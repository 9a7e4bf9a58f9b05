/*
 * Validates the address entered in step three and, if it passes, writes it into the enrollment
 * request received through navigation arguments. Each of the four error LiveData holds either a
 * string resource id for a message or "" for no error, which is why they are typed Any.
 * submitAddressData checks every field before deciding, so several errors can show at once, and it
 * sends openNextStepEvent only when all checks pass. The fragment calls the clear methods on each
 * text change.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.phillips.R

class EnrollRewardsCardStep3ViewModel(application: Application) : MvvmViewModel(application) {
    private val _addressInputError = MutableLiveData<Any>()
    val addressInputError = _addressInputError as LiveData<Any>

    private val _cityInputError = MutableLiveData<Any>()
    val cityInputError = _cityInputError as LiveData<Any>

    private val _stateInputError = MutableLiveData<Any>()
    val stateInputError = _stateInputError as LiveData<Any>

    private val _zipCodeInputError = MutableLiveData<Any>()
    val zipCodeInputError = _zipCodeInputError as LiveData<Any>

    /**
     * Resolved on first use from the fragment's navigation arguments. Writes go into its value
     * map, so the same object gathers data across steps and is passed on unchanged in identity.
     */
    private val krsRequest by lazy { navArgs<EnrollRewardsCardStep3FragmentArgs>().value.krsData }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    /**
     * Does not stop at the first failure, and street2 is optional. For example, street "", city
     * "Tulsa", state "" and zip "7410" send errors for the address, state and zip fields, and no
     * event is sent.
     */
    fun submitAddressData(street: String, street2: String, city: String, state: String, zip: String) {
        var isValid = true
        if (street.isEmpty()) {
            _addressInputError.send(R.string.p66_custom_loyalty_street_is_empty)
            isValid = false
        }
        if (city.isEmpty()) {
            _cityInputError.send(R.string.p66_custom_loyalty_city_is_empty)
            isValid = false
        }
        if (state.isEmpty()) {
            _stateInputError.send(R.string.p66_custom_loyalty_state_is_empty)
            isValid = false
        }
        if (zip.isEmpty()) {
            _zipCodeInputError.send(R.string.p66_custom_loyalty_zip_is_empty)
            isValid = false
        } else if (zip.length != 5) {
            _zipCodeInputError.send(R.string.p66_custom_loyalty_zip_is_empty)
            isValid = false
        }
        if (isValid) {
            // Writing happens only after every check passes, so a rejected submit leaves the
            // request unchanged.
            krsRequest.value["address1"] = street
            // address2 is written only when filled in, and an earlier value is removed from the
            // request if the field is cleared later.
            if (street2.isNotEmpty()) {
                krsRequest.value["address2"] = street2
            } else {
                krsRequest.value.remove("address2")
            }
            // The country is fixed whatever the input.
            krsRequest.value["country"] = "United States"
            krsRequest.value["city"] = city
            krsRequest.value["state"] = state
            krsRequest.value["zip"] = zip
            openNextStepEvent.send(krsRequest)
        }
    }

    fun clearAddressInputError() {
        // The empty string marks the field as having no error, distinct from the Int resource id
        // sent on failure.
        _addressInputError.send("")
    }
    fun clearCityInputError() {
        _cityInputError.send("")
    }
    fun clearStateInputError() {
        _stateInputError.send("")
    }
    fun clearZipCodeInputError() {
        _zipCodeInputError.send("")
    }
}
