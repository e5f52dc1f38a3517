/*
 * Walks the inspection wizard end to end. A new inspection goes through its four side photos,
 * equipment, results and the inspector's sign. A review goes through its results screen and the
 * respondent's sign. Tests check each step's tag and texts, then check on the server that signs
 * and equipment answers were stored and the status changed. The activity finishes only once the
 * respondent has signed, and a stopped server shows that a sign that failed keeps the wizard on
 * the sign step.
 */
package ru.bratanor.parkyuzhny

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.bratanor.parkyuzhny.data.remote.api.ApiClient
import ru.bratanor.parkyuzhny.data.remote.api.FinishRequest
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionGeneralResultsFragment
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionView

@RunWith(RobolectricTestRunner::class)
class StepsTest : AppTestSupport() {

    /**
     * Reads a TextView inside the current step, not the activity's own layout.
     */
    private fun stepText(id: Int) = stepView<TextView>(id).text.toString()

    /**
     * From the first review step of inspection 102, 10 presses reach general_results and 11 reach
     * finish_sign.
     */
    private fun next(times: Int) = repeat(times) { clickStep(R.id.nextButton) }

    /**
     * Draws one stroke from (10, 10) to (60, 40) on the pad, then submits it.
     */
    private fun sign() {
        val pad = stepView<View>(R.id.signDrawableView)
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60f, 40f, 0))
        clickStep(R.id.submitButton)
    }

    @Test
    fun aNewInspectionIsWalkedToTheInspectorsSignThenTheRespondents() {
        launch(MainActivity.ROUTE_NEW, "101")
        // For each side a photo is taken, the wizard moves to that side's defect step once the
        // upload succeeds, and next goes on to the following side.
        for (side in listOf("front", "left", "back", "right")) {
            takePhoto()
            waitFor { step.tag == "${side}_defect" }
            clickStep(R.id.nextButton)
        }
        // The loop's last next left right_defect for top_defect; this one goes on to equipment.
        clickStep(R.id.nextButton)
        assertEquals("equipment", step.tag)
        val equipment = stepView<RecyclerView>(R.id.equipmentsRecycler)
        // Position 4 of the list should be the item named "Аптечка"; tapping its isText flips the
        // answer, which the rebound row shows as "Нет".
        val firstAidKit = equipment.findViewHolderForAdapterPosition(4)!!.itemView
        assertEquals("Аптечка", firstAidKit.find<TextView>(R.id.nameText).text)
        firstAidKit.find<View>(R.id.isText).performClick()
        idle()
        assertEquals("Нет", equipment.findViewHolderForAdapterPosition(4)!!.itemView.find<TextView>(R.id.isText).text)

        clickStep(R.id.nextButton)
        assertEquals(CarInspectionGeneralResultsFragment.generalResultsFragmentName, step.tag)
        // The one changed item gives an equipment difference of "1".
        assertEquals("1", stepText(R.id.equipmentDiffStatusText))
        waitFor { stepText(R.id.rightGeneralStatusText) == activity.getString(R.string.car_inspection_general_results_photo_success) }

        clickStep(R.id.nextButton)
        // The first sign asked for is the inspector's, the user sign.
        assertEquals(activity.getString(R.string.car_inspection_sign_user), stepText(R.id.signSubtitle))
        sign()
        // After the user's sign the step waits for the respondent. The server now has a user_sign
        // URL and status_after false for the item changed above, the first item of group "2".
        waitFor { stepView<View>(R.id.waitingForUserLoadingContainer).visibility == View.VISIBLE }
        val signed = server.inspection("101")!!
        assertTrue(signed.getAsJsonObject("signs").get("user_sign").asString.startsWith("http"))
        val items = signed.getAsJsonObject("current_equipment").getAsJsonObject("2").getAsJsonArray("items")
        assertFalse(items[0].asJsonObject.get("status_after").asBoolean)

        val refresh = stepView<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        pullToRefresh(refresh)
        waitFor { !refresh.isRefreshing }
        // A refresh while only the user has signed leaves the activity open; once the respondent's
        // sign is sent straight through the API, the next refresh finishes it.
        assertFalse(activity.isFinishing)
        ApiClient.api.finish("101", FinishRequest("respondent", "AA==", null)).execute()
        pullToRefresh(stepView(R.id.swipeRefreshLayout))
        waitFor { activity.isFinishing }
    }

    @Test
    fun theResultsShowEachStatusAndOpenTheirSteps() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        // Ten presses from the first review step reach general_results.
        next(10)
        val results = step as CarInspectionGeneralResultsFragment
        // The slots are overwritten to show each status: "error", "uploading" and "" give the
        // error, uploading and not-uploaded texts, while the front slot keeps its URL and reads
        // success.
        wizard.generalPhotos[CarInspectionView.LEFT] = "error"
        wizard.generalPhotos[CarInspectionView.BACK] = "uploading"
        wizard.generalPhotos[CarInspectionView.RIGHT] = ""
        // Marking the first back defect local counts it as new, so back shows 1 while front shows
        // 0; updateUI redraws the screen from these values.
        wizard.backViewPoints[0].local = true
        results.updateUI()
        assertEquals(activity.getString(R.string.car_inspection_general_results_photo_success), stepText(R.id.frontGeneralStatusText))
        assertEquals(activity.getString(R.string.car_inspection_general_results_photo_error), stepText(R.id.leftGeneralStatusText))
        assertEquals(activity.getString(R.string.car_inspection_general_results_photo_uploading), stepText(R.id.backGeneralStatusText))
        assertEquals(activity.getString(R.string.car_inspection_general_results_photo_not_uploaded), stepText(R.id.rightGeneralStatusText))
        assertEquals(
            ContextCompat.getColor(activity, R.color.car_inspection_general_results_status_error),
            stepView<TextView>(R.id.leftGeneralStatusText).currentTextColor
        )
        assertEquals("1", stepText(R.id.backDefectsCountStatusText))
        assertEquals("0", stepText(R.id.frontDefectsCountStatusText))
        assertEquals("1", stepText(R.id.equipmentDiffStatusText))

        // A step opened from the results hides nextButton, and prev there returns to the results
        // rather than to the step before it.
        clickStep(R.id.backDefectsCountContainer)
        assertEquals("back_defect", step.tag)
        assertEquals(View.GONE, stepView<View>(R.id.nextButton).visibility)
        clickStep(R.id.prevButton)
        assertEquals(CarInspectionGeneralResultsFragment.generalResultsFragmentName, step.tag)
        clickStep(R.id.equipmentDiffContainer)
        assertEquals("equipment", step.tag)
        // From equipment, next also returns to the results, and the stack is back to 11 entries,
        // so these round trips leave nothing behind on it.
        clickStep(R.id.nextButton)
        assertEquals(CarInspectionGeneralResultsFragment.generalResultsFragmentName, step.tag)
        assertEquals(11, wizard.currentViewStack.size)
        clickStep(R.id.frontGeneralContainer)
        assertEquals("front", step.tag)
        clickStep(R.id.prevButton)
        assertEquals(CarInspectionGeneralResultsFragment.generalResultsFragmentName, step.tag)
        // Prev on a step opened from the results does not leave the wizard, even on front.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theRespondentsSignFinishesTheInspection() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        // Eleven presses reach finish_sign, which in a review asks for the respondent's sign.
        next(11)
        assertEquals(activity.getString(R.string.car_inspection_sign_respondent), stepText(R.id.signSubtitle))
        sign()
        waitFor { activity.isFinishing }
        val inspection = server.inspection("102")!!
        // The respondent's sign completes the inspection, with status "1" and a stored
        // user_responsible_sign URL.
        assertEquals("1", inspection.get("status_id").asString)
        assertTrue(inspection.getAsJsonObject("signs").get("user_responsible_sign").asString.startsWith("http"))
    }

    @Test
    fun aSignTheServerDidNotTakeIsShownAndTheStepStays() {
        launch(MainActivity.ROUTE_REVIEW, "102")
        next(11)
        // The server stops only after the sign step is reached, so only the finish call fails.
        server.stop()
        sign()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.car_inspection_failure_finish), ShadowToast.getTextOfLatestToast())
        assertEquals("finish_sign", step.tag)
        assertFalse(activity.isFinishing)
    }
}
