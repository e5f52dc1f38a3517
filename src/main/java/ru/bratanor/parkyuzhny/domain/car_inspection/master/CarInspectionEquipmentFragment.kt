/*
 * Shows the inspection's equipment rows from the shared view model. In an editable inspection a
 * tap changes an item's status_after; in a read-only one that can be approved, the user can raise
 * a disagreement. Prev and Next move through the parent wizard's child back stack, and
 * viewModel.currentViewStack is changed in step with it each time. The parent must be
 * CarInspectionFragment, which supplies the view model in onCreate.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionEquipmentItem
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionEquipmentBinding
import ru.bratanor.parkyuzhny.domain.adapters.CarInspectionEquipmentsAdapter
import ru.bratanor.parkyuzhny.domain.adapters.CarInspectionEquipmentsItemListener
import ru.bratanor.parkyuzhny.utils.showYesNoDialog

/** The wizard's equipment step: each item as it was and as it is, set in a new inspection. */
class CarInspectionEquipmentFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionEquipmentBinding
    private lateinit var viewModel: CarInspectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the parent is anything other than CarInspectionFragment; it runs
        // before onCreateView, which needs viewModel.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionEquipmentBinding.inflate(inflater, container, false)
        // Each lambda writes status_after on the item object in place and redraws only that row by
        // position; the list is not submitted again.
        fun setStatus(status: Boolean) = { item: CarInspectionEquipmentItem, position: Int ->
            item.status_after = status
            binding.equipmentsRecycler.adapter!!.notifyItemChanged(position)
        }
        val adapter = CarInspectionEquipmentsAdapter(
            CarInspectionEquipmentsItemListener(setStatus(true), setStatus(false)),
            viewModel.isEditable
        )
        binding.equipmentsRecycler.layoutManager = LinearLayoutManager(context)
        binding.equipmentsRecycler.adapter = adapter
        val rows = viewModel.equipmentRows()
        adapter.submitList(rows)
        // An empty list shows the message container instead of rows.
        binding.messageContainer.isVisible = rows.isEmpty()
        binding.infoText.text = getString(R.string.car_inspection_equipment_empty)
        // Disagree appears only when the inspection is read-only and approval is allowed;
        // confirming it calls disagree with null.
        binding.disagreeButton.isVisible = !viewModel.isEditable && viewModel.canApprove
        binding.disagreeButton.setOnClickListener {
            requireContext().showYesNoDialog(
                message = getString(R.string.f_car_inspection_disagree_equipment),
                positiveAction = { viewModel.disagree(null) },
                negativeAction = {},
                dismissAction = {}
            )
        }
        binding.prevButton.setOnClickListener {
            val parentMasterFragment = parentFragment as? CarInspectionFragment ?: return@setOnClickListener
            // The view stack and the fragment back stack are popped together, so the parent's
            // record of the current step matches the fragment on screen.
            viewModel.currentViewStack.removeLast()
            parentMasterFragment.childFragmentManager.popBackStack()
            // Clearing the flag makes a later visit through the normal flow go forward to the
            // results instead of popping.
            viewModel.goGeneralResults = false
        }
        binding.nextButton.setOnClickListener {
            val parentMasterFragment = parentFragment as? CarInspectionFragment ?: return@setOnClickListener
            val childFragmentManager = parentMasterFragment.childFragmentManager
            // Opened from the general results: Next returns there.
            if (viewModel.goGeneralResults) {
                viewModel.goGeneralResults = false
                viewModel.currentViewStack.removeLast()
                childFragmentManager.popBackStack()
                return@setOnClickListener
            }
            // Otherwise the results step is pushed onto both stacks; addToBackStack lets a pop
            // bring this step back.
            viewModel.currentViewStack.add(CarInspectionView.GENERAL_RESULTS)
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_right
                )
                .replace(
                    parentMasterFragment.binding.container.id,
                    CarInspectionGeneralResultsFragment.newInstance(),
                    CarInspectionGeneralResultsFragment.generalResultsFragmentName
                )
                .addToBackStack(null)
                .commit()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = CarInspectionEquipmentFragment().apply {
            // The Bundle is empty because the step takes all its data from the shared view model.
            arguments = Bundle()
        }
    }
}
