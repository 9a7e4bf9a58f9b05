/*
 * Asks the user to confirm leaving the order progress screen, reusing the continue-shopping alert
 * layout and replacing its texts in code. After inflation, onViewCreated looks up four views and
 * then sets each text and click handler, so every initializer relies on those lookups having run
 * first.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings

class DismissOrderAheadConfirmationAlert : SemiTransparentFragment() {
  private var cancelOrderButton: Button? = null
  private var resumeShoppingButton: Button? = null
  private var exitProgramText: TextView? = null
  private var areYouSureText: TextView? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val view = inflater.inflate(R.layout.fragment_continue_shopping_alert, container, false)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    cancelOrderButton = view.findViewById(R.id.cancelOrderButton)
    resumeShoppingButton = view.findViewById(R.id.resumeShoppingButton)
    exitProgramText = view.findViewById(R.id.exitProgramText)
    areYouSureText = view.findViewById(R.id.areYouSureText)

    initializeExitProgramText()
    initializeAreYouSureText()
    initializeCancelOrderButton()
    initializeContinueShoppingButton()
  }

  private fun initializeExitProgramText() {
    exitProgramText?.text =
        getString(R.string.skip_mco_exit_program, SkipSDKSettings.config.introType.programName)
  }

  private fun initializeAreYouSureText() {
    areYouSureText?.text =
        getString(R.string.skip_mco_are_you_sure_you_want_to_leave_the_order_progress_screen)
  }

  /**
   * The button gets the same exit-program text as exitProgramText, and its click calls exitSkip
   * with true, where the continue-shopping alert passes false; no maps check is made here.
   */
  private fun initializeCancelOrderButton() {
    cancelOrderButton?.text =
        getString(R.string.skip_mco_exit_program, SkipSDKSettings.config.introType.programName)
    cancelOrderButton?.setOnClickListener {
      SkipUISDK.exitSkip(true)
    }
  }

  /**
   * Relabels the resume button with the track-progress text; tapping it only dismisses the alert
   * and leaves the screen beneath as it was.
   */
  private fun initializeContinueShoppingButton() {
    resumeShoppingButton?.text = getString(R.string.skip_mco_track_progress)
    resumeShoppingButton?.setOnClickListener {
      dismiss()
    }
  }
}
