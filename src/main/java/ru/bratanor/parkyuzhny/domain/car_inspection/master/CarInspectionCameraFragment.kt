package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

/**
 * Asks the system camera app for a picture, then returns to the step it came from: a general
 * photo is uploaded and the step moves on; a defect's picture waits in currentPhoto for the step to
 * attach it, and the defect is saved.
 */
class CarInspectionCameraFragment : Fragment() {

    private lateinit var photoType: CarInspectionPhotoType
    private lateinit var inspectionView: CarInspectionView
    private lateinit var viewModel: CarInspectionViewModel

    private val takePicture =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { onPicture(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoType = requireArguments().getParcelable(ARG_PHOTO_TYPE)!!
        inspectionView = requireArguments().getParcelable(ARG_VIEW)!!
        viewModel = (parentFragment as CarInspectionFragment).viewModel
        if (savedInstanceState == null) takePicture.launch(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = View(requireContext())

    private fun onPicture(bitmap: Bitmap?) {
        val defect = viewModel.currentDefectPoint
        // The step returns before the server's answer, so that a failed save finds the defect there.
        parentFragmentManager.popBackStack()
        when {
            bitmap == null -> viewModel.currentDefectPoint = null
            photoType == CarInspectionPhotoType.GENERAL -> {
                viewModel.photoDoneMoveToNext = true
                viewModel.uploadGeneralPhoto(inspectionView, bitmap)
            }
            defect != null -> {
                viewModel.currentPhoto = CarInspectionPhoto(bitmap)
                viewModel.uploadDefect(inspectionView, defect, bitmap)
            }
        }
    }

    companion object {
        private const val ARG_PHOTO_TYPE = "car_inspection_photo_type"
        private const val ARG_VIEW = "car_inspection_view"

        @JvmStatic
        fun newInstance(photoType: CarInspectionPhotoType, view: CarInspectionView) =
            CarInspectionCameraFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PHOTO_TYPE, photoType)
                    putParcelable(ARG_VIEW, view)
                }
            }
    }
}
