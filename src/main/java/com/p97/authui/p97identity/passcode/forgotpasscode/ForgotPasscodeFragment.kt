/*
 * Shows the forgot-passcode screen as a full-screen, transparent, untitled dialog whose layout is
 * data-bound to a Koin-supplied view model. The toolbar's back button goes to the view model, and
 * the fragment reacts to the view model's finish signal: true restarts the host activity, false
 * pops the navigation back stack.
 */
package com.p97.authui.p97identity.passcode.forgotpasscode

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.navigation.fragment.findNavController
import com.p97.authui.databinding.FragmentForgotPasscodeBinding
import com.p97.base.ui.dialog.BaseDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasscodeFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentForgotPasscodeBinding
    private val viewModel: ForgotPasscodeViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(width, height)
        // The window feature must be requested before setContentView, because Android rejects
        // feature requests once content is set; the transparent background and MATCH_PARENT size
        // let the fragment's own layout fill the screen.
        val dialog = Dialog(requireContext())
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setContentView(layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(width, height)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bindings in the layout update only while the view
        // is alive.
        binding = FragmentForgotPasscodeBinding.inflate(inflater, container, false).apply {
            viewModel = this@ForgotPasscodeFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            toolbar.setNavigationOnClickListener { this@ForgotPasscodeFragment.viewModel.onBackPressed() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed.
        viewModel.finishAction.observe(viewLifecycleOwner) {
            if (it) {
                // Restart the hosting activity with its original intent
                val intent = activity?.intent
                // The intent is read before finish so the new instance is launched with the same
                // intent.
                activity?.finish()
                startActivity(intent!!)
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
