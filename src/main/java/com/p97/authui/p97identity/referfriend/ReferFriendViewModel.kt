/*
 * Holds the referral screen's texts, read once from localized resources when the view model is
 * built, plus the cleanInput event and progress flag the fragment observes.
 */
package com.p97.authui.p97identity.referfriend

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.p97.authui.R
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString

class ReferFriendViewModel(application: Application) : MvvmViewModel(application) {
  var header: LiveData<String>? = MutableLiveData(getLocalizedString(R.string.raf_refer_a_friend))
  var title = MutableLiveData(getLocalizedString(R.string.raf_enter_code_description))
  var hint: LiveData<String>? = MutableLiveData(getLocalizedString(R.string.raf_referral_hint))
  var cleanInput: SingleLiveEvent<Boolean>? = SingleLiveEvent()
  var progress = MutableLiveData<Boolean>()

  fun sendCode(navController: NavController, code: String) {
    // A code such as "abc" sends the referral step; "" or "   " goes to the final step instead.
    if (code.isNotBlank()) {
      P97IdentityFlow.sendRefCodeStep(navController, this, code)
    } else {
      P97IdentityFlow.sendFinalStep(navController, this)
    }
  }
}
