/*
 * Shows a car inspection's general photos and five defect diagrams (front, back, top, left,
 * right), and opens a bottom sheet about a defect when its point is tapped. Data comes from the
 * parent fragment's view model: each successful detail response runs updateUI, which loads the
 * photos, clears the diagrams, builds a point list per side and registers one-shot layout
 * listeners that scale stored coordinates to each measured view. finishedMeasuring is the shared
 * state between those listeners and observeMeasuringChange. A listener sets its side's flag and
 * reposts the map, and only then does the observer copy that side's points into the drawing, so
 * points are drawn only after they have been placed.
 */
package ru.bratanor.parkyuzhny.domain.ui.car_inspection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionDefectItem
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionSettingsData
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionDetailPhotosBinding
import ru.bratanor.parkyuzhny.databinding.LayoutCarInspectionExistingDefectInfoBinding
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionCustomView
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionDefectDomain
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionGeneralPhotoFragment
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionView
import ru.bratanor.parkyuzhny.domain.car_inspection.master.isPointInsideCircle
import ru.bratanor.parkyuzhny.utils.dpToPx
import ru.bratanor.parkyuzhny.utils.loadImageNetwork
import ru.bratanor.parkyuzhny.utils.screenHeightInPx
import ru.bratanor.parkyuzhny.utils.screenWidthInPx

class CarInspectionDetailPhotosFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionDetailPhotosBinding
    private lateinit var viewModel: CarInspectionDetailViewModel
    /**
     * Per-side lists whose items get pointX and pointY rewritten in place by the layout listener;
     * the same objects are then added to the custom views' defectPoints and searched on tap.
     */
    private val frontViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val leftViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val rightViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val topViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    val backViewPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()
    /**
     * Every side starts false and becomes true once its view has been measured; nothing in this
     * fragment sets a side back to false.
     */
    private val finishedMeasuring = MutableLiveData(
        mutableMapOf(
            CarInspectionView.FRONT to false,
            CarInspectionView.BACK to false,
            CarInspectionView.TOP to false,
            CarInspectionView.LEFT to false,
            CarInspectionView.RIGHT to false
        )
    )
    /**
     * Shared by all five diagrams, so a tap on any side within DEFECT_CLICK_TIMEOUT of the last
     * accepted tap on any side is ignored.
     */
    private var lastClickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless this fragment is hosted by CarInspectionDetailFragment; the view
        // model instance is the parent's, so both observe the same data.
        viewModel = (parentFragment as CarInspectionDetailFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionDetailPhotosBinding.inflate(inflater, container, false)
        observeCarInspectionDetailChange()
        observeMeasuringChange()
        return binding.root
    }

    private fun observeMeasuringChange() {
        // LiveData hands the current map to a new observer at once; with every flag still false
        // nothing is drawn then. On each later notification, every side whose flag is true has its
        // whole list appended to the view's points and is redrawn.
        finishedMeasuring.observe(viewLifecycleOwner) { measuringMap ->
            measuringMap?.let {
                if (it[CarInspectionView.FRONT] == true) {
                    binding.defectsFrontView.defectPoints.addAll(frontViewPoints)
                    binding.defectsFrontView.invalidate()
                }
                if (it[CarInspectionView.BACK] == true) {
                    binding.defectsBackView.defectPoints.addAll(backViewPoints)
                    binding.defectsBackView.invalidate()
                }
                if (it[CarInspectionView.LEFT] == true) {
                    binding.defectsLeftView.defectPoints.addAll(leftViewPoints)
                    binding.defectsLeftView.invalidate()
                }
                if (it[CarInspectionView.RIGHT] == true) {
                    binding.defectsRightView.defectPoints.addAll(rightViewPoints)
                    binding.defectsRightView.invalidate()
                }
                if (it[CarInspectionView.TOP] == true) {
                    binding.defectsTopView.defectPoints.addAll(topViewPoints)
                    binding.defectsTopView.invalidate()
                }
            }
        }
    }

    private fun observeCarInspectionDetailChange() {
        // Null, unsuccessful or data-less responses are ignored, so the screen keeps whatever it
        // showed before.
        viewModel.carInspectionDetail.observe(viewLifecycleOwner) { carInspectionDetailResponse ->
            if (carInspectionDetailResponse == null) return@observe
            if (carInspectionDetailResponse.success && carInspectionDetailResponse.data != null)
                updateUI(carInspectionDetailResponse.data, viewModel.args.item)
        }
    }

    private fun updateUI(data: CarInspectionSettingsData, item: CarInspectionsListItem) {
        // Each of the four photos loads only when general_photos and that side's URL are both
        // non-null; the top diagram has no general photo here.
        data.general_photos?.let {
            it.front?.let { carPhotoFront ->
                binding.generalPhotoFrontImage.loadImageNetwork(carPhotoFront)
            }
        }
        data.general_photos?.let {
            it.back?.let { carPhotoBack ->
                binding.generalPhotoBackImage.loadImageNetwork(carPhotoBack)
            }
        }
        data.general_photos?.let {
            it.left?.let { carPhotoLeft ->
                binding.generalPhotoLeftImage.loadImageNetwork(carPhotoLeft)
            }
        }
        data.general_photos?.let {
            it.right?.let { carPhotoRight ->
                binding.generalPhotoRightImage.loadImageNetwork(carPhotoRight)
            }
        }

        // The drawings are emptied so a new response does not stack on old points; the per-side
        // lists themselves are not cleared here.
        binding.defectsFrontView.clearAllDefects()
        binding.defectsBackView.clearAllDefects()
        binding.defectsLeftView.clearAllDefects()
        binding.defectsRightView.clearAllDefects()
        binding.defectsTopView.clearAllDefects()

        // getDefectsDomain returns early on a non-empty list, so after the first response the
        // lists already built, with their placed coordinates, are kept rather than rebuilt from
        // the new data.
        getDefectsDomain(data.current_defects?.front, frontViewPoints)
        getDefectsDomain(data.current_defects?.back, backViewPoints)
        getDefectsDomain(data.current_defects?.top, topViewPoints)
        getDefectsDomain(data.current_defects?.left, leftViewPoints)
        getDefectsDomain(data.current_defects?.right, rightViewPoints)

        // Front and back scale by width ("horizontal"), the other three by height ("vertical"); a
        // side already measured gets no new listener.
        updateFromRemoteDefectPoints(
            CarInspectionView.FRONT,
            binding.defectsFrontView,
            frontViewPoints,
            "horizontal"
        )
        updateFromRemoteDefectPoints(
            CarInspectionView.BACK,
            binding.defectsBackView,
            backViewPoints,
            "horizontal"
        )
        updateFromRemoteDefectPoints(
            CarInspectionView.TOP,
            binding.defectsTopView,
            topViewPoints,
            "vertical"
        )
        updateFromRemoteDefectPoints(
            CarInspectionView.LEFT,
            binding.defectsLeftView,
            leftViewPoints,
            "vertical"
        )
        updateFromRemoteDefectPoints(
            CarInspectionView.RIGHT,
            binding.defectsRightView,
            rightViewPoints,
            "vertical"
        )
        // A reload empties the drawings above; the sides already measured get their points back.
        finishedMeasuring.value = finishedMeasuring.value

        // A tap counts as hitting a defect when it lies within radius 40 of the defect's placed
        // point; if several overlap, the last one in the list wins because forEach keeps
        // overwriting pressedDefect. lastClickTime is updated even when no defect is hit. Example:
        // last accepted tap at 1000 ms means the next is accepted only once now exceeds 1000 plus
        // the timeout. touchArea and outPoint are not used.
        binding.defectsBackView.setListener { point, touchArea, outPoint ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var pressedDefect: CarInspectionDefectDomain? = null
                backViewPoints.forEach {
                    if (isPointInsideCircle(
                            point.x,
                            point.y,
                            it.pointX,
                            it.pointY,
                            40f
                        )
                    ) pressedDefect = it
                }
                if (pressedDefect != null) showDefectInfo(pressedDefect!!)
            }
        }
        // Same hit test and shared debounce as the back diagram, over the left list.
        binding.defectsLeftView.setListener { point, touchArea, outPoint ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var pressedDefect: CarInspectionDefectDomain? = null
                leftViewPoints.forEach {
                    if (isPointInsideCircle(
                            point.x,
                            point.y,
                            it.pointX,
                            it.pointY,
                            40f
                        )
                    ) pressedDefect = it
                }
                if (pressedDefect != null) showDefectInfo(pressedDefect!!)
            }
        }
        // Same hit test over the right list, whose points were mirrored when placed, so taps
        // compare against mirrored positions.
        binding.defectsRightView.setListener { point, touchArea, outPoint ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var pressedDefect: CarInspectionDefectDomain? = null
                rightViewPoints.forEach {
                    if (isPointInsideCircle(
                            point.x,
                            point.y,
                            it.pointX,
                            it.pointY,
                            40f
                        )
                    ) pressedDefect = it
                }
                if (pressedDefect != null) showDefectInfo(pressedDefect!!)
            }
        }
        // Same hit test and shared debounce, over the top list.
        binding.defectsTopView.setListener { point, touchArea, outPoint ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var pressedDefect: CarInspectionDefectDomain? = null
                topViewPoints.forEach {
                    if (isPointInsideCircle(
                            point.x,
                            point.y,
                            it.pointX,
                            it.pointY,
                            40f
                        )
                    ) pressedDefect = it
                }
                if (pressedDefect != null) showDefectInfo(pressedDefect!!)
            }
        }
        // Same hit test and shared debounce, over the front list.
        binding.defectsFrontView.setListener { point, touchArea, outPoint ->
            if (lastClickTime + CarInspectionGeneralPhotoFragment.DEFECT_CLICK_TIMEOUT < System.currentTimeMillis()) {
                lastClickTime = System.currentTimeMillis()
                var pressedDefect: CarInspectionDefectDomain? = null
                frontViewPoints.forEach {
                    if (isPointInsideCircle(
                            point.x,
                            point.y,
                            it.pointX,
                            it.pointY,
                            40f
                        )
                    ) pressedDefect = it
                }
                if (pressedDefect != null) showDefectInfo(pressedDefect!!)
            }
        }
    }

    /**
     * Fills result only when it is empty and defects is non-null and non-empty; null or empty
     * input leaves it unchanged. Each item is converted and marked local = true.
     */
    private fun getDefectsDomain(
        defects: List<CarInspectionDefectItem>?,
        result: MutableList<CarInspectionDefectDomain>
    ) {
        // Points already loaded are kept as they are
        if (result.isNotEmpty()) return
        if (defects != null && defects.isNotEmpty()) {
            result.clear()
            result.addAll(defects.map { it.toDomainDefect().also { it.local = true } })
        }
    }

    /**
     * Converts stored coordinates (outPointX, outPointY) into view coordinates once the view is
     * measured. Example, horizontal: viewWidth 800 and outSize.first 400 give ratio 2;
     * parentHeight 1000 and viewHeight 600 give marginVertical 200; a stored point (100, 50)
     * becomes (200, 300). For RIGHT both axes are mirrored: with ratio 2, marginHorizontal 290,
     * parentWidth 1080 and parentHeight 600, (100, 50) becomes (1080 - 490, 600 - 100) = (590,
     * 500).
     */
    private fun updateFromRemoteDefectPoints(
        inspectionView: CarInspectionView,
        customView: CarInspectionCustomView,
        viewModelPoints: List<CarInspectionDefectDomain>,
        type: String
    ) {
        // A missing key would give null, which is not equal to false, so only sides explicitly
        // still false get a listener; all five keys are present from the start.
        if (finishedMeasuring.value?.get(inspectionView) == false) {
            customView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Scale stored coordinates to the measured view; the right view is mirrored
                    val size = customView.size
                    // Horizontal views fit the stored width to the view's width, vertical ones fit
                    // the stored height to the view's height.
                    val ratio: Float =
                        if (type == "horizontal") {
                            size.viewWidth / customView.outSize.first
                        } else {
                            size.viewHeight / customView.outSize.second
                        }
                    // The margin centres the drawing on the axis not used for scaling:
                    // horizontally for vertical views, vertically for horizontal ones.
                    val marginHorizontal: Float =
                        if (type == "horizontal") 0f
                        else (size.parentWidth - size.viewWidth) / 2f
                    val marginVertical: Float =
                        if (type == "horizontal") (size.parentHeight - size.viewHeight) / 2f
                        else 0f

                    viewModelPoints.forEach { defect ->
                        if (inspectionView == CarInspectionView.RIGHT) {
                            defect.pointX =
                                size.parentWidth - (defect.outPointX * ratio + marginHorizontal)
                            defect.pointY =
                                size.parentHeight - (defect.outPointY * ratio + marginVertical)
                        } else {
                            defect.pointX = defect.outPointX * ratio + marginHorizontal
                            defect.pointY = defect.outPointY * ratio + marginVertical
                        }
                    }

                    // Redraws with the new coordinates, though the points reach defectPoints only
                    // when the observer runs after the flag is set.
                    customView.invalidate()

                    // Removing the listener makes this a one-shot pass; otherwise every later
                    // layout would scale the points again.
                    customView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The flag stops the check above from adding a second listener for this view;
                    // setting the value again notifies the observer, which hands the placed
                    // points to the drawing.
                    finishedMeasuring.value = finishedMeasuring.value?.also { it[inspectionView] = true }
                }
            })
        }
    }

    /**
     * Null returns without showing anything. The sheet's content is set after show, which still
     * appears because the views are updated in place.
     */
    private fun showDefectInfo(defect: CarInspectionDefectDomain?) {
        if (defect == null) return
        val defectInfoViewBinding =
            LayoutCarInspectionExistingDefectInfoBinding.inflate(layoutInflater, null, false)
        // The dialog takes its context from the parent fragment, so that cast must succeed here
        // too.
        val dialog = MaterialDialog((parentFragment as CarInspectionDetailFragment).requireContext(), BottomSheet())
        // A peek height equal to the screen height lets the sheet open at its full height.
        dialog.setPeekHeight(requireContext().screenHeightInPx())
        dialog.cornerRadius(15f)
        dialog.customView(view = defectInfoViewBinding.root)
        dialog.show()

        defectInfoViewBinding.areaText.setText(defect.area)
        defectInfoViewBinding.defectGradeText.setText(defect.defectGrade)
        defectInfoViewBinding.commentText.setText(defect.comment)
        // The image is as wide as the screen minus 40 dp and keeps the image's aspect ratio.
        // Example: available width 1000 px and an 800 by 600 image give height 750. With no local
        // image the height is 1.4 times the width, e.g. 1400 for 1000 px.
        defectInfoViewBinding.defectImage.layoutParams.let { layoutParams ->
            val maxWidth = defectInfoViewBinding.root.context.screenWidthInPx() - defectInfoViewBinding.root.context.dpToPx(
                40f
            )
            val maxHeight =
                maxWidth * (defect.image?.height?.toFloat() ?: 0f) / (defect.image?.width?.toFloat()
                    ?: 1f)
            layoutParams.height = if (defect.image != null) maxHeight.toInt() else (1.4f * maxWidth).toInt()
            defectInfoViewBinding.defectImage.layoutParams = layoutParams
        }
        defectInfoViewBinding.root.invalidate()

        // A local image is used first, the network URL only when no local image exists; with
        // neither, the view stays empty at the 1.4 height.
        if (defect.image != null) {
            Glide.with(defectInfoViewBinding.defectImage).load(defect.image)
                .into(defectInfoViewBinding.defectImage)
        } else if (defect.image_url != null)
            defectInfoViewBinding.defectImage.loadImageNetwork(defect.image_url!!)

        defectInfoViewBinding.closeButton.setOnClickListener { dialog.dismiss() }
    }

    companion object {
        /**
         * The Bundle is empty, and this fragment reads no arguments; its data comes only from the
         * parent's view model.
         */
        @JvmStatic
        fun newInstance() =
            CarInspectionDetailPhotosFragment().apply {
                arguments = Bundle()
            }
    }
}
