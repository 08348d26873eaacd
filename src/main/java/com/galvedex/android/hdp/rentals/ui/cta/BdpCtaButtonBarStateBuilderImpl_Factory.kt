/*
 * Builds BdpCtaButtonBarStateBuilderImpl for Dagger by holding one Provider per constructor
 * dependency. The get method resolves each provider and hands the results to newInstance, which
 * calls the constructor with them in the same order.
 */
package com.galvedex.android.hdp.rentals.ui.cta

import android.app.Application

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.cta.ui.CtaButtonBarProviderFactory
import com.galvedex.android.hdp.rentals.ui.instanttour.BdpInstantTourStateBuilder

import dagger.internal.Factory

import javax.inject.Provider

/**
 * Each Provider is kept unresolved here, so no dependency is created when the factory itself is
 * built.
 */
class BdpCtaButtonBarStateBuilderImpl_Factory(
    private val application: Provider<Application>,
    private val bdpInstantTourStateBuilder: Provider<BdpInstantTourStateBuilder>,
    private val ctaButtonBarProviderFactory: Provider<CtaButtonBarProviderFactory>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<BdpCtaButtonBarStateBuilderImpl> {

    /**
     * Calls get on every provider on each call, so each call constructs a new builder.
     */
    override fun get(): BdpCtaButtonBarStateBuilderImpl =
        newInstance(
            application.get(),
            bdpInstantTourStateBuilder.get(),
            ctaButtonBarProviderFactory.get(),
            featureFlagManager.get(),
        )

    companion object {

        // Only wraps the given providers in a new factory; nothing is resolved until get is
        // called.
        @JvmStatic
        fun create(
            application: Provider<Application>,
            bdpInstantTourStateBuilder: Provider<BdpInstantTourStateBuilder>,
            ctaButtonBarProviderFactory: Provider<CtaButtonBarProviderFactory>,
            featureFlagManager: Provider<FeatureFlagManager>,
        ): BdpCtaButtonBarStateBuilderImpl_Factory = BdpCtaButtonBarStateBuilderImpl_Factory(
            application,
            bdpInstantTourStateBuilder,
            ctaButtonBarProviderFactory,
            featureFlagManager
        )

        // Arguments are passed positionally, so their order must match the
        // BdpCtaButtonBarStateBuilderImpl constructor.
        @JvmStatic
        fun newInstance(
            application: Application,
            bdpInstantTourStateBuilder: BdpInstantTourStateBuilder,
            ctaButtonBarProviderFactory: CtaButtonBarProviderFactory,
            featureFlagManager: FeatureFlagManager,
        ): BdpCtaButtonBarStateBuilderImpl = BdpCtaButtonBarStateBuilderImpl(
            application,
            bdpInstantTourStateBuilder,
            ctaButtonBarProviderFactory,
            featureFlagManager
        )
    }
}
