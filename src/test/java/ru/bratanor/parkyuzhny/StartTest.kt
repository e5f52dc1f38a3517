/*
 * Inflates each listed view binding inside a started MainActivity, so a layout that no longer
 * matches its generated binding fails here, not only when its screen opens.
 */
package ru.bratanor.parkyuzhny

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.bratanor.parkyuzhny.databinding.*

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** A binding's inflate throws when its layout lacks a view it binds, or holds one of another class. */
    @Test
    fun everyBindingInflatesItsLayout() {
        // Inflating through an activity context gives the layouts the activity's theme, so theme
        // attributes in them resolve.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Each entry is a generated inflate(LayoutInflater) taken as a function reference; a
        // layout's binding is only checked once it is added to this list.
        listOf<(LayoutInflater) -> ViewBinding>(
            FragmentCarInspectionDetailBinding::inflate, FragmentCarInspectionDetailInfoBinding::inflate,
            FragmentCarInspectionDetailPhotosBinding::inflate, FragmentCarInspectionEquipmentBinding::inflate,
            FragmentCarInspectionFinishSignBinding::inflate, FragmentCarInspectionGeneralResultsBinding::inflate,
            FragmentVerificationAuthenticationBinding::inflate, FragmentWaybillDetailBinding::inflate,
            FragmentWaybillsListBinding::inflate, ItemTripsListRowBinding::inflate,
            ItemWaybillsListRowBinding::inflate, FragmentCarInspectionBinding::inflate,
            FragmentCarInspectionGeneralPhotoBinding::inflate, LayoutCarInspectionNewDefectBinding::inflate,
            LayoutCarInspectionExistingDefectInfoBinding::inflate, LayoutOneLineListBinding::inflate,
            ItemOneLineListRowBinding::inflate, ItemCarInspectionEquipmentTitleBinding::inflate,
            ItemCarInspectionEquipmentItemBinding::inflate
        ).forEach { inflate -> assertNotNull(inflate(inflater).root) }
    }
}
