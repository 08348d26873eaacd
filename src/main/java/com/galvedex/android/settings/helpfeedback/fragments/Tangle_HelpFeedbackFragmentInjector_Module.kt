/*
 * The injector-map binding of Tangle_HelpFeedbackFragmentInjector: the
 * scope's component hands HelpFeedbackFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.settings.helpfeedback.fragments

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
internal interface Tangle_HelpFeedbackFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(HelpFeedbackFragment::class)
  public fun bindHelpFeedbackFragment(injector: Tangle_HelpFeedbackFragmentInjector): TangleInjector<*>
}
