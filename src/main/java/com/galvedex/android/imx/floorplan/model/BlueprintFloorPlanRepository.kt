/*
 * Downloads a floor plan JSON document with OkHttp, parses it with Moshi into
 * BlueprintFloorPlanDto and converts it to a list of floors. Any exception from the download or
 * the conversion becomes a failed Result inside the flow, so collectors see one emission and the
 * flow itself does not fail. This includes the IOExceptions thrown for an HTTP error status, a
 * missing body or a null parse.
 */
package com.galvedex.android.imx.floorplan.model

import com.galvedex.android.floorplan.BlueprintFloorPlanUrl
import com.galvedex.android.floorplan.network.BlueprintFloorPlanDto
import com.galvedex.android.floorplan.network.extensions.toModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import javax.inject.Inject

/**
 * Loads Blueprint floor plan documents. Each collection of [getData] downloads the document once
 * and emits its floors, or the failure.
 */
class BlueprintFloorPlanRepository @Inject constructor(
    private val okHttpClient: OkHttpClient,
    moshi: Moshi,
) {
    // The document classes without generated adapters are read by reflection.
    private val moshi = moshi.newBuilder().addLast(KotlinJsonAdapterFactory()).build()

    fun getData(url: BlueprintFloorPlanUrl): Flow<Result<List<Floor>>> = flow {
        // `execute()` blocks the thread, so the whole flow body runs on the IO dispatcher.
        emit(runCatching { download(url).toModel() })
    }.flowOn(Dispatchers.IO)

    private fun download(url: BlueprintFloorPlanUrl): BlueprintFloorPlanDto {
        val request = Request.Builder().url(url.value).get().build()
        // `use` closes the response, and with it the body, on every path, including the throws
        // inside.
        return okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Floor plan request failed with HTTP ${response.code}")
            }
            val body = response.body?.string() ?: throw IOException("Floor plan response has no body")
            // Moshi returns null for a JSON `null` document, and that case is turned into an
            // IOException here.
            moshi.adapter(BlueprintFloorPlanDto::class.java).fromJson(body)
                ?: throw IOException("Floor plan document is empty")
        }
    }
}
