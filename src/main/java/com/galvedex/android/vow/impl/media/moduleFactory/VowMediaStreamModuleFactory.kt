package com.galvedex.android.vow.impl.media.moduleFactory

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.vow.impl.media.module.VowMediaStreamModule
import com.galvedex.android.vow.media.state.VowMediaStreamItemState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Makes the media stream's VOW gate module; [create]'s function gives the item state for the
 * screen orientation.
 */
interface VowMediaStreamModuleFactory {
    fun create(stateBuilderProvider: (orientation: Int) -> VowMediaStreamItemState): HdpMediaStreamModuleType
}

/** The module is a [VowMediaStreamModule] over the given state function. */
@ContributesBinding(AppScope::class)
class DefaultVowMediaStreamModuleFactory @Inject constructor() : VowMediaStreamModuleFactory {
    override fun create(
        stateBuilderProvider: (orientation: Int) -> VowMediaStreamItemState,
    ): HdpMediaStreamModuleType = VowMediaStreamModule(stateBuilderProvider)
}
