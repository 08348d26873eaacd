/*
 * Holds the result of a GraphQL fragment for a building's call-to-action data as an Apollo
 * Executable.Data value. It carries the typename, three nullable flags, optional contact details
 * in the nested ContactInfo, and an embedded BuildingInstantTourFragment that comes from the same
 * response object. Both classes define equality, hashing and text by value over all their
 * properties, so two parsed copies of the same response compare equal.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 1)
class BuildingCtaFragment(
    val __typename: String,
    val isWaitlisted: Boolean?,
    val isInstantTourEnabled: Boolean?,
    val contactInfo: ContactInfo?,
    val isLandlordLiaisonProgram: Boolean?,
    val buildingInstantTourFragment: BuildingInstantTourFragment,
) : Executable.Data {
    /**
     * Nullable contact details: any or all of the three strings may be null when the response
     * omits or nulls them.
     */
    @StabilityInferred(parameters = 1)
    class ContactInfo(
        val contactType: String?,
        val rentalApplicationsAcceptedType: String?,
        val providerListingID: String?,
    ) {
        /**
         * Compares all three strings, the same ones hashCode combines, so equal instances always
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContactInfo) return false
            if (contactType != other.contactType) return false
            if (rentalApplicationsAcceptedType != other.rentalApplicationsAcceptedType) return false
            if (providerListingID != other.providerListingID) return false
            return true
        }

        /**
         * Uses Kotlin's nullable hashCode, so a null property adds 0. For example, contactType "a"
         * (hash 97) with the other two null gives 97, then 31*97 = 3007, then 31*3007 = 93217.
         */
        override fun hashCode(): Int {
            var result = contactType.hashCode()
            result = 31 * result + rentalApplicationsAcceptedType.hashCode()
            result = 31 * result + providerListingID.hashCode()
            return result
        }

        override fun toString(): String {
            return "ContactInfo(contactType=$contactType, rentalApplicationsAcceptedType=$rentalApplicationsAcceptedType, providerListingID=$providerListingID)"
        }
    }

    /**
     * Compares the same six properties that hashCode combines, which keeps the two consistent.
     * contactInfo and buildingInstantTourFragment are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingCtaFragment) return false
        if (__typename != other.__typename) return false
        if (isWaitlisted != other.isWaitlisted) return false
        if (isInstantTourEnabled != other.isInstantTourEnabled) return false
        if (contactInfo != other.contactInfo) return false
        if (isLandlordLiaisonProgram != other.isLandlordLiaisonProgram) return false
        if (buildingInstantTourFragment != other.buildingInstantTourFragment) return false
        return true
    }

    /**
     * Folds each property in with a multiplier of 31, in the order equals checks them. Null flags
     * or a null contactInfo add 0, while __typename and the fragment are non-null and hashed
     * directly.
     */
    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + (isWaitlisted?.hashCode() ?: 0)
        result = 31 * result + (isInstantTourEnabled?.hashCode() ?: 0)
        result = 31 * result + (contactInfo?.hashCode() ?: 0)
        result = 31 * result + (isLandlordLiaisonProgram?.hashCode() ?: 0)
        result = 31 * result + buildingInstantTourFragment.hashCode()
        return result
    }

    override fun toString(): String {
        return "BuildingCtaFragment(__typename=$__typename, isWaitlisted=$isWaitlisted, isInstantTourEnabled=$isInstantTourEnabled, contactInfo=$contactInfo, isLandlordLiaisonProgram=$isLandlordLiaisonProgram, buildingInstantTourFragment=$buildingInstantTourFragment)"
    }
}
