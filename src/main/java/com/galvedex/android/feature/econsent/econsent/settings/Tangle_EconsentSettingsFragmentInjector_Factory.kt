/*
 * Supplies Tangle_EconsentSettingsFragmentInjector objects to Dagger. get pulls a MembersInjector
 * for EconsentSettingsFragment from the stored provider on each call. It wraps that injector
 * through newInstance, so callers always receive a fresh adapter. create stores the provider
 * without calling it, and newInstance serves callers that already hold an injector.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
public class Tangle_EconsentSettingsFragmentInjector_Factory(
  private val injector: Provider<MembersInjector<EconsentSettingsFragment>>,
) : Factory<Tangle_EconsentSettingsFragmentInjector> {
  public override fun `get`(): Tangle_EconsentSettingsFragmentInjector = newInstance(injector.get())

  public companion object {
    @JvmStatic
    public fun create(injector: Provider<MembersInjector<EconsentSettingsFragment>>):
        Tangle_EconsentSettingsFragmentInjector_Factory =
        Tangle_EconsentSettingsFragmentInjector_Factory(injector)

    @JvmStatic
    public fun newInstance(injector: MembersInjector<EconsentSettingsFragment>):
        Tangle_EconsentSettingsFragmentInjector = Tangle_EconsentSettingsFragmentInjector(injector)

    // Runs once, when the companion is initialized, apart from the per-instance block below.
    init {
        ReaperInternal.logMethodEntry(-5610066465168981857L)
        ReaperInternal.logMethodEntry(-5593076794284348731L)
        ReaperInternal.logMethodEntry(-5593076794284348731L)
        }

    }

  init {
      ReaperInternal.logMethodEntry(-5610066465168981857L)
    }
}
