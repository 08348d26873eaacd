/*
 * Models the kinds of at-a-glance tiles as variants of one sealed type, each a data class carrying
 * the nullable raw values for that tile. Because the hierarchy is sealed, a `when` over it can be
 * exhaustive without an else branch.
 */
package com.galvedex.android.hdp.ataglance.ui

import com.galvedex.android.data.HomeResoFacts

/**
 * Adding a variant makes every exhaustive `when` over this type fail to compile until it handles
 * the new case.
 */
sealed interface AtAGlanceTileType {
    data class LotSize(val areaValue: Double?, val areaUnits: String?): AtAGlanceTileType
    data class LeaseTerm(val leaseTerm: String?): AtAGlanceTileType
    data class Pets(val pets: String?): AtAGlanceTileType
    data class LaundryFeatures(val laundryFeatures: String?): AtAGlanceTileType
    data class RentalParking(val parkingString: String?): AtAGlanceTileType
    data class Heating(val heating: String?): AtAGlanceTileType
    data class Cooling(val cooling: String?): AtAGlanceTileType
    data class RentalType(val homeType: String?): AtAGlanceTileType
    data class BedRange(val bedRange: String?): AtAGlanceTileType
    data class RentalDateAvailable(val date: String?): AtAGlanceTileType
    /**
     * Both fields default to null, so `HasPrivateBathroom()` is valid and equals any other default
     * instance under data-class equality.
     */
    data class HasPrivateBathroom(val hasPrivateBath: Boolean? = null) : AtAGlanceTileType
    data class HouseMates(val numHouseMates : String? = null) : AtAGlanceTileType
    data class IsFurnished(val isFurnished: Boolean? = null): AtAGlanceTileType

    data class MonthlyHOAFee(val monthlyHoaFee: Int?): AtAGlanceTileType

    data class YearBuilt(val yearBuilt: Int?): AtAGlanceTileType


    data class PricePerFootage(val pricePerSquareFoot: Int?): AtAGlanceTileType

    data class Zestimate(val zestimate: Int?): AtAGlanceTileType

    /**
     * Holds a facts object and a preformatted string, either of which may be absent.
     */
    data class Parking(val homeResoFacts: HomeResoFacts? = null, val parkingString: String? = null): AtAGlanceTileType

    /**
     * A null `propertySubTypeList` (the default) and an empty list are distinct values, so the two
     * are not equal.
     */
    data class HomeType(
        val homeType: String?,
        val propertySubTypeList: List<String>? = null
    ) : AtAGlanceTileType
}
