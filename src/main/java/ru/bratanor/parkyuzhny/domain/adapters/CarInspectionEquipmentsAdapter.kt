package ru.bratanor.parkyuzhny.domain.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionEquipmentItem
import ru.bratanor.parkyuzhny.databinding.ItemCarInspectionEquipmentItemBinding
import ru.bratanor.parkyuzhny.databinding.ItemCarInspectionEquipmentTitleBinding
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionEquipmentType

private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_ITEM = 1

/**
 * Equipment groups and their items: a Title row per group, then an Item row per item with its
 * name, was (status) and is (status_after). When editable, a tap on the is column asks listener to
 * flip the item: setAbsent when it is present now, setPresent otherwise. The adapter does not
 * change the item itself.
 */
class CarInspectionEquipmentsAdapter(
    private val listener: CarInspectionEquipmentsItemListener,
    private val editable: Boolean
) : ListAdapter<CarInspectionEquipmentType, RecyclerView.ViewHolder>(
    CarInspectionEquipmentsDiffCallback
) {

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CarInspectionEquipmentType.Title -> VIEW_TYPE_TITLE
            is CarInspectionEquipmentType.Item -> VIEW_TYPE_ITEM
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            TitleViewHolder(ItemCarInspectionEquipmentTitleBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ItemCarInspectionEquipmentItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = getItem(position)) {
            is CarInspectionEquipmentType.Title ->
                (holder as TitleViewHolder).binding.titleText.text = row.group_name ?: ""
            is CarInspectionEquipmentType.Item -> bindItem(holder as ItemViewHolder, row.item)
        }
    }

    private fun bindItem(holder: ItemViewHolder, item: CarInspectionEquipmentItem) {
        val binding = holder.binding
        val context = binding.root.context
        // null counts as absent, in the text and in the tap below.
        fun statusText(status: Boolean?) = context.getString(
            if (status == true) {
                R.string.wizard_equipment_present
            } else {
                R.string.wizard_equipment_absent
            }
        )
        binding.nameText.text = item.name ?: ""
        binding.wasText.text = statusText(item.status)
        binding.isText.text = statusText(item.status_after)
        if (editable) {
            binding.isText.setOnClickListener {
                // The position is read at tap time, so rows moved since binding report where they
                // are now.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (item.status_after == true) {
                    listener.setAbsent(item, position)
                } else {
                    listener.setPresent(item, position)
                }
            }
        } else {
            binding.isText.setOnClickListener(null)
            binding.isText.isClickable = false
        }
    }

    private class TitleViewHolder(val binding: ItemCarInspectionEquipmentTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ItemViewHolder(val binding: ItemCarInspectionEquipmentItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}

class CarInspectionEquipmentsItemListener(
    val setPresent: (item: CarInspectionEquipmentItem, position: Int) -> Unit,
    val setAbsent: (item: CarInspectionEquipmentItem, position: Int) -> Unit
)

private object CarInspectionEquipmentsDiffCallback :
    DiffUtil.ItemCallback<CarInspectionEquipmentType>() {
    override fun areItemsTheSame(
        oldItem: CarInspectionEquipmentType,
        newItem: CarInspectionEquipmentType
    ) = oldItem === newItem

    // The rows are data classes, so equals compares their contents.
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: CarInspectionEquipmentType,
        newItem: CarInspectionEquipmentType
    ) = oldItem == newItem
}
