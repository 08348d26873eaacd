/*
 * Builds DefaultInboxFeature instances for injection. get pulls a flag manager and a coroutine
 * scope from their providers and passes them to newInstance, while create only wraps the two
 * providers. Each get call makes a new instance, which starts its own flag lookup.
 */
package com.galvedex.android.illuminate.featureflag

import com.galvedex.android.experimentation.FeatureFlagManager
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class DefaultInboxFeature_Factory(
    private val featureFlagManager: Provider<FeatureFlagManager>,
    private val appCoroutineScope: Provider<CoroutineScope>
) : Factory<DefaultInboxFeature> {
    /**
     * The providers are read on every call, so the scope is whatever the CoroutineScope binding
     * yields at that moment.
     */
    override fun get(): DefaultInboxFeature = newInstance(featureFlagManager.get(), appCoroutineScope.get())

    companion object {
        @JvmStatic
        fun create(
            featureFlagManager: Provider<FeatureFlagManager>,
            appCoroutineScope: Provider<CoroutineScope>
        ): DefaultInboxFeature_Factory = DefaultInboxFeature_Factory(featureFlagManager, appCoroutineScope)

        @JvmStatic
        fun newInstance(
            featureFlagManager: FeatureFlagManager,
            appCoroutineScope: CoroutineScope
        ): DefaultInboxFeature = DefaultInboxFeature(featureFlagManager, appCoroutineScope)
    }
}
