package com.galvedex.android.abad.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    /**
     * Registers AbadViewModel's class in a multibound map, keyed by that same class.
     */
    @[Provides IntoMap ClassKey(AbadViewModel::class)]
    @Provides
    @IntoSet
    fun provide_AbadViewModelKey(): Class<out ViewModel> = AbadViewModel::class.java
}
