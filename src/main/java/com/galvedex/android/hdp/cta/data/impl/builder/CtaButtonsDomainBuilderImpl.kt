/*
 * Maps a home map item and optional contact-form render data into a CtaButtonsDomain, copying the
 * zpid and the HDP sale status; Anvil binds it as the app-scoped CtaButtonsDomainBuilder, and it
 * keeps no state.
 */
package com.galvedex.android.hdp.cta.data.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CtaButtonsDomainBuilderImpl @Inject constructor() : CtaButtonsDomainBuilder {
    /**
     * The render data passes through unchanged, so a null input gives a domain with null render
     * data.
     */
    override fun convertToDomain(
        homeMapItem: HomeMapItem,
        contactFormRenderData: ContactFormRenderInternalData?,
    ): CtaButtonsDomain =
        CtaButtonsDomain(
            zpid = homeMapItem.zpid,
            saleStatus = homeMapItem.saleStatusForHDP,
            contactFormRenderData = contactFormRenderData,
        )
}
