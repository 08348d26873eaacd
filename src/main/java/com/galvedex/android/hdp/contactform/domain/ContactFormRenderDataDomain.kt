/*
 * Carries a listing's contact-form render data as a DomainPart with value equality. Two instances
 * are equal exactly when all three fields are equal, and hashCode mixes the same three fields, so
 * equal instances always hash alike. Any change to the fields must be made in equals, hashCode and
 * toString together.
 */
package com.galvedex.android.hdp.contactform.domain

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 *
 * This domain model encapsulates ContactFormRender data. It contains:
 * - Structured contact form metadata via [contactFormRenderInternalData]
 * - Raw JSON representation via [contactFormRenderDataJson]
 * - Property classification metadata via [listingSubType]
 *
 */
public class ContactFormRenderDataDomain(
    public val contactFormRenderInternalData: ContactFormRenderInternalData?,
    public val contactFormRenderDataJson: String?,
    public val listingSubType: HomeInfo.ListingSubType
) : DomainPart {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an exact type check, so an instance of any other DomainPart is never equal to this
        // one.
        if (other !is ContactFormRenderDataDomain) return false

        // Kotlin's != on nullable values treats two nulls as equal and otherwise calls the left
        // value's equals.
        if (contactFormRenderInternalData != other.contactFormRenderInternalData) return false
        if (contactFormRenderDataJson != other.contactFormRenderDataJson) return false
        if (listingSubType != other.listingSubType) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field is added after multiplying the running total by
        // 31, so the field order changes the result.
        var result = contactFormRenderInternalData?.hashCode() ?: 0
        result = 31 * result + (contactFormRenderDataJson?.hashCode() ?: 0)
        result = 31 * result + listingSubType.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints the whole raw JSON string, which can make the output long.
        return "ContactFormRenderDataDomain(contactFormRenderInternalData=$contactFormRenderInternalData, contactFormRenderDataJson=$contactFormRenderDataJson, listingSubType=$listingSubType)"
    }
}
