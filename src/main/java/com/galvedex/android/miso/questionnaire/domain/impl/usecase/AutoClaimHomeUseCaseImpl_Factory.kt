/*
 * Builds AutoClaimHomeUseCaseImpl objects for Dagger from three Providers. get() fetches the
 * dispatcher provider, the claimed-homes service and the analytics mapper, then passes them to
 * newInstance, which calls the constructor. create wraps existing providers in a new factory. The
 * factory caches nothing, so each get() returns a new use case object.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class AutoClaimHomeUseCaseImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val claimedHomesService: Provider<ClaimedHomesService>,
  private val analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
) : Factory<AutoClaimHomeUseCaseImpl> {
  /**
   * The providers are asked at every call, in the order the constructor lists its parameters.
   */
  public override fun get(): AutoClaimHomeUseCaseImpl = newInstance(dispatcherProvider.get(),
      claimedHomesService.get(), analyticsMapper.get())

  public companion object {
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      claimedHomesService: Provider<ClaimedHomesService>,
      analyticsMapper: Provider<QuestionnaireAnalyticsMapper>,
    ): AutoClaimHomeUseCaseImpl_Factory = AutoClaimHomeUseCaseImpl_Factory(dispatcherProvider,
        claimedHomesService, analyticsMapper)

    // Callers that already hold all three dependencies can use this to build the use case without
    // any providers.
    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      claimedHomesService: ClaimedHomesService,
      analyticsMapper: QuestionnaireAnalyticsMapper,
    ): AutoClaimHomeUseCaseImpl = AutoClaimHomeUseCaseImpl(dispatcherProvider, claimedHomesService,
        analyticsMapper)
  }
}
