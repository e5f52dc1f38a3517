/*
 * Tests the inspection detail screen opened through ROUTE_DETAIL. Its info tab fills the car, sign
 * and count fields, and its photos tab places each defect on the side drawings and opens that
 * defect's sheet on a tap. A failed load shows an error view, and a pull-down gesture on it loads
 * again. Values come from the server's data for inspections 102 and 103.
 */
package ru.bratanor.parkyuzhny

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionCustomView

@RunWith(RobolectricTestRunner::class)
class DetailScreenTest : AppTestSupport() {

    /**
     * Reads a TextView of the activity's own layout as a String.
     */
    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun theInfoTabShowsTheInspection() {
        launch(MainActivity.ROUTE_DETAIL, "103")
        waitFor { text(R.id.carName).isNotEmpty() }
        assertEquals("Skoda Octavia", text(R.id.carName))
        assertEquals("Е789КХ750", text(R.id.carNumber))
        assertEquals("ID: 103", text(R.id.inspectionId))
        assertEquals("3", text(R.id.defectsCountStatusText))
        // Inspection 103 has no user sign, so its image is hidden; once loaded, content shows and
        // the loader hides.
        assertEquals(View.GONE, view<View>(R.id.userSignImage).visibility)
        assertEquals(View.VISIBLE, view<View>(R.id.content).visibility)
        assertEquals(View.GONE, view<View>(R.id.loaderView).visibility)

        // Restored after the app's process ended, the screen loads the inspection again
        restore()
        waitFor { text(R.id.carName) == "Skoda Octavia" }
    }

    @Test
    fun theInfoTabShowsBothSignsAndTheEquipmentDifference() {
        launch(MainActivity.ROUTE_DETAIL, "102")
        waitFor { text(R.id.carName).isNotEmpty() }
        // With a user sign present, the sign image shows along with the signer's name.
        assertEquals(View.VISIBLE, view<View>(R.id.userSignImage).visibility)
        assertEquals("Иванов Иван", text(R.id.userName))
        assertEquals("1", text(R.id.equipmentDiffStatusText))
        assertEquals("15.12.2026", text(R.id.created))
    }

    @Test
    fun thePhotosTabPlacesTheDefectsAndOpensTheirSheets() {
        launch(MainActivity.ROUTE_DETAIL, "103")
        view<View>(R.id.photosTab).performClick()
        idle()
        assertTrue(view<View>(R.id.photosTab).isSelected)
        val right = view<CarInspectionCustomView>(R.id.defectsRightView)
        waitFor { right.defectPoints.isNotEmpty() }
        val defect = right.defectPoints[0]
        val size = right.size
        // ratio scales server coordinates to the view: the view height divided by the drawing's
        // own height, outSize.second. The y axis is flipped, so with ratio 2 and parentHeight 500,
        // an outPointY of 100 gives a pointY of 300.
        val ratio = size.viewHeight / right.outSize.second
        assertEquals(size.parentHeight - defect.outPointY * ratio, defect.pointY, 0.01f)
        tap(right, defect.pointX, defect.pointY)
        assertEquals(defect.comment, dialogView.find<TextView>(R.id.commentText).text.toString())

        val refresh = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(refresh)
        waitFor { !refresh.isRefreshing }
        // After a refresh the drawing still holds a defect equal to the one tapped.
        assertTrue(defect in right.defectPoints)
    }

    @Test
    fun aLoadThatFailsShowsTheErrorAndAPullLoadsAgain() {
        server.stop()
        launch(MainActivity.ROUTE_DETAIL, "103")
        val error = view<View>(R.id.errorContainer)
        waitFor { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.car_inspection_failure_load), text(R.id.errorText))
        assertEquals(View.GONE, view<View>(R.id.content).visibility)

        // The server runs again before the pull, so the retry can succeed.
        startServer()
        // The drag starts 10 px below the top of the error view, centred across it. It moves down
        // 300 px in ten steps of 30 px over 110 ms. It is sent through the decor view so that
        // SwipeRefreshLayout handles it as a real pull.
        val at = IntArray(2).also { error.getLocationInWindow(it) }
        val x = at[0] + error.width / 2f
        val y = at[1] + 10f
        val window = activity.window.decorView
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, i * 10L, MotionEvent.ACTION_MOVE, x, y + i * 30f, 0))
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, y + 300f, 0))
        val refresh = view<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The drag alone sets refreshing; pullToRefresh is still called before waiting for the
        // load to end.
        assertTrue(refresh.isRefreshing)
        pullToRefresh(refresh)
        waitFor { !refresh.isRefreshing }
        assertEquals(View.VISIBLE, view<View>(R.id.content).visibility)
        assertEquals(View.GONE, error.visibility)
        assertEquals("Skoda Octavia", text(R.id.carName))
    }
}
