package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionBinding

/**
 * The inspection wizard: its steps are shown one at a time in binding.container, each on the
 * child back stack with its entry in the view model's currentViewStack.
 */
class CarInspectionFragment : Fragment() {

    lateinit var binding: FragmentCarInspectionBinding
    lateinit var viewModel: CarInspectionViewModel

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) openCamera()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = CarInspectionFragmentArgs(
            requireArguments().getBoolean(ARG_IS_NEW),
            requireArguments().getParcelable(ARG_ITEM)!!
        )
        viewModel = ViewModelProvider(this, CarInspectionViewModel.Factory(args))
            .get(CarInspectionViewModel::class.java)
        // Steps restored by super.onCreate take the view model in their own onCreate. Restored
        // after the process ended, the view model has lost the steps: the wizard starts again
        // from the first one once the inspection has loaded.
        super.onCreate(savedInstanceState)
        if (viewModel.currentViewStack.isEmpty()) {
            childFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // The earlier steps of a new inspection are not in this wizard: popping its first step
        // leaves the wizard, as going back past them would, once that pop is done.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) binding.root.post { popBackStack() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionBinding.inflate(inflater, container, false)
        viewModel.loaded.observe(viewLifecycleOwner) { loaded ->
            if (loaded && childFragmentManager.findFragmentById(binding.container.id) == null) {
                viewModel.currentViewStack.add(CarInspectionView.FRONT)
                childFragmentManager.beginTransaction()
                    .replace(
                        binding.container.id,
                        CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.FRONT, CarInspectionPhotoType.GENERAL
                        ),
                        CarInspectionView.FRONT.tag
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
        viewModel.uploadDone.observe(viewLifecycleOwner) { (view, defect) ->
            val step = childFragmentManager.findFragmentById(binding.container.id)
            if (step?.view == null) return@observe
            if (step is CarInspectionGeneralResultsFragment) step.updateUI()
            if (step is CarInspectionGeneralPhotoFragment && defect != null) {
                if (defect in viewModel.sidePoints.getValue(view)) {
                    step.updateDefectPointId(defect.id, view, defect.pointX, defect.pointY)
                } else {
                    step.deleteErrorPointFromView(view, defect.pointX, defect.pointY)
                }
            }
        }
        viewModel.failure.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.leave.observe(viewLifecycleOwner) { if (it) popBackStack() }
        return binding.root
    }

    /** Leaves the wizard. */
    fun popBackStack() {
        requireActivity().onBackPressed()
    }

    /** Asks for the camera; once it is granted, the camera opens for the step shown. */
    fun requestCameraPermission() {
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun openCamera() {
        val view = viewModel.currentViewStack.lastOrNull() ?: return
        val photoType = if (viewModel.currentDefectPoint != null) CarInspectionPhotoType.DEFECT
        else CarInspectionPhotoType.GENERAL
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.fade_out, R.anim.fade_in, R.anim.slide_out_right)
            .replace(binding.container.id, CarInspectionCameraFragment.newInstance(photoType, view), "camera")
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARG_IS_NEW = "is_new"
        private const val ARG_ITEM = "item"

        @JvmStatic
        fun newInstance(isNew: Boolean, item: CarInspectionsListItem) = CarInspectionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_NEW, isNew)
                putParcelable(ARG_ITEM, item)
            }
        }
    }
}
