/*
 * Loads one inspection for the detail screen when the view model is made and again on each load
 * call. loading is true from the request until its answer arrives. A missing answer becomes
 * ApiResponse(false, null), so observers receive a value they can show an error from.
 */
package ru.bratanor.parkyuzhny.domain.ui.car_inspection_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.api.enqueueResponse
import ru.bratanor.parkyuzhny.data.remote.models.ApiResponse
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionSettingsData
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem

data class CarInspectionDetailFragmentArgs(val item: CarInspectionsListItem)

class CarInspectionDetailViewModel(val args: CarInspectionDetailFragmentArgs) : ViewModel() {

    /** The server's answer for the inspection; an unsuccessful one when the server could not be reached. */
    val carInspectionDetail = MutableLiveData<ApiResponse<CarInspectionSettingsData>?>()
    /**
     * Turns false only after carInspectionDetail is set, so the screen has its content or error
     * before the spinner stops.
     */
    val loading = MutableLiveData<Boolean>()

    init {
        load()
    }

    fun load() {
        loading.value = true
        ApiClient.api.getCarInspection(args.item.id).enqueueResponse { response ->
            carInspectionDetail.value = response ?: ApiResponse(false, null)
            loading.value = false
        }
    }

    class Factory(private val args: CarInspectionDetailFragmentArgs) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CarInspectionDetailViewModel(args) as T
    }
}
