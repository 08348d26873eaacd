package com.galvedex.android.paidbuilderhdp.ui.viewmodel

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * Makes the module of the builder's contact form among the page's modules: from a built form, or
 * from the page's property (none when it has no form).
 */
interface PaidBuilderContactFormModuleFactory {
    fun create(state: PaidBuilderContactFormState): HdpModuleType

    fun createFromPropertyDomain(propertyDomain: PropertyDomain, placement: TourFormPlacement): HdpModuleType?
}
