package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe

class StillNoCodeFragment : Fragment() {

    /**
     * These view references stay null until onViewCreated fills them, so every use goes through a
     * safe call.
     */
    private var iHaveMyCodeButton: Button? = null
    private var chatSupportButton: Button? = null
    private var useDifferentNumberText: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_still_no_code, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If an id is missing from the layout, the field stays null and its initializer attaches
        // no listener.
        useDifferentNumberText = view.findViewById(R.id.useDifferentNumberText)
        iHaveMyCodeButton = view.findViewById(R.id.iHaveMyCode)
        chatSupportButton = view.findViewById(R.id.chatSupportButton)

        initializeUseDifferentNumberText()
        initializeIHaveMyCodeButton()
        initializeChatSupportButton()
    }

    private fun initializeUseDifferentNumberText() {
        useDifferentNumberText?.setOnClickListener {
            // Uses the action defined in StillNoCodeFragmentDirections, passed through the
            // navigateSafe helper instead of calling the NavController directly.
            navigateSafe(
                StillNoCodeFragmentDirections.skipMcoSdkUiActionSkipMcoSdkUiStillnocodefragmentToSkipMcoSdkUiNewaccountphoneverificationfragment()
            )
        }
    }

    private fun initializeIHaveMyCodeButton() {
        iHaveMyCodeButton?.setOnClickListener {
            // Pops this fragment and shows whatever destination was below it on the back stack,
            // without creating a new destination.
            findNavController().popBackStack()
        }
    }

    private fun initializeChatSupportButton() {
        chatSupportButton?.setOnClickListener {
            // TODO: Implement chat support
            Toast.makeText(context, "IMPLEMENT", Toast.LENGTH_SHORT).show()
        }
    }
}
