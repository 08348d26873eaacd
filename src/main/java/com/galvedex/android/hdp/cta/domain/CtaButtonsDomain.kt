/*
 * Gives the CTA buttons a DomainPart with a listing's zpid, sale status and optional contact-form
 * render data, compared by value over all three fields.
 */
package com.galvedex.android.hdp.cta.domain

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart

public class CtaButtonsDomain(
    public val zpid: Int?,
    public val saleStatus: SaleStatus,
    public val contactFormRenderData: ContactFormRenderInternalData?
) : DomainPart {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact type check, so no other DomainPart type can ever compare equal.
        if (other !is CtaButtonsDomain) return false

        if (zpid != other.zpid) return false
        if (saleStatus != other.saleStatus) return false
        if (contactFormRenderData != other.contactFormRenderData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = zpid?.hashCode() ?: 0
        // saleStatus is non-null, so its hash is used directly. The two nullable fields use 0 when
        // they are null.
        result = 31 * result + saleStatus.hashCode()
        result = 31 * result + (contactFormRenderData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CtaButtonsDomain(zpid=$zpid, saleStatus=$saleStatus, contactFormRenderData=$contactFormRenderData)"
    }
}
