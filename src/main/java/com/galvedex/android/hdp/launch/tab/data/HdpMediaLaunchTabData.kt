/*
 * Describes which media viewer tab to open, as a sealed Parcelable hierarchy with hand-written
 * parceling. The two indexed viewers write their index as one int and read it back into a new
 * instance. The two singletons write a constant 1, then read and discard one int and return the
 * shared object. Every variant writes exactly one int, and nothing in it names the subtype, so the
 * reader must use the matching CREATOR.
 */
package com.galvedex.android.hdp.launch.tab.data

import android.os.Parcel
import android.os.Parcelable

sealed interface HdpMediaLaunchTabData : Parcelable {
    data class PhotoViewer(
        val index: Int = 0,
    ) : HdpMediaLaunchTabData {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PhotoViewer> =
                object : Parcelable.Creator<PhotoViewer> {
                    // Reads the single int written by writeToParcel; for example,
                    // PhotoViewer(index = 3) writes 3 and is rebuilt as PhotoViewer(3).
                    override fun createFromParcel(parcel: Parcel): PhotoViewer = PhotoViewer(parcel.readInt())

                    override fun newArray(size: Int): Array<PhotoViewer?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
            // Zero means no file descriptors or other special objects are written.
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(index)
        }
    }

    data class VirtualTourViewer(
        val index: Int = 0,
    ) : HdpMediaLaunchTabData {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VirtualTourViewer> =
                object : Parcelable.Creator<VirtualTourViewer> {
                    override fun createFromParcel(parcel: Parcel): VirtualTourViewer = VirtualTourViewer(parcel.readInt())

                    override fun newArray(size: Int): Array<VirtualTourViewer?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeInt(index)
        }
    }

    data object FloorPlanViewer : HdpMediaLaunchTabData {
        @JvmField
        val CREATOR: Parcelable.Creator<FloorPlanViewer> =
            object : Parcelable.Creator<FloorPlanViewer> {
                override fun createFromParcel(parcel: Parcel): FloorPlanViewer {
                    // Consumes the placeholder int from writeToParcel so the read stops where the
                    // writer stopped; the value itself is ignored.
                    parcel.readInt()
                    return FloorPlanViewer
                }

                override fun newArray(size: Int): Array<FloorPlanViewer?> = arrayOfNulls(size)
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // The placeholder keeps this object's parcel layout at one int, matching the read in
            // its CREATOR.
            dest.writeInt(1)
        }
    }

    data object ThirdPartyVirtualTourViewer : HdpMediaLaunchTabData {
        @JvmField
        val CREATOR: Parcelable.Creator<ThirdPartyVirtualTourViewer> =
            object : Parcelable.Creator<ThirdPartyVirtualTourViewer> {
                override fun createFromParcel(parcel: Parcel): ThirdPartyVirtualTourViewer {
                    parcel.readInt()
                    return ThirdPartyVirtualTourViewer
                }

                override fun newArray(size: Int): Array<ThirdPartyVirtualTourViewer?> = arrayOfNulls(size)
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Uses the same one-int placeholder as FloorPlanViewer, which createFromParcel above
            // discards.
            dest.writeInt(1)
        }
    }
}
