/*
 * Adds the MainTabViewModel and TabBarViewModel classes to a Dagger set multibinding in
 * TangleAppScope; each provider contributes a class object, not an instance.
 */
package com.galvedex.android.appshell

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    @Provides
    @IntoSet
    fun provide_MainTabViewModelKey(): Class<out ViewModel> = MainTabViewModel::class.java

    @Provides
    @IntoSet
    fun provide_TabBarViewModelKey(): Class<out ViewModel> = TabBarViewModel::class.java
}
