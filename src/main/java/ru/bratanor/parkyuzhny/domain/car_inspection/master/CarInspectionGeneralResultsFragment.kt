/*
 * Shows the summary screen of a car inspection. It reads everything from the
 * CarInspectionViewModel owned by the parent CarInspectionFragment: the general-photo upload
 * status for four sides, new-defect counts for five sides, and an equipment-difference value.
 * Tapping a summary row pushes a detail fragment into the parent's child container with a
 * back-stacked transaction. The handler also appends the matching CarInspectionView to the view
 * model's currentViewStack, so that list mirrors the fragment back stack. The back button pops
 * both, the next button moves on to the finish-sign screen, and updateUI turns the view model's
 * data into text, colors and icons through setStatus.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionGeneralResultsBinding

/**
 * Child fragment that works only inside a CarInspectionFragment; its own state is just the view
 * binding and a reference to the shared view model.
 */
class CarInspectionGeneralResultsFragment: Fragment() {

    /**
     * Assigned in onCreateView; updateUI and every click handler write through it, so none of them
     * may run before the view is inflated.
     */
    private lateinit var binding: FragmentCarInspectionGeneralResultsBinding
    /**
     * The same instance the parent and its other child screens use, so statuses, counts and the
     * navigation list shown here are the ones those screens write.
     */
    private lateinit var viewModel: CarInspectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hard cast: creating this fragment under any other parent throws here. The click handlers
        // below use a safe cast and do nothing when that parent is absent.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    /**
     * Inflates the layout, fills it once from the view model and wires twelve click handlers. All
     * of them navigate through the parent's childFragmentManager, not this fragment's own.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager itself adds the returned root view
        // to the container.
        binding = FragmentCarInspectionGeneralResultsBinding.inflate(inflater, container, false)
        // Must follow the inflate call because it writes into binding, and it relies on viewModel
        // having been set in onCreate.
        updateUI()

