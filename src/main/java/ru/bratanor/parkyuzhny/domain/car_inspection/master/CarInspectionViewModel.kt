package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.api.DefectRequest
import ru.bratanor.parkyuzhny.data.remote.api.DisagreeRequest
import ru.bratanor.parkyuzhny.data.remote.api.FinishRequest
import ru.bratanor.parkyuzhny.data.remote.api.GeneralPhotoRequest
import ru.bratanor.parkyuzhny.data.remote.api.enqueueResponse
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionEquipmentGroup
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionSettingsData
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionGeneralResultsFragment.Companion.generalPhotoStatusError
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionGeneralResultsFragment.Companion.generalPhotoStatusUploading
import java.io.ByteArrayOutputStream

/** isNew: a new inspection, which the user fills in; otherwise the review of an existing one. */
data class CarInspectionFragmentArgs(val isNew: Boolean, val item: CarInspectionsListItem)

/** The wizard's state, shared by its host and every step. */
class CarInspectionViewModel(val args: CarInspectionFragmentArgs) : ViewModel() {

    private val id get() = args.item.id
    val isEditable get() = args.isNew
    /** The respondent (driver) may still disagree or sign: a review not signed by them yet. */
    var canApprove = false
    /** Whether the sign made on the finish step is the respondent's rather than the inspector's. */
    var respondentSigns = !args.isNew

    /** Side to "", "uploading", "error" or the photo's URL. */
    val generalPhotos = mutableMapOf<CarInspectionView, String>()
    val frontViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val backViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val leftViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val rightViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val topViewPoints = mutableListOf<CarInspectionDefectDomain>()
    val sidePoints = mapOf(
        CarInspectionView.FRONT to frontViewPoints,
        CarInspectionView.BACK to backViewPoints,
        CarInspectionView.LEFT to leftViewPoints,
        CarInspectionView.RIGHT to rightViewPoints,
        CarInspectionView.TOP to topViewPoints
    )
    /** False for each side whose remote points still wait for its drawing's layout. */
    val measuredSizes = mutableMapOf<CarInspectionView, Boolean>()
    var equipment: Map<String, CarInspectionEquipmentGroup> = emptyMap()

    val newDefectsCount: Map<CarInspectionView, Int>
        get() = sidePoints.mapValues { (_, points) -> points.count { it.local } }
    /** How many equipment items are not as they were. */
    val equipmentDiff: Int
        get() = equipment.values.sumOf { group -> group.items.orEmpty().count { it.status != it.status_after } }

    /** The screens shown, one entry for each screen on the wizard's back stack. */
    val currentViewStack = mutableListOf<CarInspectionView>()
    var goGeneralResults = false
    var photoDoneMoveToNext = false
    var currentDefectPoint: CarInspectionDefectDomain? = null
    var currentPhoto: CarInspectionPhoto? = null

    /** Whether the inspection's data has loaded. */
    val loaded = MutableLiveData<Boolean>()
    /** A side whose upload, or whose defect's saving or deletion, has ended, with that defect. */
    val uploadDone = MutableLiveData<Pair<CarInspectionView, CarInspectionDefectDomain?>>()
    /** Set when the server failed a request: the message to show. */
    val failure = MutableLiveData<Int>()
    /** Set once the wizard is done with and is to be left. */
    val leave = MutableLiveData<Boolean>()
    /** Set when the inspector has signed and the respondent's sign is awaited. */
    val waitingForRespondent = MutableLiveData<Boolean>()

    init {
        ApiClient.api.getCarInspection(id).enqueueResponse { response ->
            val data = response?.data
            if (response?.success == true && data != null) setData(data)
            else failure.value = R.string.car_inspection_failure_load
            loaded.value = response?.success == true && data != null
        }
    }

    private fun setData(data: CarInspectionSettingsData) {
        canApprove = !args.isNew && data.signs?.user_responsible_sign.isNullOrEmpty()
        respondentSigns = !args.isNew || data.onlyRespondentSigns()
        generalPhotos[CarInspectionView.FRONT] = data.general_photos?.front ?: ""
        generalPhotos[CarInspectionView.BACK] = data.general_photos?.back ?: ""
        generalPhotos[CarInspectionView.LEFT] = data.general_photos?.left ?: ""
        generalPhotos[CarInspectionView.RIGHT] = data.general_photos?.right ?: ""
        val defects = data.current_defects
        mapOf(
            CarInspectionView.FRONT to defects?.front,
            CarInspectionView.BACK to defects?.back,
            CarInspectionView.LEFT to defects?.left,
            CarInspectionView.RIGHT to defects?.right,
            CarInspectionView.TOP to defects?.top
        ).forEach { (view, items) ->
            sidePoints.getValue(view).addAll(items.orEmpty().map { it.toDomainDefect() })
            measuredSizes[view] = false
        }
        equipment = data.current_equipment.orEmpty()
    }

