/*
 * Adds EconsentViewModel's class to a Dagger set in the Tangle app scope, which registers it as a
 * view model that this scope can supply.
 */
package com.galvedex.android.feature.econsent.repo

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  fun provide_EconsentViewModelKey(): Class<out ViewModel> = EconsentViewModel::class.java
}
