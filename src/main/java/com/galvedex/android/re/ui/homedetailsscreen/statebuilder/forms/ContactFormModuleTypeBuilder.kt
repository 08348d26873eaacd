/*
 * Declares the builders that turn a property's domain data, an optional map item and a form
 * placement into HDP module types for tour and contact forms. Every builder returns a nullable
 * module type, so callers must handle null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface ContactFormModuleTypeBuilder {
    /**
     * Suspending, so it must be called from a coroutine, and it accepts a null map item.
     */
    suspend fun buildTourFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement
    ): HdpModuleType?

    suspend fun buildMyAgentTourFormModule(propertyDomain: PropertyDomain): HdpModuleType?

    fun buildReadyToTalkModule(placement: TourFormPlacement): HdpModuleType?
    suspend fun buildMyAgentContactAgentFormModule(propertyDomain: PropertyDomain): HdpModuleType?
    suspend fun buildContactFormModule(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem?,
        placement: TourFormPlacement
    ): HdpModuleType?
}
