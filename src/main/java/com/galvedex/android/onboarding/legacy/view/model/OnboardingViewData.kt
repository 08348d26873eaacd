/*
 * Holds the answers gathered during onboarding and lets them travel between Android components as
 * a Parcelable. writeToParcel and the private Parcel constructor must write and read the fields in
 * exactly the same order, and CREATOR sends unparceling through that constructor. Enums are stored
 * by ordinal, so the value read back depends on the order of constants in OnboardingListingType
 * and RentalAmenity.
 */
package com.galvedex.android.onboarding.legacy.view.model

import android.os.Parcel
import android.os.Parcelable
import com.galvedex.android.data.RegionType
import com.galvedex.android.re.ui.onboarding.view.model.OnboardingListingType
import com.galvedex.android.ui.base.model.AccountName
import com.galvedex.android.ui.base.rental.RentalAmenity
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect

data class OnboardingViewData(
    var name: AccountName = AccountName(),
    var listingType: OnboardingListingType = OnboardingListingType.None,
    var location: OnboardingLocation? = OnboardingLocation(),
    var priceRange: IntegerRange = IntegerRange(),
    var rentRange: IntegerRange = IntegerRange(),
    var monthlyRange: IntegerRange = IntegerRange(),
    var beds: IntegerRange = IntegerRange(-1, -1),
    var rentalAmenities: MutableSet<RentalAmenity> = HashSet()

) : Parcelable {

    private constructor(parcel: Parcel) : this() {
        val names = arrayOfNulls<String>(2)
        // Null first or last names were written as empty strings, so they come back as "" rather
        // than null.
        parcel.readStringArray(names)
        name = AccountName(names[0], names[1])

        listingType = OnboardingListingType.values()[parcel.readInt()]

        // A presence flag of 0 means the location was null; otherwise all six of its fields follow.
        location = if (parcel.readInt() == 1) {
            OnboardingLocation(
                name = parcel.readString(),
                geoRect = parcel.readSerializable() as ZGeoRect?,
                geoPoint = parcel.readSerializable() as ZGeoPoint?,
                isCurrentLocation = parcel.readInt() == 1,
                regionId = parcel.readInt(),
                regionType = parcel.readSerializable() as RegionType?
            )
        } else {
            null
        }

        val priceRangeArray = IntArray(2)
        parcel.readIntArray(priceRangeArray)
        priceRange = IntegerRange(priceRangeArray[0], priceRangeArray[1])

        val rentRangeArray = IntArray(2)
        parcel.readIntArray(rentRangeArray)
        rentRange = IntegerRange(rentRangeArray[0], rentRangeArray[1])

        val monthlyRangeArray = IntArray(2)
        parcel.readIntArray(monthlyRangeArray)
        monthlyRange = IntegerRange(monthlyRangeArray[0], monthlyRangeArray[1])

        val bedsRangeArray = IntArray(2)
        parcel.readIntArray(bedsRangeArray)
        beds = IntegerRange(bedsRangeArray[0], bedsRangeArray[1], false)

        rentalAmenities = HashSet()
        // The count comes first, then one ordinal per amenity, mirroring writeToParcel.
        val rentalAmenitiesLength = parcel.readInt()
        for (i in 0 until rentalAmenitiesLength) {
            val amenityOrdinal = parcel.readInt()
            rentalAmenities.add(RentalAmenity.values()[amenityOrdinal])
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(arrayOf(name.firstName ?: "", name.lastName ?: ""))

        parcel.writeInt(listingType.ordinal)

        val parcelableLocation = location
        // A presence flag goes first, so a null location reads back as null; the location's
        // fields follow only when it is present.
        parcel.writeInt(if (parcelableLocation != null) 1 else 0)
        if (parcelableLocation != null) {
            parcel.writeString(parcelableLocation.name)
            parcel.writeSerializable(parcelableLocation.geoRect)
            parcel.writeSerializable(parcelableLocation.geoPoint)
            parcel.writeInt(if (parcelableLocation.isCurrentLocation) 1 else 0)
            parcel.writeInt(parcelableLocation.regionId)
            parcel.writeSerializable(parcelableLocation.regionType)
        }

        parcel.writeIntArray(intArrayOf(priceRange.min, priceRange.max))
        parcel.writeIntArray(intArrayOf(rentRange.min, rentRange.max))
        parcel.writeIntArray(intArrayOf(monthlyRange.min, monthlyRange.max))
        parcel.writeIntArray(intArrayOf(beds.min, beds.max))

        // The size goes before the ordinals so the reader knows how many ints follow. HashSet
        // iteration order can vary, which does no harm because the reader rebuilds a set.
        parcel.writeInt(rentalAmenities.size)
        for (rentalAmenity in rentalAmenities) {
            parcel.writeInt(rentalAmenity.ordinal)
        }
    }

    fun addRentalAmenity(rentalAmenity: RentalAmenity) {
        rentalAmenities.add(rentalAmenity)
    }

    fun removeRentalAmenity(rentalAmenity: RentalAmenity) {
        rentalAmenities.remove(rentalAmenity)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingViewData> {
            override fun createFromParcel(parcel: Parcel): OnboardingViewData {
                return OnboardingViewData(parcel)
            }

            override fun newArray(size: Int): Array<OnboardingViewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
