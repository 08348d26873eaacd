/*
 * Puts three vow view model classes into an app-scoped Dagger set of Class<out ViewModel?>, which
 * Anvil adds to TangleAppScope. Because these are @IntoSet bindings, the set holds each distinct
 * class once, even if it is returned twice.
 */
package com.galvedex.android.vow.impl.ui.viewmodels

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
    fun provide_VowFlowViewModelKey(): Class<out ViewModel?> = VowFlowViewModel::class.java

    @Provides
    @IntoSet
    fun provide_VowUpdateAttestationViewModelKey(): Class<out ViewModel?> = VowUpdateAttestationViewModel::class.java

    @Provides
    @IntoSet
    fun provide_VowUpdateNamesViewModelKey(): Class<out ViewModel?> = VowUpdateNamesViewModel::class.java

}
