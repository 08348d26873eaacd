/*
 * Dagger factory for PersonalizedPaymentDomainBuilderImpl that holds Providers for the
 * experiments, address info builder and coroutine dispatcher provider. get reads all three
 * Providers at call time and hands them to newInstance, which calls the constructor directly, so
 * every get returns a new builder.
 */
package com.galvedex.android.hdp.personalizedpayment.data.impl.builder

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.datachip.data.builder.AddressInfoBuilder
import dagger.internal.Factory
import javax.inject.Provider

class PersonalizedPaymentDomainBuilderImpl_Factory(
  private val forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
  private val addressInfoBuilder: Provider<AddressInfoBuilder>,
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
) : Factory<PersonalizedPaymentDomainBuilderImpl> {

  /**
   * Arguments must stay in the constructor's parameter order; swapping same-shaped positions would
   * be a compile error here only because the three types differ.
   */
  override fun get(): PersonalizedPaymentDomainBuilderImpl =
    newInstance(forSaleHdpExperiments.get(), addressInfoBuilder.get(), dispatcherProvider.get())

  companion object {
    // JvmStatic exposes create as a static method on the factory class for Java callers instead of
    // only through Companion.
    @JvmStatic
    fun create(
      forSaleHdpExperiments: Provider<ForSaleHdpExperiments>,
      addressInfoBuilder: Provider<AddressInfoBuilder>,
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
    ): PersonalizedPaymentDomainBuilderImpl_Factory =
      PersonalizedPaymentDomainBuilderImpl_Factory(forSaleHdpExperiments, addressInfoBuilder, dispatcherProvider)

    @JvmStatic
    fun newInstance(
      forSaleHdpExperiments: ForSaleHdpExperiments,
      addressInfoBuilder: AddressInfoBuilder,
      dispatcherProvider: CoroutineDispatcherProvider,
    ): PersonalizedPaymentDomainBuilderImpl =
      PersonalizedPaymentDomainBuilderImpl(forSaleHdpExperiments, addressInfoBuilder, dispatcherProvider)
  }
}
