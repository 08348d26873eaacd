/*
 * Implements Dagger's Factory for ForSaleHdpExperimentsImpl. Each get call resolves the
 * FeatureFlagManager provider and passes the result to newInstance, so every call builds a new
 * instance. create only wraps the given provider in a new factory and does not resolve it.
 */
package com.galvedex.android.forsalehdp.experiments.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.experimentation.FeatureFlagManager

import dagger.internal.Factory

import javax.inject.Provider

@StabilityInferred(parameters = 0)
class ForSaleHdpExperimentsImpl_Factory(private val featureFlagManager: Provider<FeatureFlagManager>) : Factory<ForSaleHdpExperimentsImpl> {
    override fun get(): ForSaleHdpExperimentsImpl {
        return newInstance(featureFlagManager.get())
    }

    companion object {
        @JvmStatic
        fun create(featureFlagManager: Provider<FeatureFlagManager>): ForSaleHdpExperimentsImpl_Factory {
            return ForSaleHdpExperimentsImpl_Factory(featureFlagManager)
        }

        @JvmStatic
        fun newInstance(featureFlagManager: FeatureFlagManager): ForSaleHdpExperimentsImpl {
            return ForSaleHdpExperimentsImpl(featureFlagManager)
        }
    }
}
