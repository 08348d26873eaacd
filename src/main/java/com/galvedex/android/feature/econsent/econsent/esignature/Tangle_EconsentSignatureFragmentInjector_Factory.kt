/*
 * Supplies Tangle_EconsentSignatureFragmentInjector objects to Dagger. get asks the stored
 * provider for a MembersInjector of EconsentSignatureFragment and hands it to newInstance, which
 * calls the constructor, so every get returns a new injector object. create only wraps the
 * provider, so nothing is fetched until get runs.
 */
package com.galvedex.android.feature.econsent.econsent.esignature

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_EconsentSignatureFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<EconsentSignatureFragment>>,
) : Factory<Tangle_EconsentSignatureFragmentInjector> {
  public override fun `get`(): Tangle_EconsentSignatureFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentSignatureFragment>>):
        Tangle_EconsentSignatureFragmentInjector_Factory =
        Tangle_EconsentSignatureFragmentInjector_Factory(injector)

    @JvmStatic
    public fun newInstance(injector: MembersInjector<EconsentSignatureFragment>):
        Tangle_EconsentSignatureFragmentInjector = Tangle_EconsentSignatureFragmentInjector(injector)

    // Runs once, when the companion is initialized; the block at the bottom runs again for each
    // factory instance.
    init {
        ReaperInternal.logMethodEntry(468724952711436113L)
        ReaperInternal.logMethodEntry(7784217192745684844L)
        ReaperInternal.logMethodEntry(7784217192745684844L)
        }

    }

  init {
      ReaperInternal.logMethodEntry(468724952711436113L)
    }
}
