/*
 * Sends a favorite-property command, chosen by input.act, to the FavoriteProperty web service,
 * along with an optional list of property ids and an optional email-subscription flag.
 * callFavoriteProperty turns the input into query parameters and a header map, builds the Retrofit
 * call, and passes it to the inherited enqueue with a FavoritePropertyAdapter for the result. The
 * service proxy is built once at construction. getError maps numeric codes to
 * FavoritePropertyApiError.
 */
package com.galvedex.android.webservices.retrofit

import com.galvedex.android.webservices.api.adapter.protobuf.FavoritePropertyAdapter
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.data.ShouldQueue
import com.galvedex.mobile.webservices.FavoriteListResults
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

internal class RetrofitFavoritePropertyApi(retrofit: Retrofit, shouldQueue: ShouldQueue) :
    PXRetrofitApi<FavoritePropertyApiError>(shouldQueue), FavoritePropertyApi {

    interface FavoritePropertyService {
        @GET("/web-services/FavoriteProperty")
        fun favoriteProperty(
            @HeaderMap headers: Map<String, String>,
            @Query("v") version: Int,
            @Query("act") command: String,
            @Query("zpids") properties: String?,
            @Query("subemail") subscribeToEmail: Boolean?
        ): Call<FavoriteListResults.FavoritePropertyResultsList>
    }

    private val mAdapter: FavoritePropertyAdapter = FavoritePropertyAdapter()
    private val mRetrofit: Retrofit = retrofit
    private var mService: FavoritePropertyService = mRetrofit.create<FavoritePropertyService>(FavoritePropertyService::class.java!!)

    /**
     * Call the FavoriteProperty web service.
     *
     * @param input the property specifications
     * @param callback the callback to invoke upon completion of the call
     */
    override fun callFavoriteProperty(input: FavoritePropertyApiInput, callback: FavoritePropertyApi.IFavoritePropertyApiCallback) {
        // The subscribe flag is sent only when it is true; false becomes null, and Retrofit leaves
        // a null @Query value out of the URL, so subemail=false is never sent.
        val subemail = if (input.subscribeToEmail) input.subscribeToEmail else null
        var commaDelimited: String? = null
        // A list such as [12, 34] becomes "12,34" for zpids; an empty list yields an empty string,
        // so zpids is still sent with no value; a null list leaves the parameter out.
        if (input.zpids != null) {
            commaDelimited = input.zpids?.joinToString(",", "", "")
        }
        // The map is handed to allowNetworkErrorToBeHandled before the call is created, so
        // whatever entries it puts there are bound through @HeaderMap onto this request.
        val headers = LinkedHashMap<String, String>()
        allowNetworkErrorToBeHandled(headers)
        val call = mService.favoriteProperty(headers, input.v, input.act.cmd, commaDelimited, subemail)
        enqueue("favoriteProperty", input, call, callback, mAdapter)
    }

    override fun getError(error: Int): FavoritePropertyApiError {
        return FavoritePropertyApiError.getErrorByCode(error)
    }
}
