/*
 * Adds the ImxComponentContainer class to a Dagger multibound set of ViewModel classes, in a
 * module that Anvil merges into the TangleAppScope component.
 */
package com.galvedex.android.di

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
    /**
     * Returns the class object itself, not an instance, so nothing is built when the set is
     * filled.
     */
    @Provides
    @IntoSet
    public fun provide_ImxComponentContainerKey(): Class<out ViewModel> = ImxComponentContainer::class.java
}
