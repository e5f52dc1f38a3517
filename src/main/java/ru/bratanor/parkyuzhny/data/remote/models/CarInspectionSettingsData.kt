package ru.bratanor.parkyuzhny.data.remote.models

/** An inspection's data as the server gives it; the names are the server's JSON names. */
data class CarInspectionSettingsData(
    val type: String,
    val user_id: String?,
    val respondent_id: String?,
    val status_id: String?,
    val status_text: String?,
    val signs: CarInspectionSigns?,
    val users: CarInspectionUsers?,
    val general_photos: CarInspectionGeneralPhotos?,
    val current_defects: CarInspectionDefects?,
    val current_equipment: Map<String, CarInspectionEquipmentGroup>?
) {
    /** Planned inspections and ones where the user is the respondent take only the respondent's sign. */
    fun onlyRespondentSigns(): Boolean {
        // Lowercasing makes the match case-insensitive. The null check keeps a missing user_id and
        // a missing respondent_id from counting as the same person.
        return type.lowercase().contains("плановый") || (user_id != null && user_id == respondent_id)
    }
}

data class CarInspectionSigns(
    val user_sign: String?,
    val user_responsible_sign: String?
)

data class CarInspectionUsers(
    val user_fio: String?,
    val respondent_fio: String?
)

/** Image URLs of the four general photos. */
data class CarInspectionGeneralPhotos(
    val front: String?,
    val back: String?,
    val left: String?,
    val right: String?
)

data class CarInspectionDefects(
    val front: List<CarInspectionDefectItem>?,
    val back: List<CarInspectionDefectItem>?,
    val left: List<CarInspectionDefectItem>?,
    val right: List<CarInspectionDefectItem>?,
    val top: List<CarInspectionDefectItem>?
)

data class CarInspectionEquipmentGroup(
    val group_name: String?,
    val items: List<CarInspectionEquipmentItem>?
)

/** status is whether the item was in the car before this inspection, status_after whether it is now. */
data class CarInspectionEquipmentItem(
    val id: String,
    val name: String?,
    val status: Boolean?,
    var status_after: Boolean?
)
