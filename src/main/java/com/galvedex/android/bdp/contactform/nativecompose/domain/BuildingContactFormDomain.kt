/*
 * Holds the optional contact details, provider listing id, income-restricted info and building
 * name for a building's contact form, plus a chat flag; every field defaults to null or false.
 * Equality and hashing are written out by hand over all seven fields, so instances with matching
 * fields are equal and hash alike.
 */
package com.galvedex.android.bdp.contactform.nativecompose.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain

class BuildingContactFormDomain(
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val providerListingId: String? = null,
    val incomeRestrictedDomain: IncomeRestrictedDomain? = null,
    val buildingName: String? = null,
    val hasEliseAiChat: Boolean = false,
) : DomainPart {

    /**
     * Identity returns early; otherwise each field is compared with ==, so two nulls count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BuildingContactFormDomain) return false

        if (name != other.name) return false
        if (email != other.email) return false
        if (phoneNumber != other.phoneNumber) return false
        if (providerListingId != other.providerListingId) return false
        if (incomeRestrictedDomain != other.incomeRestrictedDomain) return false
        if (buildingName != other.buildingName) return false
        if (hasEliseAiChat != other.hasEliseAiChat) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0. With every default, the hash stays 0 until false adds 1237,
        // giving 1237.
        var hash = name.hashCode()
        hash = 31 * hash + email.hashCode()
        hash = 31 * hash + phoneNumber.hashCode()
        hash = 31 * hash + providerListingId.hashCode()
        hash = 31 * hash + incomeRestrictedDomain.hashCode()
        hash = 31 * hash + buildingName.hashCode()
        hash = 31 * hash + hasEliseAiChat.hashCode()
        return hash
    }

    override fun toString(): String =
        "BuildingContactFormDomain(name=$name, email=$email, phoneNumber=$phoneNumber, " +
            "providerListingId=$providerListingId, incomeRestrictedDomain=$incomeRestrictedDomain, " +
            "buildingName=$buildingName, hasEliseAiChat=$hasEliseAiChat)"
}
