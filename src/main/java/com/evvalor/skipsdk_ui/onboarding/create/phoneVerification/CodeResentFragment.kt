/*
 * Shows a screen confirming that a code was resent, letting the user either close it or go to the
 * new-account phone verification destination. onCreateView only inflates the layout. onViewCreated
 * then looks up the two buttons and attaches their click handlers, so the handlers exist only
 * after the view is built.
 */
package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipsdk_ui.helpers.navigateSafe

class CodeResentFragment : SemiTransparentFragment()  {

    /**
     * Nullable because the buttons are found only in onViewCreated. The safe calls below skip
     * setup if a lookup returns null.
     */
    private var okayButton: Button?=null
    private var changeNumberButton:Button?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view: View = inflater.inflate(R.layout.fragment_code_resent, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        okayButton = view.findViewById(R.id.okayButton)

        changeNumberButton = view.findViewById(R.id.changeNumberButton)

        initializeOkayButton()

        initializeChangeNumberButton()
    }

    private fun initializeChangeNumberButton()
    {
        changeNumberButton?.setOnClickListener {
            navigateSafe(
                CodeResentFragmentDirections.actionCoderesentfragmentToNewaccountphoneverificationfragment()
            )
        }
    }

    private fun initializeOkayButton()
    {
        okayButton?.setOnClickListener {
            dismiss()
        }
    }
}
