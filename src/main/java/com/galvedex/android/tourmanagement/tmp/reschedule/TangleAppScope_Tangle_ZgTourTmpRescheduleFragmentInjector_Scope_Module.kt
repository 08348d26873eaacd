/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by ZgTourTmpRescheduleFragment's class whose value is ZgTourTmpFragmentScope's class, the scope it is member-injected in.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ZgTourTmpRescheduleFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ZgTourTmpRescheduleFragment::class)
  fun provideZgTourTmpRescheduleFragmentScope(): Class<*> = ZgTourTmpFragmentScope::class.java
}
