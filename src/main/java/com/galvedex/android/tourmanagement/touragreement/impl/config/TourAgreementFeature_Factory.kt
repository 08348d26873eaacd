/*
 * Builds TourAgreementFeature instances for Dagger from a Provider of FeatureFlagManager. create
 * wraps the provider, while newInstance calls the constructor directly with a manager that is
 * already in hand.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.config

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider

class TourAgreementFeature_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>
) : Factory<TourAgreementFeature>  {

    /**
     * Nothing is cached here: each get fetches the manager from the provider again and returns a
     * new TourAgreementFeature.
     */
    override fun get(): TourAgreementFeature {
        return newInstance(featureFlagManager.get())
    }


    companion object {

        @JvmStatic
        fun create(featureFlagManager: Provider<FeatureFlagManager>): TourAgreementFeature_Factory =
            TourAgreementFeature_Factory(featureFlagManager)


        @JvmStatic
        @Suppress("NAME_SHADOWING")
        fun newInstance(featureFlagManager: FeatureFlagManager): TourAgreementFeature =
            TourAgreementFeature(featureFlagManager)
    }
}
