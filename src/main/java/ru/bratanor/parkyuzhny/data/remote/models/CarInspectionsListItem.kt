/*
 * Carries one inspection summary between screens as a Parcelable. writeToParcel writes the seven
 * strings in declaration order, and CREATOR reads them back in that same order, so a field added
 * or moved must change both sides together.
 */
package ru.bratanor.parkyuzhny.data.remote.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One inspection as the inspections list gives it; handed on to the inspection screens as their
 * argument.
 */
data class CarInspectionsListItem(
    val id: String,
    val car_name: String,
    val date_created: String?,
    val date_committed: String?,
    val status_id: String?,
    val status_text: String?,
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(car_name)
        parcel.writeString(date_created)
        parcel.writeString(date_committed)
        parcel.writeString(status_id)
        parcel.writeString(status_text)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CarInspectionsListItem> {
        /**
         * id and car_name are asserted non-null, so a parcel holding null in either of those
         * places throws NullPointerException. The other five may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = CarInspectionsListItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<CarInspectionsListItem>(size)
    }
}
