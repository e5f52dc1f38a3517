package ru.bratanor.parkyuzhny

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionCustomView
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionFragment
import stubs.InspectionServer

fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

/** Starts the stand-in server for each test, points the app at it, and starts the app on a route. */
abstract class AppTestSupport {
    lateinit var server: InspectionServer
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun startServer() {
        server = InspectionServer(File(System.getProperty("stubs.data"))).start()
        ApiClient.baseUrl = server.url
    }

    @After
    fun stopServer() {
        server.stop()
    }

    fun item(id: String): CarInspectionsListItem =
        Gson().fromJson(server.inspection(id), CarInspectionsListItem::class.java)

    fun launch(route: String, id: String, ready: Boolean = true): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ROUTE, route)
            .putExtra(MainActivity.EXTRA_ITEM, item(id))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        if (ready && route != MainActivity.ROUTE_DETAIL) {
            waitFor { host.childFragmentManager.findFragmentById(host.binding.container.id) != null }
        }
        return activity
    }

    /** Starts the app again from its saved state, as after its process ended: its view models are new. */
    fun restore() {
        val state = Bundle().also { controller.saveInstanceState(it) }
        controller = Robolectric.buildActivity(MainActivity::class.java, activity.intent).setup(state)
    }

    /** Runs the main looper until the condition holds, the server's answers arriving meanwhile. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    fun <T : View> view(id: Int): T = activity.window.decorView.find(id)

    /** Runs what is due on the main thread, layout and animations 100 ms on. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    val host get() = activity.supportFragmentManager.fragments.first() as CarInspectionFragment
    val wizard get() = host.viewModel
    /** The wizard's step shown. */
    val step get() = host.childFragmentManager.findFragmentById(host.binding.container.id)!!

    fun <T : View> stepView(id: Int): T = step.requireView().find(id)

    fun clickStep(id: Int) {
        stepView<View>(id).performClick()
        idle()
    }

    /** Takes a picture through the step's button, the camera app answering with a bitmap, or cancelled. */
    fun takePhoto(buttonId: Int = R.id.takePhotoButton, picture: Boolean = true) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        clickStep(buttonId)
        answerCamera(picture)
        idle()
    }

    fun answerCamera(picture: Boolean = true) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        val data = Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))
        shadowOf(activity).receiveResult(request.intent, if (picture) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    /** Taps a drawing at a point of the view. */
    fun tap(view: View, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /** Pulls to refresh, as a user's swipe would. */
    fun pullToRefresh(layout: SwipeRefreshLayout) {
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The bottom sheet or dialog shown last. */
    val dialogView: View get() = ShadowDialog.getLatestDialog().window!!.decorView

    /** A new inspection on its FRONT defect step, the drawing laid out. */
    fun frontDefectStep(): CarInspectionCustomView {
        launch(MainActivity.ROUTE_NEW, "101")
        takePhoto()
        waitFor { step.tag == "front_defect" }
        val drawing = stepView<CarInspectionCustomView>(R.id.carInspectionFront)
        waitFor { drawing.width > 0 && wizard.frontViewPoints[0].pointX > 0 }
        return drawing
    }

    fun dialogClick(id: Int) {
        dialogView.find<View>(id).performClick()
        idle()
    }

    fun dialogText(id: Int) = dialogView.find<TextView>(id).text.toString()

    /** Taps the drawing's lower left, a free spot on the bumper, and fills in the new-defect sheet. */
    fun addFrontDefect(drawing: CarInspectionCustomView) {
        tap(drawing, drawing.width * 0.1f, drawing.height * 0.5f + drawing.size.viewHeight * 0.4f)
        assertEquals("Новый дефект: Передний бампер", dialogText(R.id.title))
        dialogClick(R.id.takePhotoButton)
        assertEquals(activity.getString(R.string.car_inspection_new_defect_blank_grade), dialogText(R.id.errorText))
        val sheet = dialogView
        sheet.find<View>(R.id.defectGradeContainer).performClick()
        idle()
        val grades = dialogView.find<RecyclerView>(R.id.titlesRecycler)
        grades.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals("Царапина", sheet.find<TextView>(R.id.defectGradeText).text.toString())
        sheet.find<View>(R.id.takePhotoButton).performClick()
        assertEquals(activity.getString(R.string.car_inspection_new_defect_blank_comment),
            sheet.find<TextView>(R.id.errorText).text.toString())
        sheet.find<EditText>(R.id.commentText).setText("Царапина на бампере")
        assertEquals(View.GONE, sheet.find<View>(R.id.errorContainer).visibility)
        sheet.find<View>(R.id.takePhotoButton).performClick()
        idle()
    }
}
