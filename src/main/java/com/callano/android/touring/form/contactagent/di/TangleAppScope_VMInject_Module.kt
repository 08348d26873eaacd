/*
 * Contributes ContactAgentFormComponentContainer's class to the set of ViewModel classes the
 * app-wide Tangle scope collects, through a Dagger module that Anvil merges into that scope.
 */
package com.callano.android.touring.form.contactagent.di

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  /**
   * Exposes ContactAgentFormComponentContainer's class as the ViewModel key in this scope.
   */
  @Provides
  @IntoSet
  public fun `provide_ContactAgentFormComponentContainerKey`(): Class<out ViewModel> =
      ContactAgentFormComponentContainer::class.java
}
