/*
 * Makes SavedHomesSignOutViewModel buildable in TangleViewModelScope: a provider builds it from
 * its two dependencies, and a binding puts it into the ViewModel map keyed by its class.
 */
package com.galvedex.android.save.homes.sign.out.impl.viewmodel

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

// This Module interface is generated via code generation.
@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
    /**
     * The map key is the view model's class, the same class that the app scope set lists.
     */
    @Binds
    @IntoMap
    @ClassKey(SavedHomesSignOutViewModel::class)
    fun multibind_SavedHomesSignOutViewModel(viewModel: SavedHomesSignOutViewModel): ViewModel

    companion object {
        /**
         * Each call reads both providers and builds a new view model; nothing here caches it.
         */
        @Provides
        public fun provide_SavedHomesSignOutViewModel(
            activityProvider: Provider<ActivityProvider>,
            loginManager: Provider<LoginManagerInterface>,
        ): SavedHomesSignOutViewModel = SavedHomesSignOutViewModel(activityProvider.get(), loginManager.get())
    }
}
