/*
 * Wires UploadRepositoryImpl from the same DI provider functions the upload component uses, with
 * an OkHttp interceptor standing in for the server. The fake UriUtils serves file contents from
 * memory. FakeService records each request's path, body and Authorization header and answers with
 * the status and JSON a lambda chooses. The token provider records every includeMerging flag it is
 * asked for. The tests cover per-file upload with retries, a refusal that is not retried, and
 * upload followed by merge.
 */
package com.galvedex.zdocs.upload.service

import android.graphics.Bitmap
import android.net.Uri
import com.galvedex.zdocs.common.di.module.ZDocsCachedTokenModule
import com.galvedex.zdocs.common.di.module.ZDocsCoreNetworkModule
import com.galvedex.zdocs.common.network.JsonHeaderInterceptor
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.di.module.NetworkModule
import com.galvedex.zdocs.upload.di.module.UploadAccessTokenModule
import com.galvedex.zdocs.upload.di.module.UploadApiModule
import com.galvedex.zdocs.upload.di.module.UploadNetworkModule
import com.galvedex.zdocs.upload.models.client.MultipartFormDataHeaderInterceptor
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.InputStream

/**
 * The upload repository joined as the upload component joins it, against a fake service behind
 * the HTTP client.
 */
class UploadRepositoryImplTest {

    /**
     * Maps each URI to its text content. Size is the text length, so a.pdf is 4 bytes and b.pdf 8,
     * and getValue throws for a URI it does not hold.
     */
    private class FakeUriUtils(private val files: Map<Uri, String>) : UriUtils {
        override fun getContentType(uri: Uri) = "application/pdf"
        override fun getFileName(uri: Uri) = uri.lastPathSegment!!
        override fun getInputStream(uri: Uri): InputStream = files.getValue(uri).byteInputStream()
        override fun getFileSize(uri: Uri) = files.getValue(uri).length.toLong()
        override fun getThumbnail(uri: Uri, width: Int, height: Int): Bitmap? = null
    }

