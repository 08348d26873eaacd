/*
 * The injector-map binding of Tangle_MisoQuestionnaireActivityInjector: the
 * scope's component hands MisoQuestionnaireActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_MisoQuestionnaireActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(MisoQuestionnaireActivity::class)
  public fun bindMisoQuestionnaireActivity(injector: Tangle_MisoQuestionnaireActivityInjector): TangleInjector<*>
}
