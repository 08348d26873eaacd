package com.galvedex.android.property.condition.impl.data.repositories.pub

import com.callano.networking.models.RepoResult
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionUserAcceptance

/** Signing a report: its acceptances, its document preview, and starting and completing the signing. */
interface SigningRepository {
    suspend fun startSigning(propertyConditionId: Long): RepoResult<Unit>

    suspend fun markAsSigned(propertyConditionId: Long): RepoResult<Unit>

    suspend fun getPropertyConditionDocumentPreview(
        propertyConditionId: Long,
    ): RepoResult<PropertyConditionDocumentPreviewResponseDto>

    suspend fun getPropertyConditionUserAcceptances(
        propertyConditionId: Long,
    ): RepoResult<List<PropertyConditionUserAcceptance>>

    /** Stores the acceptances (new ones have no id) and returns them as stored. */
    suspend fun upsertPropertyConditionUserAcceptances(
        acceptances: List<PropertyConditionUserAcceptance>,
    ): RepoResult<List<PropertyConditionUserAcceptance>>
}
