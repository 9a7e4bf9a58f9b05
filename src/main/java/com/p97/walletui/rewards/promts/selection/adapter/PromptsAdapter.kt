/*
 * Shows reward prompts in a RecyclerView, inflating one data-bound row per prompt and giving it
 * that prompt. New lists go through submitList, which stores them in items for binding and passes
 * them to ListAdapter, which diffs them by rewardId and equality.
 */
package com.p97.walletui.rewards.promts.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.walletui.databinding.ListitemPromptBinding

class PromptsAdapter(var items: List<RewardPrompt>) :
    ListAdapter<RewardPrompt, PromptsAdapter.ViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<RewardPrompt>() {
            // Rows with the same rewardId count as one item, so a changed prompt is updated in
            // place instead of removed and re-added.
            override fun areItemsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt): Boolean {
                return oldItem.rewardId == newItem.rewardId
            }

            override fun areContentsTheSame(oldItem: RewardPrompt, newItem: RewardPrompt): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ViewHolder(val binding: ListitemPromptBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RewardPrompt) {
            binding.prompt = item
            // Applies the binding now, so the row shows this prompt right away.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListitemPromptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun submitList(list: List<RewardPrompt>?) {
        // A null list becomes empty, so onBindViewHolder always has a list to read.
        items = list ?: emptyList()
        super.submitList(list)
    }
}
