package com.galvedex.android.vow.impl.ui.viewmodels

import androidx.lifecycle.ViewModel

import com.squareup.anvil.annotations.ContributesTo
import dagger.Module

import tangle.inject.internal.TangleAppScope

/**
 * Each function returns only a ViewModel Class object to serve as a key. No view model instance is
 * created.
 */
@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
    fun provide_VowFlowViewModelKey(): Class<out ViewModel?> = VowFlowViewModel::class.java

    fun provide_VowUpdateAttestationViewModelKey(): Class<out ViewModel?> = VowUpdateAttestationViewModel::class.java

    fun provide_VowUpdateNamesViewModelKey(): Class<out ViewModel?> = VowUpdateNamesViewModel::class.java

}
