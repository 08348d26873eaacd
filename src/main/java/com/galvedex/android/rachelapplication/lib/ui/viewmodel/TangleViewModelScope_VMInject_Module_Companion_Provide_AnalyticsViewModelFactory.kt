/*
 * Stateless singleton factory that creates an AnalyticsViewModel through
 * TangleViewModelScope_VMInject_Module on every get(), throwing NullPointerException if the module
 * yields null.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleViewModelScope_VMInject_Module_Companion_Provide_AnalyticsViewModelFactory :
    Factory<AnalyticsViewModel> {
    override fun `get`(): AnalyticsViewModel = provide_AnalyticsViewModel()

    /**
     * Returns the object itself, since a factory with no dependencies needs only one instance.
     */
    @JvmStatic
    public fun create():
            TangleViewModelScope_VMInject_Module_Companion_Provide_AnalyticsViewModelFactory =
            this

    @JvmStatic
    public fun provide_AnalyticsViewModel(): AnalyticsViewModel =
            Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.provide_AnalyticsViewModel(),
            "Cannot return null from a non-@Nullable @Provides method")
}
