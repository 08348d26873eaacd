/*
 * The injector-map binding of Tangle_WebQuestionnaireWebViewFragmentInjector: the
 * scope's component hands WebQuestionnaireWebViewFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.miso.web.questionnaire.impl.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_WebQuestionnaireWebViewFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(WebQuestionnaireWebViewFragment::class)
  public fun bindWebQuestionnaireWebViewFragment(injector: Tangle_WebQuestionnaireWebViewFragmentInjector): TangleInjector<*>
}
