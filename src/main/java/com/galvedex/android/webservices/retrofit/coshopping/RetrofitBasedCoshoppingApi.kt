/*
 * Every CoshoppingApi method builds one GET of the coshopping endpoint through the single
 * CoshoppingService function. The methods differ only in the act value and which optional query
 * parameters they fill. Each passes a label, its input, the Call, the callback and the caller's
 * response adapter to the inherited enqueue, and the adapter turns the protobuf result into the
 * caller's type T. headers() builds fresh headers for each call, and getError maps codes back to
 * CoshoppingApiError.
 */
package com.galvedex.android.webservices.retrofit.coshopping

import com.galvedex.android.webservices.api.coshopping.CoshoppingApi
import com.galvedex.android.webservices.api.coshopping.CoshoppingApi.CoshoppingApiError
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.mobile.webservices.CoshoppingApiResult
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * [CoshoppingApi] over Retrofit: every call is a GET of the coshopping web service (version 0) with its action and
 * parameters; the protobuf result goes through the caller's adapter.
 */
class RetrofitBasedCoshoppingApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<CoshoppingApiError>(shouldQueue), CoshoppingApi {

    /**
     * One endpoint serves every action. v and act are always sent; the other parameters default to
     * null.
     */
    interface CoshoppingService {
        @GET("/web-services/Coshopping")
        fun coshopping(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") action: String,
            @Query("email") email: String? = null,
            @Query("zpid") zpid: String? = null,
            @Query("requesterZuid") requesterZuid: String? = null,
            @Query("linkedUserZuid") linkedUserZuid: String? = null,
            @Query("removeZuid") removeZuid: String? = null,
            @Query("linkType") linkType: String? = null,
        ): Call<CoshoppingApiResult.Result>
    }

    /**
     * Created once per instance from the constructor's Retrofit, which is not stored.
     */
    private val service: CoshoppingService = retrofit.create(CoshoppingService::class.java)

    /**
     * A new LinkedHashMap for each request, filled only by allowNetworkErrorToBeHandled, so no two
     * calls share a header map.
     */
    private fun headers(): Map<String, String> = LinkedHashMap<String, String>().also { allowNetworkErrorToBeHandled(it) }

    /**
     * The list action takes no input, so the callback's input type is Void.
     */
    override fun <T> getCoshoppers(
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<Void, T>,
    ) {
        // The type arguments are written out because the input is a bare null, from which Void
        // could not be inferred. The URL carries only v=0&act=list.
        enqueue<Void, CoshoppingApiResult.Result, T>("CoshoppingList", null, service.coshopping(headers(), 0, "list"), callback, responseAdapter)
    }

    override fun <T> inviteCoshopper(
        input: CoshoppingApi.InviteCoshopperInput,
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<CoshoppingApi.InviteCoshopperInput, T>,
    ) {
        // Only email and zpid are set; every other optional parameter stays null and is left out
        // of the URL.
        val call = service.coshopping(headers(), 0, "invite", email = input.email, zpid = input.zpid)
        enqueue("CoshoppingInvite", input, call, callback, responseAdapter)
    }

    /**
     * Accept and decline both identify the link by the same two user IDs.
     */
    override fun <T> acceptInvitation(
        input: CoshoppingApi.AcceptInviteInput,
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<CoshoppingApi.AcceptInviteInput, T>,
    ) {
        // Sends requesterZuid and linkedUserZuid with act=accept.
        val call = service.coshopping(headers(), 0, "accept", requesterZuid = input.requesterZuid, linkedUserZuid = input.linkedUserZuid)
        enqueue("CoshoppingAccept", input, call, callback, responseAdapter)
    }

    override fun <T> declineInvitation(
        input: CoshoppingApi.DeclineInviteInput,
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<CoshoppingApi.DeclineInviteInput, T>,
    ) {
        // Same parameters as accept; only the act value tells the service this is a decline.
        val call = service.coshopping(headers(), 0, "decline", requesterZuid = input.requesterZuid, linkedUserZuid = input.linkedUserZuid)
        enqueue("CoshoppingDecline", input, call, callback, responseAdapter)
    }

    override fun <T> removeCoshopper(
        input: CoshoppingApi.RemoveCoshopperInput,
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<CoshoppingApi.RemoveCoshopperInput, T>,
    ) {
        // Remove sends removeZuid and linkType and none of the requester fields.
        val call = service.coshopping(headers(), 0, "remove", removeZuid = input.removeZuid, linkType = input.linkType)
        enqueue("CoshoppingRemove", input, call, callback, responseAdapter)
    }

    /**
     * Reports the status of an outgoing link between two users.
     */
    override fun <T> getOutgoingLinkStatus(
        input: CoshoppingApi.OutgoingLinkStatusInput,
        responseAdapter: CoshoppingApi.ICoshoppingResponseAdapter<T>,
        callback: CoshoppingApi.ICoshoppingCallback<CoshoppingApi.OutgoingLinkStatusInput, T>,
    ) {
        // The input's requestorZuid property is sent under the requesterZuid query name.
        val call = service.coshopping(headers(), 0, "linkstatus", requesterZuid = input.requestorZuid, linkedUserZuid = input.linkedUserZuid)
        enqueue("CoshoppingLinkStatus", input, call, callback, responseAdapter)
    }

    /**
     * Delegates the code-to-enum lookup to CoshoppingApiError.getByErrorCode.
     */
    override fun getError(code: Int): CoshoppingApiError = CoshoppingApiError.getByErrorCode(code)
}
