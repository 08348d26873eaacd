/*
 * Builds EnhancedPlusUseCaseImpl for dependency injection and holds one provider for each of its
 * three dependencies. get asks every provider for an instance on each call and passes them to
 * newInstance in constructor order, so one get yields one new use case.
 */
package com.galvedex.android.rentals.enhanced.plus.usecase

import com.galvedex.android.rentals.enhanced.plus.event.EnhancedPlusCtaHandler
import com.galvedex.android.rentals.enhanced.plus.flag.EnhancedPlusFeature
import com.galvedex.android.rentals.enhanced.plus.ui.EnhancedPlusStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

class EnhancedPlusUseCaseImpl_Factory(
  private val enhancedPlusFeature: Provider<EnhancedPlusFeature>,
  private val enhancedPlusStateBuilder: Provider<EnhancedPlusStateBuilder>,
  private val enhancedPlusCtaHandler: Provider<EnhancedPlusCtaHandler>,
) : Factory<EnhancedPlusUseCaseImpl> {
  override fun get(): EnhancedPlusUseCaseImpl = newInstance(
      enhancedPlusFeature.get(), enhancedPlusStateBuilder.get(), enhancedPlusCtaHandler.get())

  companion object {
    @JvmStatic
    fun create(
      enhancedPlusFeature: Provider<EnhancedPlusFeature>,
      enhancedPlusStateBuilder: Provider<EnhancedPlusStateBuilder>,
      enhancedPlusCtaHandler: Provider<EnhancedPlusCtaHandler>,
    ): EnhancedPlusUseCaseImpl_Factory = EnhancedPlusUseCaseImpl_Factory(enhancedPlusFeature,
        enhancedPlusStateBuilder, enhancedPlusCtaHandler)

    // Serves callers whose dependencies are already resolved; argument order matches the
    // EnhancedPlusUseCaseImpl constructor: feature, then state builder, then CTA handler.
    @JvmStatic
    fun newInstance(
      enhancedPlusFeature: EnhancedPlusFeature,
      enhancedPlusStateBuilder: EnhancedPlusStateBuilder,
      enhancedPlusCtaHandler: EnhancedPlusCtaHandler,
    ): EnhancedPlusUseCaseImpl = EnhancedPlusUseCaseImpl(enhancedPlusFeature,
        enhancedPlusStateBuilder, enhancedPlusCtaHandler)
  }
}
