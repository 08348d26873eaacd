/*
 * Builds an authenticated HTTP client for the econsent service and offers econsent settings and
 * ABAD document data to the rest of the app. The constructor derives an OkHttp client that adds an
 * OAuth header interceptor and authenticator, builds a Moshi-backed Retrofit API against a dev or
 * prod base URL, and gives that one API to both repositories. The companion keeps one process-wide
 * instance, created by initialize. Its internal accessors return null until then. The ABAD lookup
 * prefers the server's current document and falls back to the file bundled for the product.
 */
package com.galvedex.android.feature.econsent

import android.content.Context
import android.content.Intent
import com.squareup.moshi.Moshi
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.abad.viewer.AbadViewerActivity
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EconsentApi
import com.galvedex.android.feature.econsent.repo.AbadRepo
import com.galvedex.android.feature.econsent.repo.EconsentRepo
import com.galvedex.android.feature.econsent.util.loadLocalAbadFile
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.callano.android.oauth.CookieRetriever
import com.callano.android.oauth.OAuthAuthenticator
import com.callano.android.oauth.OAuthHeaderInterceptor
import com.callano.android.oauth.OAuthTokensStorage
import okhttp3.Cookie
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.coroutines.cancellation.CancellationException

class Econsent(okHttpClient: OkHttpClient,
               appIdentity: Map<String, String>,
               cookieRetriever: CookieRetriever,
               private val isTest: Boolean) {

    /**
     * This one storage instance is handed to both the header interceptor and the authenticator
     * below.
     */
    private val oathTokens = OAuthTokensStorage()

    private val econsentRepo: EconsentRepo
    private val abadRepo: AbadRepo

    init {

        // newBuilder derives a client that keeps the passed-in client's settings and leaves that
        // client itself unchanged.
        val econsentOkHttpClient = okHttpClient.newBuilder()
                    .addInterceptor(OAuthHeaderInterceptor(oathTokens))
                    .authenticator(OAuthAuthenticator(
                        cookieRetriever,
                        oathTokens,
                        appIdentity,
                        isTest))
                .build()

        // The base URL is chosen once here, so isTest cannot switch environments after
        // construction.
        val econsentRetrofit = Retrofit.Builder()
                .client(econsentOkHttpClient)
                .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
                .baseUrl(if (isTest) "https://econsent-dev.service.example" else "https://econsent-prod.service.example")
                .build()

        val api = econsentRetrofit.create(EconsentApi::class.java)

        // Both repositories share the single API instance created above.
        econsentRepo = EconsentRepo(api)
        abadRepo = AbadRepo(api)
    }

    /**
     * The user id comes from the ZillowWebServiceClient singleton at call time, and both callbacks
     * are passed straight to the repository.
     */
    fun getAllSettings(onSuccess: (EConsentData) -> Unit, onError: (Throwable?) -> Unit) {
        econsentRepo.getAllEconsentStatusesSync(
            ZillowWebServiceClient.getInstance().zillowId,
            onSuccess,
            onError
        )
    }

    /**
     * The viewer reads the document, product and zuid from these extras. The analytics metadata
     * has no extra of its own: the viewer does not read one.
     */
    fun getAbadViewerActivityIntent(
        context: Context,
        documentData: AbadDocumentAndSeenData,
        productId: AbadProductId,
        zuid: String?,
        metadata: AbadAnalyticsMetadata? = null,
    ): Intent = Intent(context, AbadViewerActivity::class.java)
        .putExtra("BUNDLE_EXTRA_ABAD_VIEWER_ACTIVITY_DOCUMENT_DATA_KEY", documentData)
        .putExtra("BUNDLE_EXTRA_ABAD_PRODUCT_ID_DATA_KEY", productId)
        .putExtra("BUNDLE_EXTRA_ZUID_KEY", zuid)

    /**
     * The current ABAD document of the user's econsent data, seen when it stands among the
     * previously viewed documents with a view timestamp. Without a zuid, or when the request
     * fails, the document bundled for the product is returned unseen (version -1, which the
     * viewer never saves).
     */
    suspend fun getAbadDocumentTextAndHasReadStatus(
        context: Context,
        productId: AbadProductId,
        zuid: String?,
    ): AbadDocumentAndSeenData {
        // With a null or blank zuid no request is made, and any failure other than cancellation
        // becomes null, so both cases take the bundled-file path below.
        val abadDocuments = try {
            if (zuid.isNullOrBlank()) null else econsentRepo.getAllEconsentStatuses(zuid).abadDocuments
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (abadDocuments != null) {
            val current = abadDocuments.currentDocument
            // An entry counts as seen only if its version matches and it has a timestamp. For
            // example, with current version 3 and history [3 with null timestamp, 2 with
            // timestamp], the result is false.
            val hasSeenAbad = abadDocuments.previouslyViewedAbads.any {
                it.documentVersion == current.documentVersion && it.timestamp != null
            }
            // A server-sourced document carries no token. Null text becomes an empty string.
            return AbadDocumentAndSeenData(current.documentVersion, hasSeenAbad, current.text.orEmpty(), null)
        }
        val localDocument = loadLocalAbadFile(productId, context)
        // If no bundled file exists for the product, the text is empty and the token is null.
        return AbadDocumentAndSeenData(-1, false, localDocument?.text.orEmpty(), localDocument?.token)
    }

    companion object {

        /**
         * This is publicly writable, so assigning it replaces the instance that every accessor
         * below reads.
         */
        var instance: Econsent? = null

        internal val econsentRepo: EconsentRepo? get() = instance?.econsentRepo

        internal val abadRepo: AbadRepo? get() = instance?.abadRepo

        /** False until initialize has run. */
        internal fun isTest(): Boolean = instance?.isTest ?: false

        /**
         * Only the first call constructs. Later calls return the existing instance and ignore
         * their client, appIdentity and isTest arguments.
         */
        @JvmStatic
        fun initialize(zillowWebClient: ZillowWebServiceClient, appIdentity: Map<String, String>, isTest: Boolean): Econsent {
            var current = instance
            if (current == null) {
                current = Econsent(zillowWebClient.okHttpClient, appIdentity, object :
                    CookieRetriever {
                    // Cookies are read from the web client on each call, so the authenticator sees
                    // the client's current cookies.
                    override fun getCookies(): List<Cookie> {
                        return zillowWebClient.webCookies
                    }
                }, isTest)
                instance = current
            }
            return current
        }
    }
}