        binding.run {
            prevButton.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        // Removing the top entry before popping keeps currentViewStack in step
                        // with the back-stack records, since each forward handler below adds
                        // exactly one entry and one back-stacked transaction.
                        viewModel.currentViewStack.removeLast()
                        // Reverses the most recent back-stacked transaction on the parent's child
                        // manager and plays that transaction's pop animations; the pop is carried
                        // out asynchronously.
                        popBackStack()
                    }
                }
            }
            // Unlike the detail rows, this handler leaves goGeneralResults untouched and takes its
            // fragment tag from the view it has just pushed.
            nextButton.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        // No arguments are passed; the finish-sign screen gets nothing from this
                        // fragment except the shared view model state.
                        val newFragment = CarInspectionFinishSignFragment.newInstance()
                        val transaction = beginTransaction()
                        // Arguments are enter, exit, popEnter, popExit: the new screen slides in
                        // from the right while this one fades out, and on back this one fades in
                        // while the new one slides out to the right. They must be set before
                        // replace to apply to it.
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        // Pushed before replace so that lastOrNull below reads FINISH_SIGN and the
                        // new fragment gets that view's tag; after this add the list cannot be
                        // empty, so lastOrNull does not return null here.
                        viewModel.currentViewStack.add(CarInspectionView.FINISH_SIGN)
                        // Replace swaps out this fragment inside the parent's container instead of
                        // stacking on top of it, so only one child screen is attached at a time.
                        transaction.replace(
                            it.binding.container.id,
                            newFragment,
                            viewModel.currentViewStack.lastOrNull()?.tag
                        )
                        // Recording the replace lets a later popBackStack bring this fragment
                        // back. With a null name, entries can only be popped one at a time from
                        // the top.
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            // Every detail row repeats this pattern: build a CarInspectionGeneralPhotoFragment for
            // a side and photo type, push that side, replace with a fixed tag, set
            // goGeneralResults, back-stack and commit.
            frontGeneralContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        // The GENERAL type opens the general photo flow for this side; the defect
                        // rows further down pass the same sides with DEFECT.
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.FRONT,
                            CarInspectionPhotoType.GENERAL
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        // The stack stores only the side, not the photo type, so the general and
                        // defect screens for one side push the same value. Only the tag, such as
                        // front versus front_defect, tells them apart.
                        viewModel.currentViewStack.add(CarInspectionView.FRONT)
                        // A literal tag, unlike nextButton, which takes the tag from the pushed
                        // view; anything that looks this fragment up by tag must use these exact
                        // strings.
                        transaction.replace(it.binding.container.id, newFragment, "front")
                        // Every detail row sets this flag before committing, while prevButton and
                        // nextButton never touch it.
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            leftGeneralContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.LEFT,
                            CarInspectionPhotoType.GENERAL
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.LEFT)
                        transaction.replace(it.binding.container.id, newFragment, "left")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            rightGeneralContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.RIGHT,
                            CarInspectionPhotoType.GENERAL
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.RIGHT)
                        transaction.replace(it.binding.container.id, newFragment, "right")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            backGeneralContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.BACK,
                            CarInspectionPhotoType.GENERAL
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.BACK)
                        transaction.replace(it.binding.container.id, newFragment, "back")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            // The defect rows cover five sides, including TOP, which has no general-photo row and
            // no status in updateUI.
            frontDefectsCountContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.FRONT,
                            CarInspectionPhotoType.DEFECT
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.FRONT)
                        transaction.replace(it.binding.container.id, newFragment, "front_defect")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            leftDefectsCountContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.LEFT,
                            CarInspectionPhotoType.DEFECT
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.LEFT)
                        transaction.replace(it.binding.container.id, newFragment, "left_defect")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            backDefectsCountContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.BACK,
                            CarInspectionPhotoType.DEFECT
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.BACK)
                        transaction.replace(it.binding.container.id, newFragment, "back_defect")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            rightDefectsCountContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.RIGHT,
                            CarInspectionPhotoType.DEFECT
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.RIGHT)
                        transaction.replace(it.binding.container.id, newFragment, "right_defect")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            // TOP appears only among the defect rows.
            topDefectsCountContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        val newFragment = CarInspectionGeneralPhotoFragment.newInstance(
                            CarInspectionView.TOP,
                            CarInspectionPhotoType.DEFECT
                        )
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.TOP)
                        transaction.replace(it.binding.container.id, newFragment, "top_defect")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
            // The equipment row pushes EQUIPMENT and opens CarInspectionEquipmentFragment without
            // arguments, using the same animations and back-stack handling as the other rows.
            equipmentDiffContainer.setOnClickListener {
                (parentFragment as? CarInspectionFragment)?.let {
                    with(it.childFragmentManager) {
                        // Built without parameters, unlike the photo screens, which need a side
                        // and a photo type.
                        val newFragment = CarInspectionEquipmentFragment.newInstance()
                        val transaction = beginTransaction()
                        transaction.setCustomAnimations(
                            R.anim.slide_in_right,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.slide_out_right
                        )
                        viewModel.currentViewStack.add(CarInspectionView.EQUIPMENT)
                        transaction.replace(it.binding.container.id, newFragment, "equipment")
                        viewModel.goGeneralResults = true
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Styles one photo-status row from a status string. Text color, background, icon and label are
     * always set together, so a row never shows parts of two states.
     */
    private fun setStatus(
        statusText: TextView,
        statusBackground: ConstraintLayout,
        statusIcon: ImageView,
        statusInfo: String
    ) {
        // Matched by value against the companion constants. For example, the error constant gives
        // error styling and the photo-error text; the uploading constant gives waiting styling
        // with the uploading text; the not-uploaded constant gives waiting styling with the
        // not-uploaded text; any other string gives success styling.
        when(statusInfo) {
            generalPhotoStatusError -> {
                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_error)
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_bg)
                )
                statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_error_icon)
                )
                statusText.text = getString(R.string.car_inspection_general_results_photo_error)
            }
            // The uploading and not-uploaded states share color, background and icon; only the
            // label text tells them apart.
            generalPhotoStatusUploading -> {
                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_waiting)
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_bg)
                )
                statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_icon)
                )
                statusText.text = getString(R.string.car_inspection_general_results_photo_uploading)
            }
            generalPhotoStatusNotUploaded -> {
                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_waiting)
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_bg)
                )
                statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_waiting_icon)
                )
                statusText.text = getString(R.string.car_inspection_general_results_photo_not_uploaded)
            }
            else -> {
                // Success is the fallback branch, so any status value added elsewhere shows as
                // success here until it gets its own branch.
                statusText.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.car_inspection_general_results_status_success)
                )
                statusBackground.setBackground(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_bg)
                )
                statusIcon.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.car_inspection_general_results_status_success_icon)
                )
                statusText.text = getString(R.string.car_inspection_general_results_photo_success)
            }
        }
    }

    /**
     * Public so other code can refresh the screen, but only after onCreateView has set binding.
     * Each call reads the view model again and overwrites every status, count and the equipment
     * value.
     */
    fun updateUI() {
        // A side with no entry in generalPhotos is shown as not uploaded. Only FRONT, BACK, LEFT
        // and RIGHT are looked up, matching the four general-photo rows.
        val frontInfo = viewModel.generalPhotos[CarInspectionView.FRONT] ?: generalPhotoStatusNotUploaded
        val backInfo = viewModel.generalPhotos[CarInspectionView.BACK] ?: generalPhotoStatusNotUploaded
        val leftInfo = viewModel.generalPhotos[CarInspectionView.LEFT] ?: generalPhotoStatusNotUploaded
        val rightInfo = viewModel.generalPhotos[CarInspectionView.RIGHT] ?: generalPhotoStatusNotUploaded

        binding.run {
            // Each row passes its own text, container and image views, so mixing up an argument
            // would style one side's row with another side's status.
            setStatus(frontGeneralStatusText, frontGeneralStatusContainer, frontGeneralStatusImage, frontInfo)
            setStatus(backGeneralStatusText, backGeneralStatusContainer, backGeneralStatusImage, backInfo)
            setStatus(leftGeneralStatusText, leftGeneralStatusContainer, leftGeneralStatusImage, leftInfo)
            setStatus(rightGeneralStatusText, rightGeneralStatusContainer, rightGeneralStatusImage, rightInfo)
        }

        // Five sides, TOP included, matching the five defect rows wired in onCreateView.
        val frontDefectCount = viewModel.newDefectsCount[CarInspectionView.FRONT]
        val backDefectCount = viewModel.newDefectsCount[CarInspectionView.BACK]
        val leftDefectCount = viewModel.newDefectsCount[CarInspectionView.LEFT]
        val rightDefectCount = viewModel.newDefectsCount[CarInspectionView.RIGHT]
        val topDefectCount = viewModel.newDefectsCount[CarInspectionView.TOP]

        binding.run {
            // The text is the value's toString result as returned from newDefectsCount; nothing
            // here formats, pads or pluralizes it.
            frontDefectsCountStatusText.text = frontDefectCount.toString()
            backDefectsCountStatusText.text = backDefectCount.toString()
            leftDefectsCountStatusText.text = leftDefectCount.toString()
            rightDefectsCountStatusText.text = rightDefectCount.toString()
            topDefectsCountStatusText.text = topDefectCount.toString()

            // Also shown through toString, with no formatting applied here.
            equipmentDiffStatusText.text = viewModel.equipmentDiff.toString()
        }
    }

    companion object {
        const val generalResultsFragmentName = "general_results"

        /**
         * These three strings are the only statuses setStatus tells apart. updateUI also uses
         * generalPhotoStatusNotUploaded as the fallback for a side missing from generalPhotos.
         */
        const val generalPhotoStatusNotUploaded = ""
        const val generalPhotoStatusUploading = "uploading"
        const val generalPhotoStatusError = "error"

        /**
         * Attaches an empty arguments Bundle. Nothing in this class reads arguments, so every
         * instance starts the same and takes all its data from the parent's view model.
         */
        @JvmStatic
        fun newInstance() = CarInspectionGeneralResultsFragment().apply {
            arguments = Bundle()
        }
    }
}
