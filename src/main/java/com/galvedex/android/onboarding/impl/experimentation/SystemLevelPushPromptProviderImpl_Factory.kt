/*
 * A Dagger Factory that builds a new SystemLevelPushPromptProviderImpl on every get(). It pulls
 * the FeatureFlagManager from its Provider at that moment, not when the factory is constructed.
 * create wraps a Provider into a factory, and newInstance builds the implementation directly from
 * a manager that is already available.
 */
package com.galvedex.android.onboarding.impl.experimentation

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

public class SystemLevelPushPromptProviderImpl_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
) : Factory<SystemLevelPushPromptProviderImpl> {
    override fun get(): SystemLevelPushPromptProviderImpl {
        return newInstance(featureFlagManager.get())
    }

    public companion object {
        @JvmStatic
        public fun create(featureFlagManager: Provider<FeatureFlagManager>): SystemLevelPushPromptProviderImpl_Factory =
            SystemLevelPushPromptProviderImpl_Factory(featureFlagManager)

        @JvmStatic
        public fun newInstance(featureFlagManager: FeatureFlagManager): SystemLevelPushPromptProviderImpl =
            SystemLevelPushPromptProviderImpl(featureFlagManager)
    }
}
