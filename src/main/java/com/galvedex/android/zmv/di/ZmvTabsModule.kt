package com.galvedex.android.zmv.di

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.zmv.TabData
import com.galvedex.android.zmv.ZillowMediaTab
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Declares the map of tab viewers, one per [TabData] class, that the media viewer's tab map reads;
 * each tab contributes its own entry.
 */
@ContributesTo(ZmvAnvilScope::class)
@Module
interface ZmvTabsModule {
    @Multibinds
    fun zillowMediaTabs(): Map<Class<out TabData>, ZillowMediaTab>
}
