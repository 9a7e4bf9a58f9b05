/*
 * Keeps no state of its own; checkUserType hands the caller's NavController, together with this
 * view model, to P97IdentityFlow.checkUserType.
 */
package com.p97.authui.p97identity.loading

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.viewmodel.MvvmViewModel

class LoadingViewModel(application: Application) : MvvmViewModel(application) {

    fun checkUserType(navController: NavController) {
        P97IdentityFlow.checkUserType(navController, this@LoadingViewModel)
    }
}
