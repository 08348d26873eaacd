/*
 * Parcels a tip's text and optional icon, with the icon stored as a presence flag followed by its
 * enum name.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitFlowTip(
    private val icon: SubmitFlowIcon?,
    val text: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The reader uses this flag to decide whether to read a name at all. With a null icon the
        // stream is 0 and then the text; otherwise it is 1, the name, then the text.
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(icon.name)
        }
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowTip> =
            object : Parcelable.Creator<SubmitFlowTip> {
                override fun createFromParcel(parcel: Parcel): SubmitFlowTip =
                    SubmitFlowTip(
                        icon = if (parcel.readInt() == 0) null else SubmitFlowIcon.valueOf(parcel.readString()!!),
                        text = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<SubmitFlowTip?> = arrayOfNulls(size)
            }
    }
}
