/*
 * Tests how the wizard moves and what it offers. It covers a new defect on the front drawing and
 * the sheet it opens, the order of the steps and the back stack, and which buttons a review shows.
 * It also covers leaving the wizard from its first step, including after the process is restored.
 */
package ru.bratanor.parkyuzhny

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionView

@RunWith(RobolectricTestRunner::class)
class WizardTest : AppTestSupport() {

    @Test
    fun aNewDefectIsCheckedThenWaitsForItsPhoto() {
        val drawing = frontDefectStep()
        addFrontDefect(drawing)
        // The new defect waits in currentDefectPoint, with the wizard on the camera step, until
        // its photo is answered.
        val pending = wizard.currentDefectPoint!!
        assertEquals("Передний бампер", pending.area)
        assertEquals("Царапина", pending.defectGrade)
        assertEquals("Царапина на бампере", pending.comment)
        // local marks a defect not yet saved on the server; the bounds check where the tap fell in
        // the drawing's own coordinates, not exact values.
        assertTrue(pending.local && pending.outPointY > 160f && pending.outPointX < 40f)
        assertEquals("camera", step.tag)
    }

    @Test
    fun aDefectSheetOffersDeleteOnlyForANewDefect() {
        val drawing = frontDefectStep()
        val existing = wizard.frontViewPoints[0]
        // The defect loaded with the inspection opens a sheet with its comment but without a
        // delete button.
        tap(drawing, existing.pointX, existing.pointY)
        assertEquals("Скол краски на капоте", dialogText(R.id.commentText))
        assertEquals(View.GONE, dialogView.find<View>(R.id.deleteButton).visibility)
        // The sheet is dismissed so that the next dialog checked is the new defect's.
        ShadowDialog.getLatestDialog().dismiss()
        addFrontDefect(drawing)
        answerCamera()
        waitFor { wizard.frontViewPoints.size == 2 }
        val added = wizard.frontViewPoints[1]
        Thread.sleep(300)
        tap(stepView(R.id.carInspectionFront), added.pointX, added.pointY)
        assertEquals("Царапина на бампере", dialogText(R.id.commentText))
        // Only the defect added in this session offers delete.
        assertEquals(View.VISIBLE, dialogView.find<View>(R.id.deleteButton).visibility)
    }

    @Test
    fun nextWalksTheSteps() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        val tags = mutableListOf(step.tag)
        // Eleven presses from the first review step visit all twelve steps; the stack holds one
        // entry per step, and prev pops one.
        repeat(11) {
            clickStep(R.id.nextButton)
            tags.add(step.tag)
        }
        assertEquals(
            listOf(
                "front", "front_defect", "left", "left_defect", "back", "back_defect", "right",
                "right_defect", "top_defect", "equipment", "general_results", "finish_sign"
            ),
            tags
        )
        assertEquals(CarInspectionView.FINISH_SIGN, wizard.currentViewStack.last())
        assertEquals(12, wizard.currentViewStack.size)
        clickStep(R.id.prevButton)
        assertEquals("general_results", step.tag)
        assertEquals(11, wizard.currentViewStack.size)
    }

    @Test
    fun aReviewOffersNoPhotoActionsAndDisagreeOnlyToWhoCanApprove() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        // A review offers no photo actions and shows next at once; prev on its first step finishes
        // the activity.
        assertEquals(View.GONE, stepView<View>(R.id.takePhotoButton).visibility)
        assertEquals(View.GONE, stepView<View>(R.id.retakePhotoButton).visibility)
        assertEquals(View.VISIBLE, stepView<View>(R.id.disagreeButton).visibility)
        assertEquals(View.VISIBLE, stepView<View>(R.id.nextButton).visibility)
        clickStep(R.id.prevButton)
        assertTrue(activity.isFinishing)

        launch(MainActivity.ROUTE_REVIEW, "103")
        // Inspection 103 hides disagree although the route is the same, so the button depends on
        // the inspection's data.
        assertEquals(View.GONE, stepView<View>(R.id.disagreeButton).visibility)
    }

    @Test
    fun prevOnANewInspectionsFirstStepLeavesTheWizard() {
        launch(MainActivity.ROUTE_NEW, "101")
        // On a new inspection, only take photo is offered at first and next stays hidden.
        assertEquals(View.GONE, stepView<View>(R.id.nextButton).visibility)
        assertEquals(View.VISIBLE, stepView<View>(R.id.takePhotoButton).visibility)
        clickStep(R.id.prevButton)
        assertTrue(activity.isFinishing)

        // Restored after the app's process ended, the wizard starts again from its first step
        launch(MainActivity.ROUTE_NEW, "101")
        restore()
        // The host fragment is rebuilt by the restore, so the test waits until its container holds
        // a step again.
        waitFor { host.childFragmentManager.findFragmentById(host.binding.container.id) != null }
        assertEquals(View.VISIBLE, stepView<View>(R.id.takePhotoButton).visibility)
        clickStep(R.id.prevButton)
        assertTrue(activity.isFinishing)
    }
}
