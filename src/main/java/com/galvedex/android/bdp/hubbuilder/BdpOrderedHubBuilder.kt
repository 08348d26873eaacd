package com.galvedex.android.bdp.hubbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.ModuleListState

/**
 * FOR_RENT_BDP's variant of [PropertyDomain] to [ModuleListState] transformer.
 */
interface BdpOrderedHubBuilder {
  /**
   * This is a suspend function, so the module list must be built from a coroutine.
   */
  suspend fun build(domain: PropertyDomain): ModuleListState
}
