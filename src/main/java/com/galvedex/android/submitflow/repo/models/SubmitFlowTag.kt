/*
 * Parcels a tag's label, icon and color theme, storing both enums by their constant names.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

data class SubmitFlowTag(
    val label: String,
    private val icon: SubmitFlowIcon,
    val colorTheme: SubmitFlowAppearanceEnum,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(label)
        // Enums travel as their name strings. Renaming a constant of SubmitFlowIcon or
        // SubmitFlowAppearanceEnum makes valueOf on the reading side throw
        // IllegalArgumentException for a parcel written with the old name.
        dest.writeString(icon.name)
        dest.writeString(colorTheme.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowTag> =
            object : Parcelable.Creator<SubmitFlowTag> {
                override fun createFromParcel(parcel: Parcel): SubmitFlowTag =
                    SubmitFlowTag(
                        label = parcel.readString()!!,
                        icon = SubmitFlowIcon.valueOf(parcel.readString()!!),
                        colorTheme = SubmitFlowAppearanceEnum.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<SubmitFlowTag?> = arrayOfNulls(size)
            }
    }
}
