/*
 * Registers a provider in the Tangle view-model scope that builds NonConfirmationScreenViewModel,
 * so the non-confirmation page can get it with tangleViewModel().
 */
package com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.agentqq.nonconfirmation.telemetry.NonConfirmationTelemetry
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
 * Contributed to the Tangle view-model scope, so Anvil merges these bindings into that scope's
 * component rather than the app component.
 */
@Module
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Files the provided view model in the view-model scope's ViewModel map under its class; Dagger
   * rejects two entries under the same class key.
   */
  @Binds
  @IntoMap
  @ClassKey(NonConfirmationScreenViewModel::class)
  fun multibind_NonConfirmationScreenViewModel(viewModel: NonConfirmationScreenViewModel): ViewModel

  public companion object {
    /**
     * Builds a new view model on each request. It takes one instance of each of the four
     * dependencies from its provider at that moment and passes them in constructor order.
     */
    @Provides
    public fun provide_NonConfirmationScreenViewModel(
      analyticsTracker: Provider<SubmitFlowPageAnalyticsTracker>,
      nonConfirmationTelemetry: Provider<NonConfirmationTelemetry>,
      ctaActionHandler: Provider<SubmitFlowCtaActionHandler>,
      webViewProvider: Provider<TourWebViewIntentProvider>
    ): NonConfirmationScreenViewModel = NonConfirmationScreenViewModel(
        analyticsTracker.get(),
        nonConfirmationTelemetry.get(),
        ctaActionHandler.get(),
        webViewProvider.get()
    )
  }
}
