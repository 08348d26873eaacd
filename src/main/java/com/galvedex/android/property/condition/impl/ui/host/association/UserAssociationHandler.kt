/*
 * Decides what a screen should show when a user opens a property condition report. It first checks
 * that the user is signed in, then checks their association through DashboardRepository. Email
 * invitations carry an ouid: the invited email is compared with the signed-in email, and a
 * matching user may be associated with the report automatically. Without an ouid, only the
 * repository's association flag for the report is checked. Repository errors and network failures
 * map to their own results.
 */
package com.galvedex.android.property.condition.impl.ui.host.association

import com.galvedex.android.property.condition.impl.data.repositories.pub.DashboardRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.callano.networking.models.RepoResult
import javax.inject.Inject

/**
 * Handles checking and creating the association between the signed-in user and a property condition report.
 *
 * The handler returns a result that indicates what UI should be shown, but does not depend on
 * navigation or UI components directly.
 */
class UserAssociationHandler @Inject constructor(
    private val repository: DashboardRepository,
    private val loginManager: LoginManagerInterface
) {

    /**
     * Checks if the user is associated and returns the appropriate result.
     *
     * @param reportId The property condition report ID
     * @param ouid The OUID for email-based invitations, or null for user-based invitations
     * @return UserAssociationHandlerResult indicating what action should be taken
     */
    suspend fun checkIfAssociated(reportId: Long, ouid: String?): UserAssociationHandlerResult {
        // Check if user is logged in
        if (!loginManager.isUserLoggedIn) {
            // No repository call is made when the user is not signed in.
            return UserAssociationHandlerResult.NotSignedIn
        }

        // Check association based on invitation type
        return if (ouid != null) {
            checkEmailAssociatedWithOuid(reportId, ouid)
        } else {
            checkUserAssociatedWithReport(reportId)
        }
    }

    private suspend fun checkEmailAssociatedWithOuid(
        reportId: Long,
        ouid: String
    ): UserAssociationHandlerResult = when (
        val repositoryResult = repository.getPropertyConditionUserFromOuid(ouid)
    ) {
        is RepoResult.Content -> {
            val propertyConditionUser = repositoryResult.data

            // If a user is associated with the report
            if (propertyConditionUser.isUserTokenAssociated) {
                // and the user is signed in with the email associated with the report
                if (propertyConditionUser.userEmail?.lowercase() == loginManager.lastSignInEmail?.lowercase()) {
                    // the user is already associated with this report
                    UserAssociationHandlerResult.UserAssociated
                } else {
                    // user is signed in but is not the associated user with this OUID
                    UserAssociationHandlerResult.Unauthorized(
                        userSignedInEmail = loginManager.lastSignInEmail.orEmpty(),
                        invitedEmail = propertyConditionUser.userEmail.orEmpty()
                    )
                }
            } else if (propertyConditionUser.userEmail?.lowercase() == loginManager.lastSignInEmail?.lowercase()) {
                // auto associate since the user is signed in with the email of this invitation
                associateUserWithReport(
                    reportId = reportId,
                    ouid = ouid
                )
            } else {
                // user is signed in but is not the associated user with this OUID
                UserAssociationHandlerResult.Unauthorized(
                    userSignedInEmail = loginManager.lastSignInEmail.orEmpty(),
                    invitedEmail = propertyConditionUser.userEmail.orEmpty()
                )
            }
        }

        is RepoResult.Error -> UserAssociationHandlerResult.Error

        is RepoResult.NetworkError -> UserAssociationHandlerResult.NetworkError
    }

    /**
     * No association is attempted on this path. When the report's user is not associated, the
     * result is InvalidLink.
     */
    private suspend fun checkUserAssociatedWithReport(reportId: Long): UserAssociationHandlerResult =
        when (val repositoryResult = repository.getPropertyConditionUser(reportId)) {
            is RepoResult.Content -> {
                if (repositoryResult.data.isUserTokenAssociated) {
                    UserAssociationHandlerResult.UserAssociated
                } else {
                    UserAssociationHandlerResult.InvalidLink
                }
            }

            RepoResult.Error -> UserAssociationHandlerResult.Error

            RepoResult.NetworkError -> UserAssociationHandlerResult.NetworkError
        }

    /**
     * This is reached only from the email path, when the invited email matches the signed-in one.
     * Any Content result counts as success, and its data is not read.
     */
    private suspend fun associateUserWithReport(reportId: Long, ouid: String): UserAssociationHandlerResult =
        when (val repositoryResult = repository.associatePropertyConditionUser(reportId, ouid)) {
            is RepoResult.Content -> {
                UserAssociationHandlerResult.UserAssociated
            }

            RepoResult.Error -> UserAssociationHandlerResult.Error

            RepoResult.NetworkError -> UserAssociationHandlerResult.NetworkError
        }
}
