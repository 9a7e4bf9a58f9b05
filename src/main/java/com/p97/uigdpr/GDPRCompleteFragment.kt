/*
 * Shows the closing screen after a GDPR archive, delete or withdraw-consent flow. The mode and
 * email come from navigation arguments. The toolbar title depends on the mode, and the view model
 * formats the completion text from the email and mode. The fragment observes three view model
 * streams: the confirmation status swaps the progress indicator for the logo, text and continue
 * button; the formatted text fills the label; and a logout event navigates to the sign-out entry.
 * The continue button and toolbar navigation share one exit path, which depends on the mode.
 */
package com.p97.uigdpr

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Status
import com.p97.i18n.utils.getLocalizedString
import com.p97.uigdpr.databinding.FragmentGdprCompleteBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class GDPRCompleteFragment : BaseFragment(), LiveDataReceiver {
    enum class Mode {
        REQUEST,
        DELETE,
        WITHDRAW_CONSENT,
        NONE,
    }

    companion object {
        const val MODE_KEY = "MODE_KEY"
    }

    private val viewModel by viewModel<GDPRCompleteViewModel>()

    private var mode: Mode? = null

    private val args by navArgs<GDPRCompleteFragmentArgs>()

    private lateinit var binding: FragmentGdprCompleteBinding

    private fun initView() {
        mode = args.mode
        val email: String = args.email ?: ""

        // Any mode other than REQUEST or DELETE, including NONE, gets the withdraw-consent title.
        binding.toolbar.title = when (mode) {

            Mode.REQUEST -> getLocalizedString(R.string.p66_custom_archive_account)
            Mode.DELETE -> getLocalizedString(R.string.p66_custom_delete_account)
            else -> getLocalizedString(R.string.p66_custom_withdraw_consent)
        }
        // The non-null assertion throws if no mode was supplied.
        viewModel.formatStrings(email, mode!!)
        binding.continueBttn.setOnClickListener {
            doAfterComplete()
        }
    }

    private fun goToSplashScreen() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.splash_default_enter_anim)
            .setExitAnim(R.anim.splash_default_exit_anim)
            .setPopEnterAnim(R.anim.splash_default_pop_enter_anim)
            .setPopExitAnim(R.anim.splash_default_pop_exit_anim)
            .build()
        // Leaves by deep link to the tutorial screen's sign-out route rather than popping the back
        // stack, with the splash animations applied.
        findNavController().navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"), navOptions)
    }

    private fun setStrings(completedText: String?) {
        binding.textViewCompleted.text = completedText
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key literal matches MODE_KEY, so the restore in onCreateView reads the same entry.
        outState.putSerializable("MODE_KEY", mode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        if (savedInstanceState != null) {
            mode = savedInstanceState.getSerializable("MODE_KEY") as Mode?
        }

        binding = FragmentGdprCompleteBinding.inflate(inflater, container, false)

        binding.setLifecycleOwner(viewLifecycleOwner)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        binding.toolbar.setNavigationOnClickListener { doAfterComplete() }
        // Subscribed after initView, so the confirmation event is requested with the mode already
        // read from the arguments.
        receive(viewModel.onConfirmEvent(mode)) {
            when (it.status) {
                Status.SUCCESS -> onSuccess()
                Status.ERROR -> onError(it.message)
                // Only LOADING shows progress; SUCCESS and ERROR both hide it again.
                Status.LOADING -> binding.progress.show()
                else -> {}
            }
        }
        receive(viewModel.completeTextLiveData) {
            setStrings(it.first)
        }
        receive(viewModel.logoutClickEvent){
            goToSplashScreen()
        }
    }

    /**
     * REQUEST only closes this screen, while DELETE and WITHDRAW_CONSENT ask the view model to log
     * out, which later arrives as logoutClickEvent; NONE or null does nothing.
     */
    private fun doAfterComplete() {
        when (mode) {
            Mode.REQUEST -> closeFragment()
            Mode.DELETE, Mode.WITHDRAW_CONSENT -> viewModel.logout()
            else -> {}
        }
    }


    /**
     * The logo, text and continue button are revealed only once the confirmation succeeds.
     */
    private fun onSuccess() {
        binding.progress.hide()
        binding.ivLogo.visibility = View.VISIBLE
        binding.textViewCompleted.visibility = View.VISIBLE
        binding.continueBttn.visibility = View.VISIBLE
    }

    private fun onError(msg: String?) {
        binding.progress.hide()
        // The screen closes on any error, and a dialog appears only when a message is present.
        closeFragment()
        if (msg != null) {
            showInfoDialog(msg)
        }
    }
}
