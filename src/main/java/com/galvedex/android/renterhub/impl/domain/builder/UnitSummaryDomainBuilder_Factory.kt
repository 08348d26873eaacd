/*
 * Dagger Factory for UnitSummaryDomainBuilder, held as a single object because the builder needs
 * no dependencies. create returns that object, and every get builds a new builder.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

object UnitSummaryDomainBuilder_Factory : Factory<UnitSummaryDomainBuilder> {
    init {
        ReaperInternal.logMethodEntry(-4731602677201296523)
        ReaperInternal.logMethodEntry(-4731602677201296523)
    }
  override fun get(): UnitSummaryDomainBuilder = newInstance()

  @JvmStatic
  fun create(): UnitSummaryDomainBuilder_Factory = this

  @JvmStatic
  fun newInstance(): UnitSummaryDomainBuilder = UnitSummaryDomainBuilder()
}
