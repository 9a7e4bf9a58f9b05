/*
 * Shows an edit form for a user's first and last name, filled from the navigation arguments, and
 * sends the typed text to PersonalInfoViewModel for validation when the edit menu item is tapped.
 * The fragment only reacts to view-model streams. Loading toggles the progress bar and the edit
 * item, fieldsInputError sets or clears each field's error, editPersonalInfoEvent closes the
 * screen, navigateBackEvent navigates up, and editPersonalInfoErrorEvent shows a dialog. Loading
 * is observed from onCreate, and every other stream from onViewCreated, once the binding exists.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.i18n.utils.localized
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoFragment : MvvmFragment<PersonalInfoViewModel, FragmentPersonalInfoBinding>() {

    override val viewModel: PersonalInfoViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_personal_info
    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel

    /**
     * Lazily parsed from the fragment's arguments, so it is first read in onViewCreated, after the
     * arguments are attached.
     */
    private val args: PersonalInfoFragmentArgs by navArgs()

    override fun onCreate() {
        super.onCreate()
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.viewModel = viewModel
        viewBinding.args = args

        // Back goes through the view model, which answers on navigateBackEvent rather than
        // navigating here directly.
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }

        // Seeds the view model with the passed items before validation can run, so it starts from
        // the arguments rather than an empty state.
        viewModel.setFirstNameInputItem(args.firstName)
        viewModel.setLastNameInputItem(args.lastName)

        receive(viewModel.navigateBackEvent) {
            view.findNavController().navigateUp()
        }

        viewBinding.firstNameEditText.restrictSpecialSymbols()
        viewBinding.lastNameEditText.restrictSpecialSymbols()

        viewBinding.toolbar.menu.findItem(R.id.menuEdit)
            .setOnMenuItemClickListener {
                if (it.itemId == R.id.menuEdit) {
                    // Hides the keyboard first so it does not cover the error text or the dialog
                    // that validation may produce.
                    KeyboardUtils.hideSoftKeyboard(requireActivity())
                    // Passes the current EditText contents, not the argument values, so any edits
                    // the user made are what gets validated.
                    viewModel.validateFields(
                        viewBinding.firstNameEditText.text.toString(),
                        viewBinding.lastNameEditText.text.toString()
                    )
                }
                // Returning true marks the menu click as consumed.
                true
            }

        receive(viewModel.editPersonalInfoEvent) {
            closeFragment()
        }

        // first: first name is valid, second: last name is valid
        receive(viewModel.fieldsInputError) { error ->
            if (error.first) {
                // A valid field turns its error off entirely, which removes any message left from
                // an earlier failed attempt.
                viewBinding.firstNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.firstNameInputLayout.error =
                    localized(R.string.regex_rule_description)
            }

            if (error.second) {
                viewBinding.lastNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.lastNameInputLayout.error =
                    localized(R.string.regex_rule_description)
            }
        }

        receive(viewModel.editPersonalInfoErrorEvent, ::onError)

    }

    /**
     * Hides the edit item while loading, so the form cannot be submitted again until the current
     * result arrives.
     */
    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.toolbar.menu.findItem(R.id.menuEdit)
            .isVisible = !isLoading
    }

    /**
     * A null error is ignored, so no empty dialog appears.
     */
    private fun onError(error: String?) {
        error?.let {
            showInfoDialog(error)
        }
    }
}
