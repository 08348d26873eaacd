/*
 * Makes InstantVerificationViewModel available in the view-model scope. The companion builds it
 * from providers and the saved state, and the @Binds entry puts that instance into the map of
 * ViewModels keyed by class.
 */
package com.galvedex.android.finance.instant.verification.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.finance.instant.verification.impl.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.impl.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.impl.telemetry.handler.InstantVerificationTelemetryEventHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(InstantVerificationViewModel::class)
  fun multibind_InstantVerificationViewModel(viewModel: InstantVerificationViewModel): ViewModel

  companion object {
    /**
     * The loan id is the "loanId" argument of the screen's navigation entry, which the view
     * model's saved state starts from.
     */
    @Provides
    fun provide_InstantVerificationViewModel(
      savedStateHandle: Provider<SavedStateHandle>,
      repository: Provider<InstantVerificationRepository>,
      telemetryEventHandler: Provider<InstantVerificationTelemetryEventHandler>,
      analyticsUseCase: Provider<InstantVerificationAnalyticsUseCase>,
    ): InstantVerificationViewModel {
      // The handle is fetched once for each view model built.
      val loanId = savedStateHandle.get().get<String>("loanId")
      // A missing loanId throws IllegalStateException with the message below, so the view model is
      // never built without a loan id.
      checkNotNull(loanId) {
        "Required parameter with name `loanId` and type `kotlin.String` is missing from SavedStateHandle."
      }
      // Each dependency is fetched from its provider only after the loan id check passes.
      return InstantVerificationViewModel(
        repository.get(),
        telemetryEventHandler.get(),
        analyticsUseCase.get(),
        loanId,
      )
    }
  }
}
