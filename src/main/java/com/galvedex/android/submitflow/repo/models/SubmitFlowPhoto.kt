/*
 * Implements Parcelable by hand instead of with @Parcelize. writeToParcel writes the url and then
 * the type's name, and CREATOR reads them back in the same order.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A photo shown by a submit flow module: where it is served from and its image format.
 */
data class SubmitFlowPhoto(
    val url: String,
    val type: SubmitFlowPhotoType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(url)
        // The type is stored by enum name. If the read name matches no constant, valueOf throws.
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitFlowPhoto> =
            object : Parcelable.Creator<SubmitFlowPhoto> {
                // Reads must follow the write order, url then type. The !! throws if either string
                // comes back null.
                override fun createFromParcel(parcel: Parcel): SubmitFlowPhoto =
                    SubmitFlowPhoto(
                        url = parcel.readString()!!,
                        type = SubmitFlowPhotoType.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<SubmitFlowPhoto?> = arrayOfNulls(size)
            }
    }
}
