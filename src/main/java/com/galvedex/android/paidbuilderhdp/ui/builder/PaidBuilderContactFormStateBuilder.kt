package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the builder's contact form of the page's home for the given placement, or none when the
 * home has no form.
 */
interface PaidBuilderContactFormStateBuilder {
    fun build(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
        placement: ContactFormPlacement,
    ): PaidBuilderContactFormState?
}
