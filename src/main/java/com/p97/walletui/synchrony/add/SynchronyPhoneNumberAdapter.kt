/*
 * Shows PhoneSelection items in a RecyclerView, binding each row through data binding and
 * reporting taps to the supplied listener. The companion object serves as the diff callback that
 * ListAdapter uses when submitList replaces the list.
 */
package com.p97.walletui.synchrony.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.databinding.ListitemSynchronyPhoneNumberBinding

class SynchronyPhoneNumberAdapter(
    private val phoneListener: PhoneClickListener
) :
    ListAdapter<PhoneSelection, SynchronyPhoneNumberAdapter.PhoneNumberViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberViewHolder {
        val itemViewBinding = ListitemSynchronyPhoneNumberBinding.inflate(
             LayoutInflater.from(parent.context),
             parent,
             false
         )
        return PhoneNumberViewHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
        val phoneNumber: PhoneSelection = getItem(position)
        holder.binding.phoneNumber = phoneNumber
        // The listener is reset on every bind, so a recycled row reports its current item, not the
        // item it showed before.
        holder.binding.root.setOnClickListener {
            phoneListener.onPhoneClick(phoneNumber)
        }
        // Applies the new phoneNumber at once rather than on the next frame, so a recycled row
        // never shows its previous number.
        holder.binding.executePendingBindings()
    }

    companion object : DiffUtil.ItemCallback<PhoneSelection>() {
        override fun areItemsTheSame(oldItem: PhoneSelection, newItem: PhoneSelection): Boolean {
            // Compares by reference, so a new list holding equal but newly built objects counts as
            // removals and insertions rather than updates.
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: PhoneSelection, newItem: PhoneSelection): Boolean {
            // Only contact is compared; items with the same contact are not rebound even if other
            // fields differ.
            return oldItem.contact == newItem.contact
        }
    }

    class PhoneNumberViewHolder(val binding: ListitemSynchronyPhoneNumberBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface PhoneClickListener {
        fun onPhoneClick(phoneNumber: PhoneSelection)
    }
}
