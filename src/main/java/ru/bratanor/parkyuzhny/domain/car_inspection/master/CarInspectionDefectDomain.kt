package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.graphics.Bitmap
import android.graphics.RectF
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionEquipmentItem

/**
 * A defect on a side's drawing: pointX/pointY where the view draws it, outPointX/outPointY the
 * same point in the drawing's own coordinates, which the server keeps. local marks a defect made in
 * this inspection; id stays empty until the server has saved it.
 */
class CarInspectionDefectDomain(
    var id: String,
    var pointX: Float,
    var pointY: Float,
    val outPointX: Float,
    val outPointY: Float,
    val comment: String?,
    val defectGrade: String?,
    val area: String?,
    var local: Boolean = false,
    var image: Bitmap? = null,
    var image_url: String? = null
)

/** A named part of a drawing; area is in fractions of the drawing's width and height. */
class TouchArea(val touchText: String, val area: RectF)

/** The picture the camera step took, waiting to be attached. */
class CarInspectionPhoto(val bitmap: Bitmap)

/** The rows of the equipment list: a group's title, then its items. */
sealed class CarInspectionEquipmentType {
    data class Title(val group_name: String?) : CarInspectionEquipmentType()
    data class Item(val item: CarInspectionEquipmentItem) : CarInspectionEquipmentType()
}

fun isPointInsideCircle(x: Float, y: Float, centerX: Float, centerY: Float, radius: Float) =
    (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY) <= radius * radius
