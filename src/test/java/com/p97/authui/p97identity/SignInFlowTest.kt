package com.p97.authui.p97identity

import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.R
import com.p97.authui.SignInHost
import com.p97.authui.p97identity.login.LoginFragment
import com.p97.authui.p97identity.phone.VerifyCodeFragment
import com.p97.authui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import stubs.routes.IdentityRoutes
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {

    @Before
    fun setUp() {
        StubServer.start()
        IdentityRoutes.reset()
    }

    @Test
    fun signInWithPasswordAndSmsCode() {
        val host = SignInHost.start().get()
        P97IdentityFlow.startFlow(AuthOperationType.LOGIN, host.navController)
        waitFor { host.shown is LoginFragment }
        val login = host.shown as LoginFragment
        login.viewBinding.edittextEmail.setText("driver@example.com")
        login.viewBinding.edittextPassword.setText("Fuel1234")
        login.viewBinding.buttonNext.performClick()
        waitFor { host.shown is VerifyCodeFragment }
        val verify = host.shown as VerifyCodeFragment
        println("code " + IdentityRoutes.sentCodes)
    }
}
