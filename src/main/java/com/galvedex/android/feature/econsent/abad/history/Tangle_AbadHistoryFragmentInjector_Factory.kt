/*
 * Dagger factory for Tangle_AbadHistoryFragmentInjector. create only wraps the provider, and get
 * resolves the members injector from it at call time before handing it to newInstance.
 */
package com.galvedex.android.feature.econsent.abad.history

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

class Tangle_AbadHistoryFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<AbadHistoryFragment>>
) : Factory<Tangle_AbadHistoryFragmentInjector> {
  override fun `get`(): Tangle_AbadHistoryFragmentInjector = newInstance(injector.get())

  companion object {
    @JvmStatic
    fun create(injector: Provider<MembersInjector<AbadHistoryFragment>>):
        Tangle_AbadHistoryFragmentInjector_Factory = Tangle_AbadHistoryFragmentInjector_Factory(injector)

    // Builds the injector straight from a members injector the caller already holds, without going
    // through the provider.
    @JvmStatic
    fun newInstance(injector: MembersInjector<AbadHistoryFragment>):
        Tangle_AbadHistoryFragmentInjector = Tangle_AbadHistoryFragmentInjector(injector)
  }
}
