package com.galvedex.android.paidbuilderhdp.ui.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState

/**
 * Builds the page's attribution contact, or none when the builder has no contact to show.
 */
interface PaidBuilderAttributionContactStateBuilder {
    fun build(propertyDomain: PropertyDomain): PaidBuilderAttributionContactState?
}
