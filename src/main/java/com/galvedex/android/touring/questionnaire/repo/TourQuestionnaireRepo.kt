/*
 * Fetches the submit-flow questionnaire for one property through the shared GraphQL repo. Before
 * the call, it maps the optional tour type onto the query's form type.
 */
package com.galvedex.android.touring.questionnaire.repo

import com.apollographql.apollo.api.Optional
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.questionnaire.converters.TourQuestionnaireDataConverter
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireData
import com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.callano.android.touring.repo.ZgTourZgGraphGqlRepo
import javax.inject.Inject

class TourQuestionnaireRepo @Inject constructor(
    private val zgGraphRepo: ZgTourZgGraphGqlRepo,
    private val converter: TourQuestionnaireDataConverter
) {
    /**
     * Suspends, so it must run in a coroutine. The zpid and header data go to the query and the
     * repo unchanged, and the injected converter is passed along so that the repo returns
     * TourQuestionnaireData.
     */
    internal suspend fun getSubmitFlowQuestionnaireData(
        headerData: ZgGraphHeaderData,
        zpid: String,
        tourType: ZgTourType?
    ): TourQuestionnaireData {
        return zgGraphRepo.executeZgGraphQuery(
            operation = SubmitFlowQuestionnaireQuery(
                zpid = zpid,
                formType = Optional.presentIfNotNull(tourTypeToFormType(tourType))
            ),
            converter = converter,
            headerData = headerData
        ) { }
    }

    // A missing tour type is sent as the opaque form.
    private fun tourTypeToFormType(tourType: ZgTourType?): FormType {
        // Used as an expression over a nullable enum, this when must cover null and every
        // ZgTourType constant. Adding a constant therefore stops compilation until it is mapped
        // here; for example, INSTANT_BOOK maps to FormType.INSTANT_BOOK.
        return when (tourType) {
            null -> FormType.OPAQUE
            ZgTourType.INSTANT -> FormType.INSTANT
            ZgTourType.STANDARD -> FormType.STANDARD
            ZgTourType.INSTANT_BOOK -> FormType.INSTANT_BOOK
        }
    }
}
