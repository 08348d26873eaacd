/*
 * Exposes accepting an application invitation as an injectable use case that forwards every
 * argument to AllApplicationsRepository and returns its Result unchanged.
 */
package com.galvedex.android.rachelapplication.lib.domain.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.AcceptApplicationInvitationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.data.repository.AllApplicationsRepository
import javax.inject.Inject

class AcceptApplicationInvitationUseCase @Inject constructor(
    private val applicationsRepository: AllApplicationsRepository
) {

    suspend fun acceptApplicationInvitation(
        listingAlias: String,
        invitationId: String,
        utmCampaign: String,
        utmMedium: String,
        utmSource: String,
        version: String = "1"
    ): Result<AcceptApplicationInvitationResponse> {
        // Arguments are passed by position, so their order must match the repository signature.
        return applicationsRepository.acceptApplicationInvitation(listingAlias, invitationId, utmCampaign, utmMedium,utmSource, version)
    }
}
