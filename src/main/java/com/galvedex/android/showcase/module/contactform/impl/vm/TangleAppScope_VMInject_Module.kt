package com.galvedex.android.showcase.module.contactform.impl.vm

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key of ContactFormViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_ContactFormViewModelKey(): Class<out ViewModel> = ContactFormViewModel::class.java
}
