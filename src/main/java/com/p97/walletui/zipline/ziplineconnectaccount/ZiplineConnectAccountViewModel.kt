/*
 * A view model for the connect-account screen that adds nothing to MvvmViewModel.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class ZiplineConnectAccountViewModel(
    application: Application,
) : MvvmViewModel(application)
