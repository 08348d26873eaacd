/*
 * Registers six view model classes into a Set<Class<out ViewModel>> multibinding in
 * TangleAppScope, one @Provides @IntoSet method each, so the app-level graph holds only the class
 * objects and builds no view model.
 */
package com.galvedex.android.feature.app.settings.viewmodels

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
    fun provide_AppSettingsProfilePasswordViewModelKey(): Class<out ViewModel> = AppSettingsProfilePasswordViewModel::class.java

    @Provides
    @IntoSet
    fun provide_AppSettingsEmailEditViewModelKey(): Class<out ViewModel> = AppSettingsEmailEditViewModel::class.java

    @Provides
    @IntoSet
    fun provide_AppSettingsProfileNameViewModelKey(): Class<out ViewModel> = AppSettingsProfileNameViewModel::class.java

    @Provides
    @IntoSet
    fun provide_ProfileSettingsViewModelKey(): Class<out ViewModel> = ProfileSettingsViewModel::class.java

    @Provides
    @IntoSet
    fun provide_LoginResultNavigationViewModelKey(): Class<out ViewModel> = LoginResultNavigationViewModel::class.java

    @Provides
    @IntoSet
    fun provide_NotificationSettingsViewModelKey(): Class<out ViewModel> = NotificationSettingsViewModel::class.java

}
