/*
 * The injector-map binding of Tangle_ZgTourFormStandardContactFragmentInjector: the
 * scope's component hands ZgTourFormStandardContactFragment's member injector to TangleGraph through this map entry.
 */
package com.callano.android.touring.form.standard.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.TourComponentScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(TourComponentScope::class)
public interface Tangle_ZgTourFormStandardContactFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgTourFormStandardContactFragment::class)
  public fun bindZgTourFormStandardContactFragment(injector: Tangle_ZgTourFormStandardContactFragmentInjector): TangleInjector<*>
}
