/*
 * Adds LoginGuardViewModel's class to a set multibinding in the Tangle app scope, so that scope's
 * set of ViewModel classes includes it.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
internal object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_LoginGuardViewModelKey(): Class<out ViewModel> = LoginGuardViewModel::class.java
}
