/*
 * Creates ShowcaseCtaAnalyticsUseCase for Dagger. Each get() takes a recorder from the stored
 * Provider and passes it to newInstance, so every call returns a new use case, while how often the
 * recorder is shared is left to that Provider.
 */
package com.galvedex.android.showcase.module.cta.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseCtaAnalyticsUseCase_Factory(
    private val recorder: Provider<ShowcaseAnalyticsRecorder>,
) : Factory<ShowcaseCtaAnalyticsUseCase> {

    override fun `get`(): ShowcaseCtaAnalyticsUseCase {
        return newInstance(recorder.get())
    }

    public companion object {
        @JvmStatic
        public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>): ShowcaseCtaAnalyticsUseCase_Factory {
            return ShowcaseCtaAnalyticsUseCase_Factory(recorder)
        }

        @JvmStatic
        public fun newInstance(recorder: ShowcaseAnalyticsRecorder): ShowcaseCtaAnalyticsUseCase {
            return ShowcaseCtaAnalyticsUseCase(recorder)
        }
    }
}
