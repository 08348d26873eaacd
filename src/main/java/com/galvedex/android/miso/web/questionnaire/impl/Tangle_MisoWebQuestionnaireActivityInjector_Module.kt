/*
 * The injector-map binding of Tangle_MisoWebQuestionnaireActivityInjector: the
 * scope's component hands MisoWebQuestionnaireActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.miso.web.questionnaire.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
internal interface Tangle_MisoWebQuestionnaireActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(MisoWebQuestionnaireActivity::class)
  public fun bindMisoWebQuestionnaireActivity(injector: Tangle_MisoWebQuestionnaireActivityInjector): TangleInjector<*>
}
