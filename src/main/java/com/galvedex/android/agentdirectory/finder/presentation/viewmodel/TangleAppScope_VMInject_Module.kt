/*
 * Adds AgentFinderViewModel's class to a Dagger multibound set of ViewModel classes contributed to
 * TangleAppScope through Anvil. The object holds no state and has one provider.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Anvil merges this module into the TangleAppScope component, so no component has to list it by
 * hand.
 */
@Module
@Suppress("RedundantVisibilityModifier")
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  /**
   * The provider takes no arguments and returns the class object, not a ViewModel instance.
   * Creating the instance is left to whatever reads the set.
   */
  @Provides
  @IntoSet
  public fun provide_AgentFinderViewModelKey(): Class<out ViewModel> =
      AgentFinderViewModel::class.java
}
