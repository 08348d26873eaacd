package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
    /**
     * The class object that registers ImxComponentContainer as a ViewModel in TangleAppScope.
     */
    public fun provide_ImxComponentContainerKey(): Class<out ViewModel> = ImxComponentContainer::class.java
}
