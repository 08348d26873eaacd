/*
 * Provides BuyAbilityV2ModuleFactory to Dagger as a single object, since the constructor takes no
 * arguments. get and newInstance each build a new BuyAbilityV2ModuleFactory.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import com.emergetools.reaper.ReaperInternal
import dagger.internal.Factory

public object BuyAbilityV2ModuleFactory_Factory : Factory<BuyAbilityV2ModuleFactory> {
  init {
    ReaperInternal.logMethodEntry(3892047969946068381L)
    ReaperInternal.logMethodEntry(3892047969946068381L)
  }

  override fun `get`(): BuyAbilityV2ModuleFactory {
    return newInstance()
  }

  @JvmStatic
  public fun create(): BuyAbilityV2ModuleFactory_Factory {
    // Returns the object itself, because a factory with no providers has no per-caller state to
    // hold.
    return this
  }

  @JvmStatic
  public fun newInstance(): BuyAbilityV2ModuleFactory {
    return BuyAbilityV2ModuleFactory()
  }
}
