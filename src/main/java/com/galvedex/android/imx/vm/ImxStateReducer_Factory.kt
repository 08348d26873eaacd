/*
 * Builds ImxStateReducer instances for Dagger from one Provider per constructor dependency. Each
 * get call asks every provider for a value and passes the five results, in constructor order, to
 * newInstance, which calls the ImxStateReducer constructor directly. The companion's create only
 * wraps the five providers into a factory, so no dependency is resolved until get runs.
 */
package com.galvedex.android.imx.vm

import com.galvedex.android.imx.repo.ImxRepository
import com.galvedex.android.imx.statebuilder.ImxAnalyticsDataBuilderFactory
import com.galvedex.android.imx.statebuilder.ImxStateBuilder
import com.galvedex.android.imx.ui.action.ImxActionProcessor
import com.galvedex.android.telemetry.ImxTelemetryEventHandler

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "RedundantVisibilityModifier",
        "RedundantUnitReturnType"]
)
public class ImxStateReducer_Factory(
    private val imxStateBuilder: Provider<ImxStateBuilder>,
    private val imxRepository: Provider<ImxRepository>,
    private val imxActionProcessor: Provider<ImxActionProcessor>,
    private val imxTelemetryEventHandler: Provider<ImxTelemetryEventHandler>,
    private val imxAnalyticsDataBuilderFactory: Provider<ImxAnalyticsDataBuilderFactory>,
) : Factory<ImxStateReducer> {
    /**
     * Nothing is cached here, so each get builds a new ImxStateReducer; whether its dependencies
     * are shared between calls depends only on what each Provider returns.
     */
    public override fun get(): ImxStateReducer = newInstance(imxStateBuilder.get(),
        imxRepository.get(),
        imxActionProcessor.get(), imxTelemetryEventHandler.get(),
        imxAnalyticsDataBuilderFactory.get())

    public companion object {
        // JvmStatic also exposes create and newInstance as static methods on the class, so Java
        // callers need not go through Companion.
        @JvmStatic
        public fun create(
            imxStateBuilder: Provider<ImxStateBuilder>,
            imxRepository: Provider<ImxRepository>,
            imxActionProcessor: Provider<ImxActionProcessor>,
            imxTelemetryEventHandler: Provider<ImxTelemetryEventHandler>,
            imxAnalyticsDataBuilderFactory: Provider<ImxAnalyticsDataBuilderFactory>,
        ): ImxStateReducer_Factory = ImxStateReducer_Factory(imxStateBuilder, imxRepository,
            imxActionProcessor, imxTelemetryEventHandler, imxAnalyticsDataBuilderFactory)

        // Takes already resolved dependencies instead of providers, so callers holding them can
        // build a reducer with no provider lookup.
        @JvmStatic
        public fun newInstance(
            imxStateBuilder: ImxStateBuilder,
            imxRepository: ImxRepository,
            imxActionProcessor: ImxActionProcessor,
            imxTelemetryEventHandler: ImxTelemetryEventHandler,
            imxAnalyticsDataBuilderFactory: ImxAnalyticsDataBuilderFactory,
        ): ImxStateReducer = ImxStateReducer(imxStateBuilder, imxRepository, imxActionProcessor,
            imxTelemetryEventHandler, imxAnalyticsDataBuilderFactory)
    }
}
