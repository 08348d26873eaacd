/*
 * Dagger factory for VowPeekGateHdpFetcher. create wraps a provider of HdpRepository. Each get
 * takes a repository from that provider and passes it to newInstance, which constructs the
 * fetcher.
 */
package com.galvedex.android.vow.impl.state.builder.peek

import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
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
) : Factory<VowPeekGateHdpFetcher> {
  /**
   * The repository is requested from the provider again on every get call, not cached by this
   * factory.
   */
  override fun `get`(): VowPeekGateHdpFetcher = newInstance(hdpRepository.get())

  public companion object {
    @JvmStatic
    public fun create(hdpRepository: Provider<HdpRepository>): VowPeekGateHdpFetcher_Factory =
        VowPeekGateHdpFetcher_Factory(hdpRepository)

    @JvmStatic
    public fun newInstance(hdpRepository: HdpRepository): VowPeekGateHdpFetcher =
        VowPeekGateHdpFetcher(hdpRepository)
  }
}
