/*
 * Adds the class objects of the three share-application view models to an app-scoped Dagger set;
 * nothing is constructed here, only class literals are returned.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.shareapplication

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
    fun provide_ShareApplicationReportsViewModelKey(): Class<out ViewModel> {
        return ShareApplicationReportsViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_AddressCompleteViewModelKey(): Class<out ViewModel> {
        return AddressCompleteViewModel::class.java
    }

    @Provides
    @IntoSet
    fun provide_ShareApplicationViewModelKey(): Class<out ViewModel> {
        return ShareApplicationViewModel::class.java
    }

}
