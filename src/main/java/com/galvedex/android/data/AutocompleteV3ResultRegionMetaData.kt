/*
 * Carries region details for an autocomplete result and gives them value semantics by hand.
 * Equality, hashing and the text form all cover the same ten fields, including the private ones.
 * Instances with matching fields therefore behave alike as map keys or set members, and toString
 * reveals the private fields.
 */
package com.galvedex.android.data

public class AutocompleteV3ResultRegionMetaData(
    val regionId: Int?,
    private val regionType: AutocompleteV3RegionMetadataType?,
    val city: String?,
    private val county: String?,
    private val countyFIPS: String?,
    val state: String?,
    private val country: String?,
    val zipCode: String?,
    private val latitude: Double?,
    private val longitude: Double?,
) : AutocompleteV3ResultMetaData {
    /**
     * Two instances are equal only when the other is this class and every field matches, checked
     * in declaration order; a null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutocompleteV3ResultRegionMetaData) return false
        if (regionId != other.regionId) return false
        if (regionType != other.regionType) return false
        if (city != other.city) return false
        if (county != other.county) return false
        if (countyFIPS != other.countyFIPS) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (zipCode != other.zipCode) return false
        // Compared as objects so that boxed Double equality applies
        if ((latitude as Any?) != (other.latitude as Any?)) return false
        if ((longitude as Any?) != (other.longitude as Any?)) return false
        return true
    }

    /**
     * Mixes the field hashes in the same order as equals, multiplying by 31 and using 0 for null.
     * For example, regionId 2 with a null regionType gives 31 * 2 + 0 = 62 after two steps. Int
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = regionId?.hashCode() ?: 0
        result = 31 * result + (regionType?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (county?.hashCode() ?: 0)
        result = 31 * result + (countyFIPS?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        // Double's hash follows its bit pattern, as boxed equality does, so coordinates that are
        // equal hash alike.
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AutocompleteV3ResultRegionMetaData(regionId=$regionId, " +
            "regionType=$regionType, city=$city, " +
            "county=$county, countyFIPS=$countyFIPS, " +
            "state=$state, country=$country, " +
            "zipCode=$zipCode, latitude=$latitude, " +
            "longitude=$longitude)"
    }
}
