/*
 * Shows a confirmation alert over the shopping flow that either leaves through cancel or returns
 * through resume. onCreateView inflates the layout, and onViewCreated then looks up the three
 * views and wires them, so the initializers depend on those lookups having run first.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.shouldShowMapsFragment

internal class ContinueShoppingAlertFragment : SemiTransparentFragment() {
  /**
   * Held as nullable and filled in onViewCreated; the safe calls in the initializers turn a
   * missing view id into a silent no-op instead of a crash.
   */
  private var cancelOrderButton: Button? = null
  private var resumeShoppingButton: Button? = null
  private var exitProgramText: TextView? = null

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

    initializeExitProgramText()
    initializeCancelOrderButton()
    initializeContinueShoppingButton()
  }

  private fun initializeExitProgramText() {
    exitProgramText?.text =
        getString(R.string.skip_mco_exit_program, SkipSDKSettings.config.introType.programName)
  }

  private fun initializeCancelOrderButton() {
    cancelOrderButton?.setOnClickListener {
      // When the settings say the maps screen is in use, the back stack is popped down to the
      // stores map, which stays on the stack because inclusive is false; otherwise the whole flow
      // is left through exitSkip.
      if (SkipSDKSettings.shouldShowMapsFragment()) {
        findNavController().popBackStack(R.id.storesMapFragmentSkip, false)
      } else {
        SkipUISDK.exitSkip(false)
      }
    }
  }


  private fun initializeContinueShoppingButton() {
    resumeShoppingButton?.setOnClickListener {
      dismiss()
    }
  }
}
