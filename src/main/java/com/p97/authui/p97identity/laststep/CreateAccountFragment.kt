/*
 * Builds the account-details form at run time from the step in the navigation arguments.
 * onViewCreated inflates one input field per required key, then per optional key, and records each
 * field by key name. Next trims every field and asks the view model for the first required key
 * left empty. It then either marks that field with an error or submits the non-empty values.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCreateAccountBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Shows one text field for each key of the set_user_input_fields step and sends what is typed. */
class CreateAccountFragment : P97IdentityBaseFragment<CreateAccountViewModel, FragmentP97idCreateAccountBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_create_account
    override val viewModel: CreateAccountViewModel by viewModel()

    private val args: CreateAccountFragmentArgs by navArgs()

    /**
     * Key name to field binding, in insertion order. A name repeated across the key lists keeps
     * only its last field here, though both views are added.
     */
    private val fields = mutableMapOf<String, AuthInputFieldItemBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        // Clearing the container and the map first keeps the fields from doubling when the view is
        // rebuilt while this fragment instance and its map survive.
        viewBinding.linearlayoutFields.removeAllViews()
        fields.clear()
        val keys = args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty()
        keys.forEach { key ->
            val field = AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false)
            // Uses the key's localization key for the hint, and falls back to the raw key name
            // when it has none.
            field.inputLayoutField.hint = (key.localizationKey ?: key.name).getLocalizedString()
            field.inputLayoutField.tag = key.name
            viewBinding.linearlayoutFields.addView(field.root)
            fields[key.name] = field
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Values are trimmed, so a field holding only spaces counts as empty both for the
            // required check and for the filter on submit.
            val values = fields.mapValues { it.value.inputField.text.toString().trim() }
            val missing = viewModel.firstMissing(args.sessionStep.requiredKeyNames.orEmpty(), values)
            if (missing != null) {
                // Only the first missing key is marked per tap. With first and last names both
                // required and empty, only the first-name field shows the error.
                fields[missing.name]?.inputLayoutField?.error = getLocalizedString(R.string.map_empty_field_label)
            } else {
                // Empty optional fields are dropped, so the request carries only the keys the user
                // actually filled.
                viewModel.submit(navController, values.filterValues { it.isNotEmpty() })
            }
        }
    }
}
