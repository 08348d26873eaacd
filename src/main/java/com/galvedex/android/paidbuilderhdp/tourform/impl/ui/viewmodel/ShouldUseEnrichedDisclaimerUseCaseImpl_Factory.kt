/*
 * Dagger factory for the disclaimer use case. create wraps a provider of the experiments. get
 * pulls an experiments instance from that provider and builds the use case through newInstance.
 */
package com.galvedex.android.paidbuilderhdp.tourform.impl.ui.viewmodel

import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderHdpExperiments
import dagger.internal.Factory
import javax.inject.Provider

class ShouldUseEnrichedDisclaimerUseCaseImpl_Factory(
  private val paidBuilderHdpExperiments: Provider<PaidBuilderHdpExperiments>,
) : Factory<ShouldUseEnrichedDisclaimerUseCaseImpl> {

  /**
   * No instance is cached, so each call returns a new use case with whatever the provider gives at
   * that moment.
   */
  override fun get(): ShouldUseEnrichedDisclaimerUseCaseImpl {
    return newInstance(paidBuilderHdpExperiments.get())
  }

  companion object {
    @JvmStatic
    fun create(
      paidBuilderHdpExperiments: Provider<PaidBuilderHdpExperiments>,
    ): ShouldUseEnrichedDisclaimerUseCaseImpl_Factory {
      return ShouldUseEnrichedDisclaimerUseCaseImpl_Factory(paidBuilderHdpExperiments)
    }

    /**
     * Builds the use case from an already resolved dependency, without any provider.
     */
    @JvmStatic
    fun newInstance(
      paidBuilderHdpExperiments: PaidBuilderHdpExperiments,
    ): ShouldUseEnrichedDisclaimerUseCaseImpl {
      return ShouldUseEnrichedDisclaimerUseCaseImpl(paidBuilderHdpExperiments)
    }
  }
}
