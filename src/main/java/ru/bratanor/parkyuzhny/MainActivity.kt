/*
 * Shows one inspection screen filling the activity's content area, built from the inspection and
 * the route name that the launching intent carries. ROUTE_NEW and ROUTE_REVIEW open the inspection
 * wizard in its two modes. ROUTE_DETAIL, and any unknown or missing route, open the detail screen.
 */
package ru.bratanor.parkyuzhny

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.bratanor.parkyuzhny.data.remote.models.CarInspectionsListItem
import ru.bratanor.parkyuzhny.domain.car_inspection.master.CarInspectionFragment
import ru.bratanor.parkyuzhny.domain.ui.car_inspection_detail.CarInspectionDetailFragment

/**
 * Opens, as the inspections list would, the screen that the intent names (EXTRA_ROUTE) for the
 * inspection it carries (EXTRA_ITEM).
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val item = intent.getParcelableExtra<CarInspectionsListItem>(EXTRA_ITEM)
        // On recreation the fragment manager restores the earlier fragment, so the replace is
        // skipped to avoid a second copy. Without an item, the activity stays empty.
        if (savedInstanceState != null || item == null) return
        val fragment = when (intent.getStringExtra(EXTRA_ROUTE)) {
            ROUTE_NEW -> CarInspectionFragment.newInstance(true, item)
            ROUTE_REVIEW -> CarInspectionFragment.newInstance(false, item)
            else -> CarInspectionDetailFragment.newInstance(item)
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }

    companion object {
        const val EXTRA_ROUTE = "route"
        const val EXTRA_ITEM = "item"
        const val ROUTE_NEW = "new"
        const val ROUTE_REVIEW = "review"
        const val ROUTE_DETAIL = "detail"
    }
}
