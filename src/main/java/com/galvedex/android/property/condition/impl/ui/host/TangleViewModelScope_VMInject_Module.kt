/*
 * Registers PropertyConditionUserHostViewModel in Tangle's view-model scope. Unlike the other
 * screens' modules, its factory takes no SavedStateHandle. It builds the view model from the user
 * association handler, the activity provider and the login manager. Both this module and its
 * app-scope sibling are internal, so only code in this Kotlin module can see them.
 */
package com.galvedex.android.property.condition.impl.ui.host

import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.property.condition.impl.ui.host.association.UserAssociationHandler
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Anvil merges this module into the component for TangleViewModelScope, so Tangle builds
 * PropertyConditionUserHostViewModel there; each call builds a new view model.
 */
@ContributesTo(TangleViewModelScope::class)
@Module
internal interface TangleViewModelScope_VMInject_Module {
    /**
     * Keys the map entry by class so Tangle can look the view model up by class alone.
     */
    @Binds
    @IntoMap
    @ClassKey(PropertyConditionUserHostViewModel::class)
    fun multibind_PropertyConditionUserHostViewModel(viewModel: PropertyConditionUserHostViewModel): ViewModel

    companion object {
        /**
         * Each dependency is fetched through get() when a view model is built.
         */
        @Provides
        fun provide_PropertyConditionUserHostViewModel(
            userAssociationHandler: Provider<UserAssociationHandler>,
            activityProvider: Provider<ActivityProvider>,
            loginManagerInterface: Provider<LoginManagerInterface>,
        ): PropertyConditionUserHostViewModel = PropertyConditionUserHostViewModel(userAssociationHandler.get(), activityProvider.get(), loginManagerInterface.get())
    }
}