    /** The equipment as list rows: each group's title, then its items. */
    fun equipmentRows() = equipment.values.flatMap { group ->
        listOf(CarInspectionEquipmentType.Title(group.group_name)) +
                group.items.orEmpty().map { CarInspectionEquipmentType.Item(it) }
    }

    fun uploadGeneralPhoto(view: CarInspectionView, bitmap: Bitmap) {
        generalPhotos[view] = generalPhotoStatusUploading
        ApiClient.api.uploadGeneralPhoto(id, GeneralPhotoRequest(view.name.lowercase(), bitmap.toBase64()))
            .enqueueResponse { response ->
                generalPhotos[view] = response?.data?.takeIf { response.success } ?: generalPhotoStatusError
                uploadDone.value = view to null
            }
    }

    /** Saves a new defect; one the server did not save is dropped from its side. */
    fun uploadDefect(view: CarInspectionView, defect: CarInspectionDefectDomain, bitmap: Bitmap) {
        val request = DefectRequest(
            view.name.lowercase(), defect.outPointX, defect.outPointY, defect.comment,
            defect.defectGrade, defect.area, bitmap.toBase64()
        )
        ApiClient.api.addDefect(id, request).enqueueResponse { response ->
            val defectId = response?.data?.takeIf { response.success }
            if (defectId != null) {
                defect.id = defectId
            } else {
                sidePoints.getValue(view).remove(defect)
                failure.value = R.string.car_inspection_failure_defect
            }
            uploadDone.value = view to defect
        }
    }

    fun deleteRemoteDefect(defect: CarInspectionDefectDomain) {
        ApiClient.api.deleteDefect(id, defect.id).enqueueResponse { response ->
            val view = sidePoints.entries.firstOrNull { defect in it.value }?.key
            if (response?.success == true && view != null) {
                sidePoints.getValue(view).remove(defect)
                uploadDone.value = view to defect
            } else {
                failure.value = R.string.car_inspection_failure_delete
            }
        }
    }

    /** Sends the disagreement with the general photos, the defects, or (no photo type) the equipment. */
    fun disagree(photoType: CarInspectionPhotoType?) {
        val subject = when (photoType) {
            CarInspectionPhotoType.GENERAL -> "general_photos"
            CarInspectionPhotoType.DEFECT -> "defects"
            null -> "equipment"
        }
        ApiClient.api.disagree(id, DisagreeRequest(subject)).enqueueResponse { response ->
            if (response?.success == true) leave.value = true else failure.value = R.string.car_inspection_failure_disagree
        }
    }

    /** Sends the sign; a new inspection also sends its equipment's new statuses. */
    fun finish(sign: Bitmap) {
        val newEquipment = if (args.isNew) {
            equipment.values.flatMap { it.items.orEmpty() }.associate { it.id to it.status_after }
        } else null
        val request = FinishRequest(if (respondentSigns) "respondent" else "user", sign.toBase64(), newEquipment)
        ApiClient.api.finish(id, request).enqueueResponse { response ->
            when {
                response?.success != true -> failure.value = R.string.car_inspection_failure_finish
                respondentSigns -> leave.value = true
                else -> waitingForRespondent.value = true
            }
        }
    }

    /** Reloads the inspection: leaves once the respondent has signed, else keeps waiting. */
    fun checkRespondentSigned() {
        ApiClient.api.getCarInspection(id).enqueueResponse { response ->
            if (response?.data?.signs?.user_responsible_sign.isNullOrEmpty()) {
                if (response?.success != true) failure.value = R.string.car_inspection_failure_load
                waitingForRespondent.value = true
            } else {
                leave.value = true
            }
        }
    }

    private fun Bitmap.toBase64(): String {
        val bytes = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, bytes)
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    class Factory(private val args: CarInspectionFragmentArgs) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CarInspectionViewModel(args) as T
    }
}
