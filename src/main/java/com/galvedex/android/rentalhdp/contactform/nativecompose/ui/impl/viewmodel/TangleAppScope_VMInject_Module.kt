/*
 * Adds SrpContactFormViewModel's class to a set of ViewModel classes in TangleAppScope, with Anvil
 * merging this Dagger module into that scope's component.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(scope = TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_SrpContactFormViewModelKey(): Class<out ViewModel> = SrpContactFormViewModel::class.java
}
