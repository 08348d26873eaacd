/*
 * The injector-map binding of Tangle_BuilderContactFormActivityInjector: the
 * scope's component hands BuilderContactFormActivity's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_BuilderContactFormActivityInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(BuilderContactFormActivity::class)
  public fun bindBuilderContactFormActivity(injector: Tangle_BuilderContactFormActivityInjector): TangleInjector<*>
}
