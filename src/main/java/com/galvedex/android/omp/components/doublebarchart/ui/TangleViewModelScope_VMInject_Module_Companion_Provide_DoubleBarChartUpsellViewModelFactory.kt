/*
 * Builds the upsell view model for Dagger by delegating to the module's companion provider method
 * and wrapping the result in a non-null check.
 */
package com.galvedex.android.omp.components.doublebarchart.ui

import com.galvedex.android.omp.OmpMonitor

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_DoubleBarChartUpsellViewModelFactory(
    private val ompMonitor: Provider<OmpMonitor>
) : Factory<DoubleBarChartUpsellViewModel> {
    /**
     * Builds a new view model on each call and caches nothing.
     */
    public override fun get(): DoubleBarChartUpsellViewModel = provide_DoubleBarChartUpsellViewModel(ompMonitor)

    public companion object {
        // JvmStatic lets Java callers reach create without going through the Companion reference.
        @JvmStatic
        public fun create(
            ompMonitor: Provider<OmpMonitor>
        ): TangleViewModelScope_VMInject_Module_Companion_Provide_DoubleBarChartUpsellViewModelFactory =
            TangleViewModelScope_VMInject_Module_Companion_Provide_DoubleBarChartUpsellViewModelFactory(ompMonitor)

        // checkNotNull throws with this message if the module returns null, which the module's
        // non-null Kotlin return type rules out.
        @JvmStatic
        public fun provide_DoubleBarChartUpsellViewModel(ompMonitor: Provider<OmpMonitor>):
            DoubleBarChartUpsellViewModel = Preconditions.checkNotNull(
                TangleViewModelScope_VMInject_Module.provide_DoubleBarChartUpsellViewModel(ompMonitor),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }
}
