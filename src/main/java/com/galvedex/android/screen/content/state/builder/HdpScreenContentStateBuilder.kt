package com.galvedex.android.screen.content.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.HdpScreenContentState

/**
 * Builds what the listing page draws for a loaded property domain.
 */
interface HdpScreenContentStateBuilder {
    fun build(domain: PropertyDomain): HdpScreenContentState
}
