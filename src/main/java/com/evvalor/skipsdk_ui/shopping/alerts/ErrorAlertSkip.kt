/*
 * Shows an error as a bottom sheet whose title, message lines and button label come from the
 * navigation argument's error object. onViewCreated looks up the four views and then hands off to
 * one setup method, chosen by the error's runtime type. The button only dismisses the sheet.
 * onDismiss then asks SkipUISDK to exit when the shouldExitSDK flag is set.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.helpers.hide

import model.GeneralSkipError
import model.NetworkSkipError
import model.ResponseErrorError
import model.ResponseErrorHelpPath
import model.ResponseErrorMessage
import model.ResponseErrorWithCode
import model.ResponseErrorWithCodeAndMessage

class ErrorAlertSkip : BottomSheetDialogFragment() {

    /**
     * Read lazily from the fragment's arguments through ErrorAlertSkipArgs.fromBundle the first
     * time it is accessed.
     */
    private val args: ErrorAlertSkipArgs by navArgs()

    /**
     * These view references are set in onViewCreated, and every use goes through ?., so a call
     * made before that does nothing instead of throwing.
     */
    private var errorTitle: TextView? = null
    private var errorMessage1: TextView? = null
    private var errorMessage2: TextView? = null
    private var errorButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_error_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.errorTitle = view.findViewById(R.id.errorTitle)
        this.errorMessage1 = view.findViewById(R.id.errorMessage1)
        this.errorMessage2 = view.findViewById(R.id.errorMessage2)
        this.errorButton = view.findViewById(R.id.errorButton)

        // The when is used as a statement, so an error of any other SkipError subtype matches no
        // branch and the sheet keeps the layout's own texts.
        when (args.error) {
            is GeneralSkipError -> {
                setupForGeneralError(args.error as GeneralSkipError)
            }
            is NetworkSkipError -> {
                setupForNetworkError(args.error as NetworkSkipError)
            }
        }

        errorButton?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * General errors fill all four views, with the instructions going into errorMessage2 as a
     * second line.
     */
    private fun setupForGeneralError(error: GeneralSkipError) {
        errorTitle?.text = error.title
        errorMessage1?.text = error.message
        errorMessage2?.text = error.instructions
        errorButton?.text = error.button
    }

    private fun setupForNetworkError(error: NetworkSkipError) {
        // Title and button label come from the NetworkSkipError itself, and only the message text
        // comes from the nested response error. Only ResponseErrorHelpPath keeps errorMessage2,
        // filling it with its help text. The other four types hide it. If the nested error matches
        // none of these types, nothing on the sheet is changed.
        when (error.error) {
            is ResponseErrorWithCodeAndMessage -> {
                val errorData = error.error as ResponseErrorWithCodeAndMessage
                errorTitle?.text = error.title
                errorMessage1?.text = errorData.message
                errorMessage2?.hide()
                errorButton?.text = error.button
            }
            is ResponseErrorError -> {
                val errorData = error.error as ResponseErrorError
                errorTitle?.text = error.title
                errorMessage1?.text = errorData.message
                errorMessage2?.hide()
                errorButton?.text = error.button
            }
            is ResponseErrorMessage -> {
                val errorData = error.error as ResponseErrorMessage
                errorTitle?.text = error.title
                errorMessage1?.text = errorData.message
                errorMessage2?.hide()
                errorButton?.text = error.button
            }
            is ResponseErrorWithCode -> {
                val errorData = error.error as ResponseErrorWithCode
                errorTitle?.text = error.title
                errorMessage1?.text = errorData.message
                errorMessage2?.hide()
                errorButton?.text = error.button
            }
            is ResponseErrorHelpPath -> {
                val errorData = error.error as ResponseErrorHelpPath
                errorTitle?.text = error.title
                errorMessage1?.text = errorData.message
                errorMessage2?.text = errorData.help
                errorButton?.text = error.button
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the sheet is dismissed, so the SDK exits only once the user has closed the
        // alert, not when the activity is being recreated.
        if (args.shouldExitSDK) {
            SkipUISDK.exitSkip(false)
        }
    }
}
