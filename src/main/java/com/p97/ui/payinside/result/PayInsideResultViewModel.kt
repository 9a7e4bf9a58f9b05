/*
 * Adds no state or logic of its own beyond MvvmViewModel.
 */
package com.p97.ui.payinside.result

import android.app.Application
import com.p97.base.ui.viewmodel.MvvmViewModel

class PayInsideResultViewModel(application: Application) : MvvmViewModel(application)
