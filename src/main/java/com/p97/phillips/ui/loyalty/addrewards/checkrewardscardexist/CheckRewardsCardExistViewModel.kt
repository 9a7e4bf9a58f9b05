/*
 * Declares a view model with no state or behavior beyond what MvvmViewModel supplies.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class CheckRewardsCardExistViewModel(application: Application) : MvvmViewModel(application) {


}
