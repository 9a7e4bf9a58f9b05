/*
 * Adds nothing to MvvmViewModel, so the terms screen gets only inherited behaviour.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class GiftCardTermsAndConditionsViewModel(application: Application) :
    MvvmViewModel(application)
