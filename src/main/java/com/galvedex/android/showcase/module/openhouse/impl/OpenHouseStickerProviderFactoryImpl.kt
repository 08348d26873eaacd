/*
 * Binds OpenHouseStickerProviderFactory in AppScope through Anvil. Each call wraps the given state
 * in a new OpenHouseStickerProviderImpl, so the sticker that provider later builds renders this
 * state.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProviderFactory
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class,
)
class OpenHouseStickerProviderFactoryImpl @Inject constructor() : OpenHouseStickerProviderFactory {

    override fun createOpenHouseStickerProvider(state: OpenHouseStickerState): OpenHouseStickerProvider {
        return OpenHouseStickerProviderImpl(state)
    }
}
