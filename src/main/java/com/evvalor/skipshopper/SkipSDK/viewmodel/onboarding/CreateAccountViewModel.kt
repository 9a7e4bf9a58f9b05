/*
 * Gathers sign-up details for a new shopper and runs the pending-shopper steps. The setters fill a
 * scratch PendingShopperSkip. createPendingShopper copies its fields into a request body and emits
 * it into a shared flow. The pendingShopperCreate stream turns each body into an SDK call and
 * stores any returned shopper in the observable state flow. requestVerificationCode then sends
 * that stored shopper's id for SMS delivery. Whether the email field is editable is worked out
 * again each time the signup type or the email changes.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createPendingShopper
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.requestVerificationCode
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.viewmodel.CFlow
import com.evvalor.skipshopper.SkipSDK.viewmodel.SkipBaseViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.asCommonFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import model.PendingShopperResponseSkip
import model.PendingShopperSkip
import model.ShopperSignupSendCodeRequestBody
import model.SignupCodeDeliveryTypeSkip
import model.SkipSignInMethod
import model.StartPendingShopperRequestBody

class CreateAccountViewModel() : SkipBaseViewModel() {
    /**
     * signupType is lateinit and setEmailFieldIsEditable reads it. Until setSignupType is called,
     * setEmail leaves the editable state as it was.
     */
    private lateinit var signupType: SkipSignInMethod
    private lateinit var token: String
    /**
     * This placeholder has id -1 until pendingShopperCreate delivers the created shopper, which
     * replaces it. requestVerificationCode sends this id as it stands.
     */
    private val _pendingShopper = MutableStateFlow(
        PendingShopperSkip(
            phoneNumber = "",
            email = "",
            id = -1,
                firstName = "",
                lastName = ""
        )
    )
    /**
     * The setters change this object in place, and its id stays -1. It is read only by the getters
     * and by createPendingShopper when the request body is built.
     */
    private val tempPendingShopper =
        PendingShopperSkip(
            phoneNumber = "",
            email = "",
            id = -1,
            firstName = "",
            lastName = ""
        )
    val pendingShopper: CFlow<PendingShopperSkip>
        get() = _pendingShopper.asCommonFlow()

    private var _emailFieldIsEditable = MutableStateFlow(true)
    val emailFieldIsEditable: CFlow<Boolean>
        get() = _emailFieldIsEditable.asCommonFlow()

    private val _pendingShopperCreate = MutableSharedFlow<StartPendingShopperRequestBody>()
    /**
     * The shared flow has no replay, so a body emitted while nothing collects this property is
     * lost; collect it before calling createPendingShopper. Each read builds a new chain, so every
     * collector makes its own SDK call per body. flatMapLatest drops the previous request's stream
     * when a newer body arrives.
     */
    val pendingShopperCreate: CFlow<ResourceSkip<PendingShopperResponseSkip>>
        get() = _pendingShopperCreate.flatMapLatest { body ->
            SkipSDK.createPendingShopper(body)
        }.onEach { it.data?.pendingShopper?.let { shopper -> _pendingShopper.value = shopper } }.asCommonFlow()

    fun createPendingShopper() {
        clientScope.launch {

            // The arguments are positional, so their order must match the parameters of
            // StartPendingShopperRequestBody.
            _pendingShopperCreate.emit(StartPendingShopperRequestBody(
                tempPendingShopper.email,
                tempPendingShopper.firstName,
                tempPendingShopper.lastName,
                tempPendingShopper.phoneNumber
            ))
        }
    }

    fun requestVerificationCode() {
        clientScope.launch {
            try {
                // The id comes from the state flow. It is still -1 unless pendingShopperCreate has
                // delivered a shopper. Collected results are discarded, and any throwable is
                // caught and printed.
                SkipSDK.requestVerificationCode(
                    ShopperSignupSendCodeRequestBody(
                        _pendingShopper.value.id,
                        SignupCodeDeliveryTypeSkip.SMS
                    )
                ).collect {
                    print("")
                }
            } catch (e: Throwable) {
                print(e)
            }
        }
    }

    fun bindFacebookData(json: JsonObject) {

    }

    fun setSignupType(signupType: SkipSignInMethod) {
        this.signupType = signupType
        this.setEmailFieldIsEditable()

    }

    fun setEmail(email: String) {
        tempPendingShopper.email = email
        setEmailFieldIsEditable()
    }

    fun setToken(token: String) {
        this.token =token
    }

    fun setName(firstName: String, lastName: String) {
        tempPendingShopper.firstName = firstName
        tempPendingShopper.lastName = lastName
    }

    fun setPhoneNumber(phoneNumber: String) {
        tempPendingShopper.phoneNumber = phoneNumber
    }

    fun getPhoneNumber() = tempPendingShopper.phoneNumber
    fun getEmail() = tempPendingShopper.email
    fun getFirstName() = tempPendingShopper.firstName
    fun getLastName() = tempPendingShopper.lastName

    fun setEmailFieldIsEditable() {
        if (!::signupType.isInitialized) return
        when (signupType) {
            // Social sign-ins supply the email, so the field is locked once it is filled in
            SkipSignInMethod.password -> {
                _emailFieldIsEditable.value = true
            }
            // For the social types, an empty email leaves the flag unchanged. For example, after
            // google with email "x" sets it to false, a later setEmail("") keeps it false. Only
            // switching the signup type to password, or to another type handled by the else
            // branch, makes the field editable again.
            SkipSignInMethod.facebook -> {
                if (getEmail().isNotEmpty()) {
                    _emailFieldIsEditable.value = false
                }
            }
            SkipSignInMethod.facebook_id -> {

                if (getEmail().isNotEmpty()) {
                    _emailFieldIsEditable.value = false
                }
            }
            SkipSignInMethod.google -> {
                if (getEmail().isNotEmpty()) {
                    _emailFieldIsEditable.value = false
                }
            }
            SkipSignInMethod.google_id -> {
                if (getEmail().isNotEmpty()) {
                    _emailFieldIsEditable.value = false
                }
            }
            else -> {
                // Every sign-in method not listed above keeps the email field editable.
                _emailFieldIsEditable.value = true
            }
        }
    }
}
