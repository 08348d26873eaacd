/*
 * Contract that turns a home and its parsed contact-form render data into the CTA buttons domain;
 * the render data may be null.
 */
package com.galvedex.android.hdp.cta.data.builder

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface CtaButtonsDomainBuilder {
    fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderData: ContactFormRenderInternalData?,
    ): CtaButtonsDomain
}
