/*
 * Supplies SavedHomeCardListStatusBuilder instances for dependency injection. The factory holds a
 * provider of the Application, and each get resolves that provider and builds through newInstance.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory
import javax.inject.Provider

@StabilityInferred(parameters = 0)
class SavedHomeCardListStatusBuilder_Factory(
    private val application: Provider<Application>,
) : Factory<SavedHomeCardListStatusBuilder> {

    /**
     * The provider is read on every call and no builder is cached here, so each get returns a new
     * instance.
     */
    override fun get(): SavedHomeCardListStatusBuilder = newInstance(application.get())

    companion object {
        @JvmStatic
        fun create(application: Provider<Application>): SavedHomeCardListStatusBuilder_Factory =
            SavedHomeCardListStatusBuilder_Factory(application)

        @JvmStatic
        fun newInstance(application: Application): SavedHomeCardListStatusBuilder =
            SavedHomeCardListStatusBuilder(application)
    }
}
