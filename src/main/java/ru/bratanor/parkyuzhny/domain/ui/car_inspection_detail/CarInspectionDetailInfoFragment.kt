/*
 * Shows the read-only summary of one car inspection: header fields, a colored status block,
 * signatures, a defect count and a before/after equipment list. In onCreate it takes the view
 * model from its parent CarInspectionDetailFragment. onCreateView then builds the binding and the
 * equipment list and subscribes to carInspectionDetail. Each successful response with data runs
 * updateUI, which combines the loaded settings data with the list item held in the view model's
 * args. Branches that hide views also show them again, so later updates leave no stale visibility.
 */
package ru.bratanor.parkyuzhny.domain.ui.car_inspection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionSettingsData
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionDetailInfoBinding
import ru.bratanor.parkyuzhny.domain.adapters.CarInspectionEquipmentsAdapter
import ru.bratanor.parkyuzhny.domain.adapters.CarInspectionEquipmentsItemListener
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionEquipmentType
import ru.bratanor.parkyuzhny.utils.getCarName
import ru.bratanor.parkyuzhny.utils.getCarNumber
import ru.bratanor.parkyuzhny.utils.loadImageNetwork
import ru.bratanor.parkyuzhny.utils.timeDayYearText

class CarInspectionDetailInfoFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionDetailInfoBinding
    private lateinit var viewModel: CarInspectionDetailViewModel
    private lateinit var equipmentsAdapter: CarInspectionEquipmentsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException unless the parent is CarInspectionDetailFragment. It must run
        // before onCreateView, because the observer set up there reads viewModel.
        viewModel = (parentFragment as CarInspectionDetailFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionDetailInfoBinding.inflate(inflater, container, false)

        binding.equipmentsRecycler.setHasFixedSize(true)
        binding.equipmentsRecycler.layoutManager = LinearLayoutManager(context)
        // Both listener callbacks do nothing and false is passed, so the list here only displays
        // items.
        equipmentsAdapter = CarInspectionEquipmentsAdapter(
            CarInspectionEquipmentsItemListener({ _, _ ->
            }, { _, _ ->
            }),
            false
        )
        binding.equipmentsRecycler.adapter = equipmentsAdapter

        // The observer uses viewLifecycleOwner, so it stops with this view. It is registered after
        // the binding and adapter exist because updateUI writes to both.
        observeCarInspectionDetailChange()

        return binding.root
    }

    private fun observeCarInspectionDetailChange() {
        viewModel.carInspectionDetail.observe(viewLifecycleOwner, { response ->
            if (response != null && response.success && response.data != null) {
                updateUI(response.data, viewModel.args.item)
            }
        })
    }

    private fun updateUI(data: CarInspectionSettingsData, item: CarInspectionsListItem) {
        binding.carName.text = getCarName(item.car_name)
        binding.carNumber.text = getCarNumber(item.car_name)
        binding.created.text = timeDayYearText(item.date_created)
        binding.submitted.text = timeDayYearText(item.date_committed)
        binding.statusText.text = item.status_text
        // The id is formatted through a string resource rather than shown raw.
        binding.inspectionId.text = getString(R.string.car_inspections_list_item_id, item.id)
        binding.type.text = item.type

        // status_id is compared as a string: "0" gets waiting styling and "1" gets success
        // styling. Any other value, including an unexpected one, falls through to error styling.
        when(item.status_id){
            "0"->{
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_waiting_bg)
                binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_waiting_icon))
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),R.color.car_inspection_general_results_status_waiting))
            }
            "1"->{
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_success_bg)
                binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_success_icon))
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),R.color.car_inspection_general_results_status_success))
            }
            else->{
                binding.statusLayout.background = ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_error_bg)
                binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.car_inspection_general_results_status_error_icon))
                binding.statusText.setTextColor(ContextCompat.getColor(requireContext(),R.color.car_inspection_general_results_status_error))
            }
        }

        // Planned inspections and ones where the user is the respondent show only the respondent's signature
        if (data.onlyRespondentSigns()) {
            binding.userSignImage.isVisible = false
            binding.userSignLabel.isVisible = false
            binding.userName.isVisible = false
            // A missing sign URL is passed on as an empty string instead of null.
            loadImageNetwork(binding.userResponsibleSignImage, data.signs?.user_responsible_sign?:"")
            binding.userResponsibleName.text = data.users?.respondent_fio
        } else {
            binding.userName.isVisible = true
            binding.userSignImage.isVisible = true
            binding.userSignLabel.isVisible = true
            loadImageNetwork(binding.userSignImage, data.signs?.user_sign?:"")
            binding.userName.text = data.users?.user_fio

            loadImageNetwork(binding.userResponsibleSignImage, data.signs?.user_responsible_sign?:"")
            binding.userResponsibleName.text = data.users?.respondent_fio
        }
        // Adds the sizes of the five side lists, counting a null list or null current_defects as
        // 0. For example, 2 back plus 1 top gives 3.
        val defectsCount =
            (data.current_defects?.back?.size ?: 0) + (data.current_defects?.front?.size
                ?: 0) + (data.current_defects?.left?.size ?: 0) + (data.current_defects?.right?.size
                ?: 0) + (data.current_defects?.top?.size ?: 0)
        binding.defectsCountStatusText.text = defectsCount.toString()

        val equipments = data.current_equipment
        // A null or empty map hides the recycler, the title and all three column labels together.
        if (equipments == null || equipments.isEmpty()) {
            binding.equipmentsRecycler.isVisible = false
            binding.equipmentTitle.isVisible = false
            binding.itemLabel.isVisible = false
            binding.wasLabel.isVisible = false
            binding.isLabel.isVisible = false
        } else {
            binding.equipmentsRecycler.isVisible = true
            binding.equipmentTitle.isVisible = true
            binding.itemLabel.isVisible = true
            binding.wasLabel.isVisible = true
            binding.isLabel.isVisible = true
            // Counts items whose status differs from status_after. With three items where one
            // changed, the text shows "1".
            var diffStatus = 0
            val equipmentsList: MutableList<CarInspectionEquipmentType> = mutableListOf()
            // The key is ignored. Each group adds a Title row followed by its Item rows, so a
            // group with null items shows as a title alone. Row order follows the map's iteration
            // order.
            for ((_, value) in equipments) {
                equipmentsList.add(CarInspectionEquipmentType.Title(value.group_name))
                value.items?.let {
                    for (equipmentItem in it) {
                        equipmentsList.add(
                            CarInspectionEquipmentType.Item(equipmentItem)
                        )
                        diffStatus += if (equipmentItem.status != equipmentItem.status_after) 1 else 0
                    }
                }
            }
            binding.equipmentDiffStatusText.text = diffStatus.toString()
            equipmentsAdapter.submitList(
                equipmentsList
            ) {
                // Runs after the list diff is applied. The layout is forced to refresh because
                // setHasFixedSize(true) tells the RecyclerView that adapter changes don't change
                // its size.
                binding.equipmentsRecycler.requestLayout()
                binding.equipmentsRecycler.invalidate()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            CarInspectionDetailInfoFragment().apply {
                // The bundle is empty; the fragment reads no arguments and gets its data through
                // the parent's view model.
                arguments = Bundle()
            }

    }
}
