/*
 * Draws one side of the car as a bitmap scaled to fit the view, with red circles for saved defects
 * and an orange one for a defect being made, and turns taps into drawing coordinates and a named
 * part. Subclasses fix the drawing, the fit axis, the touch areas and whether the drawing is
 * turned. setRemoteDefectPoints reads the view's size, so it needs the view to be laid out first.
 * Defects are later removed or given ids by matching their stored view coordinates exactly.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ru.bratanor.parkyuzhny.R
import ru.bratanor.parkyuzhny.utils.dpToPx

/**
 * A side's drawing with its defects. The drawing is fitted to the view's width (horizontal) or
 * height and centred; turned draws it half round, as the right side is the left drawing turned.
 * A tap on the drawing gives the listener the point in the view, the part hit and the point in the
 * drawing's own coordinates.
 */
open class CarInspectionCustomView(
    context: Context,
    attrs: AttributeSet?,
    drawingRes: Int,
    private val horizontal: Boolean,
    private val touchAreas: List<TouchArea>,
    private val turned: Boolean = false
) : View(context, attrs) {

    class Size(val viewWidth: Float, val viewHeight: Float, val parentWidth: Float, val parentHeight: Float)

    private val drawing: Bitmap = BitmapFactory.decodeResource(resources, drawingRes)
    private val defectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val newPointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(255, 160, 0) }
    private var newPoint: PointF? = null
    private var listener: ((point: PointF, area: TouchArea, outPoint: PointF) -> Unit)? = null

    /**
     * The JvmName keeps this property's getter from clashing with getDefectPoints on the JVM; that
     * method and getViewDefectPoints return this same mutable list, so edits made through any of
     * them show on the next draw.
     */
    @get:JvmName("defectPointsList")
    val defectPoints: MutableList<CarInspectionDefectDomain> = mutableListOf()

    fun getDefectPoints() = defectPoints

    fun getViewDefectPoints() = defectPoints

    /** The drawing's own size. */
    val outSize: Pair<Float, Float>
        get() = drawing.width.toFloat() to drawing.height.toFloat()

    /** The drawing's size as shown (viewWidth, viewHeight) and the view's (parentWidth, parentHeight). */
    val size: Size
        get() {
            // Scale from drawing to screen: a 400-wide drawing in a 1000-pixel-wide horizontal
            // view gives 2.5, so a 200-high drawing shows 500 high. Before layout, width and
            // height are 0, so the ratio and the shown size are 0.
            val ratio = if (horizontal) width / outSize.first else height / outSize.second
            return Size(outSize.first * ratio, outSize.second * ratio, width.toFloat(), height.toFloat())
        }

    private val drawingRect: RectF
        get() = size.let {
            // Centring: with a 1000x800 view and a drawing shown at 1000x500, left is 0 and top is
            // 150, leaving equal 150-pixel bands above and below.
            val left = (it.parentWidth - it.viewWidth) / 2f
            val top = (it.parentHeight - it.viewHeight) / 2f
            RectF(left, top, left + it.viewWidth, top + it.viewHeight)
        }

    fun setListener(listener: (point: PointF, area: TouchArea, outPoint: PointF) -> Unit) {
        this.listener = listener
    }

    /** Places points from the drawing's coordinates, type "horizontal" or "vertical" as the view is fitted. */
    fun setRemoteDefectPoints(points: List<CarInspectionDefectDomain>, type: String) {
        val size = size
        // Scale and margins follow type, not horizontal. For "horizontal" with ratio 2.5 and a
        // 150-pixel top band, a drawing point (100, 40) lands at (250, 250).
        val ratio = if (type == "horizontal") size.viewWidth / outSize.first else size.viewHeight / outSize.second
        val marginHorizontal = if (type == "horizontal") 0f else (size.parentWidth - size.viewWidth) / 2f
        val marginVertical = if (type == "horizontal") (size.parentHeight - size.viewHeight) / 2f else 0f
        points.forEach {
            it.pointX = it.outPointX * ratio + marginHorizontal
            it.pointY = it.outPointY * ratio + marginVertical
            // The half-turn is mirrored through the view's centre to match onDraw: (250, 250) in a
            // 1000x800 view becomes (750, 550).
            if (turned) {
                it.pointX = size.parentWidth - it.pointX
                it.pointY = size.parentHeight - it.pointY
            }
        }
        invalidate()
    }

    /** Shows the point of a defect being made, until customInvalidate. */
    fun addNewPoint(point: PointF) {
        newPoint = point
        invalidate()
    }

    fun customInvalidate() {
        newPoint = null
        invalidate()
    }

    fun clearAllDefects() {
        defectPoints.clear()
        customInvalidate()
    }

    fun deleteDefectPoint(point: PointF) {
        // Exact float equality on view coordinates, so the point passed must be the stored one;
        // every defect at that spot is removed.
        defectPoints.removeAll { it.pointX == point.x && it.pointY == point.y }
        invalidate()
    }

    fun updateDefectPoint(id: String, point: PointF) {
        // Gives the server id to every defect drawn at exactly that point; there is no invalidate
        // here, as onDraw does not use id.
        defectPoints.filter { it.pointX == point.x && it.pointY == point.y }.forEach { it.id = id }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // Only the bitmap is rotated; defect points are already kept in view coordinates, so they
        // are drawn after restore.
        if (turned) canvas.rotate(180f, width / 2f, height / 2f)
        canvas.drawBitmap(drawing, null, drawingRect, null)
        canvas.restore()
        val radius = context.dpToPx(10f)
        defectPoints.forEach { canvas.drawCircle(it.pointX, it.pointY, radius, defectPaint) }
        newPoint?.let { canvas.drawCircle(it.x, it.y, radius, newPointPaint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            performClick()
            val rect = drawingRect
            // Undoes the half-turn so the hit test and outPoint refer to the unturned drawing; the
            // listener still gets the raw touch point, which is where a circle should be drawn.
            val x = if (turned) width - event.x else event.x
            val y = if (turned) height - event.y else event.y
            if (rect.contains(x, y)) {
                // The drawing is scaled equally on both axes, so one ratio taken from the width
                // also serves y: a tap at (250, 250) in a rect starting at (0, 150) with ratio 2.5
                // gives outPoint (100, 40).
                val ratio = rect.width() / outSize.first
                val outPoint = PointF((x - rect.left) / ratio, (y - rect.top) / ratio)
                // Areas are checked in list order against the point as fractions of the drawing's
                // width and height; a point inside none of them goes to the last area.
                val area = touchAreas.firstOrNull {
                    it.area.contains(outPoint.x / outSize.first, outPoint.y / outSize.second)
                } ?: touchAreas.last()
                listener?.invoke(PointF(event.x, event.y), area, outPoint)
            }
        }
        // Returning true for every event keeps the gesture coming to this view through to
        // ACTION_UP.
        return true
    }

    override fun performClick() = super.performClick()
}

