package com.galvedex.android.leadintake.ui

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Provides the [ZhlLeadIntakeViewModel] class key in [TangleAppScope].
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    /**
     * The provided value is the view model's Class object, not an instance.
     */
    @Provides
    @IntoSet
    fun provide_ZhlLeadIntakeViewModelKey(): Class<out ViewModel> {
        return ZhlLeadIntakeViewModel::class.java
    }
}
