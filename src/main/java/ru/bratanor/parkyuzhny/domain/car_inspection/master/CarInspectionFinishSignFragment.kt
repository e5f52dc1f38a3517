/*
 * Builds the sign step on the host's shared view model. The subtitle says whose sign is asked for,
 * and submit sends the drawn bitmap to finish. While waitingForRespondent is true, a waiting
 * screen replaces the sign pad, and a pull to refresh asks the view model to check again.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionFinishSignBinding

/**
 * The wizard's last step: the sign. The respondent's sign ends the inspection; after the
 * inspector's, the step waits, a pull to refresh checking, until the respondent has signed.
 */
class CarInspectionFinishSignFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionFinishSignBinding
    private lateinit var viewModel: CarInspectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if this fragment sits under any other parent; sharing the host's view
        // model lets finish and the waiting state reach the whole wizard.
        viewModel = (parentFragment as CarInspectionFragment).viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionFinishSignBinding.inflate(inflater, container, false)
        binding.signSubtitle.text = getString(
            if (viewModel.respondentSigns) R.string.car_inspection_sign_respondent
            else R.string.car_inspection_sign_user
        )
        // The pull stays off until the observer below sees the wait begin, so a swipe on the sign
        // pad starts no check.
        binding.swipeRefreshLayout.isEnabled = false
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.checkRespondentSigned() }
        viewModel.waitingForRespondent.observe(viewLifecycleOwner) { waiting ->
            binding.waitingForUserLoadingContainer.isVisible = waiting
            binding.signContainer.isVisible = !waiting
            binding.submitButton.isVisible = !waiting
            binding.swipeRefreshLayout.isEnabled = waiting
            // Each waiting value, including the one set after checkRespondentSigned answers, stops
            // a pull's spinner.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.submitButton.setOnClickListener {
            viewModel.finish(binding.signDrawableView.getBitmap())
        }
        binding.prevButton.setOnClickListener {
            val parentMasterFragment = parentFragment as? CarInspectionFragment ?: return@setOnClickListener
            // Dropping the entry before the pop keeps currentViewStack in step with the child back
            // stack, whose last entry openCamera reads.
            viewModel.currentViewStack.removeLast()
            parentMasterFragment.childFragmentManager.popBackStack()
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = CarInspectionFinishSignFragment().apply {
            arguments = Bundle()
        }
    }
}
