/*
 * The three contact-action cases carry the same three fields. A handler can therefore read the
 * listing, domain and form variant through the interface without matching the case. Only the case
 * itself tells which action it was.
 */
package com.galvedex.android.paidbuilder.data.analytics

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilderhdp.domain.BuilderFormVariant
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * A contact action on a builder's listing, with the listing it happened on and the builder's
 * contact form variant.
 */
sealed interface BuilderProfileAnalyticsEvent {
    /**
     * The listing item and domain may be null, while formVariant is required in every case.
     */
    val mappableItem: MappableItem?
    val propertyDomain: PropertyDomain?
    val formVariant: BuilderFormVariant

    data class OnBuilderPhoneNumberClicked(
        override val mappableItem: MappableItem?,
        override val propertyDomain: PropertyDomain?,
        override val formVariant: BuilderFormVariant,
    ) : BuilderProfileAnalyticsEvent

    data class OnRequestTourClicked(
        override val mappableItem: MappableItem?,
        override val propertyDomain: PropertyDomain?,
        override val formVariant: BuilderFormVariant,
    ) : BuilderProfileAnalyticsEvent

    data class OnBuilderProfileHubContactCtaClicked(
        override val mappableItem: MappableItem?,
        override val propertyDomain: PropertyDomain?,
        override val formVariant: BuilderFormVariant,
    ) : BuilderProfileAnalyticsEvent
}
