/*
 * The view-model key set entry for BuilderContactFormActivityViewModel.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Merged into the TangleAppScope component, whose multibound set of ViewModel classes then
 * includes BuilderContactFormActivityViewModel; the provider needs no arguments and returns only
 * the class literal, never an instance.
 */
@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_BuilderContactFormActivityViewModelKey(): Class<out ViewModel> = BuilderContactFormActivityViewModel::class.java
}
