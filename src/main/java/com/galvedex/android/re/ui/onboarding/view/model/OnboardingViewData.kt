/*
 * Holds onboarding state, including names, listing type, location, price, rent and bed ranges, and
 * rental amenities, as mutable properties, and moves that state through an Android Parcel.
 * writeToParcel and the private Parcel constructor must handle the same fields in the same order,
 * because a Parcel carries no field names. CREATOR is how the platform reaches that constructor.
 * Both enums travel as ordinals, so OnboardingListingType and RentalAmenity must keep their
 * constant order the same between writing and reading. equals and hashCode cover all seven
 * properties.
 */
package com.galvedex.android.re.ui.onboarding.view.model

import android.os.Parcel
import android.os.Parcelable

import com.galvedex.android.data.RegionType
import com.galvedex.android.ui.base.rental.RentalAmenity
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

import java.util.HashSet

/**
 * Parceling keeps the names, listing type, the whole location (or its absence), the three ranges
 * and the amenities.
 */
public class OnboardingViewData(
    name: AccountName = AccountName(),
    listingType: OnboardingListingType = OnboardingListingType.None,
    location: OnboardingLocation? = OnboardingLocation(),
    priceRange: IntegerRange = IntegerRange(),
    rentRange: IntegerRange = IntegerRange(),
    beds: IntegerRange = IntegerRange(-1, -1),
    rentalAmenities: MutableSet<RentalAmenity> = HashSet(),
) : Parcelable {
    public var name: AccountName = name
    public var listingType: OnboardingListingType = listingType
    public var location: OnboardingLocation? = location
    public var priceRange: IntegerRange = priceRange
    public var rentRange: IntegerRange = rentRange
    /**
     * Both ends default to -1, unlike the price and rent ranges, which take IntegerRange's own
     * defaults.
     */
    public var beds: IntegerRange = beds
    public var rentalAmenities: MutableSet<RentalAmenity> = rentalAmenities

    /**
     * Starts from the primary constructor's defaults, then overwrites every property from the
     * parcel in the order it was written. If the order differs, later reads pick up the wrong
     * values.
     */
    private constructor(parcel: Parcel) : this() {
        val nameArray = arrayOfNulls<String>(2)
        // Android's readStringArray requires this array's length to match the written length,
        // which is 2 here.
        parcel.readStringArray(nameArray)
        name = AccountName(nameArray[0], nameArray[1])
        // An ordinal outside the enum's range throws IndexOutOfBoundsException here.
        listingType = OnboardingListingType.entries[parcel.readInt()]
        // A presence flag of 0 means the location was null; otherwise all six of its fields follow.
        location = if (parcel.readInt() == 1) {
            OnboardingLocation(
                name = parcel.readString(),
                geoRect = parcel.readSerializable() as ZGeoRect?,
                geoPoint = parcel.readSerializable() as ZGeoPoint?,
                isCurrentLocation = parcel.readInt() == 1,
                regionId = parcel.readInt(),
                regionType = parcel.readSerializable() as RegionType?,
            )
        } else {
            null
        }
        val priceArray = IntArray(2)
        parcel.readIntArray(priceArray)
        priceRange = IntegerRange(priceArray[0], priceArray[1])
        val rentArray = IntArray(2)
        parcel.readIntArray(rentArray)
        rentRange = IntegerRange(rentArray[0], rentArray[1])
        val bedsArray = IntArray(2)
        parcel.readIntArray(bedsArray)
        beds = IntegerRange(bedsArray[0], bedsArray[1], false)
        rentalAmenities = HashSet<RentalAmenity>().apply {
            // The count read first says how many ordinals follow. A count of 0 yields an empty
            // set.
            repeat(parcel.readInt()) {
                add(RentalAmenity.entries[parcel.readInt()])
            }
        }
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Both slots start as the first name, and then slot 1 is replaced with the last name.
            // Null names are written as empty strings, so a null first or last name reads back as
            // an empty string.
            val nameArray = Array(2) {
                name.firstName ?: ""
            }
            nameArray[1] = name.lastName ?: ""
            writeStringArray(
                nameArray,
            )
            writeInt(listingType.ordinal)
            // A presence flag goes first; the location's fields follow only when it is present.
            val parcelableLocation = location
            writeInt(if (parcelableLocation != null) 1 else 0)
            if (parcelableLocation != null) {
                writeString(parcelableLocation.name)
                writeSerializable(parcelableLocation.geoRect)
                writeSerializable(parcelableLocation.geoPoint)
                // The boolean is stored as 1 or 0 because the reader turns it back with readInt()
                // == 1.
                writeInt(if (parcelableLocation.isCurrentLocation) 1 else 0)
                writeInt(parcelableLocation.regionId)
                writeSerializable(parcelableLocation.regionType)
            }
            writeIntArray(
                intArrayOf(
                    priceRange.min,
                    priceRange.max,
                ),
            )
            writeIntArray(
                intArrayOf(
                    rentRange.min,
                    rentRange.max,
                ),
            )
            writeIntArray(
                intArrayOf(
                    beds.min,
                    beds.max,
                ),
            )
            // The size goes before the ordinals so the reader knows how many to take. For a set
            // holding two amenities, the stream holds 2 followed by their two ordinals.
            writeInt(rentalAmenities.size)
            rentalAmenities.forEach {
                writeInt(it.ordinal)
            }
        }
    }

    public fun addRentalAmenity(rentalAmenity: RentalAmenity) {
        // These change the set this instance holds, which is the caller's own set when one was
        // passed to the constructor, because the reference is stored without a copy.
        rentalAmenities.add(rentalAmenity)
    }

    public fun removeRentalAmenity(rentalAmenity: RentalAmenity) {
        rentalAmenities.remove(rentalAmenity)
    }

    public fun clearRentalAmenities() {
        rentalAmenities.clear()
    }

    public override fun describeContents(): Int = 0

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingViewData) return false

        if (name != other.name) return false
        if (listingType != other.listingType) return false
        if (location != other.location) return false
        if (priceRange != other.priceRange) return false
        if (rentRange != other.rentRange) return false
        if (beds != other.beds) return false
        if (rentalAmenities != other.rentalAmenities) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + listingType.hashCode()
        // A null location adds 0 here through Kotlin's nullable hashCode.
        result = 31 * result + location.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + rentRange.hashCode()
        result = 31 * result + beds.hashCode()
        result = 31 * result + rentalAmenities.hashCode()
        return result
    }

    public override fun toString(): String {
        return "OnboardingViewData(name=$name, listingType=$listingType, location=$location, priceRange=$priceRange, rentRange=$rentRange, beds=$beds, rentalAmenities=$rentalAmenities)"
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<OnboardingViewData> = object :
            Parcelable.Creator<OnboardingViewData> {
            override fun createFromParcel(parcel: Parcel): OnboardingViewData? = OnboardingViewData(parcel)

            override fun newArray(size: Int): Array<OnboardingViewData?> = arrayOfNulls(size)
        }
    }
}
