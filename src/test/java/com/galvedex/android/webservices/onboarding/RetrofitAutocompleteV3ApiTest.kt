/*
 * Runs RetrofitAutocompleteV3Api against a Retrofit whose OkHttp interceptor records the outgoing
 * request and answers with a fixed 200 body. The Retrofit uses the app's own Moshi from
 * WebServiceModule, so the real converters are exercised. The suggest helper blocks on a latch
 * until onApiCallEnd hands over the ApiResponse. The first test checks the request path and its q,
 * abKey and clientId parameters, then that each result is typed by resultType and carries region
 * or address metadata. The second shows that a single result of an unrecognised type leaves the
 * whole response null.
 */
package com.galvedex.android.webservices.onboarding

import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.AutocompleteV3ResultAddressMetaData
import com.galvedex.android.data.AutocompleteV3ResultRegionMetaData
import com.galvedex.android.data.AutocompleteV3ResultType
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.core.WebServiceModule
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3ApiError
import com.galvedex.android.webservices.onboarding.AutocompleteV3Api.AutocompleteV3Input
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Search-box suggestions: the typed text goes out as the suggestions query, and each result comes
 * back as a region or an address by its result type, with its metadata.
 */
class RetrofitAutocompleteV3ApiTest {

    /**
     * Holds the last request the interceptor saw; each call overwrites it.
     */
    private var sent: Request? = null

    /**
     * A fresh Retrofit and client are built for each body. The fixed installation id passed here
     * is expected to come back as the abKey query parameter.
     */
    private fun api(body: String) = RetrofitAutocompleteV3Api(
        Retrofit.Builder()
            .baseUrl("https://www.example.com/")
            .client(
                OkHttpClient.Builder().addInterceptor { chain ->
                    sent = chain.request()
                    // Every request gets the same 200 reply, whatever its path or query.
                    Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(200)
                        .message("OK")
                        .body(body.toResponseBody())
                        .build()
                }.build()
            )
            .addConverterFactory(MoshiConverterFactory.create(WebServiceModule().provideMoshi()))
            .build(),
        ShouldQueue(false),
        object : InstallationIdProvider {
            override fun getInstallationId(): String = "install-1"
        },
    )

    /**
     * Returns null only if onApiCallEnd itself delivered null; a callback that never arrives fails
     * the await assertion first.
     */
    private fun suggest(body: String, query: String): ApiResponse<List<AutocompleteV3Result>?, AutocompleteV3ApiError>? {
        val done = CountDownLatch(1)
        var result: ApiResponse<List<AutocompleteV3Result>?, AutocompleteV3ApiError>? = null
        api(body).getAutocompleteByPrefix(
            AutocompleteV3Input(query),
            object : AutocompleteV3Api.AutocompleteV3Callback {
                override fun onApiCallStart(input: AutocompleteV3Input?) = Unit
                override fun onApiCallEnd(
                    input: AutocompleteV3Input?,
                    response: ApiResponse<List<AutocompleteV3Result>?, AutocompleteV3ApiError>?,
                ) {
                    result = response
                    done.countDown()
                }
            },
        )
        // The ten-second bound makes a missing callback fail the test instead of hanging it.
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun `regions and addresses come back by their result type`() {
        // The lower-case resultType values region and address become REGION and ADDRESS, and
        // metaData is read into a different class for each.
        val body = """
            {"results": [
              {"display": "Seattle, WA", "resultType": "region",
               "metaData": {"regionId": 16037, "regionType": "city", "city": "Seattle", "state": "WA"}},
              {"display": "1 Main St", "resultType": "address",
               "metaData": {"addressType": "rental_address", "streetNumber": "1", "zpid": 42}}
            ]}
        """.trimIndent()

        val results = suggest(body, "sea")!!.response!!

        val request = sent!!
        assertEquals("/autocomplete/v3/suggestions", request.url.encodedPath)
        assertEquals("sea", request.url.queryParameter("q"))
        assertEquals("install-1", request.url.queryParameter("abKey"))
        // clientId is android even though the test never passes it, so the api adds that value
        // itself.
        assertEquals("android", request.url.queryParameter("clientId"))
        assertEquals(listOf("Seattle, WA", "1 Main St"), results.map { it.display })
        assertEquals(
            listOf(AutocompleteV3ResultType.REGION, AutocompleteV3ResultType.ADDRESS),
            results.map { it.resultType },
        )
        // These casts throw if metaData was read into the wrong class for its result type.
        assertEquals(16037, (results[0].metaData as AutocompleteV3ResultRegionMetaData).regionId)
        assertEquals(42, (results[1].metaData as AutocompleteV3ResultAddressMetaData).zpid)
    }

    @Test
    fun `a result of an unknown type fails the response`() {
        // school is not one of the known result types, and this entry has no metaData at all.
        val body = """{"results": [{"display": "x", "resultType": "school"}]}"""

        val result = suggest(body, "x")!!

        // One unreadable entry fails the whole list rather than being skipped.
        assertNull(result.response)
    }
}
