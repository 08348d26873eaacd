/*
 * Contributes YourHomeViewModel's class into a Dagger set of ViewModel classes bound in
 * TangleAppScope.
 */
package com.galvedex.android.your.home.impl.model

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
     * Returns the same fixed class on every call.
     */
    @Provides
    @IntoSet
    fun provide_YourHomeViewModelKey(): Class<out ViewModel> = YourHomeViewModel::class.java
}
