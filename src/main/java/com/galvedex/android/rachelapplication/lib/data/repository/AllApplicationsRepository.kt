/*
 * Declares the suspend operations for loading the current user, their rental applications, the
 * application tied to a listing and user statuses, and for accepting an application invitation.
 * Each operation returns its response inside the shared Result wrapper, so callers branch on the
 * result type instead of receiving the raw response.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.AcceptApplicationInvitationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.AllApplicationsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetApplicationsToListingResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.GetUserResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.UserStatusResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

interface AllApplicationsRepository {

    suspend fun getUser(): Result<GetUserResponse>

    /**
     * The flag is passed straight to the implementation, which decides whether shared applications
     * appear in the returned response.
     */
    suspend fun getAllRentalApplications(
        includeSharedApplications: Boolean,
    ): Result<AllApplicationsResponse>

    /**
     * The UTM strings and version are passed along with the listing alias and invitation id; the
     * interface itself places no rules on their values.
     */
    suspend fun acceptApplicationInvitation(
        listingAlias: String,
        invitationId: String,
        utmCampaign: String,
        utmMedium: String,
        utmSource: String,
        version: String,
    ): Result<AcceptApplicationInvitationResponse>

    suspend fun getRentalApplicationToListing(
        listingAlias: String,
    ): Result<GetApplicationsToListingResponse>

    suspend fun getUserStatuses(): Result<UserStatusResponse>
}
