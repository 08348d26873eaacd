/*
 * Declares the Retrofit POST endpoints for submitting a tour lead and for cancelling or upgrading
 * an agent relationship. Each method takes the same four identity headers plus a body and returns
 * a GtaCoreRestRequestExecutor for the typed response, which ZgTourRestRepo runs with execute().
 */
package com.callano.android.touring.network.rest

import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.callano.android.gtacore.network.rest.GtaCoreRestRequestExecutor
import com.callano.android.touring.form.models.ZgFormSubmitLeadResponseData
import com.callano.android.touring.network.rest.models.MyAgentCancelRelationshipRequestBody
import com.callano.android.touring.network.rest.models.MyAgentRelationshipResponseData
import com.callano.android.touring.network.rest.models.MyAgentUpgradeRelationshipRequestBody

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Because each path starts with a slash, Retrofit resolves it from the host of the base URL, not
 * under the base path.
 */
interface ZgTourRestApi {
    /**
     * Retrofit leaves out any header whose value is null, so callers may pass null for identity
     * values they lack.
     */
    @POST("/contact-submit/v1/submitLead")
    fun postSubmitTourLead(
            @Header("X-Z-Login-Memento") loginMemento: String?,
            @Header("X-Z-Zuid") zuid: String?,
            @Header("X-Z-SSID") ssid: String?,
            @Header("X-Z-SID") sid: String?,
            @Body submissionRequestBody: LeadRequestBodyData?
    ): GtaCoreRestRequestExecutor<ZgFormSubmitLeadResponseData>

    @POST("/my-agent/relationship/cancel")
    fun cancelRelationship(
            @Header("X-Z-Login-Memento") loginMemento: String?,
            @Header("X-Z-Zuid") zuid: String?,
            @Header("X-Z-SSID") ssid: String?,
            @Header("X-Z-SID") sid: String?,
            @Body requestBody: MyAgentCancelRelationshipRequestBody?
    ): GtaCoreRestRequestExecutor<MyAgentRelationshipResponseData>

    /**
     * Retrofit rejects a null relationshipId when the call is built, even though the type is
     * nullable.
     */
    @POST("/my-agent/relationship/upgrade/{relationshipId}")
    fun upgradeRelationship(
            @Header("X-Z-Login-Memento") loginMemento: String?,
            @Header("X-Z-Zuid") zuid: String?,
            @Header("X-Z-SSID") ssid: String?,
            @Header("X-Z-SID") sid: String?,
            @Path("relationshipId") relationshipId: String?,
            @Body requestBody: MyAgentUpgradeRelationshipRequestBody?
    ): GtaCoreRestRequestExecutor<MyAgentRelationshipResponseData>
}
