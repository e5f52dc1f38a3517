// The host's part, not the app's: Robolectric stands in for the device that would run the app.
// Starts the stand-in inspection server on this machine with its data file, launches MainActivity
// on the route and inspection given (-Droute=new|review|detail -Dinspection=<id>), lets the app
// load, saves a PNG of the screen shown and prints its path.
package stubs

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.bratanor.parkyuzhny.MainActivity
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    @Test
    fun start() {
        val route = System.getProperty("route", MainActivity.ROUTE_NEW)
        val id = System.getProperty("inspection", "101")
        val server = InspectionServer(File(System.getProperty("stubs.data"))).start()
        ApiClient.baseUrl = server.url
        val item = Gson().fromJson(
            server.inspection(id) ?: error("the data file has no inspection $id"),
            CarInspectionsListItem::class.java
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_ROUTE, route)
            .putExtra(MainActivity.EXTRA_ITEM, item)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val file = File("target/screens/$route-$id.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: $file")
        server.stop()
    }
}
