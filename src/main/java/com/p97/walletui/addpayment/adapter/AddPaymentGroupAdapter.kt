/*
 * Shows a flat RecyclerView list that mixes group headings with supported-funding rows, choosing
 * each row's layout from its ListItem type code. onCreateViewHolder inflates one binding per type.
 * onBindViewHolder casts the holder and the item by that same code. Wallet rows report taps
 * through the optional onItemClick callback, passing along their container view, which carries a
 * transition name. Every holder reads the shared items list at the time of the tap.
 */
package com.p97.walletui.addpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.databinding.ItemSupportedFundingBinding
import com.p97.walletui.databinding.ListitemGroupBinding

internal class AddPaymentGroupAdapter(
    var items: List<ListItem>,
    var onItemClick: ((SupportedFunding, View) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class WalletViewHolder(val binding: ItemSupportedFundingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and looks up the item by adapterPosition when
            // tapped, so a recycled holder reports whichever wallet it is bound to at that moment.
            itemView.setOnClickListener {
                onItemClick?.invoke(
                    (items[adapterPosition] as WalletItem).funding,
                    binding.container
                )
            }
        }

        fun bind(item: WalletItem) {
            binding.funding = item.funding
            // The provider name becomes the container's transition name, and onItemClick receives
            // that same container, so a shared-element transition can match it. Two providers with
            // equal names would get the same transition name.
            ViewCompat.setTransitionName(binding.container, item.funding.fundingProviderName)
            binding.executePendingBindings()
        }
    }


    inner class GroupViewHolder(val binding: ListitemGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The binding is inflated with attachToRoot false because RecyclerView attaches the
            // row itself, while the parent still supplies layout params.
            ListItem.TYPE_WALLET -> WalletViewHolder(
                ItemSupportedFundingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            ListItem.TYPE_GROUP -> GroupViewHolder(
                ListitemGroupBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItemViewType(position).also { type ->
            when (type) {
                ListItem.TYPE_WALLET -> (holder as WalletViewHolder)
                    .bind(items[position] as WalletItem)
                ListItem.TYPE_GROUP -> (holder as GroupViewHolder)
                    .bind(items[position] as GroupItem)
                else -> throw IllegalStateException("unsupported item type")
            }
        }
    }

    /**
     * The var items property already generates setItems(List) on the JVM, so this method needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("replaceItems")
    fun setItems(items: List<ListItem>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    /**
     * This code drives both onCreateViewHolder and onBindViewHolder. Any value other than
     * TYPE_GROUP or TYPE_WALLET makes them throw IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

}
