/*
 * Supplies TourQuestionnaireRepo to Dagger through its Factory interface. create stores the two
 * providers, and each get resolves both and builds a repo via newInstance.
 */
package com.galvedex.android.touring.questionnaire.repo

import com.galvedex.android.touring.questionnaire.converters.TourQuestionnaireDataConverter
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import dagger.internal.Factory
import javax.inject.Provider

class TourQuestionnaireRepo_Factory(
    private val zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
    private val converter: Provider<TourQuestionnaireDataConverter>
) : Factory<TourQuestionnaireRepo> {
    /**
     * Does no caching, so every call returns a new repo. Any sharing of the GraphQL repo or the
     * converter comes from how those providers are bound.
     */
    override fun get(): TourQuestionnaireRepo {
        return newInstance(zgGraphRepo.get(), converter.get())
    }

    companion object {
        @JvmStatic
        fun create(
            zgGraphRepo: Provider<ZgTourZgGraphGqlRepo>,
            converter: Provider<TourQuestionnaireDataConverter>
        ): TourQuestionnaireRepo_Factory {
            return TourQuestionnaireRepo_Factory(zgGraphRepo, converter)
        }

        @JvmStatic
        fun newInstance(
            zgGraphRepo: ZgTourZgGraphGqlRepo,
            converter: TourQuestionnaireDataConverter
        ): TourQuestionnaireRepo {
            return TourQuestionnaireRepo(zgGraphRepo, converter)
        }
    }
}
