/*
 * Dagger Factory for ShowcaseHdpToolbarProviderFactoryImpl that holds a Provider for each of its
 * two dependencies. get() resolves both providers at call time and builds a fresh instance through
 * newInstance.
 */
package com.galvedex.android.showcase.module.toolbar.impl

import com.galvedex.android.hdp.framework.ui.toolbar.HdpToolbarProviderFactory
import dagger.internal.Factory
import javax.inject.Provider

class ShowcaseHdpToolbarProviderFactoryImpl_Factory(
    private val showcaseToolbarStateBuilder: Provider<ShowcaseToolbarStateBuilder>,
    private val hdpToolbarProviderFactory: Provider<HdpToolbarProviderFactory>,
) : Factory<ShowcaseHdpToolbarProviderFactoryImpl> {

    /**
     * Each call asks both providers again, so whether dependencies are shared depends on how they
     * are scoped.
     */
    override fun get(): ShowcaseHdpToolbarProviderFactoryImpl =
        newInstance(showcaseToolbarStateBuilder.get(), hdpToolbarProviderFactory.get())

    companion object {
        // Only stores the providers and resolves nothing until get() is called.
        @JvmStatic
        fun create(
            showcaseToolbarStateBuilder: Provider<ShowcaseToolbarStateBuilder>,
            hdpToolbarProviderFactory: Provider<HdpToolbarProviderFactory>,
        ): ShowcaseHdpToolbarProviderFactoryImpl_Factory =
            ShowcaseHdpToolbarProviderFactoryImpl_Factory(showcaseToolbarStateBuilder, hdpToolbarProviderFactory)

        // Calls the constructor directly with already-resolved dependencies.
        @JvmStatic
        fun newInstance(
            showcaseToolbarStateBuilder: ShowcaseToolbarStateBuilder,
            hdpToolbarProviderFactory: HdpToolbarProviderFactory,
        ): ShowcaseHdpToolbarProviderFactoryImpl =
            ShowcaseHdpToolbarProviderFactoryImpl(showcaseToolbarStateBuilder, hdpToolbarProviderFactory)
    }
}
