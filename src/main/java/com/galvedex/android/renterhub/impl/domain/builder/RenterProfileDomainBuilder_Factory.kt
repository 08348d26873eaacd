/*
 * Supplies RenterProfileDomainBuilder through Dagger's Factory. On each call, get pulls a
 * HubCardActionMapper from the provider and passes it to newInstance, so every call builds a new
 * builder around whatever instance the provider returns. create wraps the provider without
 * resolving it.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory
import javax.inject.Provider

class RenterProfileDomainBuilder_Factory(
  private val hubCardActionMapper: Provider<HubCardActionMapper>
) : Factory<RenterProfileDomainBuilder> {
    init {
        ReaperInternal.logMethodEntry(-7935770232637961453)
    }
  override fun get(): RenterProfileDomainBuilder = newInstance(hubCardActionMapper.get())

  companion object {
      init {
          ReaperInternal.logMethodEntry(-7935770232637961453)
          // Companion init runs once, on the companion's first use.
          ReaperInternal.logMethodEntry(-5977823220330338204)
      }
    @JvmStatic
    fun create(hubCardActionMapper: Provider<HubCardActionMapper>): RenterProfileDomainBuilder_Factory =
        RenterProfileDomainBuilder_Factory(hubCardActionMapper)

    @JvmStatic
    fun newInstance(hubCardActionMapper: HubCardActionMapper): RenterProfileDomainBuilder =
        RenterProfileDomainBuilder(hubCardActionMapper)
  }
}
