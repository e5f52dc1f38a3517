/*
 * Calls ApiClient.api directly against the running server and checks two things. A defect that is
 * added comes back with the id the server answered and its point. With the server down, the wizard
 * reports a load failure.
 */
package ru.bratanor.parkyuzhny

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.api.DefectRequest

@RunWith(RobolectricTestRunner::class)
class DataClientTest : AppTestSupport() {

    @Test
    fun aDefectAddedIsReadBackWithItsIdAndPoint() {
        // Adds a defect on side "top" at point (80, 120) with no photo; the body's data is the new
        // defect's id.
        val added = ApiClient.api.addDefect("101", DefectRequest("top", 80f, 120f, "Вмятина на крыше", "Вмятина", "Крыша", null))
            .execute().body()!!
        val top = ApiClient.api.getCarInspection("101").execute().body()!!.data!!.current_defects!!.top!!
        val defect = top.single().toDomainDefect()
        assertEquals(added.data, defect.id)
        assertEquals(80f, defect.outPointX)
        assertEquals(120f, defect.outPointY)
        assertEquals("Крыша", defect.area)
        // Deleting an id the inspection does not have gives success false, not an exception.
        assertFalse(ApiClient.api.deleteDefect("101", "404").execute().body()!!.success)
    }

    @Test
    fun anUnreachableServerReachesTheWizardAsAFailure() {
        server.stop()
        launch(MainActivity.ROUTE_NEW, "101", ready = false)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.car_inspection_failure_load), ShadowToast.getTextOfLatestToast())
        // A failed load leaves loaded at false.
        assertEquals(false, wizard.loaded.value)
    }
}
