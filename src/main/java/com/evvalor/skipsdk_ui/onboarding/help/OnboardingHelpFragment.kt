/*
 * Shows a help screen on top of the SemiTransparentFragment base. onCreateView inflates the
 * layout, then onViewCreated looks up the cancel text and three buttons and attaches their click
 * listeners. The cancel text dismisses the fragment. All three buttons call the same method, which
 * shows a short toast using the fragment's context.
 */
package com.evvalor.skipsdk_ui.onboarding.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment

class OnboardingHelpFragment : SemiTransparentFragment() {

    private var cancelText: TextView? = null

    private var otherQuestionsButton: Button? = null
    private var existingAccountLoginButton: Button? = null
    private var newAccountSignUpButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_onboarding_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are kept in nullable fields because findViewById returns null when an id is
        // not in the inflated layout. The safe calls below then skip that listener instead of
        // crashing.
        cancelText = view.findViewById(R.id.cancelText)
        otherQuestionsButton = view.findViewById(R.id.otherQuestionsButton)
        existingAccountLoginButton = view.findViewById(R.id.existingAccountLoginButton)
        newAccountSignUpButton = view.findViewById(R.id.newAccountSignupButton)

        // The listeners must be attached after the lookups above. Otherwise the safe calls would
        // find null fields and attach nothing.
        initializeCancelText()
        initializeChatButtons()
    }

    private fun initializeCancelText() {
        cancelText?.setOnClickListener {
            dismiss()
        }
    }

    private fun initializeChatButtons() {
        otherQuestionsButton?.setOnClickListener {
            openSmoochChat()
        }

        existingAccountLoginButton?.setOnClickListener {
            openSmoochChat()
        }

        newAccountSignUpButton?.setOnClickListener {
            openSmoochChat()
        }
    }

    private fun openSmoochChat() {
        Toast.makeText(
            context,
            "Implement Smooch Chat",
            Toast.LENGTH_SHORT
        ).show()
    }
}
