package com.galvedex.android.feature.econsent.util

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Hands a successful response's body to [onSuccess]; an unsuccessful response, one without a body,
 * or a failed call goes to [onError].
 */
class EconsentRetrofitCallback<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit,
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onSuccess(body) else onError(HttpException(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onError(t)
    }
}
