/*
 * The injector-map binding of Tangle_TourQuestionnaireFragmentInjector: the
 * scope's component hands TourQuestionnaireFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.touring.questionnaire.fragment

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_TourQuestionnaireFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(TourQuestionnaireFragment::class)
  public fun bindTourQuestionnaireFragment(injector: Tangle_TourQuestionnaireFragmentInjector): TangleInjector<*>
}
