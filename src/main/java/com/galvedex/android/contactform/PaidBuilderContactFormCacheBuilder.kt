package com.galvedex.android.contactform

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderContactFormStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Builds the builder's contact form for a home and puts it in the cache the builder contact form
 * screen reads. False when no form can be built (no home, or the page's contact form part is not
 * loaded), and the cache is left as it was.
 */
class PaidBuilderContactFormCacheBuilder @Inject constructor(
    private val paidBuilderContactFormStateBuilder: PaidBuilderContactFormStateBuilder,
    private val builderContactFormStateCache: BuilderContactFormStateCache,
) {
    fun prepareAndCacheContactForm(
        propertyDomain: PropertyDomain,
        placement: TourFormPlacement,
        mappableItem: MappableItem?,
    ): Boolean {
        val homeMapItem = mappableItem as? HomeMapItem ?: return false
        val contactFormPlacement =
            if (placement.isInline()) ContactFormPlacement.INLINE_HUB_AND_SPOKE else ContactFormPlacement.LIGHTBOX
        val state = paidBuilderContactFormStateBuilder.build(propertyDomain, homeMapItem, contactFormPlacement)
            ?: return false
        builderContactFormStateCache.put(state)
        return true
    }
}
