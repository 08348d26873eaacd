/*
 * Holds a GraphQL fragment result describing a building for a data chip module. It carries name,
 * phone and address strings, three housing-category flags, a timezone and a building type, plus
 * three nested value types and an embedded BuildingInstantTourFragment. Every class here defines
 * equals, hashCode and toString over all its constructor properties, so instances behave as
 * values. Only __typename and the embedded fragment are non-null; everything else may be null.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
class BuildingDataChipModuleFragment(
    val __typename: String,
    val buildingName: String?,
    val buildingPhoneNumber: String?,
    val streetAddress: String?,
    val fullAddress: String?,
    val ppcLink: PpcLink?,
    val contactInfo: ContactInfo?,
    val specialOffers: List<SpecialOffer?>?,
    val isLowIncome: Boolean?,
    val isSeniorHousing: Boolean?,
    val isStudentHousing: Boolean?,
    val bestGuessTimezone: String?,
    val buildingType: String?,
    val buildingInstantTourFragment: BuildingInstantTourFragment,
) : Executable.Data {
    /**
     * Link data with a nullable mobile flag and path; either or both may be null.
     */
    @StabilityInferred(parameters = 1)
    class PpcLink(
        val mobile: Boolean?,
        val path: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PpcLink) return false
            if (mobile != other.mobile) return false
            if (path != other.path) return false
            return true
        }

        /**
         * A null property hashes to 0 through Kotlin's nullable hashCode. On the JVM mobile=true
         * contributes 1231, so PpcLink(true, null) hashes to 31*1231 + 0 = 38161.
         */
        override fun hashCode(): Int {
            var result = mobile.hashCode()
            result = 31 * result + path.hashCode()
            return result
        }

        override fun toString(): String {
            return "PpcLink(mobile=$mobile, path=$path)"
        }
    }

    @StabilityInferred(parameters = 1)
    class ContactInfo(
        val isTrusted: Boolean?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactInfo) return false
            if (isTrusted != other.isTrusted) return false
            return true
        }

        /**
         * Equals the Boolean's own hash, or 0 when isTrusted is null. On the JVM true gives 1231
         * and false 1237, so the three states hash differently.
         */
        override fun hashCode(): Int {
            return isTrusted.hashCode()
        }

        override fun toString(): String {
            return "ContactInfo(isTrusted=$isTrusted)"
        }
    }

    /**
     * One offer entry. The list holding these may itself be null, and it may also contain null
     * entries.
     */
    @StabilityInferred(parameters = 1)
    class SpecialOffer(
        val description: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SpecialOffer) return false
            if (description != other.description) return false
            return true
        }

        /**
         * Just the description's String hash, or 0 when it is null, so equal descriptions always
         * hash alike.
         */
        override fun hashCode(): Int {
            return description.hashCode()
        }

        override fun toString(): String {
            return "SpecialOffer(description=$description)"
        }
    }

    /**
     * specialOffers is compared as a List: element by element, in order, with SpecialOffer.equals.
     * Null entries inside the list must line up by position.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingDataChipModuleFragment) return false
        if (__typename != other.__typename) return false
        if (buildingName != other.buildingName) return false
        if (buildingPhoneNumber != other.buildingPhoneNumber) return false
        if (streetAddress != other.streetAddress) return false
        if (fullAddress != other.fullAddress) return false
        if (ppcLink != other.ppcLink) return false
        if (contactInfo != other.contactInfo) return false
        if (specialOffers != other.specialOffers) return false
        if (isLowIncome != other.isLowIncome) return false
        if (isSeniorHousing != other.isSeniorHousing) return false
        if (isStudentHousing != other.isStudentHousing) return false
        if (bestGuessTimezone != other.bestGuessTimezone) return false
        if (buildingType != other.buildingType) return false
        if (buildingInstantTourFragment != other.buildingInstantTourFragment) return false
        return true
    }

    /**
     * Combines all fourteen properties with multiplier 31, in the same order equals checks them. A
     * null property, including a null specialOffers list, contributes 0. The list's own hash
     * depends on each element's hash and its position.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (buildingName?.hashCode() ?: 0)
        result = 31 * result + (buildingPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (streetAddress?.hashCode() ?: 0)
        result = 31 * result + (fullAddress?.hashCode() ?: 0)
        result = 31 * result + (ppcLink?.hashCode() ?: 0)
        result = 31 * result + (contactInfo?.hashCode() ?: 0)
        result = 31 * result + (specialOffers?.hashCode() ?: 0)
        result = 31 * result + (isLowIncome?.hashCode() ?: 0)
        result = 31 * result + (isSeniorHousing?.hashCode() ?: 0)
        result = 31 * result + (isStudentHousing?.hashCode() ?: 0)
        result = 31 * result + (bestGuessTimezone?.hashCode() ?: 0)
        result = 31 * result + (buildingType?.hashCode() ?: 0)
        result = 31 * result + buildingInstantTourFragment.hashCode()
        return result
    }

    /**
     * Nested values print through their own toString, so specialOffers shows as a list of
     * SpecialOffer(description=...) entries, with null entries printed as null.
     */
    override fun toString(): String {
        return "BuildingDataChipModuleFragment(__typename=$__typename, buildingName=$buildingName, buildingPhoneNumber=$buildingPhoneNumber, streetAddress=$streetAddress, fullAddress=$fullAddress, ppcLink=$ppcLink, contactInfo=$contactInfo, specialOffers=$specialOffers, isLowIncome=$isLowIncome, isSeniorHousing=$isSeniorHousing, isStudentHousing=$isStudentHousing, bestGuessTimezone=$bestGuessTimezone, buildingType=$buildingType, buildingInstantTourFragment=$buildingInstantTourFragment)"
    }
}
