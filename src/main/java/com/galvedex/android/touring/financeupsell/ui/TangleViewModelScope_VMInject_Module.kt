/*
 * Registers a provider in the Tangle view-model scope that builds FinanceUpsellViewModel, so the
 * finance upsell screen can get it with tangleViewModel().
 */
package com.galvedex.android.touring.financeupsell.ui

import androidx.lifecycle.ViewModel
import com.galvedex.android.submitflow.analytics.SubmitFlowPageAnalyticsTracker
import com.galvedex.android.submitflow.util.SubmitFlowCtaActionHandler
import com.galvedex.android.touring.financeupsell.domain.telemetry.FinanceUpsellTelemetry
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
 * Contributed to the Tangle view-model scope, where the map binding below and the provider in the
 * companion are installed.
 */
@Module
@ContributesTo(scope = TangleViewModelScope::class)
public interface TangleViewModelScope_VMInject_Module {
  /**
   * Puts FinanceUpsellViewModel into the map of ViewModel instances keyed by class, so a lookup by
   * FinanceUpsellViewModel::class finds the instance built by provide_FinanceUpsellViewModel.
   */
  @Binds
  @IntoMap
  @ClassKey(FinanceUpsellViewModel::class)
  fun multibind_FinanceUpsellViewModel(viewModel: FinanceUpsellViewModel): ViewModel

  public companion object {
    /**
     * Takes Providers and calls get() on each only when the view model is built; the arguments go
     * to the constructor by position, so their order must match its parameters.
     */
    @Provides
    public fun provide_FinanceUpsellViewModel(
      analyticsTracker: Provider<SubmitFlowPageAnalyticsTracker>,
      financeUpsellTelemetry: Provider<FinanceUpsellTelemetry>,
      ctaActionHandler: Provider<SubmitFlowCtaActionHandler>,
      webViewProvider: Provider<TourWebViewIntentProvider>
    ): FinanceUpsellViewModel = FinanceUpsellViewModel(
        analyticsTracker.get(),
        financeUpsellTelemetry.get(),
        ctaActionHandler.get(),
        webViewProvider.get()
    )
  }
}
