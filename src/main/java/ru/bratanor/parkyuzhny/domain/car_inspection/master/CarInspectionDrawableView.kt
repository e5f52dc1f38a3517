/*
 * Records finger strokes into one Path, redraws the whole path after each touch event, and renders
 * it onto a white bitmap when asked.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ru.bratanor.parkyuzhny.utils.dpToPx

/** A signature pad: draws the finger's strokes and gives them as a bitmap. */
class CarInspectionDrawableView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = context.dpToPx(3f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // moveTo starts a new subpath, so a new stroke is not joined to the end of the
            // previous one by a line.
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
            MotionEvent.ACTION_UP -> performClick()
        }
        // Redraws after every event, including an up that adds no segment.
        invalidate()
        return true
    }

    override fun performClick() = super.performClick()

    /** The strokes on white, at the view's size. */
    fun getBitmap(): Bitmap {
        // coerceAtLeast(1) keeps createBitmap from throwing before layout, when width or height is
        // 0; in that case the result is a 1x1 white bitmap.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawPath(path, paint)
        }
        return bitmap
    }
}
