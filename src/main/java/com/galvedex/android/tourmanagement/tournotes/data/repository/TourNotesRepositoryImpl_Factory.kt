/*
 * Implements dagger's Factory for TourNotesRepositoryImpl, taking the GraphQL service from a
 * Provider.
 */
package com.galvedex.android.tourmanagement.tournotes.data.repository

import com.galvedex.android.tourmanagement.tournotes.data.network.TourNotesZgGraphGqlService
import dagger.internal.Factory
import javax.inject.Provider

class TourNotesRepositoryImpl_Factory(
    private val tourNotesGqlService: Provider<TourNotesZgGraphGqlService>
) : Factory<TourNotesRepositoryImpl> {
    /**
     * Each call asks the provider for a service and builds a new repository, so this factory keeps
     * no instance.
     */
    override fun get(): TourNotesRepositoryImpl = newInstance(tourNotesGqlService.get())

    companion object {
        @JvmStatic
        fun create(tourNotesGqlService: Provider<TourNotesZgGraphGqlService>):
            TourNotesRepositoryImpl_Factory =
                TourNotesRepositoryImpl_Factory(tourNotesGqlService)

        // Builds the repository directly from a service that has already been resolved, without
        // going through a Provider.
        @JvmStatic
        fun newInstance(tourNotesGqlService: TourNotesZgGraphGqlService):
            TourNotesRepositoryImpl = TourNotesRepositoryImpl(tourNotesGqlService)
    }
}
