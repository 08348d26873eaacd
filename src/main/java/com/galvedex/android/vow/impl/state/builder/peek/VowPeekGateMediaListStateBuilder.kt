/*
 * Produces the media list for the peek-gate view as one media stream module, contributed to the
 * app-scope map of VowMediaListStateBuilder implementations under PEEK_GATE. The module factory is given a lambda
 * that maps each item index to an item state from the peek-gate item builder.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantKey
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.vow.impl.media.moduleFactory.VowMediaStreamModuleFactory
import com.galvedex.android.vow.impl.media.state.VowPeekGateMediaStreamItemStateBuilder
import com.galvedex.android.vow.state.builder.VowMediaListStateBuilder
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(
    boundType = VowMediaListStateBuilder::class,
    scope = AppScope::class,
)
@VowVariantKey(VowVariant.PEEK_GATE)
internal class VowPeekGateMediaListStateBuilder @Inject constructor(
    private val mediaStreamItemStateBuilder: VowPeekGateMediaStreamItemStateBuilder,
    private val vowMediaStreamModuleFactory: VowMediaStreamModuleFactory,
) : VowMediaListStateBuilder {

    override fun create(propertyDomain: PropertyDomain): ModuleListState = ModuleListState(
        listOf(vowMediaStreamModuleFactory.create { index -> mediaStreamItemStateBuilder.create(index) }),
    )
}
