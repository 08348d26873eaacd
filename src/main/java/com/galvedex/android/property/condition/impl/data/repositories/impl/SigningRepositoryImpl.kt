/*
 * Drives the signing of a report through the property condition service: starting it, marking it
 * signed, fetching the document preview, and reading or storing the users' acceptances. Each
 * method is one service call whose NetworkResponse goes, with its own event name, to toRepoResult
 * or toUnitRepoResult. None of these methods checks what was called before it.
 */
package com.galvedex.android.property.condition.impl.data.repositories.impl

import com.callano.networking.models.RepoResult
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.property.condition.impl.api.PropertyConditionRetrofitService
import com.galvedex.android.property.condition.impl.data.repositories.pub.SigningRepository
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptance
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptancesDto
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/** Signing a report through the property condition service. */
@ContributesBinding(AppScope::class)
class SigningRepositoryImpl @Inject internal constructor(
    private val service: PropertyConditionRetrofitService,
    private val loggingHandler: LoggingHandler,
) : SigningRepository {

    /**
     * Any success is Content(Unit); the reply body is not read.
     */
    override suspend fun startSigning(propertyConditionId: Long): RepoResult<Unit> =
        loggingHandler.toUnitRepoResult(service.startSigning(propertyConditionId), "PropertyConditionStartSigningError")

    /**
     * As with startSigning, only success counts.
     */
    override suspend fun markAsSigned(propertyConditionId: Long): RepoResult<Unit> =
        loggingHandler.toUnitRepoResult(service.markAsSigned(propertyConditionId), "PropertyConditionMarkAsSignedError")

    /**
     * The identity mapper passes the whole preview through, so only a reply without data is Error.
     */
    override suspend fun getPropertyConditionDocumentPreview(
        propertyConditionId: Long,
    ): RepoResult<PropertyConditionDocumentPreviewResponseDto> = loggingHandler.toRepoResult(
        service.getPropertyConditionDocumentPreview(propertyConditionId),
        "PropertyConditionGetDocumentPreviewError",
    ) { it }

    /**
     * A payload without acceptances gives Content(emptyList), not Error.
     */
    override suspend fun getPropertyConditionUserAcceptances(
        propertyConditionId: Long,
    ): RepoResult<List<PropertyConditionUserAcceptance>> = loggingHandler.toRepoResult(
        service.getPropertyConditionUserAcceptances(propertyConditionId),
        "PropertyConditionGetUserAcceptancesError",
    ) { it.acceptances.orEmpty() }

    /**
     * The list is wrapped in a PropertyConditionUserAcceptancesDto and sent to
     * updatePropertyConditionUserAcceptance. The acceptances in the reply are returned, or an
     * empty list if it has none.
     */
    override suspend fun upsertPropertyConditionUserAcceptances(
        acceptances: List<PropertyConditionUserAcceptance>,
    ): RepoResult<List<PropertyConditionUserAcceptance>> = loggingHandler.toRepoResult(
        service.updatePropertyConditionUserAcceptance(PropertyConditionUserAcceptancesDto(acceptances)),
        "PropertyConditionUpdateUserAcceptancesError",
    ) { it.acceptances.orEmpty() }
}
