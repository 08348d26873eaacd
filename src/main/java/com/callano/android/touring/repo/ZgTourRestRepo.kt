/*
 * Adapts ZgTourRestApi for coroutine callers. Each suspend method builds a request, calls
 * execute() on it inside a lambda handed to the inherited launchJob, and returns launchJob's
 * result. The PerimeterX manager and the unauthorized callback pass straight to GtaCoreBaseRepo
 * and are not used in this class.
 */
package com.callano.android.touring.repo

import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.callano.android.gtacore.base.GtaCoreBaseRepo
import com.callano.android.gtacore.network.GtaCorePerimeterXManager
import com.callano.android.touring.network.rest.ZgTourRestApi
import com.callano.android.touring.network.rest.models.MyAgentCancelRelationshipRequestBody
import com.callano.android.touring.network.rest.models.MyAgentRelationshipResponseData
import com.callano.android.touring.network.rest.models.MyAgentUpgradeRelationshipRequestBody

/**
 * Identity headers are not stored here; callers pass them on every request.
 */
class ZgTourRestRepo(private val restApi: ZgTourRestApi,
                     pxManager: GtaCorePerimeterXManager,
                     onUnauthorizedResponseReceived: () -> Unit) : GtaCoreBaseRepo(pxManager, onUnauthorizedResponseReceived) {

    /**
     * Callers get only the sentPalsPreapprovalContact flag from the submit response, not the whole
     * response data.
     */
    suspend fun postSubmitTourLead(
            loginMemento: String?,
            zuid: String?, ssid: String?, sid: String?,
            submissionRequestBody: LeadRequestBodyData?
    ): Boolean {
        // The request sits inside a lambda, so nothing is sent until launchJob invokes it.
        return launchJob(suspendNetworkCall = {
            restApi.postSubmitTourLead(
                    loginMemento, zuid, ssid, sid,
                    submissionRequestBody
            ).execute().sentPalsPreapprovalContact
        })
    }

    /**
     * Returns the relationship response exactly as execute() yields it.
     */
    suspend fun cancelRelationship(
            loginMemento: String?,
            zuid: String?, ssid: String?, sid: String?,
            requestBody: MyAgentCancelRelationshipRequestBody?
    ): MyAgentRelationshipResponseData {
        return launchJob(suspendNetworkCall = {
            restApi.cancelRelationship(
                    loginMemento, zuid, ssid, sid,
                    requestBody
            ).execute()
        })
    }

    /**
     * relationshipId fills the URL path segment, so the null rule on the API method applies here
     * too.
     */
    suspend fun upgradeRelationship(
            loginMemento: String?,
            zuid: String?, ssid: String?, sid: String?,
            relationshipId: String?,
            requestBody: MyAgentUpgradeRelationshipRequestBody?
    ): MyAgentRelationshipResponseData {
        return launchJob(suspendNetworkCall = {
            restApi.upgradeRelationship(
                    loginMemento, zuid, ssid, sid,
                    relationshipId, requestBody
            ).execute()
        })
    }
}