/**
 * Fitted to width; the three areas are bands stacked down the drawing by fraction of its height.
 */
class CarInspectionFrontView(context: Context, attrs: AttributeSet?) : CarInspectionCustomView(
    context, attrs, R.drawable.car_front, true, listOf(
        TouchArea("Лобовое стекло", RectF(0f, 0f, 1f, 0.35f)),
        TouchArea("Капот", RectF(0f, 0.35f, 1f, 0.6f)),
        TouchArea("Передний бампер", RectF(0f, 0.6f, 1f, 1f))
    )
)

class CarInspectionBackView(context: Context, attrs: AttributeSet?) : CarInspectionCustomView(
    context, attrs, R.drawable.car_back, true, listOf(
        TouchArea("Заднее стекло", RectF(0f, 0f, 1f, 0.35f)),
        TouchArea("Крышка багажника", RectF(0f, 0.35f, 1f, 0.6f)),
        TouchArea("Задний бампер", RectF(0f, 0.6f, 1f, 1f))
    )
)

class CarInspectionLeftView(context: Context, attrs: AttributeSet?) : CarInspectionCustomView(
    context, attrs, R.drawable.car_side, false, sideAreas("Левое", "Левая")
)

/**
 * The same side drawing and area layout as the left view, drawn half-turned, with the part names
 * for the right side.
 */
class CarInspectionRightView(context: Context, attrs: AttributeSet?) : CarInspectionCustomView(
    context, attrs, R.drawable.car_side, false, sideAreas("Правое", "Правая"), turned = true
)

class CarInspectionTopView(context: Context, attrs: AttributeSet?) : CarInspectionCustomView(
    context, attrs, R.drawable.car_top, false, listOf(
        TouchArea("Капот", RectF(0f, 0f, 1f, 0.3f)),
        TouchArea("Крыша", RectF(0f, 0.3f, 1f, 0.75f)),
        TouchArea("Багажник", RectF(0f, 0.75f, 1f, 1f))
    )
)

/** The side drawing has the car's front at its top. */
private fun sideAreas(neuter: String, feminine: String) = listOf(
    TouchArea("$neuter переднее крыло", RectF(0f, 0f, 1f, 0.25f)),
    TouchArea("$feminine передняя дверь", RectF(0f, 0.25f, 1f, 0.5f)),
    TouchArea("$feminine задняя дверь", RectF(0f, 0.5f, 1f, 0.75f)),
    TouchArea("$neuter заднее крыло", RectF(0f, 0.75f, 1f, 1f))
)
