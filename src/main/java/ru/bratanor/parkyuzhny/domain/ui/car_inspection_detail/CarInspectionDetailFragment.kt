/*
 * Shows one inspection's detail with a toolbar, two tabs and a pull to refresh, all fed by one
 * view model built from the list item in the arguments. Each load, run when the view model is made
 * and on every pull, drives two LiveData. loading shows the full-screen loader only when no pull
 * spinner is running. carInspectionDetail switches between the content and an error text. Tab
 * clicks replace the child in container and recolour both tabs.
 */
package ru.bratanor.parkyuzhny.domain.ui.car_inspection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.databinding.FragmentCarInspectionDetailBinding

/** An inspection's detail: its Info and Photos tabs share this fragment's view model. */
class CarInspectionDetailFragment : Fragment() {

    private lateinit var binding: FragmentCarInspectionDetailBinding
    lateinit var viewModel: CarInspectionDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = CarInspectionDetailFragmentArgs(requireArguments().getParcelable(ARG_ITEM)!!)
        // The factory passes args in. Keyed to this fragment, the view model outlives
        // configuration changes, so its initial load runs once per view model, not on each
        // rotation.
        viewModel = ViewModelProvider(this, CarInspectionDetailViewModel.Factory(args))
            .get(CarInspectionDetailViewModel::class.java)
        // Tabs restored by super.onCreate take the view model in their own onCreate
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarInspectionDetailBinding.inflate(inflater, container, false)
        binding.toolbarTitle.text = getString(R.string.car_inspection_detail_title)
        binding.createChatMenu.isVisible = false
        binding.navigateBackMenu.setOnClickListener { requireActivity().onBackPressed() }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.load() }
        binding.infoTab.setOnClickListener { showTab(true) }
        binding.photosTab.setOnClickListener { showTab(false) }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.loaderView.isVisible = loading && !binding.swipeRefreshLayout.isRefreshing
            // Stops the spinner whether the load succeeded or failed.
            if (!loading) binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.carInspectionDetail.observe(viewLifecycleOwner) { response ->
            val loaded = response?.success == true && response.data != null
            // An answer with success but no data counts as a failure and shows the error
            // container.
            binding.content.isVisible = loaded
            binding.errorContainer.isVisible = !loaded
            binding.errorText.text = getString(R.string.car_inspection_failure_load)
        }
        // After recreation the child manager restores the tab that was shown, so Info is forced
        // only on a first start.
        if (childFragmentManager.findFragmentById(binding.container.id) == null) showTab(true)
        return binding.root
    }

    private fun showTab(info: Boolean) {
        // No back stack entry is added, so Back leaves the detail screen rather than stepping
        // through earlier tabs.
        childFragmentManager.beginTransaction()
            .replace(
                binding.container.id,
                if (info) CarInspectionDetailInfoFragment.newInstance()
                else CarInspectionDetailPhotosFragment.newInstance()
            )
            .commit()
        val selected = ContextCompat.getColor(requireContext(), R.color.white)
        val unselected = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        binding.infoTab.isSelected = info
        binding.photosTab.isSelected = !info
        binding.infoTab.setBackgroundColor(if (info) selected else unselected)
        binding.photosTab.setBackgroundColor(if (info) unselected else selected)
    }

    companion object {
        private const val ARG_ITEM = "item"

        @JvmStatic
        fun newInstance(item: CarInspectionsListItem) = CarInspectionDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
