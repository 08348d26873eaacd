/*
 * Dagger factory for VowPeekGateHdpFetcher. create wraps providers of HdpRepository,
 * VowDomainBuilder and VowManager. Each get takes one of each from those providers and passes them
 * to newInstance, which constructs the fetcher.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomainBuilder
import com.galvedex.android.vow.VowManager
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
)
public class VowPeekGateHdpFetcher_Factory(
  private val hdpRepository: Provider<HdpRepository>,
  private val vowDomainBuilder: Provider<VowDomainBuilder>,
  private val vowManager: Provider<VowManager>,
) : Factory<VowPeekGateHdpFetcher> {
  /**
   * The dependencies are requested from their providers again on every get call, not cached by
   * this factory.
   */
  override fun `get`(): VowPeekGateHdpFetcher =
      newInstance(hdpRepository.get(), vowDomainBuilder.get(), vowManager.get())

  public companion object {
    @JvmStatic
    public fun create(
      hdpRepository: Provider<HdpRepository>,
      vowDomainBuilder: Provider<VowDomainBuilder>,
      vowManager: Provider<VowManager>,
    ): VowPeekGateHdpFetcher_Factory =
        VowPeekGateHdpFetcher_Factory(hdpRepository, vowDomainBuilder, vowManager)

    @JvmStatic
    public fun newInstance(
      hdpRepository: HdpRepository,
      vowDomainBuilder: VowDomainBuilder,
      vowManager: VowManager,
    ): VowPeekGateHdpFetcher = VowPeekGateHdpFetcher(hdpRepository, vowDomainBuilder, vowManager)
  }
}
