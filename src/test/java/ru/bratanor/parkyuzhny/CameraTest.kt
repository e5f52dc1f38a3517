/*
 * Checks how the inspection wizard handles its camera. General photos upload and move the step on,
 * a failed upload offers the camera again, and a cancelled picture stores nothing. The camera
 * waits for its permission, and defect photos are either saved on the server or dropped. Each test
 * drives the app through the helpers of AppTestSupport, then compares the wizard's state with the
 * copy that server.inspection returns. A general photo slot goes from "uploading" to an http URL,
 * or to "error", so tests wait for that change instead of assuming when it happens.
 */
package ru.bratanor.parkyuzhny

import android.content.pm.PackageManager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionCustomView
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionView

@RunWith(RobolectricTestRunner::class)
class CameraTest : AppTestSupport() {

    /**
     * Reads the array for the given side under current_defects of inspection 101 as the server
     * holds it now; the !! fails the test at once if that inspection is gone.
     */
    private fun serverDefects(side: String) =
        server.inspection("101")!!.getAsJsonObject("current_defects").getAsJsonArray(side)

    @Test
    fun aGeneralPhotoUploadsAndTheStepMovesOn() {
        launch(MainActivity.ROUTE_NEW, "101")
        // Granting CAMERA beforehand means the click leads straight to the camera;
        // theCameraWaitsForItsPermission covers the path where it has to be asked for.
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.CAMERA)
        clickStep(R.id.takePhotoButton)
        answerCamera()
        // Just after the picture the slot holds the marker "uploading"; the URL only replaces it
        // once the server answers, hence the waitFor below.
        assertEquals("uploading", wizard.generalPhotos[CarInspectionView.FRONT])
        waitFor { wizard.generalPhotos[CarInspectionView.FRONT]!!.startsWith("http") }
        assertEquals("front_defect", step.tag)
        // The URL the wizard keeps must be the one the server stored under general_photos.front.
        assertEquals(
            wizard.generalPhotos[CarInspectionView.FRONT],
            server.inspection("101")!!.getAsJsonObject("general_photos").get("front").asString
        )
    }

    @Test
    fun aFailedUploadOffersTheCameraAgain() {
        launch(MainActivity.ROUTE_NEW, "101")
        // With the server stopped, the upload fails and the slot ends at "error" rather than a
        // URL.
        server.stop()
        takePhoto()
        waitFor { wizard.generalPhotos[CarInspectionView.FRONT] == "error" }
        // The wizard has left the front step anyway; coming back shows the take button again and
        // hides retake, as though no photo had been taken.
        clickStep(R.id.prevButton)
        assertEquals("front", step.tag)
        assertEquals(View.VISIBLE, stepView<View>(R.id.takePhotoButton).visibility)
        assertEquals(View.GONE, stepView<View>(R.id.retakePhotoButton).visibility)
    }

    @Test
    fun aCancelledPictureStoresNothing() {
        launch(MainActivity.ROUTE_NEW, "101")
        // A cancelled picture leaves the wizard on "front" and the slot at the empty string.
        takePhoto(picture = false)
        assertEquals("front", step.tag)
        assertEquals("", wizard.generalPhotos[CarInspectionView.FRONT])
        // Setting a URL directly makes the front photo count as taken, so nextButton can lead on
        // to the front defect drawing.
        wizard.generalPhotos[CarInspectionView.FRONT] = "http://localhost/front.png"
        clickStep(R.id.nextButton)
        addFrontDefect(stepView(R.id.carInspectionFront))
        answerCamera(picture = false)
        idle()
        // Cancelling a defect's picture clears the pending currentDefectPoint and adds nothing, so
        // only the defect the inspection started with remains.
        assertNull(wizard.currentDefectPoint)
        assertEquals(1, wizard.frontViewPoints.size)
    }

    @Test
    fun theCameraWaitsForItsPermission() {
        launch(MainActivity.ROUTE_NEW, "101")
        // Robolectric records a permission request instead of asking anyone, so each round clicks
        // the button and answers the last request by hand with the result given.
        fun answerPermission(result: Int) {
            clickStep(R.id.takePhotoButton)
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            idle()
        }
        // A denial keeps the wizard on "front"; a later grant opens the "camera" step.
        answerPermission(PackageManager.PERMISSION_DENIED)
        assertEquals("front", step.tag)
        answerPermission(PackageManager.PERMISSION_GRANTED)
        assertEquals("camera", step.tag)
    }

    @Test
    fun aDefectIsSavedThenDeleted() {
        addFrontDefect(frontDefectStep())
        answerCamera()
        // The new defect sits at index 1, after the one loaded with the inspection; its id stays
        // empty until the server has answered.
        waitFor { wizard.frontViewPoints.size == 2 && wizard.frontViewPoints[1].id.isNotEmpty() }
        val defect = wizard.frontViewPoints[1]
        val saved = serverDefects("front").map { it.asJsonObject }.single { it.get("id").asString == defect.id }
        // The server stores the out coordinates, not pointX/pointY, which are positions in the
        // drawn view.
        assertEquals(defect.outPointX, saved.get("point_x").asFloat)
        assertEquals(defect.outPointY, saved.get("point_y").asFloat)
        assertEquals(1, wizard.newDefectsCount[CarInspectionView.FRONT])

        val drawing = stepView<CarInspectionCustomView>(R.id.carInspectionFront)
        Thread.sleep(300)
        // Tapping the defect's on-screen point opens its sheet; deleteButton there must remove it
        // from the wizard, the drawing and the server.
        tap(drawing, defect.pointX, defect.pointY)
        dialogClick(R.id.deleteButton)
        waitFor { wizard.frontViewPoints.size == 1 }
        assertFalse(defect in drawing.defectPoints)
        // The one defect left on the server is the one the inspection started with.
        assertEquals(1, serverDefects("front").size())
        assertEquals(0, wizard.newDefectsCount[CarInspectionView.FRONT])
    }

    @Test
    fun aDefectTheServerDidNotSaveIsDropped() {
        val drawing = frontDefectStep()
        addFrontDefect(drawing)
        // The server stops after the defect is placed but before its photo is answered, so only
        // the save fails.
        server.stop()
        answerCamera()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.car_inspection_failure_defect), ShadowToast.getTextOfLatestToast())
        // The unsaved defect is dropped, and both the wizard and the drawing keep only the
        // original one.
        assertEquals(1, wizard.frontViewPoints.size)
        assertEquals(1, stepView<CarInspectionCustomView>(R.id.carInspectionFront).defectPoints.size)
    }

    @Test
    fun disagreeInAReviewReachesTheServer() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        clickStep(R.id.disagreeButton)
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        waitFor { activity.isFinishing }
        val inspection = server.inspection("102")!!
        // For a disagreement on the photos step, the server must record status "2" and put
        // "general_photos" first in disagreements.
        assertEquals("2", inspection.get("status_id").asString)
        assertEquals("general_photos", inspection.getAsJsonArray("disagreements")[0].asString)
    }
}
