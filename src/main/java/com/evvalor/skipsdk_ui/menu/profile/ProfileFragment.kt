/*
 * Shows the current shopper's profile, lets them edit their name and avatar, and links extra
 * sign-in providers. onViewCreated wires the listeners. Shopper emissions from the activity-scoped
 * SkipViewModel and successful logins from LoginViewModel both go through bindShopperInformation,
 * which fills the read-only text, the edit fields and the provider rows. Save sends an
 * UpdateShopperProfileRequestBody through ProfileViewModel, and its status flow closes the edit
 * layout. Google and Facebook linking come back through onActivityResult into LoginViewModel,
 * whose result is bound again. When SkipSDKSettings.isSDKApplication() is true, the provider rows
 * and password link are hidden and the provider clients are not set up here.
 */
package com.evvalor.skipsdk_ui.menu.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.common.LoaderSkip
import com.evvalor.skipsdk_ui.databinding.FragmentShopperProfileBinding
import com.evvalor.skipsdk_ui.helpers.convertBitmapToBase64String
import com.evvalor.skipsdk_ui.helpers.facebookCallbackManager
import com.evvalor.skipsdk_ui.helpers.GOOGLE_AUTH_RESPONSE_CODE
import com.evvalor.skipsdk_ui.helpers.gso
import com.evvalor.skipsdk_ui.helpers.mGoogleSignInClient
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.retrieveGoogleToken
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding.LoginViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.profile.ProfileViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import model.GeneralSkipError
import model.NetworkSkipError
import model.SkipShopper
import model.SkipSignInMethod
import model.UpdateShopperProfileRequestBody

class ProfileFragment : Fragment() {

    /**
     * Last shopper passed to bindShopperInformation, or null before the first one arrives; the
     * change-password link and the tester gate of the environment switch read it.
     */
    private var shopper: SkipShopper? = null
    private var loader: LoaderSkip? = null
    /**
     * SkipViewModel and LoginViewModel are scoped to the activity, so their flows are shared with
     * other screens; ProfileViewModel lives only as long as this fragment.
     */
    private val skipViewModel by activityViewModels<SkipViewModel>()
    private val profileViewModel by viewModels<ProfileViewModel>()
    private val loginViewModel by activityViewModels<LoginViewModel>()

    private var _binding: FragmentShopperProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the !! because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Base64 text of the last photo picked in this fragment; it stays null until a pick succeeds,
     * so a save without a new photo sends avatarImage as null.
     */
    private var updateImage: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentShopperProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flow collectors are started before the branch below; a shopper emitted right away is
        // still bound correctly because bindSignedInWithInfo resets the provider click handlers
        // itself.
        initializeShopperListener()
        initializeEditText()
        initializeSaveText()
        initializeSignOutText()
        initializeShopperUpdateListener()
        initializeShopperLoginListener()
        initializeChangePhotoButton()
        initializeEnvironmentSwitch()

