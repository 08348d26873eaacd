/*
 * A Dagger factory that builds the repository from three providers. Each get() call pulls one
 * value from every provider and passes them to newInstance, so each call yields a new repository.
 * create only wraps the providers in a factory.
 */
package com.galvedex.android.property.details.impl

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.mediastream.ui.SatelliteViewFiltersUtil
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController

import dagger.internal.Factory

import javax.inject.Provider

public class PropertyDetailsRepositoryImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val satelliteViewFiltersUtil: Provider<SatelliteViewFiltersUtil>,
    private val homeDetailsApiController: Provider<HomeDetailsApiController>
) : Factory<PropertyDetailsRepositoryImpl>
{
    /**
     * Each provider is asked again on every call, so each provider's own scoping decides whether
     * dependencies are shared between repositories.
     */
    public override fun `get`(): PropertyDetailsRepositoryImpl {
        return newInstance(featureFlagManager.get(), satelliteViewFiltersUtil.get(),
                homeDetailsApiController.get())
    }

    public companion object {
        /**
         * This static entry point only stores the providers, and nothing is resolved until get()
         * runs.
         */
        @JvmStatic
        public fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            satelliteViewFiltersUtil: Provider<SatelliteViewFiltersUtil>,
            homeDetailsApiController: Provider<HomeDetailsApiController>
        ): PropertyDetailsRepositoryImpl_Factory = PropertyDetailsRepositoryImpl_Factory(featureFlagManager,
                satelliteViewFiltersUtil, homeDetailsApiController)

        /**
         * Builds the repository directly from already resolved dependencies, passing them in
         * constructor order.
         */
        @JvmStatic
        public fun newInstance(featureFlagManager: FeatureFlagManager,
            satelliteViewFiltersUtil: SatelliteViewFiltersUtil,
            homeDetailsApiController: HomeDetailsApiController): PropertyDetailsRepositoryImpl =
                PropertyDetailsRepositoryImpl(featureFlagManager, satelliteViewFiltersUtil,
                homeDetailsApiController)
    }
}
