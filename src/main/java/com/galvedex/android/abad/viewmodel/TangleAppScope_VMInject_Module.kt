package com.galvedex.android.abad.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    /**
     * Adds AbadViewModel's class to Tangle's multibound set of view model keys.
     */
    @Provides
    @IntoSet
    fun provide_AbadViewModelKey(): Class<out ViewModel> = AbadViewModel::class.java
}
