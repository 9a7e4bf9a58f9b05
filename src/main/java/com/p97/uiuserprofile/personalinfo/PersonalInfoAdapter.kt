/*
 * Shows profile fields as a RecyclerView list of editable rows, diffed by item id and value. Each
 * row's input type, focusability, click handling and trailing icon come from the item's input type
 * and name key. Results go back through ItemClickListener: clicks report the whole item, and
 * losing focus reports the edited text with an id parsed from the view tag. The first-name row,
 * the phone row and rows the user may not update cannot take focus, so they are reached only
 * through clicks. The phone row also gets a live formatting watcher that is replaced on every
 * rebind.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Build
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.ListitemProfileBinding
import com.p97.userprofile.data.responses.UserInputItem

internal class PersonalInfoAdapter(
    private val listener: ItemClickListener
) : ListAdapter<UserInputItem, PersonalInfoAdapter.BaseViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows match by id and count as unchanged while value is equal, so a change to any other
         * field alone causes no rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<UserInputItem>() {
            override fun areItemsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: UserInputItem,
                newItem: UserInputItem
            ): Boolean {
                return oldItem.value == newItem.value
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Every view type gets the same holder; listeners set here stay for the holder's whole
        // life and are not reset on rebind.
        val holder = TextHolder.generate(parent)
        holder.binding.setClickListener(listener)
        // Any tag other than "first_name" or "last_name" must hold an integer, as toInt() parses
        // it into the id reported with the text.
        holder.binding.etText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                holder.binding.etText.run {
                    if (tag != "first_name" && tag != "last_name") {
                        listener.onItemChanged(
                            this.text.toString(),
                            tag.toString().toInt()
                        )
                    }
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        with((holder as TextHolder).binding) {
            // Holders are reused, so the watcher left by an earlier phone bind is removed before
            // any setText; otherwise it would keep reformatting a non-phone row.
            holder.phoneWatcher?.let { etText.removeTextChangedListener(it) }
            holder.phoneWatcher = null
            // Set before the type-specific branches; the phone branch sets the text again.
            etText.setText(item.value)

            // Input types not listed here leave etText.inputType as the layout or the previous
            // bind left it.
            if (item.inputType == UserInputItem.InputType.Text
                || item.inputType == UserInputItem.InputType.Textarea
                || item.inputType == UserInputItem.InputType.TextOnly
            ) {
                etText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                        InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            } else if (item.inputType == UserInputItem.InputType.Numeric) {
                etText.inputType = InputType.TYPE_CLASS_NUMBER
            }

            // Focus is turned off for these rows and back on for every other row.
            if (item.nameKey == "phone_number" || item.nameKey == "first_name" || !item.isUserUpdatable) {
                etText.isFocusable = false
                etText.isFocusableInTouchMode = false
            } else {
                etText.isFocusable = true
                etText.isFocusableInTouchMode = true
            }
            // Data binding runs after the manual setup, and its pending bindings are executed at
            // once.
            holder.bind(getItem(position))
            // Icon and description are hidden on every bind so recycled rows don't keep them; only
            // the branches below show them again.
            ivIcon.visibility = View.GONE
            description.visibility = View.GONE
            when (item.nameKey) {
                "first_name" -> {
                    etText.setOnClickListener { listener.onItemClick(item) }
                    ivIcon.setImageResource(R.drawable.endicondrawable_edit)
                    ivIcon.show()
                }
                "email" -> {
                    // Only the description opens the item here; its text is localized HTML,
                    // rendered in compact mode on API 24 and later.
                    etText.isClickable = false
                    description.run {
                        show()
                        setOnClickListener { listener.onItemClick(item) }
                        val txt =
                            getLocalizedString(R.string.p66_custom_profile_consumer_services)
                        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Html.fromHtml(
                                txt,
                                Html.FROM_HTML_MODE_COMPACT
                            )
                        else
                            Html.fromHtml(txt)
                    }
                }
                "phone_number" -> {
                    // The watcher is attached before setText so the value below is formatted as it
                    // is set.
                    etText.inputType = InputType.TYPE_CLASS_PHONE
                    // The formatting watcher is kept on the holder and removed on the next bind.
                    holder.phoneWatcher = PhoneNumberFormattingTextWatcher().also {
                        etText.addTextChangedListener(it)
                    }
                    // Adds "+" when the stored value lacks it, so "15551234567" is set as
                    // "+15551234567" before the watcher formats it.
                    if (item.value.contains('+')) {
                        etText.setText(item.value)
                    } else {
                        etText.setText("+".plus(item.value))
                    }
                    etText.setOnClickListener { listener.onItemClick(item) }
                    ivIcon.setImageResource(R.drawable.ic_arrow_right)
                    ivIcon.show()
                }
                else -> etText.setOnClickListener { listener.onItemClick(item) }
            }
        }
    }

    internal interface ItemClickListener {
        fun onItemChanged(value: String, id: Int)
        fun onItemClick(value: UserInputItem)
    }

    abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: UserInputItem)
    }

    class TextHolder(
        val binding: ListitemProfileBinding
    ) : BaseViewHolder(binding.root) {

        /**
         * Non-null only while this holder is bound to a phone row.
         */
        var phoneWatcher: PhoneNumberFormattingTextWatcher? = null

        companion object {
            /**
             * Inflates without attaching to the parent, since RecyclerView attaches the view
             * itself.
             */
            fun generate(parent: ViewGroup): TextHolder {
                val binding = ListitemProfileBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return TextHolder(binding)
            }
        }

        /**
         * Hands the item to the layout's binding variable and flushes at once, so the views
         * reflect it before onBindViewHolder returns.
         */
        override fun bind(item: UserInputItem) {
            binding.setUserInputValue(item)
            binding.executePendingBindings()
        }
    }
}
