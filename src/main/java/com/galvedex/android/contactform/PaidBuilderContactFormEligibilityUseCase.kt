package com.galvedex.android.contactform

import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import javax.inject.Inject

/**
 * The builder's native contact form is offered only on the paid builder page, for a paid
 * new-construction home.
 */
class PaidBuilderContactFormEligibilityUseCase @Inject constructor() {
    fun shouldShowNativePaidBuilderContactForm(
        mappableItem: MappableItem?,
        propertyDomain: PropertyDomain?,
    ): Boolean =
        propertyDomain?.hdpVariant == HdpVariant.PaidBuilderHDP && mappableItem.isPaidNewConstruction()
}
