/*
 * Declares the wizard's screens and photo kinds as enums that can travel in a Bundle. Each writes
 * only its constant's name to a Parcel, and its CREATOR reads it back through valueOf, so a
 * renamed constant breaks restoring saved state that holds the old name.
 */
package ru.bratanor.parkyuzhny.domain.car_inspection.master

import android.os.Parcel
import android.os.Parcelable

/** The wizard's screens; tag names a screen's fragment in the wizard's container. */
enum class CarInspectionView(val tag: String) : Parcelable {
    FRONT("front"),
    BACK("back"),
    TOP("top"),
    LEFT("left"),
    RIGHT("right"),
    INFO("info"),
    EQUIPMENT("equipment"),
    TYPE("type"),
    BUSINESS_TASKS("business_tasks"),
    AVAILABLE_CARS("cars_list"),
    /**
     * This tag comes from the results fragment's companion, so both places name that fragment
     * alike.
     */
    GENERAL_RESULTS(CarInspectionGeneralResultsFragment.generalResultsFragmentName),
    FINISH_SIGN("finish_sign");

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarInspectionView> {
        /**
         * The read name is forced non-null; valueOf throws when no constant has that name.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CarInspectionView>(size)
    }
}

/** GENERAL is a side's overall photo, DEFECT the side's drawing with its defects. */
enum class CarInspectionPhotoType : Parcelable {
    GENERAL,
    DEFECT;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarInspectionPhotoType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CarInspectionPhotoType>(size)
    }
}
