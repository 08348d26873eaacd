/*
 * Carries one staging session's state (an optional zpid, the selected id, a telemetry entry point,
 * analytics details and the stageable photos) through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator reads them back in that same order. Any field added or
 * moved must change at the same position in both methods, or every later read will be misaligned.
 */
package com.galvedex.android.virtualstaging.state

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails

data class StageablePhotosInfo(
    val zpid: Int?,
    val selectedId: String = "",
    val telemetryEntryPoint: String = "",
    val vsxAnalyticsDetails: VsxAnalyticsDetails = VsxAnalyticsDetails(),
    val stageablePhotos: List<StageablePhoto> = emptyList(),
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the optional zpid
        if (zpid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(zpid)
        }
        dest.writeString(selectedId)
        dest.writeString(telemetryEntryPoint)
        vsxAnalyticsDetails.writeToParcel(dest, flags)
        // The count goes ahead of the elements so that Creator knows how many photo records
        // follow. For example, two photos write 2 and then two photo records.
        dest.writeInt(stageablePhotos.size)
        stageablePhotos.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<StageablePhotosInfo> {
        override fun createFromParcel(parcel: Parcel): StageablePhotosInfo {
            val zpidNullable = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            // The non-null assertions hold because writeToParcel only writes these non-null String
            // properties.
            val selectedId = parcel.readString()!!
            val telemetryEntryPoint = parcel.readString()!!
            val vsxAnalyticsDetails = VsxAnalyticsDetails.CREATOR.createFromParcel(parcel)
            val stageablePhotosSize = parcel.readInt()
            // The list is presized with the count read just above. A count of 0 gives an empty
            // list, and the repeat loop then never runs.
            val stageablePhotos = ArrayList<StageablePhoto>(stageablePhotosSize)
            repeat(stageablePhotosSize) {
                stageablePhotos.add(StageablePhoto.CREATOR.createFromParcel(parcel))
            }
            return StageablePhotosInfo(
                zpid = zpidNullable,
                selectedId = selectedId,
                telemetryEntryPoint = telemetryEntryPoint,
                vsxAnalyticsDetails = vsxAnalyticsDetails,
                stageablePhotos = stageablePhotos
            )
        }

        /**
         * The array starts with every slot null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<StageablePhotosInfo?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StageablePhotosInfo> = Creator()
    }
}