        if (SkipSDKSettings.isSDKApplication()){
            binding.signedInWithTitleText.hide()
            binding.emailLoggedInLayout.hide()
            binding.googleLoggedInLayout.hide()
            binding.facebookLoggedInLayout.hide()
            binding.appleLoggedInLayout.hide()
            binding.changePasswordText.hide()
        } else{
            // These must run before any provider row is tapped: the Google row dereferences
            // mGoogleSignInClient with !!, and the Facebook tap registers against
            // facebookCallbackManager.
            setupGoogleClient()
            setupFacebookCallback()
            initializeSignedInWithButtons()
            initializeChangePasswordText()
            binding.changePasswordText.show()
        }
    }

    private fun initializeShopperUpdateListener() {
        // Collected in the view lifecycle scope, so updates that arrive after onDestroyView never
        // touch the released binding.
        profileViewModel.shopperUpdateStatus.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    // On success the edit form is removed and the header goes back to showing its
                    // edit action, undoing what initializeEditText turned on.
                    binding.editingProfileLayout.remove()
                    binding.profileHeaderLayout.showEditText()
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    // An ERROR status must carry errorResponse and statusCode; if either is null,
                    // the !! throws here instead of showing the alert.
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf("error" to NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        ))
                    )
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeShopperLoginListener() {
        // Because this view model is activity-scoped, a successful Google or Facebook link made
        // from this screen lands here and rebinds the shopper it returns, which refreshes the
        // provider rows.
        loginViewModel.loginResult.onEach {
            when (it.status) {
                ResourceStatus.LOADING -> {
                    loader?.show()
                }
                ResourceStatus.SUCCESS -> {
                    loader?.hide()
                    it.data?.shopper?.let { shopper -> bindShopperInformation(shopper) }
                }
                ResourceStatus.ERROR -> {
                    loader?.hide()
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf("error" to NetworkSkipError(
                            "Uh Oh",
                            it.errorResponse!!,
                            it.statusCode!!,
                            getString(R.string.skip_mco_okay)
                        ))
                    )
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeChangePhotoButton() {
        binding.changePhotoButton.setOnClickListener {
            // The picker only builds an intent; it is launched through startForProfileImageResult,
            // so the picked image arrives in that callback.
            ImagePicker.with(this)
                .compress(100)
                .createIntent { intent ->
                    startForProfileImageResult.launch(intent)
                }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, which the Activity Result API requires before the fragment is created.
     */
    internal val startForProfileImageResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val resultCode = result.resultCode
            val data = result.data

            // On success the image is previewed, decoded to a bitmap and kept as Base64 in
            // updateImage; nothing is uploaded until Save is tapped.
            if (resultCode == Activity.RESULT_OK) {
                val fileUri = data?.data
                binding.shopperEditProfilePicture.setImageURI(fileUri)
                val bitmap = MediaStore.Images.Media.getBitmap(context?.contentResolver,fileUri);
                updateImage = bitmap.convertBitmapToBase64String()
                Toast.makeText(context, getString(R.string.skip_mco_success_exclamation), Toast.LENGTH_SHORT).show()
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
        }

    private fun initializeChangePasswordText() {
        // OR-ing the flag adds the underline and keeps the paint flags already set on the view.
        binding.changePasswordText.paintFlags = binding.changePasswordText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.changePasswordText.setOnClickListener {
            // Passes the bound shopper's email, or null if no shopper has been bound yet, along
            // with false.
            navigateSafe(ProfileFragmentDirections.showChangePasswordFragmentSkip(shopper?.email, false))
        }
    }

    private fun initializeSignOutText() {
        binding.signOutText.paintFlags = binding.signOutText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.signOutText.setOnClickListener {
            navigateSafe(ProfileFragmentDirections.showSignOutAlert())
        }
    }

    private fun initializeShopperListener() {
        // Null emissions are skipped, so the last bound shopper stays on screen.
        skipViewModel.shopper.onEach { shopper ->
            if (shopper != null) bindShopperInformation(shopper)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun initializeEditText() {
        // Switches to edit mode: shows the form and turns the header action into Save.
        binding.profileHeaderLayout.setEditTextClickListener {
            binding.editingProfileLayout.show()
            binding.profileHeaderLayout.showSaveText()
        }
    }

    private fun initializeSaveText() {
        binding.profileHeaderLayout.setSaveTextClickListener {
                // Only the first and last name fields are read; the birthday, email and phone
                // fields are filled in bindShopperInformation but are not sent.
                val firstName = binding.firstNameTextField.text.toString()
                val lastName = binding.lastNameTextField.text.toString()
                profileViewModel.updateShopperAccount(
                    UpdateShopperProfileRequestBody(
                        avatarImage = updateImage,
                        firstName = firstName,
                        lastName = lastName
                    )
                )
        }
    }

    private fun bindShopperInformation(shopper: SkipShopper) {
        // Kept so the change-password link and the environment switch gate can read it later.
        this.shopper = shopper

        binding.firstNameText.text = shopper.firstName
        binding.lastNameText.text = shopper.lastName
        binding.birthdayText.text = shopper.birthdayToDisplay
        binding.emailText.text = shopper.email
        binding.phoneText.text = shopper.phoneNumber

        // Both the display picture and the edit-form picture load from the same avatarUrl.
        Glide.with(this).load(shopper.avatarUrl).into(binding.shopperProfilePicture)
        Glide.with(this).load(shopper.avatarUrl).into(binding.shopperEditProfilePicture)

        binding.firstNameTextField.setText(shopper.firstName)
        binding.lastNameTextField.setText(shopper.lastName)
        binding.birthdayTextField.setText(shopper.birthdayToDisplay)
        binding.emailTextField.setText(shopper.email)
        binding.phoneTextField.setText(shopper.phoneNumber)

        // For example, signinMethods [google, password] gives the change-password label, while
        // [google] alone gives the set-a-password label.
        if (shopper.signinMethods.contains(SkipSignInMethod.password)) binding.changePasswordText.text = getString(R.string.skip_mco_change_password)
        else binding.changePasswordText.text = getString(R.string.skip_mco_set_a_password)

        bindSignedInWithInfo(shopper)
    }

    private fun bindSignedInWithInfo(shopper: SkipShopper) {
        // Every row first gets its default linking handler, and each method the shopper already
        // has then replaces it with an empty handler, so tapping a connected row does nothing.
        initializeSignedInWithButtons()

        // Two enum values map to each of the apple, facebook and google rows, so either value
        // marks that row as connected; a duplicate only repeats the same updates.
        shopper.signinMethods.forEach { signInMethod ->
            when(signInMethod) {
                SkipSignInMethod.apple_id, SkipSignInMethod.apple -> {
                    Glide.with(this).load(R.drawable.apple_login_activated).into(binding.appleLoggedIn)
                    binding.appleConnectionStatusText.text = getString(R.string.skip_mco_connected)
                    // context is null once the fragment is detached; the colour is then left
                    // unchanged while the text is still set.
                    context?.let { context ->
                        binding.appleConnectionStatusText.setTextColor(ContextCompat.getColor(context, R.color.skip_mco_success_green))
                    }
                    binding.appleLoggedInLayout.setOnClickListener {

                    }
                    binding.appleLoggedInArrow.hide()
                }
                SkipSignInMethod.facebook, SkipSignInMethod.facebook_id -> {
                    Glide.with(this).load(R.drawable.facebook_login_activated).into(binding.facebookLoggedIn)
                    binding.facebookConnectionStatusText.text = getString(R.string.skip_mco_connected)
                    context?.let { context ->
                        binding.facebookConnectionStatusText.setTextColor(ContextCompat.getColor(context, R.color.skip_mco_success_green))
                    }
                    binding.facebookLoggedInLayout.setOnClickListener {

                    }
                    binding.facebookLoggedInArrow.hide()
                }
                SkipSignInMethod.google_id, SkipSignInMethod.google -> {
                    Glide.with(this).load(R.drawable.google_login_activated).into(binding.googleLoggedIn)
                    binding.googleConnectionStatusText.text = getString(R.string.skip_mco_connected)
                    context?.let { context ->
                        binding.googleConnectionStatusText.setTextColor(ContextCompat.getColor(context, R.color.skip_mco_success_green))
                    }
                    binding.googleLoggedInLayout.setOnClickListener {

                    }
                    binding.googleLoggedInArrow.hide()
                }
                SkipSignInMethod.password -> {
                    Glide.with(this).load(R.drawable.email_login_activated).into(binding.emailLoggedIn)
                    binding.emailConnectionStatusText.text = getString(R.string.skip_mco_connected)
                    context?.let { context ->
                        binding.emailConnectionStatusText.setTextColor(ContextCompat.getColor(context, R.color.skip_mco_success_green))
                    }
                    binding.emailLoggedInLayout.setOnClickListener {

                    }
                    binding.emailLoggedInArrow.hide()
                }
            }
        }
    }

    private fun initializeSignedInWithButtons() {
        // The callback is registered again on every tap, and the current session is logged out
        // first so the SDK starts a new login asking for the email and public_profile permissions.
        binding.facebookLoggedInLayout.setOnClickListener {
            LoginManager.getInstance().registerCallback(facebookCallbackManager, facebookCallback)
            LoginManager.getInstance().logOut()
            LoginManager.getInstance().logInWithReadPermissions(this, listOf("email", "public_profile"))
        }
        binding.emailLoggedInLayout.setOnClickListener {

        }
        binding.googleLoggedInLayout.setOnClickListener {
            // Uses the older request-code API, so the result comes back through onActivityResult
            // matched by GOOGLE_AUTH_RESPONSE_CODE.
            startActivityForResult(mGoogleSignInClient!!.signInIntent, GOOGLE_AUTH_RESPONSE_CODE)
        }
        binding.appleLoggedInLayout.setOnClickListener {

        }
    }

    private fun setupGoogleClient() {
        // Stores the client in the shared helper property built from gso, which the Google row
        // click reads.
        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun setupFacebookCallback() {
        // A new manager is created on each view creation; the same instance is used when a login
        // callback is registered and when activity results are forwarded.
        facebookCallbackManager = CallbackManager.Factory.create()
    }

    /**
     * Success forwards only the access token string to LoginViewModel; a null result or token is
     * ignored, and the outcome arrives later through loginResult.
     */
    private val facebookCallback = object: FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult?) {
            loginResult?.let {
                loginResult.accessToken?.let { token -> loginViewModel.loginWithFacebook(token.token) }
            }
        }

        override fun onCancel() {
            Toast.makeText(
                context,
                getString(R.string.skip_mco_login_with_facebook_cancelled),
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onError(exception: FacebookException) {
            navigateSafe(
                R.id.showErrorAlert,
                bundleOf("error" to GeneralSkipError(
                    "Uh Oh",
                    exception.message.toString(),
                    "",
                    getString(R.string.skip_mco_okay)
                ))
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is forwarded to the Facebook manager first; Google results are handled only
        // when the request code matches.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)

        if (requestCode == GOOGLE_AUTH_RESPONSE_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed or was cancelled; the catch below
            // turns that, or any other exception, into an error alert.
            val account = completedTask.getResult(ApiException::class.java)
            // Token retrieval runs in a coroutine in GlobalScope, which is not bound to this view,
            // so the login request still goes out if the view is destroyed meanwhile; its outcome
            // comes back through loginResult.
            GlobalScope.launch {
                val token = retrieveGoogleToken(account.account!!.name)
                loginViewModel.loginWithGoogle(token)
            }
        } catch (e: Exception) {
            navigateSafe(
                R.id.showErrorAlert,
                bundleOf("error" to GeneralSkipError(
                    "Uh Oh",
                    e.message.toString(),
                    "",
                    getString(R.string.skip_mco_okay)
                ))
            )
        }
    }

    private fun initializeEnvironmentSwitch() {
        // Seven header taps in quick succession open the environment switch for testers
        var clickCount = 0
        // One-shot 1000 ms window with a single tick; when it runs out, onFinish resets the count.
        // For example, six taps 0.5 s apart followed by a 1.2 s pause drop the count back to 0.
        val mCountDownTimer = object: CountDownTimer(1000, 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                clickCount = 0
            }
        }
        binding.profileHeaderLayout.setOnClickListener {
            // Taps count when no shopper is bound yet or when tester is anything but false; a
            // bound shopper whose tester is false never opens the switch.
            if (shopper != null && shopper?.tester == false) return@setOnClickListener
            clickCount++
            if (clickCount == 7) {
                // Reaching 7 opens the switch and resets the count, so the next seven taps open it
                // again.
                showChangeEnvironmentAlert()
                clickCount = 0
                mCountDownTimer.cancel()
            }
            // Each tap restarts the window, so every gap between taps must stay under one second
            // for the count to keep growing.
            mCountDownTimer.cancel()
            mCountDownTimer.start()
        }
    }

    private fun showChangeEnvironmentAlert() {
        navigateSafe(ProfileFragmentDirections.showSkipEnvironmentSwitchFragment())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; the collectors stop with the view lifecycle scope, so none of
        // them read the binding after this.
        _binding = null
    }
}
