/*
 * Registers a provider in the Tangle view-model scope that builds ConfirmationStepViewModel, so the
 * confirmation step screen can get it with tangleViewModel().
 */
package com.galvedex.android.touring.submitflow.confirmationstep.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.event.tracker.OneTimeEventTracker
import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed to TangleViewModelScope, so these bindings exist only in the component built for
 * that scope.
 */
@Module
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts the view model into a map keyed by its class, typed as plain ViewModel. The instance
   * comes from the provider below.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmationStepViewModel::class)
  fun multibind_ConfirmationStepViewModel(viewModel: ConfirmationStepViewModel): ViewModel

  public companion object {
    /**
     * Each dependency is a Provider, resolved with get() only when Dagger asks for a view model.
     * The arguments must follow the order of the constructor's parameters.
     */
    @Provides
    public fun provide_ConfirmationStepViewModel(
      confirmationStepTelemetry: Provider<ConfirmationStepTelemetry>,
      oneTimeEventTracker: Provider<OneTimeEventTracker>,
      ctaActionHandler: Provider<SubmitFlowCtaActionHandler>,
      analyticsTracker: Provider<SubmitFlowPageAnalyticsTracker>,
      webViewProvider: Provider<TourWebViewIntentProvider>
    ): ConfirmationStepViewModel = ConfirmationStepViewModel(
        confirmationStepTelemetry.get(),
        oneTimeEventTracker.get(),
        ctaActionHandler.get(),
        analyticsTracker.get(),
        webViewProvider.get()
    )
  }
}
