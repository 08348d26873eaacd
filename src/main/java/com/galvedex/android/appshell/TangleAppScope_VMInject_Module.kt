package com.galvedex.android.appshell

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class keys for MainTabViewModel and TabBarViewModel to Tangle in the app scope.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    fun provide_MainTabViewModelKey(): Class<out ViewModel> = MainTabViewModel::class.java

    fun provide_TabBarViewModelKey(): Class<out ViewModel> = TabBarViewModel::class.java
}
