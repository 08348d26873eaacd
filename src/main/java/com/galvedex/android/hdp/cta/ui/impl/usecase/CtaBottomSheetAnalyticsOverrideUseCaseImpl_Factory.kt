/*
 * Builds CtaBottomSheetAnalyticsOverrideUseCaseImpl for Dagger from two providers. create wraps
 * the providers in a factory, and each get() call resolves both providers and passes the results
 * to newInstance, which calls the constructor.
 */
package com.galvedex.android.hdp.cta.ui.impl.usecase

import com.galvedex.android.hdp.usertags.domain.usecase.PropertyTagsUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import dagger.internal.Factory
import javax.inject.Provider

public class CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(
  private val propertyTagsUseCase: Provider<PropertyTagsUseCase>,
  private val reUiAnalytics: Provider<REUIAnalyticsInterface>,
) : Factory<CtaBottomSheetAnalyticsOverrideUseCaseImpl> {
  /**
   * Both providers are resolved on every call, and each call constructs a new instance.
   */
  public override fun `get`(): CtaBottomSheetAnalyticsOverrideUseCaseImpl =
      newInstance(propertyTagsUseCase.`get`(), reUiAnalytics.`get`())

  public companion object {
    // Only stores the providers; none are resolved until get() is called.
    @JvmStatic
    public fun create(propertyTagsUseCase: Provider<PropertyTagsUseCase>,
        reUiAnalytics: Provider<REUIAnalyticsInterface>):
        CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory =
        CtaBottomSheetAnalyticsOverrideUseCaseImpl_Factory(propertyTagsUseCase,
        reUiAnalytics)

    // Builds the use case directly from already-resolved dependencies.
    @JvmStatic
    public fun newInstance(propertyTagsUseCase: PropertyTagsUseCase,
        reUiAnalytics: REUIAnalyticsInterface): CtaBottomSheetAnalyticsOverrideUseCaseImpl =
        CtaBottomSheetAnalyticsOverrideUseCaseImpl(propertyTagsUseCase, reUiAnalytics)
  }
}
