/*
 * Defines the fixed set of places the owner dashboard can be opened from, as five singleton
 * objects of a sealed class that can travel through an Android Parcel. Each object writes one int
 * when parcelled, and its Creator reads that int back and returns the same singleton, so an origin
 * restored from a parcel is the very object that was written. Equality depends only on the type,
 * hashCode is a fixed constant and toString returns the object's name, so values stay stable in
 * logs and hash-based collections.
 */
package com.galvedex.android.owner.dashboard.core.view

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, a when over an origin can cover all five objects without an else
 * branch; any new subtype needs its own CREATOR and Creator like these.
 */
sealed class OwnerDashboardOrigin : Parcelable {
    object YourHomes : OwnerDashboardOrigin() {
        @JvmField
        val CREATOR: Parcelable.Creator<YourHomes> = Creator()

        /**
         * Zero means the parcelled data holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Every origin writes the same value 1, so this int does not identify the subtype;
            // which object comes back depends on whose Creator reads it.
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnerDashboardOrigin.YourHomes) return false
            return true
        }

        override fun hashCode(): Int {
            // A fixed constant stays the same across runs and processes, and it is consistent with
            // the type-only equals above.
            return -1751099534
        }

        override fun toString(): String {
            return "YourHomes"
        }

        class Creator : Parcelable.Creator<YourHomes> {
            override fun createFromParcel(parcel: Parcel): YourHomes {
                // The value is read and discarded only to consume what writeToParcel wrote;
                // without this read, every later read from the same parcel would be shifted by
                // four bytes.
                parcel.readInt()
                // Returning the existing object instead of building a new one keeps identity
                // checks with === true after a round trip.
                return YourHomes
            }

            override fun newArray(size: Int): Array<YourHomes?> {
                // The array's elements start as null.
                return arrayOfNulls(size)
            }
        }
    }

    object OffMarketHdp : OwnerDashboardOrigin() {
        @JvmField
        val CREATOR: Parcelable.Creator<OffMarketHdp> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This write must stay in step with the single read in Creator.createFromParcel below.
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnerDashboardOrigin.OffMarketHdp) return false
            return true
        }

        override fun hashCode(): Int {
            return 1698407000
        }

        override fun toString(): String {
            return "OffMarketHdp"
        }

        class Creator : Parcelable.Creator<OffMarketHdp> {
            override fun createFromParcel(parcel: Parcel): OffMarketHdp {
                parcel.readInt()
                return OffMarketHdp
            }

            override fun newArray(size: Int): Array<OffMarketHdp?> {
                return arrayOfNulls(size)
            }
        }
    }

    object MapView : OwnerDashboardOrigin() {
        @JvmField
        val CREATOR: Parcelable.Creator<MapView> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writing anything more here would need a matching read in MapView's Creator.
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnerDashboardOrigin.MapView) return false
            return true
        }

        override fun hashCode(): Int {
            return -1829054766
        }

        override fun toString(): String {
            return "MapView"
        }

        class Creator : Parcelable.Creator<MapView> {
            override fun createFromParcel(parcel: Parcel): MapView {
                parcel.readInt()
                return MapView
            }

            override fun newArray(size: Int): Array<MapView?> {
                return arrayOfNulls(size)
            }
        }
    }

    object SavedHomes : OwnerDashboardOrigin() {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedHomes> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnerDashboardOrigin.SavedHomes) return false
            return true
        }

        override fun hashCode(): Int {
            return 1824991964
        }

        override fun toString(): String {
            return "SavedHomes"
        }

        class Creator : Parcelable.Creator<SavedHomes> {
            override fun createFromParcel(parcel: Parcel): SavedHomes {
                // The marker is consumed before handing back the SavedHomes singleton.
                parcel.readInt()
                return SavedHomes
            }

            override fun newArray(size: Int): Array<SavedHomes?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Unknown : OwnerDashboardOrigin() {
        @JvmField
        val CREATOR: Parcelable.Creator<Unknown> = Creator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OwnerDashboardOrigin.Unknown) return false
            return true
        }

        override fun hashCode(): Int {
            return 1344290043
        }

        override fun toString(): String {
            return "Unknown"
        }

        class Creator : Parcelable.Creator<Unknown> {
            override fun createFromParcel(parcel: Parcel): Unknown {
                // Unknown is restored the same way, with one int read and the singleton returned.
                parcel.readInt()
                return Unknown
            }

            override fun newArray(size: Int): Array<Unknown?> {
                return arrayOfNulls(size)
            }
        }
    }
}
