package ru.bratanor.parkyuzhny

import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import stubs.InspectionServer
import java.io.File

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

    fun launch(route: String, id: String): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ROUTE, route)
            .putExtra(MainActivity.EXTRA_ITEM, item(id))
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return activity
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

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
