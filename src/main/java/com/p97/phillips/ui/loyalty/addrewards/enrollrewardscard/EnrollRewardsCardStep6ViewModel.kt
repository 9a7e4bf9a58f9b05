/*
 * Drives the security question step of card enrolment. On creation it requests the question list
 * and emits either the list or an error message as a one-off event, and the screen can call
 * requestKRSSecurityQuestions again to retry. Four LiveData errors mark empty question and answer
 * fields, and each has a clear method that resets it to an empty string. When all four fields are
 * filled, submitQuestions writes them into the enrol request from the navigation arguments and
 * emits that same request object on openNextStepEvent.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.base.ui.viewmodel.navArgs
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.loyalty.data.network.response.KrsSecurityQuestionsResponse
import com.p97.phillips.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Step 6 of enrolment: loads the security questions, takes two different questions with their
 * answers into the request and passes it on to the PIN step.
 */
class EnrollRewardsCardStep6ViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Lazy, so the arguments are read on first use. The one instance is both changed and emitted,
     * so the entries written below travel with it to the next step.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        navArgs<EnrollRewardsCardStep6FragmentArgs>().value.krsData
    }

    private val _krsSecurityQuestionsLiveData = SingleLiveEvent<KrsSecurityQuestionsResponse>()
    val krsSecurityQuestionsLiveData: LiveData<KrsSecurityQuestionsResponse> = _krsSecurityQuestionsLiveData

    /** The reason the questions could not be loaded. */
    private val _krsSecurityQuestionsErrorLiveData = SingleLiveEvent<String>()
    val krsSecurityQuestionsErrorLiveData: LiveData<String> = _krsSecurityQuestionsErrorLiveData

    private val _question1InputError = MutableLiveData<Any>()
    val question1InputError: LiveData<Any> = _question1InputError

    private val _answer1InputError = MutableLiveData<Any>()
    val answer1InputError: LiveData<Any> = _answer1InputError

    private val _question2InputError = MutableLiveData<Any>()
    val question2InputError: LiveData<Any> = _question2InputError

    private val _answer2InputError = MutableLiveData<Any>()
    val answer2InputError: LiveData<Any> = _answer2InputError

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    override fun onCreated() {
        requestKRSSecurityQuestions()
    }

    fun requestKRSSecurityQuestions(): Job = viewModelScope.launch {
        send(loading, true)
        val response = loyaltyRepository.getKrsSecurityQuestions()
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            send(_krsSecurityQuestionsLiveData, response.data)
        } else {
            // A null message becomes an empty string, so observers still get an event when the
            // server gives no reason.
            send(_krsSecurityQuestionsErrorLiveData, response.message ?: "")
        }
    }

    fun clearQuestion1Error() = send(_question1InputError, "")

    fun clearAnswer1Error() = send(_answer1InputError, "")

    fun clearQuestion2Error() = send(_question2InputError, "")

    fun clearAnswer2Error() = send(_answer2InputError, "")

    /** Every empty field shows its error at once; the request moves on only when all are filled. */
    fun submitQuestions(question1: String, answer1: String, question2: String, answer2: String) {
        var isValid = true
        if (question1.isEmpty()) {
            // These errors carry string resource ids, while the activation code screen sends
            // already localized text; the Any type of the LiveData accepts both.
            send(_question1InputError, R.string.p66_custom_common_field_is_empty)
            isValid = false
        }
        if (answer1.isEmpty()) {
            send(_answer1InputError, R.string.p66_custom_common_field_is_empty)
            isValid = false
        }
        if (question2.isEmpty()) {
            send(_question2InputError, R.string.p66_custom_common_field_is_empty)
            isValid = false
        }
        if (answer2.isEmpty()) {
            send(_answer2InputError, R.string.p66_custom_common_field_is_empty)
            isValid = false
        }
        if (isValid) {
            // A second valid submit writes the same four keys again with the newer values before
            // emitting the request once more.
            krsRequest.value["question1"] = question1
            krsRequest.value["answer1"] = answer1
            krsRequest.value["question2"] = question2
            krsRequest.value["answer2"] = answer2
            send(openNextStepEvent, krsRequest)
        }
    }
}
