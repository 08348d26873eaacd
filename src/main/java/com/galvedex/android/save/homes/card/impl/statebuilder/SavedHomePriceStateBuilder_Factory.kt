/*
 * Supplies SavedHomePriceStateBuilder instances for dependency injection. The factory holds a
 * provider of the Application and builds through newInstance, which calls the constructor with the
 * resolved context.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomePriceStateBuilder_Factory(
    private val application: Provider<Application>,
) : Factory<SavedHomePriceStateBuilder> {

    /**
     * The provider is resolved on every call, and each call returns a new builder.
     */
    override fun get(): SavedHomePriceStateBuilder = newInstance(application.get())

    companion object {
        @JvmStatic
        fun create(application: Provider<Application>): SavedHomePriceStateBuilder_Factory =
            SavedHomePriceStateBuilder_Factory(application)

        @JvmStatic
        fun newInstance(application: Application): SavedHomePriceStateBuilder =
            SavedHomePriceStateBuilder(application)
    }
}
