/*
 * Downloads an OBJ model over HTTP with OkHttp and parses it through ObjConverter. Bad URLs, HTTP
 * errors, I/O failures and empty bodies all become NetworkResult values.
 */
package com.galvedex.android.pano2pano.repo

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.di.ImxAnvilScope
import com.galvedex.android.imx.network.NetworkResult
import com.galvedex.android.opengl.obj.Obj

import java.io.IOException
import javax.inject.Inject

import kotlin.io.use

import okhttp3.OkHttpClient
import okhttp3.Request

@ContributesBinding(scope = ImxAnvilScope::class)
public class SmoothPanoService @Inject constructor(
    private val client: OkHttpClient,
    private val objConverter: ObjConverter,
) : Pano2PanoService {

    override suspend fun floorObj(url: String): NetworkResult<Obj> {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            // A malformed URL makes the builder throw IllegalArgumentException, so this returns
            // early without any network call.
            return NetworkResult.Exception(e.cause ?: Throwable(e.message))
        }

        return try {
            // execute blocks the current thread, and use closes the response even when parsing
            // throws.
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use NetworkResult.Error(response.code, response.message)
                // error throws IllegalStateException, which the catch below turns into
                // NetworkResult.Exception.
                val body = response.body ?: error("Successful, but data is empty")
                NetworkResult.Success(objConverter(body.charStream()))
            }
        } catch (e: IOException) {
            NetworkResult.Exception(e.cause ?: Throwable(e.message))
        } catch (e: IllegalStateException) {
            NetworkResult.Exception(e.cause ?: Throwable(e.message))
        }
    }
}
