/*
 * Serves as the entry screen for sign-in and sign-up, and can start a sign-in, sign-up or sign-out
 * flow as soon as it opens, based on its navigation argument. It also starts those flows from its
 * buttons. Each flow runs in TutorialViewModel. The fragment listens for the view model's events
 * and turns them into navigation: to home, or through deep links to the phone, passcode and
 * password screens. It makes the status bar transparent while resumed and restores the app's color
 * on pause.
 */
package com.p97.phillips.ui.tutorial

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentTutorialBinding
import com.urbanairship.automation.InAppAutomation
import org.koin.androidx.viewmodel.ext.android.viewModel

class TutorialFragment : BaseFragment(), LiveDataReceiver {

    private lateinit var binding: FragmentTutorialBinding
    private val viewModel: TutorialViewModel by viewModel()
    private val args: TutorialFragmentArgs by navArgs()

    /**
     * NONE matches no branch in onCreateView, so the screen opens idle and waits for a button
     * press.
     */
    enum class AuthAction {
        NONE,
        LOGIN,
        SIGN_UP,
        SIGN_OUT
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTutorialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // A SIGN_OUT argument re-opens this screen with the sign-out action
        if (arguments?.getString("SIGN_OUT") != null)
            // This check reads the raw "SIGN_OUT" string key, not args.authAction, and pushes a
            // new instance of this screen with AuthAction.SIGN_OUT. The when below still runs for
            // the current instance.
            findNavController().navigate(
                TutorialFragmentDirections.actionGlobalTutorialFragment()
                    .setAuthAction(AuthAction.SIGN_OUT)
            )

        // LOGIN and SIGN_UP start their flow at once and make the container invisible, which keeps
        // its layout space, so only the started flow shows. A cancelEvent makes it visible again.
        when (args.authAction) {
            AuthAction.LOGIN -> {
                viewModel.login(navController)
                binding.container.isInvisible = true
            }
            AuthAction.SIGN_UP -> {
                viewModel.signUp(navController)
                binding.container.isInvisible = true
            }
            AuthAction.SIGN_OUT -> viewModel.signOut()
            else -> {}
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pauses in-app automation messages once the view exists. This fragment never unpauses
        // them.
        InAppAutomation.shared().isPaused = true

        with(binding) {
            btnLogin.setOnClickListener {
                this@TutorialFragment.viewModel.login(navController)
            }
            btnSignUp.setOnClickListener {
                this@TutorialFragment.viewModel.signUp(navController)
            }
            btnResetPassword.setOnClickListener {
                this@TutorialFragment.viewModel.resetPassword(navController)
            }
            // Skip goes straight to home without calling the view model.
            btnSkipLogin.setOnClickListener { navController.navigateSafe(R.id.action_tutorialFragment_to_homeFragment) }
        }

        receive(viewModel.openHomeScreenEvent) {
            navController.navigateSafe(R.id.action_tutorialFragment_to_homeFragment)
        }

        receive(viewModel.openVerifyPhoneScreenEvent) {
            // The current entry is popped before each deep link, so pressing back on the target
            // screen does not return here.
            navController.popBackStack()
            navController.navigate(Uri.parse("p97://VerifyPhoneFragment"))
        }

        receive(viewModel.openUpdatePhoneScreenEvent) {
            navController.popBackStack()
            navController.navigate(Uri.parse("p97://UpdatePhoneFragment"))
        }

        receive(viewModel.openPasscodeScreenEvent) {
            navController.popBackStack()
            navController.navigate(Uri.parse("p97://CreatePasscodeFragment"))
        }

        receive(viewModel.openResetPasswordScreen) {
            navController.popBackStack()
            navController.navigate(Uri.parse("p97://ResetPasswordFragment"))
        }

        // Shows the container again after a LOGIN or SIGN_UP start hid it and the flow was
        // cancelled.
        receive(viewModel.cancelEvent) {
            binding.container.isInvisible = false
        }

        receive(viewModel.logoutClickEvent) {
            (requireActivity() as MainActivity).clearHomeInterstitialState()
        }

        // The loading state is only logged and changes nothing in the UI.
        viewModel.loading.observe(viewLifecycleOwner) {
            Log.d("LOADING", "$it")
        }

        receive(viewModel.error) {
            showInfoDialog(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The transparent color lasts only while this screen is resumed; onPause puts back
        // R.color.statusBarColor.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.statusBarColor)
    }

}
