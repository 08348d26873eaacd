/*
 * Turns an EnhancedPlusCtaDomain and an optional item ID into an EnhancedPlusCtaState;
 * EnhancedPlusCtaStateBuilderImpl is bound to this contract.
 */
package com.galvedex.android.rentals.enhanced.plus.ui

import com.galvedex.android.rentals.enhanced.plus.domain.EnhancedPlusCtaDomain
import com.galvedex.android.ui.base.mappable.MappableItemID

interface EnhancedPlusCtaStateBuilder {
    fun build(
        domain: EnhancedPlusCtaDomain,
        mappableItemId: MappableItemID?
    ): EnhancedPlusCtaState
}
