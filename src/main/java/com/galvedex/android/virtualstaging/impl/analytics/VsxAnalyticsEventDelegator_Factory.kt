/*
 * Dagger factory for VsxAnalyticsEventDelegator. create only wraps the two providers, and nothing
 * is resolved until get runs. get then pulls a value from each Provider and passes both to
 * newInstance, which calls the injected constructor. Each get call returns a new delegator, so
 * each one makes its own lazy handler lookup.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsEventHandler
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager

import dagger.internal.Factory

import javax.inject.Provider

@Suppress("unused")
public class VsxAnalyticsEventDelegator_Factory(
    private val vsxAnalyticsEventHandlerMap: Provider<Map<String, VsxAnalyticsEventHandler>>,
    private val vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>
) : Factory<VsxAnalyticsEventDelegator> {
    public override fun `get`(): VsxAnalyticsEventDelegator =
        newInstance(vsxAnalyticsEventHandlerMap.get(), vsxAnalyticsSessionManager.get())

    public companion object {
        @JvmStatic
        public fun create(
            vsxAnalyticsEventHandlerMap: Provider<Map<String, VsxAnalyticsEventHandler>>,
            vsxAnalyticsSessionManager: Provider<VsxAnalyticsSessionManager>
        ): VsxAnalyticsEventDelegator_Factory = VsxAnalyticsEventDelegator_Factory(
            vsxAnalyticsEventHandlerMap, vsxAnalyticsSessionManager)

        // Builds a delegator straight from already resolved values, bypassing the providers.
        @JvmStatic
        public fun newInstance(vsxAnalyticsEventHandlerMap: Map<String, VsxAnalyticsEventHandler>,
            vsxAnalyticsSessionManager: VsxAnalyticsSessionManager): VsxAnalyticsEventDelegator =
            VsxAnalyticsEventDelegator(vsxAnalyticsEventHandlerMap, vsxAnalyticsSessionManager)
    }
}
