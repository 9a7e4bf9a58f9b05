/*
 * Holds no logic of its own; the fragment uses only its inherited loading flag.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class SynchronyConfirmTermsViewModel(application: Application) : MvvmViewModel(application)
