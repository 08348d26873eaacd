/*
 * Lets Tangle create BlueprintComponentContainer. The companion's provider builds it from the
 * Application, and the @Binds method files it in the ViewModel map under its class key.
 */
package com.galvedex.android.floorplan.di

import android.app.Application
import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import javax.inject.Provider
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(scope = TangleViewModelScope::class)
@Module
interface TangleViewModelScope_VMInject_Module {
    @Binds
    @IntoMap
    @ClassKey(BlueprintComponentContainer::class)
    fun multibind_BlueprintComponentContainer(viewModel: BlueprintComponentContainer): ViewModel

    companion object {

        /**
         * Unscoped, so each request makes a new container and asks the Provider for the
         * Application only at that point.
         */
        @Provides
        fun provide_BlueprintComponentContainer(
            application: Provider<Application>
        ): BlueprintComponentContainer {
            return BlueprintComponentContainer(
                application.get()
            )
        }
    }
}
