/*
 * Builds AgentInfoAnalyticsUseCase instances for Dagger. create only stores a Provider of the
 * recorder. Each get call pulls a recorder from it and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.showcase.module.agentinfo.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsRecorder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Factory for creating an instance of [AgentInfoAnalyticsUseCase].
 *
 * This is used by Dagger/Anvil for dependency injection.
 **/
@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class AgentInfoAnalyticsUseCase_Factory(
    private val recorder: Provider<ShowcaseAnalyticsRecorder>
) : Factory<AgentInfoAnalyticsUseCase> {
    /**
     * A new use case is built on every call. Whether the recorder is shared depends on the
     * Provider passed in.
     */
    public override fun `get`(): AgentInfoAnalyticsUseCase = newInstance(recorder.`get`())

    public companion object {
        @JvmStatic
        public fun create(recorder: Provider<ShowcaseAnalyticsRecorder>): AgentInfoAnalyticsUseCase_Factory =
            AgentInfoAnalyticsUseCase_Factory(recorder)

        @JvmStatic
        public fun newInstance(recorder: ShowcaseAnalyticsRecorder): AgentInfoAnalyticsUseCase =
            AgentInfoAnalyticsUseCase(recorder)
    }
}
