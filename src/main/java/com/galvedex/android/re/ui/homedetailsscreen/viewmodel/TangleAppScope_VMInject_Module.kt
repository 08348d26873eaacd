/*
 * Contributes to TangleAppScope an object whose functions each return the Java Class of one view
 * model in this package: the templated home details, property details and inline contact form
 * models.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Anvil merges this object into the component generated for TangleAppScope.
 */
@ContributesTo(TangleAppScope::class)
@StabilityInferred(parameters = 1)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_TemplatedHomeDetailsViewModelKey(): Class<out ViewModel> =
        TemplatedHomeDetailsViewModel::class.java

    @Provides
    @IntoSet
    fun provide_PropertyDetailsViewModelKey(): Class<out ViewModel> =
        PropertyDetailsViewModel::class.java

    @Provides
    @IntoSet
    fun provide_InlineContactFormViewModelKey(): Class<out ViewModel> =
        InlineContactFormViewModel::class.java
}
