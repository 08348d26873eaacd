/*
 * Cancels the user's relationship with an agent through the touring REST repository and reports
 * the outcome as Success or Failure instead of throwing. It needs a login token, sends a fixed
 * request body around the agent id, and then checks two status fields in the response. Any
 * RuntimeException on the way other than a cancellation, including the one it throws itself,
 * becomes a Failure whose message comes from getErrorMessage.
 */
package com.galvedex.android.touring.myagent.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.BadRequestException
import com.galvedex.android.illuminate.network.ForbiddenException
import com.galvedex.android.illuminate.network.InternalErrorException
import com.callano.android.touring.network.rest.models.MyAgentCancelRelationshipRequestBody
import com.callano.android.touring.repo.ZgTourRestRepo
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

@ContributesBinding(AppScope::class)
class MyAgentCancelRelationshipUseCaseImpl @Inject constructor(
    private val restRepo: ZgTourRestRepo
) : MyAgentCancelRelationshipUseCase {

    override suspend fun cancelRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        agentZuid: String?
    ): MyAgentUseCaseResult {
        // A null loginMemento stops here, before any network call, with a Failure whose message is
        // the exception's own text.
        loginMemento ?: run {
            val exception = RuntimeException("User is not logged-in")
            return Failure(exception, getErrorMessage(exception))
        }
        val requestBody = MyAgentCancelRelationshipRequestBody(
            "zillow",
            agentZuid,
            "NotMyAgentLink"
        )
        try {
            val response = restRepo.cancelRelationship(loginMemento, zuid, ssid, sid, requestBody)
            // Both fields must match. For example, CANCELED with status FAILED falls to else, and
            // its exception is caught below as Failure with message "Unable to remove agent".
            return when {
                (response.relationshipStatus == "CANCELED"
                        && response.status == "SUCCESS") ->
                    Success
                else ->
                    throw RuntimeException("Unable to remove agent")
            }
        } catch (e: RuntimeException) {
            if (e is CancellationException) throw e
            // Exceptions that are not RuntimeException subtypes are not caught here and reach the
            // caller.
            return Failure(e, getErrorMessage(e))
        }

    }

    /**
     * The three REST error types yield the server's errorBody, and any other exception yields its
     * message, so the result may be null.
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
