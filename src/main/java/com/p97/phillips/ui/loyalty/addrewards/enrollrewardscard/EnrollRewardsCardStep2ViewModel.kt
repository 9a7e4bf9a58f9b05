package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import java.util.Calendar
import java.util.GregorianCalendar
import com.p97.phillips.R

class EnrollRewardsCardStep2ViewModel(application: Application) : MvvmViewModel(application) {

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    private val _birthdayInputError = MutableLiveData<Any>()
    val birthdayInputError: LiveData<Any> = _birthdayInputError

    fun clearBirthdayInputError() {
        // An empty string tells observers that no error is shown.
        _birthdayInputError.value = ""
    }

    private fun sendBirthdayInputError(stringId: Any) {
        _birthdayInputError.value = stringId
    }

    /**
     * Read once from the fragment's navigation arguments on first use; throws
     * IllegalStateException if there are none.
     */
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    var dateOfBirth: Triple<Int, Int, Int>? = null

    fun submitBirthday(birthday: String) {
        if (birthday.isNotEmpty()) {
            val dateOfBirth = dateOfBirth as Triple<Int, Int, Int>
            if (isUserAdult(dateOfBirth.first, dateOfBirth.second, dateOfBirth.third)) {
                @Suppress("UNCHECKED_CAST")
                (krsRequest.value as MutableMap<Any, Any>)["birthdate"] = birthday
                send(openNextStepEvent, krsRequest)
            } else {
                sendBirthdayInputError(R.string.p66_custom_loyalty_birthday_is_adult)
            }
        } else {
            sendBirthdayInputError(R.string.p66_custom_loyalty_birthday_is_empty)
        }
    }

    // True when the birth date is at least 18 years before today
    private fun isUserAdult(birthYear: Int, birthMonth: Int, birthDay: Int): Boolean {
        // GregorianCalendar takes a 0-based month. Birth is at midnight and the cutoff keeps the
        // current time. So someone born exactly 18 years ago today passes, and someone born a day
        // later fails.
        val calendar1 = GregorianCalendar(birthYear, birthMonth, birthDay)
        val calendar2 = GregorianCalendar()
        calendar2.add(Calendar.YEAR, -18)
        return calendar2.time >= calendar1.time
    }
}
