/*
 * Runs the onboarding login screen, which offers email and password, Google and Facebook sign-in,
 * and sends the entered details or provider tokens to a LoginViewModel shared with the host
 * activity. onCreateView first creates the shared Facebook callback manager. onViewCreated then
 * builds the shared Google sign-in client, wires every view and collects the view model's
 * loginResult flow to show the loader or open an error alert. Google and Facebook results come
 * back through onActivityResult, which hands them to the Facebook manager and decodes the Google
 * task. mGoogleSignInClient and facebookCallbackManager are top-level helper variables that this
 * fragment assigns and later reads.
 */
package com.evvalor.skipsdk_ui.onboarding.login

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.common.ShakeAnimation
import com.evvalor.skipsdk_ui.databinding.FragmentOnboardingStartupFragmentBinding
import com.evvalor.skipsdk_ui.helpers.GOOGLE_AUTH_RESPONSE_CODE
import com.evvalor.skipsdk_ui.helpers.facebookCallbackManager
import com.evvalor.skipsdk_ui.helpers.gso
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipsdk_ui.helpers.mGoogleSignInClient
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.retrieveGoogleToken
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.LoginViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.NetworkSkipError
import model.SkipSDKEnvironment

class OnboardingLoginFragment : Fragment() {

    private var _binding: FragmentOnboardingStartupFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentOnboardingStartupFragmentBinding get() = _binding!!
    /**
     * Scoped to the activity, so the same instance and its loginResult state outlive this
     * fragment's view.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is added disabled and bound to this fragment's lifecycle, so while it stays
        // disabled back presses go to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaces the shared callback manager each time a view is created, before the Facebook
        // button or onActivityResult can read it.
        setupFacebookCallback()
        _binding =
            FragmentOnboardingStartupFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the Google button is tapped, since its click handler
        // dereferences this client with !!.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        initializeHelpText()
        initializeSignUpText()
        initializeForgotPasswordText()
        initializePasswordField()
        initializeGoogleButton()
        initializeFacebookButton()
        initializeLoginButton()
        initializeSandboxText()

        // Collected in the view lifecycle scope, so collection stops at onDestroyView and the body
        // never reads the nulled binding.
        loginViewModel.loginResult.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> binding.loader.show()

                ResourceStatus.SUCCESS -> {
                    binding.loader.hide()
                }

                // The error state is expected to carry both errorResponse and statusCode; if
                // either is null, the !! throws here.
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    val error = bundleOf(
                        "error" to
                                NetworkSkipError(
                                    title = "Uh Oh",
                                    errorResponse = it.errorResponse!!,
                                    statusCode = it.statusCode!!,
                                    dismissText = getString(R.string.skip_mco_okay),
                                )
                    )
                    // The error alert destination receives the NetworkSkipError under the "error"
                    // key.
                    navigateSafe(R.id.showErrorAlert, error)

                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeLoginButton() {
        binding.loginButton.setOnClickListener {
            loginWithEmailPassword()
        }
    }

    private fun initializeGoogleButton() {
        binding.googleButton.setOnClickListener {
            val signInIntent = mGoogleSignInClient!!.signInIntent
            // The same request code is matched in onActivityResult to route the result to
            // handleSignInResult.
            startActivityForResult(signInIntent, GOOGLE_AUTH_RESPONSE_CODE)
        }
    }

    private fun initializePasswordField() {
        binding.passwordTextField.setOnEditorActionListener { _, actionID, _ ->
            when (actionID) {
                EditorInfo.IME_ACTION_DONE -> {
                    loginWithEmailPassword()
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default Done
            // handling still runs after the login attempt.
            false
        }
    }

    private fun loginWithEmailPassword() {

        // Checks run in order and stop at the first blank field. If both fields are blank, only
        // the email input shakes. Whitespace-only text counts as blank, but non-blank values are
        // sent untrimmed.
        when {
            binding.emailTextField.text.toString().isBlank() -> {
                ShakeAnimation(binding.emailAddressInput).apply {
                    duration = 500
                }.start()
            }

            binding.passwordTextField.text.toString().isBlank() -> {
                ShakeAnimation(binding.passwordInput).apply {
                    duration = 500
                }.start()
            }

            else -> {
                // The keyboard is dismissed only when a request is actually sent.
                maybeDismissKeyboard()
                loginViewModel.login(
                    binding.emailTextField.text.toString(),
                    binding.passwordTextField.text.toString()
                )
            }
        }
    }

    private fun initializeHelpText() {
        binding.helpText.setOnClickListener {
            navigateSafe(R.id.action_global_onboardinghelpfragment)
        }
    }

    private fun initializeForgotPasswordText() {
        binding.forgotPassword.paintFlags =
            binding.forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.forgotPassword.setOnClickListener {
            // Passes the current email text, even if it is empty, to the reset-password screen.
            navigateSafe(
                OnboardingLoginFragmentDirections.skipMcoSdkUiActionOnboardingstartupfragmentskipToResetpasswordenteremailfragmentskip(
                    binding.emailTextField.text.toString()
                )
            )
        }
    }

    private fun initializeSignUpText() {
        binding.dontHaveAnAccountSignUpHere.linksClickable = true
        binding.dontHaveAnAccountSignUpHere.isClickable = true
        binding.dontHaveAnAccountSignUpHere.movementMethod = LinkMovementMethod.getInstance()
        val textColor: Spannable

        // If the fragment is detached, this returns after the movement method is set and leaves
        // the layout's own text in place.
        val context = this.context ?: return

        val dontHaveAccountText = getString(R.string.skip_mco_dont_have_an_account)

        val clickableTextColor =
            ContextCompat.getColor(context, R.color.skip_mco_color_on_primary_light)
        textColor = SpannableString(dontHaveAccountText)
        // Colours the whole leading sentence; only the appended sign-up part becomes clickable.
        textColor.setSpan(ForegroundColorSpan(clickableTextColor), 0, textColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.dontHaveAnAccountSignUpHere.setText(textColor)
        val signUpString = getString(R.string.skip_mco_sign_up_here)


        val spannableString = SpannableString(signUpString)
        // Taps reach onClick only because LinkMovementMethod was set on this TextView above.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                this@OnboardingLoginFragment.navigateSafe(
                    OnboardingLoginFragmentDirections.actionOnboardingstartupfragmentskipToCreateaccountstartfragment()
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Not calling super skips the default link styling, so the text gets no underline
                // and its colour comes from the ForegroundColorSpan below.
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(clickableSpan, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val clickableTextColor2 = ContextCompat.getColor(context, R.color.skip_mco_clickable_blue)
        spannableString.setSpan(ForegroundColorSpan(clickableTextColor2), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Produces "<don't have an account> <sign up here>" with one separating space.
        binding.dontHaveAnAccountSignUpHere.append(" ")

        binding.dontHaveAnAccountSignUpHere.append(spannableString)

    }

    private fun initializeFacebookButton() {
        binding.facebookButton.setOnClickListener {
            // Registers the callback on every tap, then logs out so any earlier Facebook session
            // does not carry over into this login.
            LoginManager.getInstance().registerCallback(facebookCallbackManager, this.facebookCallback)
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
    }

    private fun setupFacebookCallback() {
        facebookCallbackManager = CallbackManager.Factory.create()
    }

    /**
     * On success only the access token string goes to the view model; a null result or token is
     * skipped. Cancel and error do nothing, so no loader or alert appears for them.
     */
    private val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult?) {
            val accessToken = result?.accessToken
            accessToken?.let {
                loginViewModel.loginWithFacebook(accessToken.token)
            }
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is passed to the Facebook manager first; the Google request code is handled
        // separately below.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            GOOGLE_AUTH_RESPONSE_CODE -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when the Google sign-in failed, which the catch below
            // swallows.
            val account = completedTask.getResult(ApiException::class.java)
            // Launched in GlobalScope, so fetching the token and calling the view model are not
            // cancelled when the view or fragment is destroyed.
            GlobalScope.launch {
                // Needs the Android account behind the Google account; if it is null, the !!
                // throws inside the coroutine.
                val token = retrieveGoogleToken(account.account!!.name)
                loginViewModel.loginWithGoogle(token)
            }
        } catch (e: ApiException) {
            // A failed Google sign-in is ignored.
        }
    }

    private fun initializeSandboxText() {
        // Environments other than sandbox and production leave the label at its layout visibility.
        when (SkipSDKSettings.config.environment) {
            SkipSDKEnvironment.sandbox -> binding.sandboxText.show()
            SkipSDKEnvironment.production -> binding.sandboxText.hide()
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; the binding getter
        // throws after this.
        _binding = null
    }
}
