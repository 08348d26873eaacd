/*
 * A Dagger module contributed to TangleAppScope. It puts AppScope into a class-keyed map under the
 * ModalBalWebViewFragment key, recording which scope that fragment's injection belongs to.
 */
package com.galvedex.android.re.ui.modalbal

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_Tangle_ModalBalWebViewFragmentInjector_Scope_Module {
    @Provides
    @IntoMap
    @ClassKey(ModalBalWebViewFragment::class)
    fun provideModalBalWebViewFragmentScope(): Class<*> = AppScope::class.java
}
