/*
 * A Dagger Factory for Tangle_AbadViewerFragmentInjector that holds a Provider of the fragment's
 * MembersInjector. get() resolves that Provider and hands the result to newInstance, which calls
 * the @Inject constructor.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0) public class Tangle_AbadViewerFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<AbadViewerFragment>>
) : Factory<Tangle_AbadViewerFragmentInjector> {
  /**
   * Creates a new adapter on every call, and nothing is cached here.
   */
  public override fun `get`(): Tangle_AbadViewerFragmentInjector {
    return newInstance(injector.get())
  }

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<AbadViewerFragment>>):
        Tangle_AbadViewerFragmentInjector_Factory =
        Tangle_AbadViewerFragmentInjector_Factory(injector)

    @JvmStatic
    public fun newInstance(injector: MembersInjector<AbadViewerFragment>):
        Tangle_AbadViewerFragmentInjector = Tangle_AbadViewerFragmentInjector(injector)
  }
}
