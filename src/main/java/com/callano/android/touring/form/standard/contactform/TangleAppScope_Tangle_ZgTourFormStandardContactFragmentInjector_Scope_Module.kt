/*
 * Dagger module contributed to TangleAppScope. It adds a map entry
 * keyed by ZgTourFormStandardContactFragment's class whose value is TourComponentScope's class, the scope it is member-injected in.
 */
package com.callano.android.touring.form.standard.contactform

import com.squareup.anvil.annotations.ContributesTo
import com.callano.android.touring.form.di.TourComponentScope

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_ZgTourFormStandardContactFragmentInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ZgTourFormStandardContactFragment::class)
  fun provideZgTourFormStandardContactFragmentScope(): Class<*> = TourComponentScope::class.java
}
