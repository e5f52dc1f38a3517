/*
 * Shows a list of strings as one-line rows and reports taps by text. submitList feeds the strings
 * through the diff callback below, onCreateViewHolder inflates one row binding per holder, and
 * each bind sets the text and a click handler that hands that text to the wrapper's lambda.
 */
package ru.bratanor.parkyuzhny.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.parkyuzhny.databinding.ItemOneLineListRowBinding

/**
 * A list of one-line rows; a tap on a row passes that row's text to clickListener.
 */
class OneLineListAdapter(private val clickListener: OneLineListAdapterClickListener) :
    ListAdapter<String, OneLineListAdapter.ViewHolder>(OneLineListDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOneLineListRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), clickListener)
    }

    class ViewHolder(private val binding: ItemOneLineListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String, clickListener: OneLineListAdapterClickListener) {
            binding.titleText.text = title
            // The handler is set again on every bind, so a recycled row reports the text it shows
            // now, not the text it first showed.
            binding.root.setOnClickListener { clickListener.onClick(title) }
        }
    }
}

class OneLineListAdapterClickListener(val clickListener: (title: String) -> Unit) {
    fun onClick(title: String) = clickListener(title)
}

private object OneLineListDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Rows are matched by text alone, so a changed text counts as one row removed and another
     * inserted, never as a content change.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
}
