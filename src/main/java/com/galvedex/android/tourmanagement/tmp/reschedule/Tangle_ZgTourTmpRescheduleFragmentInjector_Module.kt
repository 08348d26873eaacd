/*
 * The injector-map binding of Tangle_ZgTourTmpRescheduleFragmentInjector: the
 * scope's component hands ZgTourTmpRescheduleFragment's member injector to TangleGraph through this map entry.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleInjector

@Module
@ContributesTo(ZgTourTmpFragmentScope::class)
public interface Tangle_ZgTourTmpRescheduleFragmentInjector_Module {
  @Binds
  @IntoMap
  @ClassKey(ZgTourTmpRescheduleFragment::class)
  public fun bindZgTourTmpRescheduleFragment(injector: Tangle_ZgTourTmpRescheduleFragmentInjector): TangleInjector<*>
}
