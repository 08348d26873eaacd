/*
 * Copies a contact request into the GraphQL input for the sale intent submission, field by field
 * with matching names and no transformation.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.impl.mapper

import com.galvedex.android.listing.agent.shopping.data.remote.model.SubmitAgentContactRequest
import com.galvedex.android.webservices.queries.zggraph.type.SaleIntentSubmissionInput

internal fun SubmitAgentContactRequest.mapToSaleIntentSubmission(): SaleIntentSubmissionInput =
    SaleIntentSubmissionInput(
        agentUuid = agentUuid,
        sellerName = sellerName,
        address = address,
        zpid = zpid,
        phoneNumber = phoneNumber,
        emailAddress = emailAddress,
        source = source,
    )
