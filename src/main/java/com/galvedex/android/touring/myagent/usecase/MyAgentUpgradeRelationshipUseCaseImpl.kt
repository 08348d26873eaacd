/*
 * Upgrades an existing user-agent relationship through the tour REST repository and reduces the
 * outcome to Success or Failure. Missing login credentials short-circuit to a Failure without any
 * network call. Otherwise both connection-type enums are converted to their raw values for the
 * request body. The response counts as a success only when both its relationship status and its
 * overall status match the expected strings, and errors become a Failure whose message comes from
 * getErrorMessage.
 */
package com.galvedex.android.touring.myagent.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.BadRequestException
import com.galvedex.android.illuminate.network.ForbiddenException
import com.galvedex.android.illuminate.network.InternalErrorException
import com.callano.android.touring.ZgTour
import com.callano.android.touring.network.rest.models.MyAgentUpgradeRelationshipRequestBody
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(AppScope::class)
class MyAgentUpgradeRelationshipUseCaseImpl @Inject constructor(
    private val zgTour: ZgTour
) : MyAgentUpgradeRelationshipUseCase {

    override suspend fun upgradeRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        relationshipId: String,
        userConnectionType: MyAgentUserConnectionTypeEnum,
        agentConnectionType: MyAgentAgentConnectionTypeEnum
    ): MyAgentUseCaseResult {
        // Only loginMemento and zuid are required, while ssid and sid may be null and are passed
        // through as they are.
        if (loginMemento == null || zuid == null) {
            val runtimeException = RuntimeException("User is not authorized")
            return Failure(runtimeException, getErrorMessage(runtimeException))
        }

        val requestBody = MyAgentUpgradeRelationshipRequestBody(
            userConnectionType.value,
            agentConnectionType.value
        )
        // Only RuntimeException is caught, which covers the status check thrown below. Any other
        // throwable, and a cancellation, propagates to the caller.
        return try {
            // Example: a response with status SUCCESS but relationshipStatus PENDING fails the
            // check below and yields Failure with the message Unable to upgrade relationship.
            zgTour.restRepo.upgradeRelationship(
                loginMemento,
                zuid,
                ssid,
                sid,
                relationshipId,
                requestBody
            ).let { response ->
                if (response.relationshipStatus != "ACTIVE" || response.status != "SUCCESS") {
                    throw RuntimeException("Unable to upgrade relationship")
                }
                Success
            }
        } catch (exception: RuntimeException) {
            // Coroutine cancellation is itself a RuntimeException subtype, so it lands in this
            // catch and has to be rethrown to keep cancellation working.
            if (exception is CancellationException) throw exception
            Failure(exception, getErrorMessage(exception))
        }
    }

    /**
     * For the three HTTP error types the server's error body is preferred over the exception
     * message, and the result is null whenever the chosen field is null.
     */
    private fun getErrorMessage(exception: RuntimeException): String? {
        return when (exception) {
            is BadRequestException -> exception.errorBody
            is ForbiddenException -> exception.errorBody
            is InternalErrorException -> exception.errorBody
            else -> exception.message
        }
    }
}
