/*
 * Shows a full-screen dialog filled from an AdsParams in its arguments: the headline, the
 * description and the first button's text. Create it through newInstance, because params is read
 * lazily from the bundle under PARAM_KEY, and a missing entry throws on the `!!` the first time
 * onCreateView reads it. The main button reports to the hosting activity through OnClickListener,
 * and the close button only dismisses the dialog.
 */
package com.p97.phillips.ui.appupdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.p97.phillips.R
import com.p97.phillips.databinding.DialogAppApdateBinding
import com.p97.phillips.ui.widgets.interstitial.AdsParams

/**
 * The prompt that a newer version of the app is out: its headline, text and the update button,
 * which the hosting activity (an [OnClickListener]) handles.
 */
class AppUpdateFragmentDialog : DialogFragment() {

    private lateinit var binding: DialogAppApdateBinding

    private val params: AdsParams by lazy {
        requireArguments().getParcelable<AdsParams>(PARAM_KEY)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, so it is called here in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAppApdateBinding.inflate(inflater, container, false)
        binding.tvHeadline.text = params.headline
        binding.tvDescription.text = params.description
        binding.btnCta1.text = params.ctaText1
        // If the activity does not implement OnClickListener, the tap does nothing and the dialog
        // stays open, since this handler never dismisses it.
        binding.btnCta1.setOnClickListener {
            (activity as? OnClickListener)?.onDialogPositiveButtonClicked()
        }
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface OnClickListener {
        fun onDialogPositiveButtonClicked()
    }

    companion object {
        private const val PARAM_KEY = "params"

        fun newInstance(params: AdsParams) = AppUpdateFragmentDialog().apply {
            arguments = Bundle().apply { putParcelable(PARAM_KEY, params) }
        }
    }
}
