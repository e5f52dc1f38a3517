package ru.bratanor.parkyuzhny

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DetailScreenTest : AppTestSupport() {

    @Test
    fun infoTabShowsTheInspection() {
        launch(MainActivity.ROUTE_DETAIL, "103")
        waitFor { activity.findViewById<TextView>(R.id.carName)?.text?.isNotEmpty() == true }
        assertEquals("Skoda Octavia", view<TextView>(R.id.carName).text)
        assertEquals("Е789КХ750", view<TextView>(R.id.carNumber).text)
        assertEquals("3", view<TextView>(R.id.defectsCountStatusText).text)
        assertEquals(View.GONE, view<View>(R.id.userSignImage).visibility)
    }
}
