package ru.bratanor.parkyuzhny.data.remote.models

import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionDefectDomain

/** A defect as the server keeps it; point_x and point_y are in the side's drawing coordinates. */
data class CarInspectionDefectItem(
    val id: String,
    val point_x: Float,
    val point_y: Float,
    val comment: String?,
    val grade: String?,
    val area: String?,
    val image_url: String?
) {
    /** The view coordinates stay 0 until the drawing is measured and places the point. */
    fun toDomainDefect() = CarInspectionDefectDomain(
        id, 0f, 0f, point_x, point_y, comment, grade, area, image_url = image_url
    )
}
