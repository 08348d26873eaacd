/*
 * Supplies SaveHomesItemFormatterImpl instances to dagger from providers of its two dependencies.
 * create wraps the providers in a factory. get resolves each provider and builds an instance
 * through newInstance, which calls the constructor directly.
 */
package com.galvedex.android.feature.savehomes.impl.ui

import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.rentals.bath.PropertyCardBathroomCountStringBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class SaveHomesItemFormatterImpl_Factory(
    private val propertyCardBathroomCountStringBuilder: Provider<PropertyCardBathroomCountStringBuilder>,
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<SaveHomesItemFormatterImpl> {
    /**
     * The providers are resolved on every call, so each call yields a fresh formatter built from
     * whatever the providers return at that moment.
     */
    override fun `get`(): SaveHomesItemFormatterImpl = newInstance(propertyCardBathroomCountStringBuilder.get(),
        featureFlagManager.get())

    public companion object {
        @JvmStatic
        public fun create(propertyCardBathroomCountStringBuilder: Provider<PropertyCardBathroomCountStringBuilder>,
                featureFlagManager: Provider<FeatureFlagManager>): SaveHomesItemFormatterImpl_Factory =
            SaveHomesItemFormatterImpl_Factory(propertyCardBathroomCountStringBuilder, featureFlagManager)

        @JvmStatic
        public fun newInstance(propertyCardBathroomCountStringBuilder: PropertyCardBathroomCountStringBuilder,
                featureFlagManager: FeatureFlagManager): SaveHomesItemFormatterImpl =
            SaveHomesItemFormatterImpl(propertyCardBathroomCountStringBuilder, featureFlagManager)
    }
}
