/*
 * Dagger factory that assembles ShowcaseHomeDetailsDataBuilder from four providers, one each for
 * ResoFactsBuilder, HomeMetricsBuilder, HomeInsightsBuilder and ImxDataBuilder. The providers are
 * stored when the factory is created and resolved only in get(), which passes the resolved
 * builders to newInstance().
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseHomeDetailsDataBuilder_Factory(
    private val defaultResoFactsBuilder: Provider<ResoFactsBuilder>,
    private val defaultHomeMetricsBuilder: Provider<HomeMetricsBuilder>,
    private val defaultHomeInsightsBuilder: Provider<HomeInsightsBuilder>,
    private val imxDataBuilder: Provider<ImxDataBuilder>,
) : Factory<ShowcaseHomeDetailsDataBuilder> {
    /**
     * Each provider is resolved once per call, in the order listed, and passed by position, so the
     * argument order here and in newInstance() must match the constructor's parameter order.
     */
    override fun get(): ShowcaseHomeDetailsDataBuilder = newInstance(defaultResoFactsBuilder.get(),
        defaultHomeMetricsBuilder.get(), defaultHomeInsightsBuilder.get(), imxDataBuilder.get())

    public companion object {
        @JvmStatic
        public fun create(
            defaultResoFactsBuilder: Provider<ResoFactsBuilder>,
            defaultHomeMetricsBuilder: Provider<HomeMetricsBuilder>,
            defaultHomeInsightsBuilder: Provider<HomeInsightsBuilder>,
            imxDataBuilder: Provider<ImxDataBuilder>,
        ): ShowcaseHomeDetailsDataBuilder_Factory = ShowcaseHomeDetailsDataBuilder_Factory(
            defaultResoFactsBuilder, defaultHomeMetricsBuilder, defaultHomeInsightsBuilder,
            imxDataBuilder)

        // Callers that already hold all four builders can use this to bypass the providers
        // entirely.
        @JvmStatic
        public fun newInstance(
            defaultResoFactsBuilder: ResoFactsBuilder,
            defaultHomeMetricsBuilder: HomeMetricsBuilder,
            defaultHomeInsightsBuilder: HomeInsightsBuilder,
            imxDataBuilder: ImxDataBuilder,
        ): ShowcaseHomeDetailsDataBuilder = ShowcaseHomeDetailsDataBuilder(defaultResoFactsBuilder,
            defaultHomeMetricsBuilder, defaultHomeInsightsBuilder, imxDataBuilder)
    }
}