    /** Answers each request with the next answer its path and body select; records what it got. */
    private class FakeService(private val answer: (path: String, body: String, auth: String?) -> Pair<Int, String>) : Interceptor {
        /**
         * One entry per request, in arrival order: encoded path, body text and Authorization
         * header.
         */
        val requests = mutableListOf<Triple<String, String, String?>>()

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // The whole request body is read into a buffer so the answer lambda can match on file
            // content; a request with no body reads as empty text.
            val body = Buffer().also { request.body?.writeTo(it) }.readUtf8()
            val auth = request.header("Authorization")
            requests += Triple(request.url.encodedPath, body, auth)
            val (code, json) = answer(request.url.encodedPath, body, auth)
            // Building the response here keeps the call off the network; OkHttp's builder requires
            // a message, so any text serves.
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("x")
                .body(json.toResponseBody("application/json".toMediaType()))
                .build()
        }
    }

    private val a = Uri.parse("content://docs/a.pdf")
    private val b = Uri.parse("content://docs/b.pdf")
    private val uriUtils = FakeUriUtils(mapOf(a to "AAAA", b to "BBBBBBBB"))
    /**
     * Each token request appends its includeMerging flag, showing which kind of token the
     * repository asked for and how often.
     */
    private val askedForMerging = mutableListOf<Boolean>()

    /**
     * Builds the graph the way the modules do. It starts with a base client and Moshi, then an
     * authenticated client that adds the token header and authenticator. On top of that come a
     * multipart client for file uploads and a JSON client for config calls, each with the fake
     * service added last.
     */
    private fun repository(service: FakeService, retryCount: Int = 0, merge: Boolean = false): UploadRepositoryImpl {
        val configuration = UploadConfiguration(
            object : UploadTokenProvider {
                override fun token(includeMerging: Boolean): String {
                    askedForMerging += includeMerging
                    return "host-token"
                }
            },
            retryCount = retryCount,
            mergeUploadsIntoOneDocument = merge,
        )
        val core = ZDocsCoreNetworkModule()
        // Trampoline runs work on the calling thread, so the blocking calls return with every
        // request already made.
        val io = Schedulers.trampoline()
        val tokens = ZDocsCachedTokenModule.provideSimpleCachedTokenProvider(UploadAccessTokenModule.provideUploadTokenProvider(configuration))
        val base = OkHttpClient()
        val baseMoshi = core.provideBaseMoshi()
        val baseRetrofit = core.provideBaseRetrofit(base, baseMoshi, io)
        val authenticated = core.provideSimpleAuthenticatedOkHttpClient(
            base,
            core.provideSimpleAuthenticationHeaderInterceptor(tokens),
            core.provideSimpleAuthenticator(tokens),
        )
        val apis = UploadApiModule()
        val fileRetrofit = UploadNetworkModule.provideFileRetrofit(
            baseRetrofit,
            UploadNetworkModule.provideFileOkHttp(authenticated, MultipartFormDataHeaderInterceptor()).behind(service),
        )
        val jsonRetrofit = core.providePrimaryJsonRetrofit(baseRetrofit, core.provideJsonOkHttpClient(authenticated, JsonHeaderInterceptor()).behind(service))
        return UploadRepositoryImpl(
            apis.provideUploadApi(fileRetrofit),
            apis.provideUploadConfigApi(jsonRetrofit),
            configuration,
            uriUtils,
            io,
            io,
            NetworkModule.provideUploadMoshi(baseMoshi, NetworkModule.provideJsonApiAdapterFactory()),
            com.galvedex.zdocs.common.utils.I18n(android.app.Application()),
            tokens,
        )
    }

    /** The fake service answers in place of the network, after every interceptor of the client. */
    private fun OkHttpClient.behind(service: FakeService) = newBuilder().addInterceptor(service).build()

    private fun token(t: String) = """{"data":{"type":"file","attributes":{"messageToken":"$t"}}}"""

    @Test
    fun uploadsEachFileWithTheHostTokenAndRetriesOnlyRetriableFailures() {
        // conflicts++ == 0 compares before incrementing. The first request without a's content
        // therefore gets 409 and every later one gets 200. With retryCount 1, b is sent twice,
        // which makes three requests in all.
        var conflicts = 0
        val service = FakeService { _, body, _ ->
            when {
                "AAAA" in body -> 200 to token("tok-a")
                conflicts++ == 0 -> 409 to """{"errors":[{"code":"busy","detail":"Busy"}]}"""
                else -> 200 to token("tok-b")
            }
        }
        // toList gathers every emitted result, and the checks below flatten them.
        val results = repository(service, retryCount = 1).uploadFiles(listOf(a, b), null).toList().blockingGet()

        val uploaded = results.flatMap { it.successfulFiles }.associate { it.sourceUri to it.messageToken }
        assertEquals(mapOf(a to "tok-a", b to "tok-b"), uploaded)
        assertTrue(results.all { it.failedFiles.isEmpty() })
        assertEquals(3, service.requests.size)
        assertTrue(service.requests.all { it.first == "/api/v1/files" && it.third == "Bearer host-token" })
        // Exactly one token request, with includeMerging false, served all three uploads.
        assertEquals(listOf(false), askedForMerging)
    }

    @Test
    fun aRefusedFileCarriesTheServiceErrorAndIsNotRetried() {
        // Every request is refused with 400 and a detail message.
        val service = FakeService { _, _, _ -> 400 to """{"errors":[{"code":"size","detail":"Too big"}]}""" }
        val result = repository(service, retryCount = 3).uploadFiles(listOf(a), null).blockingFirst()

        assertTrue(result.successfulFiles.isEmpty())
        val failed = result.failedFiles.single()
        assertEquals("a.pdf", failed.fileName)
        assertEquals("Too big", failed.errorMessage)
        assertFalse(failed.isRetriable)
        // Even with retryCount 3 there is a single request, so this 400 is not retried while the
        // 409 above was.
        assertEquals(1, service.requests.size)
    }

    @Test
    fun uploadAndMergeSendsTheUploadedTokensToTheMerge() {
        // The merge request is picked out by its path. Its body holds tokens rather than file
        // content, so without that check it would fall to the last branch.
        val service = FakeService { path, body, _ ->
            when {
                path.endsWith("/merge") -> 200 to token("merged")
                "AAAA" in body -> 200 to token("tok-a")
                else -> 200 to token("tok-b")
            }
        }
        val result = repository(service, merge = true).uploadAndMerge(listOf(a, b), null).blockingGet()

        // The merge yields one file whose sourceUris list both inputs in order.
        assertEquals("merged", result.successfulFiles.single().messageToken)
        assertEquals(listOf(a, b), result.successfulFiles.single().sourceUris)
        val mergeBody = service.requests.single { it.first.endsWith("/merge") }.second
        // The merge body is also the failure message; it must name both upload tokens.
        assertTrue(mergeBody, "\"tok-a\"" in mergeBody && "\"tok-b\"" in mergeBody)
        // One token request was made, with includeMerging true, because the configuration enables
        // merging.
        assertEquals(listOf(true), askedForMerging)
    }
}
