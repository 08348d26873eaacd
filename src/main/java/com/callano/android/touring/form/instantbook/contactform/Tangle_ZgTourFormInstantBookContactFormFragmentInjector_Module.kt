/*
 * The injector-map binding of Tangle_ZgTourFormInstantBookContactFormFragmentInjector: the
 * scope's component hands ZgTourFormInstantBookContactFormFragment's member injector to TangleGraph through this map entry.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(AppScope::class)
public interface Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgTourFormInstantBookContactFormFragment::class)
  public fun bindZgTourFormInstantBookContactFormFragment(injector: Tangle_ZgTourFormInstantBookContactFormFragmentInjector): TangleInjector<*>
}
