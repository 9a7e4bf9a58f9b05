/*
 * Shows the offer filters full screen in a sheet that slides up from the bottom, with the layout
 * bound to the injected filter view model. Reset clears the filters through that view model. Every
 * close action only sets the sheet state to hidden, and the sheet callback dismisses the dialog
 * once that state is reached. The binding is created in onCreateView and must exist before
 * onViewCreated wires the listeners.
 */
package com.p97.phillips.ui.offers.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.base.ui.dialog.BaseDialogFragment
import com.p97.phillips.R
import com.p97.phillips.databinding.BottomsheetdialogfragmentOffersfilterBinding
import org.koin.android.ext.android.inject

class BottomSheetDialogFragmentOffersFilter : BaseDialogFragment() {
    private val viewModel: OfferFiltersViewModel by inject()

    lateinit var binding: BottomsheetdialogfragmentOffersfilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's own frame, so the inflated layout draws all of the
        // visible sheet.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so it can be sized here; filling the screen lets
        // rootView receive taps around the sheet.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomsheetdialogfragmentOffersfilterBinding.inflate(inflater, container, false)
        // Tying bindings to the view lifecycle stops LiveData updates from reaching views after
        // they are destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonReset.setOnClickListener { viewModel.resetFilter() }

        // BottomSheetBehavior.from throws unless linearlayoutContent's layout params carry a
        // bottom sheet behavior.
        BottomSheetBehavior.from(binding.linearlayoutContent).apply {
            // The close handlers below set STATE_HIDDEN, which the behavior only accepts when
            // hideable is true.
            isHideable = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dismissing only at the hidden state lets the slide-down animation finish
                    // first.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dialog?.dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The offset is 1 when expanded and 0 when collapsed, so a sheet halfway open
                    // gives the app bar an alpha of 0.5.
                    binding.appBarLayout.alpha = slideOffset
                }
            })

            binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)
            // These three handlers only start the hide animation, and onStateChanged does the
            // dismiss.
            binding.materialtoolbar.setNavigationOnClickListener { state = BottomSheetBehavior.STATE_HIDDEN }
            binding.rootView.setOnClickListener { state = BottomSheetBehavior.STATE_HIDDEN }
            binding.buttonDone.setOnClickListener { state = BottomSheetBehavior.STATE_HIDDEN }
        }
    }
}
