/*
 * Collects the address, city, state, zip code and birthday for a signup survey and sends them to
 * the view model's editProfile. View-model events drive the screen: errors open an info dialog,
 * and the main-fragment event restarts the host activity, as do skip, back and the toolbar's
 * navigation button. Tapping the state field asks the view model for input items, and a chooser
 * opens once those arrive. The zip code and birthday fields have their own dialogs, which write
 * their results back into the bound text fields that Send reads when it is clicked.
 */
package com.p97.authui.mapco.signup.survey

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.authui.R
import com.p97.authui.databinding.DialogNumericBinding
import com.p97.authui.databinding.FragmentMapcoSurveyBinding
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.localized
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

open class MapcoSurveyFragment : BaseFragment(), LiveDataReceiver {

    lateinit var binding: FragmentMapcoSurveyBinding
    val viewModel: MapcoSurveyViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMapcoSurveyBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        receive(viewModel.errorEvent) { showInfoDialog(it) }
        receive(viewModel.goToMainFragmentEvent) { goToHome() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner) {
            showInfoDialog(it)
        }

        binding.materialtoolbar.setNavigationOnClickListener { goToHome() }

        binding.btnSkip.setOnClickListener { goToHome() }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        // While it is active, back restarts the activity instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            goToHome()
        }

        binding.etBirthday.setOnClickListener {
            // The picker opens at 1 January 1990 because its month argument is zero-based, which
            // is also why monthOfYear + 1 is used. Picking 5 March 2001 gives "2001-03-05" after
            // zero-padding.
            DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    binding.etBirthday.setText(
                        "$year-${String.format(Locale.getDefault(), format = "%02d", monthOfYear + 1)}" + "-${
                            String.format(Locale.getDefault(), format = "%02d", dayOfMonth)
                        }"
                    )
                },
                1990,
                0,
                1
            ).show()
        }
        binding.etZipCode.setOnClickListener { showZipCodeDialog() }

        // This click only requests the items. The dialog opens later from userInputEvent, and only
        // when an item with nameKey "state" is present.
        binding.etState.setOnClickListener { viewModel.userInput() }

        receive(viewModel.userInputEvent) {
            it.firstOrNull { data -> data.nameKey == "state" }?.let { stateUI ->
                showStateChooserDialog(stateUI)
            }
        }

        binding.btnSend.setOnClickListener {
            viewModel.editProfile(
                binding.etAddress.text.toString(),
                binding.etCity.text.toString(),
                binding.etState.text.toString(),
                binding.etZipCode.text.toString(),
                binding.etBirthday.text.toString()
            )
            KeyboardUtils.hideSoftKeyboard(requireActivity())
        }
    }

    // Restarts the host activity with its original intent
    private fun goToHome() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // The intent is read before finish() so the same activity can be launched again with its
        // original intent.
        val intent = requireActivity().intent
        requireActivity().finish()
        startActivity(intent)
    }

    open fun openVerifyFragment() {
        navController.navigate(
            R.id.action_updatePhoneFragment_to_verifyPhoneFragment
        )
    }

    private fun showZipCodeDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it)
            val dialogBinding = DialogNumericBinding.inflate(layoutInflater, null, false)
            val textInputEditText = dialogBinding.text
            // The length filter is appended to the existing filters rather than replacing them,
            // which caps input at 5 characters.
            textInputEditText.filters = dialogBinding.text.filters + InputFilter.LengthFilter(5)
            dialogBinding.text.inputType = InputType.TYPE_CLASS_NUMBER
            dialogBinding.executePendingBindings()
            builder.setView(dialogBinding.root)

            builder.setTitle(localized(R.string.map_survey_zip_code_item))
            // The positive button is given no listener here and is rewired in the show listener,
            // so the dialog stays open when the input is invalid.
            builder.setPositiveButton(localized(R.string.map_ok_bttn), null)
            builder.setNegativeButton(localized(R.string.map_cancel_bttn), null)
            val dialog = builder.create()
            dialog.setOnShowListener {
                dialogBinding.text.setText(binding.etZipCode.text.toString())
                dialogBinding.text.setSelection(dialogBinding.text.length())
                showSoftKeyboard(textInputEditText)
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                button.setOnClickListener {
                    // Input of 1 to 4 digits shows an error. Both 0 and 5 digits are accepted, so
                    // an empty entry clears the zip code.
                    if (dialogBinding.text.length() in 1..4) {
                        dialogBinding.textLayout.error =
                            localized(R.string.map_enter_valid_zip_code)
                    } else {
                        binding.etZipCode.setText(dialogBinding.text.text.toString())
                        dialog.dismiss()
                    }
                }
            }

            dialog.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            )
            dialog.show()
        }
    }

    private fun showStateChooserDialog(value: UserInputItem) {
        context?.let {
            val builder = AlertDialog.Builder(it)
            val values = value.dropDownValues.values.toTypedArray()
            // indexOf returns -1 when the field's current text is not one of the displayed values,
            // and then no item is checked.
            var which = values.indexOf(binding.etState.text.toString())
            builder.setSingleChoiceItems(values, which) { _, i -> which = i }

            builder.setTitle(value.displayName)
            builder.setPositiveButton(localized(R.string.map_ok_bttn)) { _, _ ->
                if (which < 0) return@setPositiveButton
                val item = values[which]
                // The chosen display value is mapped back to its key, and the key is what the
                // field stores. If several entries share a value, the first match wins.
                val code = value.dropDownValues.entries.first { card -> card.value == item }.key
                binding.etState.setText(code)
            }
            builder.setNegativeButton(localized(R.string.map_cancel_bttn), null)

            val dialog = builder.create()
            dialog.show()
        }
    }

    fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view takes focus before showSoftInput so the keyboard attaches to it.
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
