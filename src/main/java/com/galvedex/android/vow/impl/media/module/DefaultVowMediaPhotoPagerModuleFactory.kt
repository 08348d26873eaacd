package com.galvedex.android.vow.impl.media.module

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.media.gallery.HdpMediaPhotoPagerComposableModule
import com.galvedex.android.vow.media.moduleFactory.VowMediaPhotoPagerModuleFactory
import com.galvedex.android.vow.media.state.VowMediaStreamItemState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** The VOW gate page of the photo pager is a [VowPhotoPagerModule] drawing the item state. */
@ContributesBinding(AppScope::class)
class DefaultVowMediaPhotoPagerModuleFactory @Inject constructor() : VowMediaPhotoPagerModuleFactory {
    override fun create(state: VowMediaStreamItemState): HdpMediaPhotoPagerComposableModule =
        VowPhotoPagerModule(state)
}
