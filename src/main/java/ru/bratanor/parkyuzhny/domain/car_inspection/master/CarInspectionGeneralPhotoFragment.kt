/*
 * Runs one step of a car inspection flow: for one side of the car it shows either the general
 * photo step or the defect-marking step, chosen by the two arguments that newInstance stores and
 * onCreate reads. State that must outlive this screen is kept in the parent
 * CarInspectionFragment's view model: photo URLs, the defect lists for each side, currentViewStack
 * and flags such as goGeneralResults, photoDoneMoveToNext and isEditable. onCreateView rebuilds
 * the whole screen from that state each time the view is created, including when the camera screen
 * is popped off the back stack. Navigation replaces this fragment in the parent's container
 * through the parent's child fragment manager, pushing to or popping currentViewStack together
 * with the back stack. A new defect goes through a dialog that parks a pending point in the view
 * model, then through the camera, and is attached to its side by checkForNewDefectAndUpdate once
 * the screen is rebuilt.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionGeneralPhotoBinding
import ru.bratanor.parkyuzhny.databinding.LayoutCarInspectionExistingDefectInfoBinding
import ru.bratanor.parkyuzhny.databinding.LayoutCarInspectionNewDefectBinding
import ru.bratanor.parkyuzhny.databinding.LayoutOneLineListBinding
import ru.bratanor.parkyuzhny.domain.adapters.OneLineListAdapter
import ru.bratanor.parkyuzhny.domain.adapters.OneLineListAdapterClickListener
import ru.bratanor.parkyuzhny.utils.checkPermissionToTakePhoto
import ru.bratanor.parkyuzhny.utils.dpToPx
import ru.bratanor.parkyuzhny.utils.loadImageNetwork
import ru.bratanor.parkyuzhny.utils.screenHeightInPx
import ru.bratanor.parkyuzhny.utils.screenWidthInPx
import ru.bratanor.parkyuzhny.utils.showYesNoDialog

/**
 * Every screen of the walk-around (front, left, back, right and top, each as a general photo step
 * and a defect step) is an instance of this one class; only its two arguments differ.
 */
class CarInspectionGeneralPhotoFragment : Fragment() {

