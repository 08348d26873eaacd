/*
 * Registers ContactFormScreenViewModel with Dagger inside TangleViewModelScope. Anvil merges this
 * module into that scope. The provides method builds the view model from eight injected providers,
 * and the binding places the result in a map of ViewModel instances keyed by class, so the view
 * model can be looked up by its class.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.viewmodel

import androidx.lifecycle.SavedStateHandle

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.touring.submitflow.contactform.analytics.ContactFormAnalyticsTracker
import com.galvedex.android.touring.submitflow.contactform.telemetry.ContactFormTelemetry
import com.galvedex.android.touring.submitflow.hdp.SubmitFlowInlineModuleRepo
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.callano.android.touring.preferences.TouringDataStore

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * This module defines a single function: to provide a VM into the Graph.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    /**
     * Adds the view model to a multibound Map<Class<*>, ViewModel> under the
     * ContactFormScreenViewModel class key; a second binding with the same key in this scope would
     * make Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ContactFormScreenViewModel::class)
    fun multibind_ContactFormScreenViewModel(viewModel: ContactFormScreenViewModel): ViewModel

    companion object {
        /**
         * Inject dependencies into the ViewModel
         */
        @Provides
        fun provide_ContactFormScreenViewModel(
            savedStateHandle: Provider<SavedStateHandle>,
            submitFlowRepo: Provider<SubmitFlowRepo>,
            dataStore: Provider<TouringDataStore>,
            webViewProvider: Provider<TourWebViewIntentProvider>,
            analyticsTracker: Provider<ContactFormAnalyticsTracker>,
            oneTimeEventTracker: Provider<OneTimeEventTracker>,
            telemetry: Provider<ContactFormTelemetry>,
            inlineModuleRepo: Provider<SubmitFlowInlineModuleRepo>,
        ): ContactFormScreenViewModel {
            // Each Provider is resolved with get() only at this point, once per construction. The
            // values are passed by position, so their order must match the constructor's parameter
            // order.
            return ContactFormScreenViewModel(
                savedStateHandle.get(),
                submitFlowRepo.get(),
                dataStore.get(),
                webViewProvider.get(),
                analyticsTracker.get(),
                oneTimeEventTracker.get(),
                telemetry.get(),
                inlineModuleRepo.get()
            )
        }
    }
}
