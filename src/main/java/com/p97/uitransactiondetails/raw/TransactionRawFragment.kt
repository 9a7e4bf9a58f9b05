/*
 * Shows a transaction's raw text, passed in through navigation arguments, in a full-screen dialog
 * with a white background. The dialog framework calls onCreateDialog first to build a title-less
 * window. It then calls onCreateView, which inflates the binding, wires the toolbar back button to
 * pop this destination and fills the text view with the argument.
 */
package com.p97.uitransactiondetails.raw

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
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.dialog.BaseDialogFragment
import com.p97.uitransactiondetails.databinding.FragmentTransactionRawBinding

class TransactionRawFragment : BaseDialogFragment() {


    // binding
    private lateinit var binding: FragmentTransactionRawBinding

    // safe args
    private val args by navArgs<TransactionRawFragmentArgs>()

    // **********************************************************************************************
    // LIFECYCLE
    // **********************************************************************************************

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Placeholder content for the window, sized to fill its parent so the window starts at
        // full size.
        val layout = RelativeLayout(activity)
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )


        val dialog = Dialog(requireContext()).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // requestFeature has to run before setContentView on the next line, because Android
            // rejects feature requests once content has been set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setContentView(layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            // Without this next line the layout will not fit the screen width
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransactionRawBinding.inflate(inflater, container, false)

        binding.materialtoolbar.setNavigationOnClickListener {
            // Popping the back stack dismisses this dialog destination and returns to the screen
            // that opened it.
            findNavController().popBackStack()
        }

        // The raw string is shown exactly as passed, with no formatting.
        binding.textViewContent.text = args.transactionRaw
        return binding.root
    }
}
