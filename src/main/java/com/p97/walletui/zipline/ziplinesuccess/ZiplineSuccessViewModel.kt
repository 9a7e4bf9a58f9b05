/*
 * Supplies an empty view model for the success screen, adding nothing to its base.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class ZiplineSuccessViewModel(application: Application) : MvvmViewModel(application) {
}