    /**
     * Assigned in onCreateView, so deleteErrorPointFromView and updateDefectPointId throw
     * UninitializedPropertyAccessException if they are called before the view exists.
     */
    private lateinit var binding: FragmentCarInspectionGeneralPhotoBinding
    /**
     * Both arguments are nullable. When either is null, moveToNext and startCameraFragment do
     * nothing, and no side view is selected.
     */
    private var inspectionView: CarInspectionView? = null
    private var inspectionPhotoType: CarInspectionPhotoType? = null
    /**
     * Not owned by this fragment but taken from the parent, so all screens of one inspection read
     * and write the same lists and flags.
     */
    lateinit var viewModel: CarInspectionViewModel
    /**
     * One timestamp is shared by all five side views, so the tap debounce applies across them and
     * not per view.
     */
    private var lastClickTime: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys must match the ones written in newInstance. A fragment created without
        // arguments keeps both fields null.
        arguments?.let {
            inspectionView = it.getParcelable("car_inspection_view")
            inspectionPhotoType = it.getParcelable("car_inspection_photo_type")
        }
        // The `as` cast throws ClassCastException if the parent is not a CarInspectionFragment, so
        // this fragment must only be hosted inside one.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Collects whether the Next button may appear. It turns true when a usable general photo
        // exists or the screen is a defect step, and it is read when Next visibility is set
        // further down.
        var moveToNextAllowed = false
        binding =
            FragmentCarInspectionGeneralPhotoBinding.inflate(inflater, container, false)
        // The submit button is never shown on this screen.
        binding.submitButton.visibility = View.GONE
        // The flag is cleared before navigating so that it fires once. moveToNext commits the
        // transaction to the next screen right away, but this view is still fully built and
        // returned.
        if (viewModel.photoDoneMoveToNext) {
            viewModel.photoDoneMoveToNext = false
            moveToNext()
        }
        // In defect mode each of the five views is cleared and then filled from the view-model
        // list for its side, so afterwards it holds exactly those points, even though only one
        // view is visible.
        if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
            binding.carInspectionLeft.clearAllDefects()
            binding.carInspectionRight.clearAllDefects()
            binding.carInspectionTop.clearAllDefects()
            binding.carInspectionBack.clearAllDefects()
            binding.carInspectionFront.clearAllDefects()
            binding.carInspectionLeft.getDefectPoints().addAll(viewModel.leftViewPoints)
            binding.carInspectionRight.getDefectPoints().addAll(viewModel.rightViewPoints)
            binding.carInspectionTop.getDefectPoints().addAll(viewModel.topViewPoints)
            binding.carInspectionBack.getDefectPoints().addAll(viewModel.backViewPoints)
            binding.carInspectionFront.getDefectPoints().addAll(viewModel.frontViewPoints)
            binding.infoText.text = getString(R.string.f_car_inspection_take_photo_defect)
            // Defect steps take their photos through the new-defect dialog, so the general
            // take-photo button is hidden here.
            binding.takePhotoButton.visibility = View.GONE
            moveToNextAllowed = true
        } else {
            binding.infoText.text = getString(R.string.f_car_inspection_take_photo_general)
            // The values "", "error" and "uploading", or no entry at all, mean there is no usable
            // general photo yet, so only the take photo button is offered. Any other value counts
            // as a taken photo and allows moving on.
            when (viewModel.generalPhotos[inspectionView]) {
                "", "error", "uploading", null -> {
                    binding.retakePhotoButton.visibility = View.GONE
                    binding.takePhotoButton.visibility = View.VISIBLE
                }
                else -> {
                    binding.retakePhotoButton.visibility = View.VISIBLE
                    binding.takePhotoButton.visibility = View.GONE
                    moveToNextAllowed = true
                }
            }
        }
        // All five side views are hidden first, so that setTitleAndView below leaves only the view
        // for this side visible.
        hideAllInspectionViews()
        when (inspectionView) {
            CarInspectionView.FRONT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_front_title),
                    binding.carInspectionFront
                )
                // For defect steps, remote points are placed after the first layout pass of the
                // view. Then any defect that has just come back from the camera is appended.
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.FRONT,
                        binding.carInspectionFront,
                        viewModel.frontViewPoints,
                        "horizontal"
                    )
                    checkForNewDefectAndUpdate(viewModel.frontViewPoints, binding.carInspectionFront)
                }
            }
            CarInspectionView.BACK -> {
                setTitleAndView(
                    getString(R.string.car_inspection_back_title),
                    binding.carInspectionBack
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.BACK,
                        binding.carInspectionBack,
                        viewModel.backViewPoints,
                        "horizontal"
                    )
                    checkForNewDefectAndUpdate(viewModel.backViewPoints, binding.carInspectionBack)
                }
            }
            CarInspectionView.TOP -> {
                setTitleAndView(
                    getString(R.string.car_inspection_top_title),
                    binding.carInspectionTop
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.TOP,
                        binding.carInspectionTop,
                        viewModel.topViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(viewModel.topViewPoints, binding.carInspectionTop)
                }
            }
            CarInspectionView.LEFT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_left_title),
                    binding.carInspectionLeft
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.LEFT,
                        binding.carInspectionLeft,
                        viewModel.leftViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(viewModel.leftViewPoints, binding.carInspectionLeft)
                }
            }
            CarInspectionView.RIGHT -> {
                setTitleAndView(
                    getString(R.string.car_inspection_right_title),
                    binding.carInspectionRight
                )
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    updateFromRemoteDefectPoints(
                        CarInspectionView.RIGHT,
                        binding.carInspectionRight,
                        viewModel.rightViewPoints,
                        "vertical"
                    )
                    checkForNewDefectAndUpdate(viewModel.rightViewPoints, binding.carInspectionRight)
                }
            }
            else -> {
            }
        }
        // Each of the five listeners has the same body and differs only in the view and point list
        // it uses. A tap counts only if more than DEFECT_CLICK_TIMEOUT ms have passed since the
        // last counted tap. For example, with the last counted tap at 1000, a tap at 1200 is
        // dropped (1250 is not < 1200) and a tap at 1300 is taken. In general photo mode a counted
        // tap only updates the timestamp.
        binding.carInspectionBack.setListener { point, touchArea, outPoint ->
            if (DEFECT_CLICK_TIMEOUT + lastClickTime < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    var currentDefect: CarInspectionDefectDomain? = null
                    // Hit test with a 40f radius around each stored defect point. If several
                    // defects overlap the tap, the loop keeps going and the last match in the list
                    // wins.
                    for (defect in viewModel.backViewPoints) {
                        if (isPointInsideCircle(
                                point.x, point.y, defect.pointX, defect.pointY,
                                40f
                            )
                        ) {
                            currentDefect = defect
                        }
                    }
                    // A tap on an existing defect always opens its details, even when read-only. A
                    // tap on empty space starts a new defect only when the inspection is editable.
                    // The first and third lambda arguments are passed on as newDefectDialog's
                    // pointRelative and pointAbsolute.
                    if (currentDefect != null) {
                        showDefectInfo(currentDefect)
                    } else if (viewModel.isEditable) {
                        newDefectDialog(
                            point,
                            outPoint, touchArea, binding.carInspectionBack
                        )
                    }
                }
            }
        }
        binding.carInspectionLeft.setListener { point, touchArea, outPoint ->
            if (DEFECT_CLICK_TIMEOUT + lastClickTime < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    var currentDefect: CarInspectionDefectDomain? = null
                    for (defect in viewModel.leftViewPoints) {
                        if (isPointInsideCircle(
                                point.x, point.y, defect.pointX, defect.pointY,
                                40f
                            )
                        ) {
                            currentDefect = defect
                        }
                    }
                    if (currentDefect != null) {
                        showDefectInfo(currentDefect)
                    } else if (viewModel.isEditable) {
                        newDefectDialog(
                            point,
                            outPoint, touchArea, binding.carInspectionLeft
                        )
                    }
                }
            }
        }
        binding.carInspectionRight.setListener { point, touchArea, outPoint ->
            if (DEFECT_CLICK_TIMEOUT + lastClickTime < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    var currentDefect: CarInspectionDefectDomain? = null
                    for (defect in viewModel.rightViewPoints) {
                        if (isPointInsideCircle(
                                point.x, point.y, defect.pointX, defect.pointY,
                                40f
                            )
                        ) {
                            currentDefect = defect
                        }
                    }
                    if (currentDefect != null) {
                        showDefectInfo(currentDefect)
                    } else if (viewModel.isEditable) {
                        newDefectDialog(
                            point,
                            outPoint, touchArea, binding.carInspectionRight
                        )
                    }
                }
            }
        }
        binding.carInspectionTop.setListener { point, touchArea, outPoint ->
            if (DEFECT_CLICK_TIMEOUT + lastClickTime < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    var currentDefect: CarInspectionDefectDomain? = null
                    for (defect in viewModel.topViewPoints) {
                        if (isPointInsideCircle(
                                point.x, point.y, defect.pointX, defect.pointY,
                                40f
                            )
                        ) {
                            currentDefect = defect
                        }
                    }
                    if (currentDefect != null) {
                        showDefectInfo(currentDefect)
                    } else if (viewModel.isEditable) {
                        newDefectDialog(
                            point,
                            outPoint, touchArea, binding.carInspectionTop
                        )
                    }
                }
            }
        }
        binding.carInspectionFront.setListener { point, touchArea, outPoint ->
            if (DEFECT_CLICK_TIMEOUT + lastClickTime < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                    var currentDefect: CarInspectionDefectDomain? = null
                    for (defect in viewModel.frontViewPoints) {
                        if (isPointInsideCircle(
                                point.x, point.y, defect.pointX, defect.pointY,
                                40f
                            )
                        ) {
                            currentDefect = defect
                        }
                    }
                    if (currentDefect != null) {
                        showDefectInfo(currentDefect)
                    } else if (viewModel.isEditable) {
                        newDefectDialog(
                            point,
                            outPoint, touchArea, binding.carInspectionFront
                        )
                    }
                }
            }
        }
        // Default rule for editable screens: Next shows only when moving on is allowed and the
        // screen was not opened from the general results.
        binding.nextButton.visibility =
            if (!viewModel.goGeneralResults && moveToNextAllowed) View.VISIBLE else View.GONE
        // In read-only mode the photo checks do not matter. Next shows unless the screen came from
        // the general results, photo buttons are hidden, and disagree appears only for users who
        // can approve.
        if (!viewModel.isEditable) {
            binding.nextButton.visibility = if (viewModel.goGeneralResults) View.GONE else View.VISIBLE
            binding.takePhotoButton.visibility = View.GONE
            binding.retakePhotoButton.visibility = View.GONE
            binding.disagreeButton.visibility =
                if (viewModel.canApprove) View.VISIBLE else View.GONE
            binding.infoText.text =
                if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) getString(R.string.f_car_inspection_check_defects) else getString(
                    R.string.f_car_inspection_check_general
                )
        } else {
            binding.disagreeButton.visibility = View.GONE
        }
        // Back undoes the push made by moveToNext by removing the last entry of currentViewStack
        // and popping the child back stack. When the parent is not a CarInspectionFragment, only
        // the flag below is reset.
        binding.prevButton.setOnClickListener {
            val parentMasterFragment = parentFragment as? CarInspectionFragment
            if (parentMasterFragment != null) {
                // Existing inspection opened on the first screen: leave the master fragment itself
                if (!viewModel.args.isNew && !viewModel.goGeneralResults &&
                    inspectionView == CarInspectionView.FRONT &&
                    inspectionPhotoType == CarInspectionPhotoType.GENERAL
                ) {
                    // This leaves the whole master fragment. The early return skips the reset of
                    // goGeneralResults, but the condition above already requires that flag to be
                    // false.
                    parentMasterFragment.popBackStack()
                    return@setOnClickListener
                }
                viewModel.currentViewStack.removeLast()
                parentMasterFragment.childFragmentManager.popBackStack()
            }
            // After any back step the flow no longer counts as opened from the general results.
            viewModel.goGeneralResults = false
        }
        binding.disagreeButton.setOnClickListener {
            val disagreeText = if (inspectionPhotoType == CarInspectionPhotoType.DEFECT) {
                getString(R.string.f_car_inspection_disagree_defects)
            } else {
                getString(R.string.f_car_inspection_disagree_general)
            }
            // Only the positive answer has an effect. It reports the disagreement for the current
            // photo type, and cancelling or dismissing does nothing.
            requireContext().showYesNoDialog(
                message = disagreeText,
                positiveAction = { viewModel.disagree(inspectionPhotoType) },
                negativeAction = {},
                dismissAction = {}
            )
        }
        binding.nextButton.setOnClickListener { moveToNext() }
        // Both photo buttons check isEditable again, although read-only mode already hides them.
        binding.takePhotoButton.setOnClickListener {
            if(viewModel.isEditable) {
                startCameraFragment()
            }
        }
        binding.retakePhotoButton.setOnClickListener {
            if(viewModel.isEditable) {
                startCameraFragment()
            }
        }
        return binding.root
    }

    /**
     * Removes a defect marker from the view for the given side, matching it by its x/y
     * coordinates. A null view returns early, and sides other than the five car views are ignored.
     */
    fun deleteErrorPointFromView(view: CarInspectionView?, x: Float, y: Float) {
        if (view == null) return
        val point = PointF(x, y)
        when (view) {
            CarInspectionView.FRONT -> binding.carInspectionFront.deleteDefectPoint(point)
            CarInspectionView.BACK -> binding.carInspectionBack.deleteDefectPoint(point)
            CarInspectionView.TOP -> binding.carInspectionTop.deleteDefectPoint(point)
            CarInspectionView.LEFT -> binding.carInspectionLeft.deleteDefectPoint(point)
            CarInspectionView.RIGHT -> binding.carInspectionRight.deleteDefectPoint(point)
            else -> {}
        }
    }

    /**
     * Gives the marker at the given coordinates on one side the defect id passed in. A null view
     * and non-car sides are ignored, as in deleteErrorPointFromView.
     */
    fun updateDefectPointId(defectId: String, view: CarInspectionView?, x: Float, y: Float) {
        if (view == null) return
        val point = PointF(x, y)
        when (view) {
            CarInspectionView.FRONT -> binding.carInspectionFront.updateDefectPoint(defectId, point)
            CarInspectionView.BACK -> binding.carInspectionBack.updateDefectPoint(defectId, point)
            CarInspectionView.TOP -> binding.carInspectionTop.updateDefectPoint(defectId, point)
            CarInspectionView.LEFT -> binding.carInspectionLeft.updateDefectPoint(defectId, point)
            CarInspectionView.RIGHT -> binding.carInspectionRight.updateDefectPoint(defectId, point)
            else -> {}
        }
    }

    /**
     * Sets the title and picks the content for this side. The network photo replaces the schematic
     * view only on a general step with a usable URL. Defect steps always show the schematic view,
     * and so does any step with an empty, "error", "uploading" or missing value.
     */
    private fun setTitleAndView(title: String, view: View) {
        binding.titleText.text = title
        when (val imageUrl = viewModel.generalPhotos[inspectionView]) {
            "", "error", "uploading", null -> {
                binding.generalPhoto.visibility = View.GONE
                view.visibility = View.VISIBLE
            }
            else -> {
                if (inspectionPhotoType == CarInspectionPhotoType.GENERAL) {
                    binding.generalPhoto.visibility = View.VISIBLE
                    binding.generalPhoto.loadImageNetwork(imageUrl)
                    view.visibility = View.GONE
                } else {
                    binding.generalPhoto.visibility = View.GONE
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateFromRemoteDefectPoints(
        inspectionView: CarInspectionView,
        customView: CarInspectionCustomView,
        viewModelPoints: MutableList<CarInspectionDefectDomain>,
        type: String
    ) {
        // Runs only when the map holds false for this side. A missing entry (null) does not match,
        // so nothing is registered then.
        if (viewModel.measuredSizes[inspectionView] == false) {
            // Remote points can only be placed once the view has been measured
            customView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener removes itself first so it fires once. It marks the side as
                        // measured, which stops later rebuilds of this screen from registering it
                        // again.
                        customView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        viewModel.measuredSizes[inspectionView] = true
                        customView.setRemoteDefectPoints(viewModelPoints, type)
                    }
                }
            )
        }
    }

    /**
     * Forward navigation. When the screen was opened from the general results, it only pops back
     * to them. TOP defect, the last side, leads to the equipment screen. Every other step asks
     * getNextFragmentParams for the next side and photo type. Each forward push adds the next view
     * to currentViewStack so that the back button can remove it.
     */
    private fun moveToNext() {
        val parentMasterFragment = parentFragment as? CarInspectionFragment
        if (parentMasterFragment != null) {
            val childFragmentManager = parentMasterFragment.childFragmentManager
            val currentView = inspectionView
            val currentPhotoType = inspectionPhotoType
            if (viewModel.goGeneralResults) {
                viewModel.goGeneralResults = false
                viewModel.currentViewStack.removeLast()
                childFragmentManager.popBackStack()
            } else if (currentView != null && currentPhotoType != null) {
                if (currentView == CarInspectionView.TOP && currentPhotoType == CarInspectionPhotoType.DEFECT) {
                    val fragment = CarInspectionEquipmentFragment.newInstance()
                    parentMasterFragment.viewModel.currentViewStack.add(CarInspectionView.EQUIPMENT)
                    navigateToNextAndAddToBackStack(
                        childFragmentManager,
                        parentMasterFragment.binding.container.id,
                        fragment,
                        parentMasterFragment.viewModel.currentViewStack.last().tag
                    )
                    return
                }
                val (tag, nextPhoto, nextView) = getNextFragmentParams(
                    currentView,
                    currentPhotoType
                )
                val fragment = CarInspectionGeneralPhotoFragment.newInstance(nextView, nextPhoto)

                parentMasterFragment.viewModel.currentViewStack.add(nextView)
                navigateToNextAndAddToBackStack(
                    childFragmentManager,
                    parentMasterFragment.binding.container.id, fragment, tag
                )
            }
        }
    }

    /**
     * Opens a bottom sheet with the area, grade, comment and photo of one defect. The delete
     * button shows only for defects created on this device (local) while the inspection is
     * editable.
     */
    private fun showDefectInfo(defect: CarInspectionDefectDomain?) {
        if (defect == null) return
        val dialogBinding = LayoutCarInspectionExistingDefectInfoBinding
            .inflate(layoutInflater, null, false)
        val parentContext = (parentFragment as CarInspectionFragment).requireContext()
        val dialog = MaterialDialog(parentContext, BottomSheet()).apply {
            // The peek height is set to the full screen height, so the sheet opens fully expanded.
            setPeekHeight(screenHeightInPx(requireContext()))
            cornerRadius(15f)
            customView(view = dialogBinding.root)
            show()
        }
        dialogBinding.deleteButton.visibility =
            if (defect.local && viewModel.isEditable) View.VISIBLE else View.GONE
        dialogBinding.areaText.text = defect.area
        dialogBinding.defectGradeText.text = defect.defectGrade
        dialogBinding.commentText.text = defect.comment
        val params = dialogBinding.defectImage.layoutParams
        val fullSizeImageWidthPx = screenWidthInPx(dialogBinding.root.context)
        val fullSizeImageWidthPxConstrained =
            fullSizeImageWidthPx - dpToPx(dialogBinding.root.context, 40f)
        // The image keeps its aspect ratio at the screen width minus 40 dp. For example, a 960 px
        // constrained width and an 800×600 bitmap give 600 × 960 / 800 = 720 px. Without a bitmap,
        // the slot is 1.4 times the width (960 → 1344 px).
        val fullSizeImageHeightPx = (defect.image?.height?.toFloat() ?: 0f) *
                fullSizeImageWidthPxConstrained / (defect.image?.width?.toFloat() ?: 1f)
        if (defect.image != null) {
            params.height = fullSizeImageHeightPx.toInt()
        } else {
            params.height = (fullSizeImageWidthPxConstrained * 1.4f).toInt()
        }
        dialogBinding.defectImage.layoutParams = params
        dialogBinding.root.invalidate()
        // A local bitmap takes precedence over the remote URL. If both are null, the sized image
        // view stays empty.
        if (defect.image != null) {
            Glide.with(dialogBinding.defectImage)
                .load(defect.image)
                .into(dialogBinding.defectImage)
        } else if (defect.image_url != null) {
            dialogBinding.defectImage.loadImageNetwork(defect.image_url!!)
        }
        dialogBinding.closeButton.setOnClickListener { dialog.dismiss() }
        // The dialog closes before the view model is asked to delete the defect.
        dialogBinding.deleteButton.setOnClickListener {
            dialog.dismiss()
            viewModel.deleteRemoteDefect(defect)
        }
    }

    /**
     * Maps the current step to the tag, photo type and side of the next step. The walk is FRONT
     * general → FRONT defect → LEFT general → LEFT defect → BACK general → BACK defect → RIGHT
     * general → RIGHT defect → TOP defect. For example, BACK with DEFECT gives ("right", GENERAL,
     * RIGHT).
     */
    private fun getNextFragmentParams(
        carInspectionView: CarInspectionView,
        currentPhotoType: CarInspectionPhotoType
    ): Triple<String, CarInspectionPhotoType, CarInspectionView> {
        // These defaults only survive for RIGHT defect and TOP, and both lead to the TOP defect
        // step tagged "top_defect".
        var nextCarInspectionView = CarInspectionView.TOP
        var tag = "top_defect"
        var nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
        when (carInspectionView) {
            CarInspectionView.LEFT -> {
                tag = if (currentPhotoType == CarInspectionPhotoType.GENERAL) "left_defect" else "back"
                nextCarInspectionPhotoType = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionPhotoType.DEFECT
                } else {
                    CarInspectionPhotoType.GENERAL
                }
                nextCarInspectionView = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionView.LEFT
                } else {
                    CarInspectionView.BACK
                }
            }
            CarInspectionView.BACK -> {
                tag = if (currentPhotoType == CarInspectionPhotoType.GENERAL) "back_defect" else "right"
                nextCarInspectionPhotoType = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionPhotoType.DEFECT
                } else {
                    CarInspectionPhotoType.GENERAL
                }
                nextCarInspectionView = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionView.BACK
                } else {
                    CarInspectionView.RIGHT
                }
            }
            CarInspectionView.RIGHT -> {
                // RIGHT defect keeps the default "top_defect" tag, which matches its next step,
                // TOP defect.
                if (currentPhotoType == CarInspectionPhotoType.GENERAL) tag = "right_defect"
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionView.RIGHT
                } else {
                    CarInspectionView.TOP
                }
            }
            // moveToNext handles TOP defect before this call, so only a TOP general step gets
            // here, and it maps to TOP defect.
            CarInspectionView.TOP -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.TOP
            }
            CarInspectionView.FRONT -> {
                tag = if (currentPhotoType == CarInspectionPhotoType.GENERAL) "front_defect" else "left"
                nextCarInspectionPhotoType = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionPhotoType.DEFECT
                } else {
                    CarInspectionPhotoType.GENERAL
                }
                nextCarInspectionView = if (currentPhotoType == CarInspectionPhotoType.GENERAL) {
                    CarInspectionView.FRONT
                } else {
                    CarInspectionView.LEFT
                }
            }
            // The non-photo screens map to themselves with a DEFECT type and their own tag.
            CarInspectionView.INFO -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.INFO
                tag = "info"
            }
            CarInspectionView.EQUIPMENT -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.EQUIPMENT
                tag = "equipment"
            }
            CarInspectionView.TYPE -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.TYPE
                tag = "type"
            }
            CarInspectionView.BUSINESS_TASKS -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.BUSINESS_TASKS
                tag = "business_tasks"
            }
            CarInspectionView.AVAILABLE_CARS -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.AVAILABLE_CARS
                tag = "cars_list"
            }
            CarInspectionView.GENERAL_RESULTS -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.GENERAL_RESULTS
                tag = "general_results"
            }
            CarInspectionView.FINISH_SIGN -> {
                nextCarInspectionPhotoType = CarInspectionPhotoType.DEFECT
                nextCarInspectionView = CarInspectionView.FINISH_SIGN
                tag = "finish_sign"
            }
        }
        return Triple(tag, nextCarInspectionPhotoType, nextCarInspectionView)
    }

    /**
     * Completes a defect started in newDefectDialog once the camera has returned. Only when both a
     * pending point and a photo are in the view model does it attach the bitmap and add the point
     * to the view-model list and to the view's own list. Clearing both afterwards makes sure a
     * later rebuild does not add the point again. The cast requires the view to be a
     * CarInspectionCustomView.
     */
    private fun checkForNewDefectAndUpdate(
        viewModelDefectPoints: MutableList<CarInspectionDefectDomain>?,
        view: View
    ) {
        val viewDefectPoints = (view as CarInspectionCustomView)
            .getViewDefectPoints()
        val defectPoint = viewModel.currentDefectPoint
        val defectPhoto = viewModel.currentPhoto
        if (defectPoint != null && defectPhoto != null) {
            defectPoint.image = defectPhoto.bitmap
            viewModelDefectPoints?.add(defectPoint)
            viewDefectPoints.add(defectPoint)
            view.invalidate()
            viewModel.currentPhoto = null
            viewModel.currentDefectPoint = null
        }
    }

    @SuppressLint("InflateParams")
    private fun newDefectDialog(
        pointRelative: PointF,
        pointAbsolute: PointF,
        touchArea: TouchArea,
        view: CarInspectionCustomView
    ) {
        // The marker is drawn at once, before the dialog opens. Cancel calls customInvalidate on
        // the view before closing.
        view.addNewPoint(pointRelative)
        val dialogBinding = LayoutCarInspectionNewDefectBinding
            .inflate(layoutInflater, null, false)
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = dialogBinding.root)
            // The sheet cannot be dismissed by back or by an outside tap, so it closes only
            // through Cancel or a valid Take photo.
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
        // The fixed choices offered for the defect grade. The list has fourteen entries, and they
        // are shown in a second bottom sheet.
        val gradeList = listOf(
            "Вмятина",
            "Царапина",
            "Трещина",
            "Повреждено",
            "Скол",
            "Затертость",
            "Отсутствует",
            "Прожжено",
            "Погнуто",
            "Не работает",
            "Порез",
            "Прокол",
            "Порвано",
            "Пятна"
        )
        val defectGradeDialogBinding =
            LayoutOneLineListBinding.inflate(layoutInflater, null, false)
        val defectsListStringDialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15f)
            customView(view = defectGradeDialogBinding.root)
        }
        defectGradeDialogBinding.titlesRecycler.setHasFixedSize(true)
        defectGradeDialogBinding.titlesRecycler.layoutManager =
            LinearLayoutManager(defectGradeDialogBinding.root.context)
        // Choosing a grade writes it into the new-defect dialog and closes only the grade list.
        val adapter = OneLineListAdapter(
            OneLineListAdapterClickListener { grade: String ->
                dialogBinding.defectGradeText.text = grade
                defectsListStringDialog.dismiss()
            }
        )
        defectGradeDialogBinding.titlesRecycler.adapter = adapter
        adapter.submitList(gradeList)
        // Any edit to the comment hides the validation error until the next Take photo attempt.
        dialogBinding.commentText.addTextChangedListener {
            dialogBinding.errorContainer.visibility = View.GONE
        }
        dialogBinding.defectGradeContainer.setOnClickListener {
            defectsListStringDialog.show()
        }
        dialogBinding.cancelButton.setOnClickListener {
            view.customInvalidate()
            dialog.dismiss()
        }
        dialogBinding.title.text =
            getString(R.string.layout_car_inspection_new_defect, touchArea.touchText)
        dialogBinding.takePhotoButton.setOnClickListener {
            val comment: String = dialogBinding.commentText.text.toString()
            // A grade still equal to the unknown placeholder is checked before the comment. When
            // both are missing, only the grade error is shown.
            if (dialogBinding.defectGradeText.text.toString() ==
                getString(R.string.car_inspection_defect_unknown)) {
                dialogBinding.errorContainer.visibility = View.VISIBLE
                dialogBinding.errorText.text =
                    getString(R.string.car_inspection_new_defect_blank_grade)
                return@setOnClickListener
            } else if (comment.isBlank()) {
                dialogBinding.errorContainer.visibility = View.VISIBLE
                dialogBinding.errorText.text =
                    getString(R.string.car_inspection_new_defect_blank_comment)
                return@setOnClickListener
            }
            // The pending defect is stored with both point pairs and marked local, then the camera
            // opens. checkForNewDefectAndUpdate attaches the photo when this screen is rebuilt.
            viewModel.currentDefectPoint = CarInspectionDefectDomain(
                "",
                pointRelative.x,
                pointRelative.y,
                pointAbsolute.x,
                pointAbsolute.y,
                dialogBinding.commentText.text.toString(),
                dialogBinding.defectGradeText.text.toString(),
                touchArea.touchText,
                local = true
            )
            dialog.dismiss()
            startCameraFragment()
        }
    }

    /**
     * Opens the camera for this side and photo type in the parent's container, tagged "camera" and
     * added to the back stack. Nothing happens unless the parent, the type and the view are all
     * present. Of the two callbacks given to the permission check, one navigates and the other
     * asks the parent to request camera permission.
     */
    private fun startCameraFragment() {
        val parentMasterFragment = parentFragment as? CarInspectionFragment
        val currentPhotoType = inspectionPhotoType
        val currentView = inspectionView
        if (parentMasterFragment != null &&
            currentPhotoType != null &&
            currentView != null
        ) {
            val childFragmentManager = parentMasterFragment.childFragmentManager
            val fragment =
                CarInspectionCameraFragment.newInstance(currentPhotoType, currentView)

            requireContext().checkPermissionToTakePhoto({
                navigateToNextAndAddToBackStack(
                    childFragmentManager, parentMasterFragment.binding.container.id,
                    fragment, "camera", true
                )
            },
                { parentMasterFragment.requestCameraPermission() }
            )
        }
    }

    /**
     * Back stack entries are unnamed; the tag is set only on the fragment. When addToBackStack is
     * false, the replaced screen cannot be returned to with back.
     */
    private fun navigateToNextAndAddToBackStack(
        fragmentManager: FragmentManager,
        containerId: Int,
        fragment: Fragment,
        tag: String,
        addToBackStack: Boolean = true
    ) {
        // The four animations are, in order, enter, exit, pop enter and pop exit. Replace removes
        // this fragment's view, so a later pop runs onCreateView again.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_out_right
            ).replace(containerId, fragment, tag).apply {
                if (addToBackStack) {
                    this.addToBackStack(null)
                }
            }.commit()
    }

    /**
     * Used before setTitleAndView so that only one side view remains visible.
     */
    private fun hideAllInspectionViews() {
        binding.carInspectionBack.visibility = View.GONE
        binding.carInspectionFront.visibility = View.GONE
        binding.carInspectionTop.visibility = View.GONE
        binding.carInspectionLeft.visibility = View.GONE
        binding.carInspectionRight.visibility = View.GONE
    }

    companion object {

        /**
         * Debounce window in milliseconds, compared against System.currentTimeMillis in the tap
         * listeners.
         */
        val DEFECT_CLICK_TIMEOUT = 250L

        /**
         * Builds the fragment for one side and photo type. The bundle keys must match the ones
         * read in onCreate, and null values are stored as they are.
         */
        @JvmStatic
        fun newInstance(
            view: CarInspectionView?,
            photoType: CarInspectionPhotoType?
        ): CarInspectionGeneralPhotoFragment {
            val fragment = CarInspectionGeneralPhotoFragment()
            val bundle = Bundle()
            bundle.putParcelable("car_inspection_view", view)
            bundle.putParcelable("car_inspection_photo_type", photoType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
