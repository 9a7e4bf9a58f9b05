/*
 * Adds nothing to MvvmViewModel; BiometricsFragment passes it to P97IdentityFlow.sendUserPassword.
 */
package com.p97.authui.p97identity.bio

import android.app.Application

import com.p97.base.ui.viewmodel.MvvmViewModel

class BiometricsViewModel(application: Application) : MvvmViewModel(application)
