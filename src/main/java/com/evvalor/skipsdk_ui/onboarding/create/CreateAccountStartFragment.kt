/*
 * Lets a new user pick a sign-up method (password, Google or Facebook) and, for the social
 * methods, fills the shared onboarding state before moving on to the first account-details step.
 * The password button only records its method in CreateAccountViewModel. Google and Facebook
 * results come back through onActivityResult. Facebook goes through facebookCallbackManager to
 * facebookSignupCallback, then a Graph request, then startSignUpWithFacebook. Google goes through
 * handleGoogleSignInResult, a token fetch off the main thread, then startSignUpWithGoogle. The
 * Google client must be built in onViewCreated before the Google button can be tapped.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.CustomTypefaceSpan
import com.evvalor.skipsdk_ui.helpers.GOOGLE_AUTH_RESPONSE_CODE
import com.evvalor.skipsdk_ui.helpers.SkipFont
import com.evvalor.skipsdk_ui.helpers.facebookCallbackManager
import com.evvalor.skipsdk_ui.helpers.gso
import com.evvalor.skipsdk_ui.helpers.mGoogleSignInClient
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.openUrl
import com.evvalor.skipsdk_ui.helpers.retrieveGoogleToken
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.CreateAccountViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.OnboardingViewModelSkip

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import model.SkipSignInMethod

import org.json.JSONObject

class CreateAccountStartFragment : Fragment() {
    /**
     * Both view models are scoped to the onboarding navigation graph. Any fragment in that graph
     * asking for the same type gets this instance, and values set here live as long as the graph
     * stays on the back stack.
     */
    private val createAccountViewModel: CreateAccountViewModel by navGraphViewModels(R.id.onboarding_graph)
    private val onboardingViewModelSkip: OnboardingViewModelSkip by navGraphViewModels(R.id.onboarding_graph)

    /**
     * These view references stay null until onViewCreated binds them. Every use goes through a
     * safe call, so an id missing from the layout turns its setup into a no-op.
     */
    private var helpText: TextView? = null
    private var agreeToPPAndTOSText: TextView? = null
    private var alreadyHaveAnAccountText: TextView? = null
    private var passwordButton: Button? = null
    private var facebookButton: Button? = null
    private var googleButton: Button? = null
    private var appleButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_create_account_start_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // This assigns the shared top-level client that the Google button dereferences with !!, so
        // it has to run before any click. It is rebuilt each time the view is created.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        helpText = view.findViewById(R.id.helpText)
        agreeToPPAndTOSText = view.findViewById(R.id.agreeToPPAndTOSText)
        alreadyHaveAnAccountText = view.findViewById(R.id.alreadyHaveAnAccountText)
        passwordButton = view.findViewById(R.id.passwordButton)
        facebookButton = view.findViewById(R.id.facebookButton)
        googleButton = view.findViewById(R.id.googleButton)
        appleButton = view.findViewById(R.id.appleButton)

        // The initializers read the fields bound above, so they must come after the findViewById
        // calls.
        initializeHelpText()
        initializeTOSText()
        initializeLoginText()
        initializePasswordButton()
        initializeGoogleButton()
        initializeFacebookButton()
    }

    private fun getFacebookAccountDetails(accessToken: AccessToken) {
        // The callback runs when the Graph response arrives. fbObject can be null, but
        // startSignUpWithFacebook swallows any failure, so navigation to step 1 happens either
        // way.
        val request = GraphRequest.newMeRequest(accessToken) { fbObject, _ ->
            val token = accessToken.token
            startSignUpWithFacebook(token, fbObject)
            navigateSafe(CreateAccountStartFragmentDirections.showNewAccountDetailsStep1FragmentSkip())
        }
        val parameters = Bundle()
        // This limits the Graph response to the three keys that startSignUpWithFacebook reads.
        parameters.putString("fields", "first_name, last_name, email")
        request.parameters = parameters
        request.executeAsync()
    }

    private fun initializeGoogleButton() {
        googleButton?.setOnClickListener {
            // The result comes back in onActivityResult under GOOGLE_AUTH_RESPONSE_CODE.
            startActivityForResult(mGoogleSignInClient!!.signInIntent, GOOGLE_AUTH_RESPONSE_CODE)
        }
    }

    private fun initializeFacebookButton() {
        facebookButton?.setOnClickListener {
            // The callback is registered on every click. logOut clears any cached Facebook
            // session, so the login flow asks for a fresh login and fresh permissions.
            LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookSignupCallback)
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    /**
     * Reached only through facebookCallbackManager, which onActivityResult feeds. A null result or
     * a null access token leads to no request and no navigation.
     */
    private val facebookSignupCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult?) {
            loginResult?.accessToken?.let { getFacebookAccountDetails(it) }
        }

        override fun onCancel() {
            Toast.makeText(context, getString(R.string.skip_mco_facebook_sign_up_cancelled), Toast.LENGTH_SHORT).show()
        }

        override fun onError(exception: FacebookException) {
            Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun initializePasswordButton() {
        passwordButton?.setOnClickListener {
            // Unlike the social paths, this records the method in CreateAccountViewModel and sets
            // no token, name or email.
            createAccountViewModel.setSignupType(SkipSignInMethod.password)
            navigateSafe(CreateAccountStartFragmentDirections.showNewAccountDetailsStep1FragmentSkip())
        }
    }

    private fun initializeHelpText() {
        helpText?.setOnClickListener {
            navigateSafe(R.id.action_global_onboardinghelpfragment)
        }
    }

    private fun initializeTOSText() {
        agreeToPPAndTOSText?.linksClickable = true
        agreeToPPAndTOSText?.isClickable = true
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        agreeToPPAndTOSText?.movementMethod = LinkMovementMethod.getInstance()
        // The final text reads: prompt, space, privacy-policy link, space, ampersand, space, terms
        // link.
        agreeToPPAndTOSText?.text = getString(R.string.skip_mco_by_continuing_you_agree_to_our)
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getPrivacyPolicySpan())
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getString(R.string.skip_mco_ampersand))
        agreeToPPAndTOSText?.append(" ")
        agreeToPPAndTOSText?.append(getTermsOfServiceSpan())
    }

    private fun getPrivacyPolicySpan(): Spannable {
        val privacyPolicySpan: Spannable = SpannableString(getString(R.string.skip_mco_privacy_policy))
        // With no context attached, the plain string is returned with no click handler and no
        // typeface.
        context?.let { context ->
            privacyPolicySpan.setSpan(
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        context.openUrl(getString(R.string.skip_mco_privacy_policy_url))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Overriding without calling super also skips ClickableSpan's default link
                        // colour, so the span keeps the surrounding text colour.
                        ds.isUnderlineText = false
                    }
                },
                0,
                privacyPolicySpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The semibold typeface covers the same full range as the click span.
            privacyPolicySpan.setSpan(
                CustomTypefaceSpan(
                    typeface = SkipFont.semibold(context)
                ),
                0,
                privacyPolicySpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return privacyPolicySpan
    }

    private fun getTermsOfServiceSpan(): Spannable {
        // Built the same way as the privacy-policy span, but it opens the terms URL.
        val termsOfServiceSpan: Spannable = SpannableString(getString(R.string.skip_mco_terms_of_service))
        context?.let { context ->
            termsOfServiceSpan.setSpan(
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        context.openUrl(getString(R.string.skip_mco_terms_of_service_url))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0,
                termsOfServiceSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsOfServiceSpan.setSpan(
                CustomTypefaceSpan(
                    typeface = SkipFont.semibold(context)
                ),
                0,
                termsOfServiceSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return termsOfServiceSpan
    }

    private fun initializeLoginText() {
        alreadyHaveAnAccountText?.linksClickable = true
        alreadyHaveAnAccountText?.isClickable = true
        alreadyHaveAnAccountText?.movementMethod = LinkMovementMethod.getInstance()
        // With no context, the text is left as the layout defined it.
        context?.let { context ->
            // Set default already have an account text
            val alreadyHaveAnAccountTextSpan = SpannableString(getString(R.string.skip_mco_already_have_an_account))
            alreadyHaveAnAccountTextSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.skip_mco_color_on_primary_light)),
                0,
                alreadyHaveAnAccountTextSpan.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The whole text is replaced here, then a space and the login link are appended. The
            // result reads "prompt Log in".
            alreadyHaveAnAccountText?.text = alreadyHaveAnAccountTextSpan

            // Set log in span
            val loginText: Spannable = SpannableString(getString(R.string.skip_mco_log_in))
            loginText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(textView: View) {
                        navigateSafe(CreateAccountStartFragmentDirections.actionCreateaccountstartfragmentToOnboardingstartupfragmentskip())
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                0,
                loginText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // An explicit colour is needed because the updateDrawState override above drops
            // ClickableSpan's default link colour.
            loginText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.skip_mco_clickable_blue)),
                0,
                loginText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            alreadyHaveAnAccountText?.append(" ")
            alreadyHaveAnAccountText?.append(loginText)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is forwarded for every request code, and the callback manager acts only on its own
        // Facebook results. The Google check below handles this fragment's request code.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GOOGLE_AUTH_RESPONSE_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount> ) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled. The catch does
            // nothing, so the user simply stays on this screen.
            val account = completedTask.getResult(ApiException::class.java)

            // The coroutine is tied to the fragment's lifecycle. If the fragment is destroyed
            // before the token returns, the sign-up state is not set and no navigation happens.
            lifecycleScope.launch {
                // The token lookup runs on Dispatchers.IO so it stays off the main thread, and the
                // result is then used back on the launching dispatcher.
                val authToken = withContext(Dispatchers.IO) { retrieveGoogleToken(account.account!!.name) }
                startSignUpWithGoogle(account, authToken)
                navigateSafe(CreateAccountStartFragmentDirections.showNewAccountDetailsStep1FragmentSkip())
            }
        } catch (e: ApiException) {
            print("")
        }
    }

    /**
     * Order matters because any exception stops the remaining setters. For example, a response
     * without "email" makes getString throw after the type, token and name are already stored. The
     * email is then left unset, and the caller still navigates.
     */
    private fun startSignUpWithFacebook(accessToken: String, facebookObject: JSONObject?) {
        try {
            onboardingViewModelSkip.setSignupType(SkipSignInMethod.facebook)
            onboardingViewModelSkip.setToken(accessToken)

            val firstName = facebookObject!!.getString("first_name")
            val lastName = facebookObject.getString("last_name")
            onboardingViewModelSkip.setName(firstName, lastName)

            val email = facebookObject.getString("email")
            onboardingViewModelSkip.setEmail(email)
        } catch (e: Exception) {
        }
    }

    /**
     * Missing account fields become empty strings. The token is passed through even when the
     * lookup returned null.
     */
    internal fun startSignUpWithGoogle(account: GoogleSignInAccount, authToken: String?) {
        onboardingViewModelSkip.setSignupType(SkipSignInMethod.google)
        onboardingViewModelSkip.setToken(authToken)

        onboardingViewModelSkip.setEmail(account.email ?: "")
        onboardingViewModelSkip.setName(
            firstName = account.givenName ?: "",
            lastName = account.familyName ?: ""
        )
    }
}
