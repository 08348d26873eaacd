/*
 * Adds InlineRequestTourViewModel's class to the Dagger set of ViewModel classes contributed to
 * TangleAppScope.
 */
package com.galvedex.android.touring.timemanagement.ui.inline

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
object TangleAppScope_VMInject_Module {
    /**
     * This provider adds a single class entry to the set; the instance is built by the
     * view-model-scope module.
     */
    @Provides
    @IntoSet
    fun provide_InlineRequestTourViewModelKey(): Class<out ViewModel> = InlineRequestTourViewModel::class.java
}
