/*
 * Shows the user's profile as a list of editable fields and routes each edit to a choice dialog, a
 * date picker or another screen. ProfileViewModel loads the data and emits the list, errors and
 * one-shot events. The fragment subscribes to them in onViewCreated and feeds the list into
 * PersonalInfoAdapter. On back it hides the keyboard and clears focus on the visible text rows
 * before asking the view model to save; navigation up happens only in the save callback. The back
 * and field-error handlers dereference layoutManager with !!, so it must be assigned before those
 * events arrive.
 */
package com.p97.uiuserprofile.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentProfileBinding
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import com.p97.userprofile.data.responses.UserInputItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ProfileFragment : MvvmFragment<ProfileViewModel, FragmentProfileBinding>() {

    companion object {
        val format = "yyyy-MM-dd"

        /**
         * Shared by showDateDialog to parse stored values and to format picked dates in the
         * yyyy-MM-dd form, for example 2001-03-09.
         */
        val formatter =
            SimpleDateFormat(format, Locale.ENGLISH)

    }

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val viewModel: ProfileViewModel by viewModel()

    override val layoutRes: Int get() = R.layout.fragment_profile

    private var layoutManager: LinearLayoutManager? = null
    private lateinit var adapter: PersonalInfoAdapter

    override fun onCreate() {
        super.onCreate()
        // Subscribed in onCreate rather than onViewCreated, so the progress view follows the
        // loading state from the fragment's creation.
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }
        // The result arrives later through viewModel.profile, which fills the adapter.
        viewModel.loadProfileData()

        // Each of these event handlers acts only when contentIfNotHandled is non-null.
        receive(viewModel.navigateBackEvent) { event ->
            event.contentIfNotHandled?.let {
                KeyboardUtils.hideSoftKeyboard(requireActivity())

                // Only rows that are on screen have holders to clear. If the list is empty, both
                // positions are -1, so the loop runs once with -1, finds no holder and does
                // nothing.
                for (position in layoutManager!!.findFirstVisibleItemPosition()..layoutManager!!.findLastVisibleItemPosition()) {
                    val holder =
                        viewBinding.itemsList.findViewHolderForAdapterPosition(position)
                    if (holder is PersonalInfoAdapter.TextHolder) {
                        holder.binding.etText.clearFocus()
                    }
                }
                viewModel.updateUserInfo { findNavController().navigateUp() }
            }
        }

        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.itemsList.layoutManager = layoutManager
        adapter = PersonalInfoAdapter(viewModel)
        viewBinding.itemsList.adapter = adapter

        // The handler receives the inputs that were rejected. Each visible text row is matched to
        // an input by comparing its Int tag with fieldId.
        receive(viewModel.fieldsInputError) { userInputs ->
            for (position in layoutManager!!.findFirstVisibleItemPosition()..layoutManager!!.findLastVisibleItemPosition()) {
                val holder =
                    viewBinding.itemsList.findViewHolderForAdapterPosition(position)
                if (holder is PersonalInfoAdapter.TextHolder) {
                    holder.binding.etText.clearFocus()
                    val editText = holder.binding.etText
                    val value = editText.text.toString()
                    // A field stays marked while its text still equals the rejected value
                    if (value == userInputs.find { (editText.tag as? Int) == it.fieldId }?.value) {
                        // A single space turns on the error styling without showing a visible
                        // message. For example, if field 3 was rejected with "abc" and its row
                        // still shows "abc", that row stays marked. Once the text is changed, or
                        // no input matches the row, the error is switched off.
                        holder.binding.textLayout.error = " "
                    } else {
                        holder.binding.textLayout.isErrorEnabled = false
                    }
                }
            }
        }

        receive(viewModel.emailInfoClickEvent) {
            onConsumerServicesClicked()
        }

        receive(viewModel.editProfileErrorEvent) {message ->
            viewBinding.swipeRefresh.isRefreshing = false
            viewBinding.progress.hide()
            showInfoDialog(message)
        }

        receive(viewModel.profile) { profile ->
            adapter.hasStableIds()
            adapter.submitList(profile)
            viewBinding.itemsList.adapter = adapter
            // Every emission replaces the whole list and ends any swipe-refresh in progress.
            viewBinding.swipeRefresh.isRefreshing = false
        }

        receive(viewModel.actionEdit) { event ->
            event.contentIfNotHandled?.let { input ->
                when (input.inputType) {
                    UserInputItem.InputType.Dropdown -> {
                        showChooserDialog(input)
                    }
                    UserInputItem.InputType.Date -> {
                        showDateDialog(input)
                    }
                    UserInputItem.InputType.Numeric -> {
                        when (input.nameKey) {
                            "phone_number" -> onEditPhoneNumber()
                        }
                    }
                    else -> {
                        when (input.nameKey) {
                            "email" -> viewModel.onEmailDescriptionClick()
                            "first_name" -> findNavController().navigateSafe(
                                ProfileFragmentDirections.actionProfileFragmentToPersonalInfoFragment(
                                    viewModel.firstName!!,
                                    viewModel.lastName!!
                                )
                            )
                        }
                    }
                }
            }
        }
        receive(viewModel.callEvent) { event ->
            event.contentIfNotHandled?.let {
                Launcher.makeCall(
                    it,
                    requireActivity()
                )
            }
        }
        receive(viewModel.mailEvent) { event ->
            event.contentIfNotHandled?.let { Launcher.openUrl(it, requireActivity()) }
        }
    }

    private fun onEditPhoneNumber() {
        findNavController().navigateSafe(
            ProfileFragmentDirections.actionProfileFragmentToEditPhoneFragment(
                viewModel.phoneNumber!!
            )
        )
    }

    private fun onConsumerServicesClicked() {
        // The call action sits on the negative button and the help form on the positive one.
        // getButton is called after show() because dialog buttons exist only once the dialog is
        // shown.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.p66_custom_profile_consumer_services_label))
            .setMessage(localized(R.string.p66_custom_profile_consumer_services_description))
            .setNegativeButton(getLocalizedString(R.string.p66_custom_call_bttn)) { dialog, _ ->
                viewModel.makeCallToSupport()
                dialog.dismiss()
            }
            .setPositiveButton(getLocalizedString(R.string.p66_custom_help_form)) { dialog, _ ->
                viewModel.mailToSupport()
                dialog.dismiss()
            }.show().getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showChooserDialog(value: UserInputItem) {
        context?.let { ctx ->
            val builder = AlertDialog.Builder(ctx)
            // dropDownValues maps stored keys to display labels. For example,
            // {"M":"Male","F":"Female"} with value "F" gives items [Male, Female] and preselects
            // index 1.
            val items = value.dropDownValues.values.toTypedArray()
            // This is -1 when the current value has no label, so nothing is checked.
            var targetItem = items.indexOf(value.dropDownValues[value.value])
            builder.setSingleChoiceItems(items, targetItem, DialogInterface.OnClickListener { dialog, which ->  targetItem = which })
            builder.setTitle(value.displayName)
            builder.setPositiveButton(localized(R.string.p66_custom_ok_bttn)) { dialog, which ->
                if (targetItem < 0) return@setPositiveButton
                // The label is mapped back to its key; if two keys share a label, the first one
                // wins.
                val valueTag: String? = value.dropDownValues.entries.first { it.value == items[targetItem] }.key
                viewModel.edit(value, valueTag)
            }
            builder.setNegativeButton(localized(R.string.p66_custom_common_cancel), null)
            val dialog = builder.create()
            dialog.show()
        }
    }

    private fun showDateDialog(value: UserInputItem) {
        val c = Calendar.getInstance()
        val date = try {
            formatter.parse(value.value)
        } catch (throwable: Throwable) {
            // A value that fails to parse opens the picker on today's date.
            Date()
        }
        c.time = date
        val year = c[Calendar.YEAR]
        // Calendar months count from zero, like DatePickerDialog's, so the value is passed through
        // unchanged.
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]

        context?.let {
            val dpd = DatePickerDialog(it, { _, Year, Month, Day ->
                val myCal: Calendar = Calendar.getInstance()
                myCal.set(Calendar.YEAR, Year)
                myCal.set(Calendar.MONTH, Month)
                myCal.set(Calendar.DAY_OF_MONTH, Day)
                val selectedDate = formatter.format(myCal.time)
                viewModel.edit(value, selectedDate)
            }, year, month, day)
            // Capping at the current moment keeps future dates from being chosen.
            dpd.datePicker.maxDate = Calendar.getInstance().timeInMillis
            dpd.show()
        }
    }
}
