/*
 * Sends the FavoriteProperty web-service request through Retrofit and binds itself, through Anvil,
 * as the app-scoped FavoritePropertyApi. callFavoriteProperty turns the input into query values
 * and fills a header map. It then builds the call from the service interface and hands the call,
 * the callback and a shared FavoritePropertyAdapter to the base class's enqueue. getError maps
 * numeric codes to FavoritePropertyApiError.
 */
package com.galvedex.android.webservices.savedhomes

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.perimeterx.PXRetrofitApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback
import com.galvedex.mobile.webservices.FavoriteListResults.FavoritePropertyResultsList
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

@ContributesBinding(AppScope::class, FavoritePropertyApi::class)
class RetrofitFavoritePropertyApi @Inject constructor(
    retrofit: Retrofit,
    shouldQueue: ShouldQueue
) : PXRetrofitApi<FavoritePropertyApiError>(shouldQueue), FavoritePropertyApi {

    /**
     * One adapter is made per instance and reused by every call.
     */
    private val adapter = FavoritePropertyAdapter()

    interface FavoritePropertyService {
        @GET("/web-services/FavoriteProperty")
        fun favoriteProperty(
            @HeaderMap headerMap: MutableMap<String, String>,
            @Query("v") v: Int,
            @Query("act") act: String,
            @Query("zpids") zpids: String?,
            @Query("subemail") subemail: Boolean?
        ): Call<FavoritePropertyResultsList>
    }

    /**
     * Built once from the injected Retrofit. A null zpids or subemail is left out of the URL,
     * since Retrofit skips null query values.
     */
    private val service: FavoritePropertyService = retrofit.create(FavoritePropertyService::class.java)

    override fun callFavoriteProperty(
        input: FavoritePropertyApiInput,
        callback: IFavoritePropertyApiCallback
    ) {
        val subEmail = input.subscribeToEmail

        // Comma-separated zpids, or null when there are none
        val strZpIds = input.zpids?.joinToString(
            separator = ",",
            prefix = "",
            postfix = ""
        )

        val headerMap = mutableMapOf<String, String>()
        // The same map is then passed as the request headers, so whatever this call puts into it
        // goes out with the request.
        this.allowNetworkErrorToBeHandled(headerMap)

        this.enqueue(
            "favoriteProperty",
            input,
            this.service.favoriteProperty(
                headerMap,
                input.v,
                input.act.cmd,
                strZpIds,
                subEmail),
            callback,
            adapter
        )
    }

    /**
     * Overrides the base-class hook so that codes resolve against FavoritePropertyApiError.
     */
    override fun getError(code: Int): FavoritePropertyApiError {
        return FavoritePropertyApiError.getErrorByCode(code)
    }
}
