/*
 * Builds the toolbar for the peek-gate view with only a back arrow set; every other
 * HdpToolbarState field keeps its default. The property domain is ignored. The class is
 * contributed alongside other VowToolbarStateBuilder implementations in app scope.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import javax.inject.Inject
import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.toolbar.state.BackIcon
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.vow.state.builder.VowToolbarStateBuilder

@ContributesMultibinding(
    boundType = VowToolbarStateBuilder::class,
    scope = AppScope::class,
)
@VowVariantKey(VowVariant.PEEK_GATE)
class VowPeekGateToolbarStateBuilder @Inject constructor() : VowToolbarStateBuilder {
    override fun create(propertyDomain: PropertyDomain): HdpToolbarState {
        return HdpToolbarState(backIcon = BackIcon.ARROW)
    }
}
