/*
 * Holds the access token and identifier returned when questionnaire offers are created, copied
 * field by field from the GraphQL mutation result.
 */
package com.galvedex.android.miso.questionnaire.data.remote.model

import com.galvedex.android.miso.questionnaire.gql.RequestQuestionnaireOffersCreationMutation

data class OfferData(
    private val accessToken: String,
    val misoID: String,
) {
    constructor(
        offersCreation: RequestQuestionnaireOffersCreationMutation.RequestOffersCreation,
    ) : this(
        accessToken = offersCreation.accessToken,
        misoID = offersCreation.misoID
    )
}
