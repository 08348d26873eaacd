/*
 * Contract mapping a property domain to toolbar state.
 */
package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState

/**
 * A basic interface for building an [HdpToolbarState] from a [PropertyDomain].
 */
interface VowToolbarStateBuilder {
    /**
     * Implementations derive the whole toolbar state from the given property domain alone.
     */
    fun create(propertyDomain: PropertyDomain): HdpToolbarState
}
