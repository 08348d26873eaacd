/*
 * Dagger Factory for VsxAnalyticsEventHandlerImpl that holds providers for the recorder and the
 * mapper. get resolves both providers and constructs a handler on every call, so this class caches
 * no instance. create wraps the providers in a factory, and newInstance builds a handler from
 * dependencies that are already resolved.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

internal class VsxAnalyticsEventHandlerImpl_Factory(
    private val recorder: Provider<ShowcaseAnalyticsRecorder>,
    private val analyticsDetailsMapper: Provider<VsxToShowcaseAnalyticsDetailsMapper>,
) : Factory<VsxAnalyticsEventHandlerImpl> {

    /**
     * Each call asks both providers again, so the result depends on how those providers are
     * scoped.
     */
    override fun get(): VsxAnalyticsEventHandlerImpl =
        newInstance(recorder.get(), analyticsDetailsMapper.get())

    public companion object {
        @JvmStatic
        public fun create(
            recorder: Provider<ShowcaseAnalyticsRecorder>,
            analyticsDetailsMapper: Provider<VsxToShowcaseAnalyticsDetailsMapper>,
        ): VsxAnalyticsEventHandlerImpl_Factory =
            VsxAnalyticsEventHandlerImpl_Factory(recorder, analyticsDetailsMapper)

        @JvmStatic
        public fun newInstance(
            recorder: ShowcaseAnalyticsRecorder,
            analyticsDetailsMapper: VsxToShowcaseAnalyticsDetailsMapper,
        ): VsxAnalyticsEventHandlerImpl =
            VsxAnalyticsEventHandlerImpl(recorder, analyticsDetailsMapper)
    }
}
