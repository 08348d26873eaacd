/*
 * Contributes to the Tangle app-scope graph a map entry keyed by the SearchDialogFragment class,
 * whose value is the AppScope class.
 */
package com.galvedex.android.ui.base.search

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_SearchDialogFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(SearchDialogFragment::class)
    fun provideSearchDialogFragmentScope(): Class<*> {
        return AppScope::class.java
    }
}
