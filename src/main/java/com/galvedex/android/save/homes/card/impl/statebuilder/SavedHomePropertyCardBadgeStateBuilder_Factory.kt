/*
 * Dagger factory that builds SavedHomePropertyCardBadgeStateBuilder from a Provider of
 * Application. get resolves the provider on every call, so each call yields a new builder
 * instance.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomePropertyCardBadgeStateBuilder_Factory(
    private val application: Provider<Application>
) : Factory<SavedHomePropertyCardBadgeStateBuilder> {
    override fun get(): SavedHomePropertyCardBadgeStateBuilder =
        newInstance(application.get())

    companion object {
        @JvmStatic
        fun create(
            application: Provider<Application>
        ): SavedHomePropertyCardBadgeStateBuilder_Factory =
            SavedHomePropertyCardBadgeStateBuilder_Factory(application)

        // newInstance skips the provider and passes an already resolved Application straight to
        // the constructor.
        @JvmStatic
        fun newInstance(application: Application): SavedHomePropertyCardBadgeStateBuilder =
            SavedHomePropertyCardBadgeStateBuilder(application)
    }
}
