package com.galvedex.android.hdp.touring.contactform

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Builds the listing page's inline contact form module for the opaque contact form variant.
 */
interface OpaqueFormModuleTypeBuilder {
    /** Returns the contact form module, or null when the property has no contact form data. */
    suspend fun getModule(
        tourContactFormRenderData: TourContactFormRenderData,
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement,
    ): HdpModuleType?
}
