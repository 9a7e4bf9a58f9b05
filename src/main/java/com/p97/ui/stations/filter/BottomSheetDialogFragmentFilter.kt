/*
 * Shows the station filter controls in a full-screen, frameless dialog whose content behaves as a
 * hideable bottom sheet, with every control bound to FilterViewModel. onCreate sets the style,
 * onStart stretches the window, onCreateView inflates the binding and attaches the view model, and
 * onViewCreated wires the listeners. Every close action only moves the sheet to STATE_HIDDEN, and
 * the sheet callback then dismisses the dialog. The favourite sort chip is greyed out and made
 * unclickable for users who are not signed in.
 */
package com.p97.ui.stations.filter

import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.base.ui.dialog.BaseDialogFragment
import com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetDialogFragmentFilter : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    /**
     * The window is resized here because it exists only once the dialog starts, so onCreate is too
     * early.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private val viewModel: FilterViewModel by viewModel()
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: BottomsheetdialogfragmentFilterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetdialogfragmentFilterBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update only while the fragment's view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            buttonReset.setOnClickListener {
                // The explicit label is needed because the binding also has a viewModel property,
                // which would otherwise shadow the fragment's.
                this@BottomSheetDialogFragmentFilter.viewModel.resetFilter()
            }

            val behavior = BottomSheetBehavior.from(linearlayoutContent).apply {
                isHideable = true
            }

            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int
                    ) {
                        // Dismissing only once the sheet is fully hidden lets the slide-down
                        // animation finish before the dialog closes.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog?.dismiss()
                        }
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) {
                        // Fades the app bar with the sheet's position, so it is opaque at offset 1
                        // (expanded) and half transparent at 0.5.
                        appBarLayout.alpha = slideOffset
                    }
                })
            materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)

            // One shared listener, so the toolbar icon, the background view and the done button
            // all close the dialog the same way.
            val closeListener = View.OnClickListener {
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            materialtoolbar.setNavigationOnClickListener(closeListener)
            rootView.setOnClickListener(closeListener)
            buttonDone.setOnClickListener(closeListener)
            chipSortByFavorite.setOnCheckedChangeListener { _, isChecked ->
                this@BottomSheetDialogFragmentFilter.viewModel.onSortByFavoriteClick(isChecked)
            }
            // Checked once at view creation, so signing in while the dialog is open does not
            // re-enable the chip.
            if (!this@BottomSheetDialogFragmentFilter.viewModel.isAuthorized()) {
                chipSortByFavorite.run {
                    chipBackgroundColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.bg_chip_disbled_state_list
                        )
                    )
                    chipStrokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.transparent
                        )
                    )
                    // The checked-change listener stays attached, but taps no longer reach it.
                    isClickable = false
                    setTextColor(Color.parseColor("#bfbfbf"))
                }
            }
            ViewCompat.requestApplyInsets(view)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.buttonReset.removeCallbacks(null)
    }
}
