/*
 * Adapts a Dagger MembersInjector for EconsentSettingsFragment to Tangle's TangleInjector
 * interface. inject only delegates to injectMembers, so the fields it sets are exactly those the
 * wrapped injector sets.
 */
package com.galvedex.android.feature.econsent.econsent.settings

import androidx.compose.runtime.internal.StabilityInferred
import com.emergetools.reaper.ReaperInternal
import dagger.MembersInjector
import javax.inject.Inject
import tangle.inject.internal.TangleInjector

@StabilityInferred(parameters = 0)
public class Tangle_EconsentSettingsFragmentInjector @Inject constructor(
  private val injector: MembersInjector<EconsentSettingsFragment>,
) : TangleInjector<EconsentSettingsFragment> {
  public override fun inject(target: EconsentSettingsFragment) {
    injector.injectMembers(target)
  }
  init {
    ReaperInternal.logMethodEntry(-280342352680562548L)
  }
}
