/*
 * Converts the enrollment form submission model into the Apollo GraphQL input type, with one
 * private extension per field. Nullable fields become Apollo Optional values that are present only
 * when the source is non-null, so null values are left out rather than sent as null.
 */
@file:JvmName("SubmitBuyabilityEnrollmentFormMutationKt")

package com.galvedex.android.buyingpower.data.local.boltron

import com.apollographql.apollo.api.Optional
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityFormEventType
import com.galvedex.android.webservices.queries.zggraph.type.SubmitBuyAbilityEnrollmentFormInput

/**
 * The event id is uppercased before it is compared, so "next" and "Next" both map to NEXT.
 */
public fun SubmitBuyabilityEnrollmentFormMutation.toApolloSubmitBuyAbilityEnrollmentFormInput():
    SubmitBuyAbilityEnrollmentFormInput = SubmitBuyAbilityEnrollmentFormInput(
    eventType = eventId.toApolloEventType(),
    formId = formId.toApolloFormId(),
    guid = guid.toApolloGuid(),
    payload = payload.toApolloPayload(),
    supportedVersion = supportedVersion.toApolloSupportedVersion(),
)

// Anything other than "NEXT" is treated as going back
private fun String.toApolloEventType(): BuyAbilityFormEventType =
    if (this.uppercase() == "NEXT") BuyAbilityFormEventType.NEXT else BuyAbilityFormEventType.BACK

/**
 * The when is exhaustive over the local form ids, so adding a local constant forces a new branch
 * here.
 */
private fun BuyAbilityEnrollmentFormId.toApolloFormId():
    com.galvedex.android.webservices.queries.zggraph.`type`.BuyAbilityEnrollmentFormId =
    when (this) {
        BuyAbilityEnrollmentFormId.ENROLLMENT ->
            com.galvedex.android.webservices.queries.zggraph.`type`.BuyAbilityEnrollmentFormId.ENROLLMENT

        BuyAbilityEnrollmentFormId.FINAL ->
            com.galvedex.android.webservices.queries.zggraph.`type`.BuyAbilityEnrollmentFormId.FINAL
    }

private fun String?.toApolloGuid(): Optional<String?> = Optional.presentIfNotNull(this)

private fun Map<String, Any?>?.toApolloPayload(): Optional<Any> = Optional.presentIfNotNull(this)

/**
 * Only V1_0 maps to a schema value. Null and anything else map to null, which presentIfNotNull
 * turns into Absent.
 */
private fun BuyAbilityEnrollmentVersion?.toApolloSupportedVersion():
    Optional<com.galvedex.android.webservices.queries.zggraph.`type`.BuyAbilityEnrollmentVersion?> =
    Optional.presentIfNotNull(
        when (this) {
            BuyAbilityEnrollmentVersion.V1_0 ->
                com.galvedex.android.webservices.queries.zggraph.`type`.BuyAbilityEnrollmentVersion.v1_0

            else -> null
        },
    )
