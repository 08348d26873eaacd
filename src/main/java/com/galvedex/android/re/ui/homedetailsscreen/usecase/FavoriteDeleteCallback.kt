/*
 * Turns the end of a favorite-removal API call into the Boolean result of a suspended coroutine.
 * It does this by resuming the continuation it was built with. It ignores the start notification.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.data.FavoriteType
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiError
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.FavoritePropertyApiInput
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi.IFavoritePropertyApiCallback
import java.util.HashMap
import kotlinx.coroutines.CancellableContinuation

internal class FavoriteDeleteCallback(
    val continuation: CancellableContinuation<Boolean>
) : IFavoritePropertyApiCallback {
    override fun onApiCallStart(input: FavoritePropertyApiInput?) = Unit

    override fun onApiCallEnd(
        input: FavoritePropertyApiInput?,
        response: ApiResponse<HashMap<Int, FavoriteType>, FavoritePropertyApiError>?
    ) {
        // The result is true whenever any response object arrives, whatever its contents. For
        // example, a response whose payload is null still yields true. Only a null response gives
        // false.
        val successfullyDeleted = response != null
        continuation.resumeIfActive(successfullyDeleted)
    }
}
