/*
 * Supplies the OIDC discovery document for sign-in, choosing between a built-in static QA or
 * production response, a copy persisted in a Preferences DataStore, and a fresh network fetch.
 * getDiscoveryResponse reads a feature flag whose JSON config carries a change time in epoch
 * seconds. Only when the flag is on and that time has passed does it leave the static responses.
 * It then compares the change time with the stored last-fetch time to decide whether the persisted
 * copy may be tried before the server. Every server fetch writes the fetch time and the serialized
 * response back to the DataStore, which later cache reads rely on.
 */
package com.zg.android.auth.impl.discovery

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.zg.android.auth.impl.PREF_KEY_LAST_FETCHED_DISCOVERY
import com.zg.android.auth.impl.PREF_KEY_LAST_FETCH_DATETIME
import com.zg.android.auth.impl.interceptor.StaleIfErrorInterceptor
import com.zg.android.auth.impl.network.config.ZgAuthEndpointConfig
import com.zg.android.auth.pub.AuthFeatureFlag
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.config.JsonAdapterFeatureFlagConfig
import com.galvedex.android.util.Logger

import java.io.File
import java.io.IOException
import java.time.Instant
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * isQA selects both the static fallback response and the auth base URL, while
 * useWebFingerDiscovery selects which API calls a server fetch makes.
 */
internal class ZgAuthDiscoveryRepositoryImpl(
    private val clientId: String,
    private val zgAuthOidcRestApi: ZgAuthDiscoveryApi,
    private val featureFlagManager: FeatureFlagManager,
    private val isQA: Boolean,
    private val logger: Logger,
    private val zgAuthDatastore: DataStore<Preferences>,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val useWebFingerDiscovery: Boolean,
) : ZgAuthDiscoveryRepository {

    /**
     * Parses the flag's JSON config into DateChangedConfiguration; it is handed to the flag
     * manager inside getDiscoveryResponse.
     */
    private val dateChangeJsonAdapter: JsonAdapter<DateChangedConfiguration> =
        Moshi.Builder()
            .build()
            .adapter(DateChangedConfiguration::class.java)

    /**
     * The same adapter serializes fetched responses into the DataStore and deserializes them in
     * the cache path, so both directions share one JSON format.
     */
    internal val discoveryResponseJsonAdapter: JsonAdapter<DiscoveryResponse> =
        Moshi.Builder()
            .build()
            .adapter(DiscoveryResponse::class.java)

    override suspend fun getDiscoveryResponse(): DiscoveryResponse =
        withContext(coroutineDispatcherProvider.default) {
            // isFeatureFlagEnabled is nullable and a null is treated as off below; a null
            // dateChangeConfig also keeps the static response.
            val (isFeatureFlagEnabled, dateChangeConfig) = featureFlagManager.getFeatureFlagWithConfig(
                JsonAdapterFeatureFlagConfig(
                    AuthFeatureFlag.OAUTH_IDP_ANDROID_SPLIT,
                    dateChangeJsonAdapter,
                    logger,
                ),
            )

            val hasNewUpdateOnIdp = checkHasNewUpdateOnIdp(isFeatureFlagEnabled == true, dateChangeConfig)
            if (!hasNewUpdateOnIdp) {
                // For example, a config time of 1000 with now at 2000 goes on to the cache or
                // network path. A time of 3000 that is still in the future, a disabled flag, or no
                // config returns the static response for the current environment.
                return@withContext when (isQA) {
                    true -> DiscoveryResponse.staticQaZillowIdpDiscoveryResponse
                    else -> DiscoveryResponse.staticProdZillowIdpDiscoveryResponse
                }
            }

            return@withContext fetchDiscoveryResponse(dateChangeConfig)
        }

    private fun checkHasNewUpdateOnIdp(
        isFeatureFlagEnabled: Boolean,
        dateChangeConfig: DateChangedConfiguration?,
    ): Boolean {
        // Converted to Long to compare with Instant.epochSecond. The check is strictly less than,
        // so a change time equal to now still counts as no update.
        val featureFlagLastModifiedTimeSeconds = dateChangeConfig?.dateChangedSecondsSinceEpoch?.toLong()
        val currentTimeSeconds = Instant.now().epochSecond
        return isFeatureFlagEnabled &&
            featureFlagLastModifiedTimeSeconds != null &&
            featureFlagLastModifiedTimeSeconds < currentTimeSeconds
    }

    private suspend fun fetchDiscoveryResponse(dateChangedConfiguration: DateChangedConfiguration?): DiscoveryResponse {
        // The fetch time is stored as a string of epoch seconds. A missing or non-numeric value
        // becomes null, which forces the server path.
        val lastFetchTime = zgAuthDatastore.data
            .first()[PREF_KEY_LAST_FETCH_DATETIME]
            ?.toLongOrNull()
        val featureFlagLastModifiedTimeSeconds = dateChangedConfiguration?.dateChangedSecondsSinceEpoch
        // With a change time of 1000, a stored fetch at 1500 allows the cache, while a stored
        // fetch at 900 or exactly 1000 goes to the server.
        val isLastFetchTimeAfterLastModified =
            featureFlagLastModifiedTimeSeconds != null &&
                lastFetchTime != null &&
                lastFetchTime > featureFlagLastModifiedTimeSeconds

        return when {
            // idp was already called since last modified, so try the cached response first
            isLastFetchTimeAfterLastModified -> {
                // A null cache result falls back to the server, whether it comes from a missing
                // entry or a caught read or parse error.
                fetchDiscoveryResponseFromCache() ?: fetchDiscoveryResponseFromServer()
            }
            // we haven't called idp since last modified can't use cached response we need
            // to fetch discovery from network
            else -> fetchDiscoveryResponseFromServer()
        }
    }

    private suspend fun fetchDiscoveryResponseFromServer(): DiscoveryResponse {
        // Network errors are not caught here and propagate to the caller of getDiscoveryResponse.
        return withContext(coroutineDispatcherProvider.io) {
            val discoveryResponse =
                when (useWebFingerDiscovery) {
                    // Without web finger discovery the discovery endpoint response is used directly
                    false -> {
                        zgAuthOidcRestApi.getDiscoveryEndpoint()
                    }
                    // if using the web finger as jumping point we still need to hit the idp Discovery endpoint
                    true -> {
                        val idpResponse =
                            zgAuthOidcRestApi.getIdpEndpoint(
                                "urn:zillow:client:$clientId",
                                // This is the id_provider string for the openid-connect webfinger endpoints
                                "http://openid.net/specs/connect/1.0/issuer",
                            )
                        // then fetch the open id configuration from the auth base url
                        zgAuthOidcRestApi.getOIDCDiscoveryEndpoint(
                            ZgAuthEndpointConfig.createAuth0(isQA).baseUrl +
                                "/.well-known/openid-configuration",
                        )
                    }
                }

            // Store the fetch time and the fetched discovery response
            zgAuthDatastore.edit { preferences ->
                preferences[PREF_KEY_LAST_FETCH_DATETIME] = Instant.now().epochSecond.toString()
                // Both keys are written in one edit, so a later cache read sees a fetch time that
                // matches the stored body.
                preferences[PREF_KEY_LAST_FETCHED_DISCOVERY] = discoveryResponseJsonAdapter.toJson(discoveryResponse)
            }

            discoveryResponse
        }
    }

    private suspend fun fetchDiscoveryResponseFromCache(): DiscoveryResponse? {
        return withContext(coroutineDispatcherProvider.io) {
            // Only IOException and JsonDataException are caught. Moshi's malformed-JSON
            // JsonEncodingException is an IOException, so it is handled too.
            try {
                val lastDiscoveryResponseString = zgAuthDatastore.data
                    .first()[PREF_KEY_LAST_FETCHED_DISCOVERY]

                // A missing key yields null without parsing, so the caller goes to the server.
                lastDiscoveryResponseString?.let { discoveryResponseString ->
                    discoveryResponseJsonAdapter.fromJson(discoveryResponseString)
                }
            } catch (e: IOException) {
                logger.error(e)
                null
            } catch (e: JsonDataException) {
                logger.error(e)
                null
            }
        }
    }

    companion object {
        /**
         * useWebFingerDiscovery defaults to true, so callers get the two-request webfinger flow
         * unless they pass false.
         */
        fun newInstance(
            application: Application,
            isQA: Boolean,
            clientId: String,
            featureFlagManager: FeatureFlagManager,
            logger: Logger,
            zgAuthDatastore: DataStore<Preferences>,
            coroutineDispatcherProvider: CoroutineDispatcherProvider,
            useWebFingerDiscovery: Boolean = true,
        ): ZgAuthDiscoveryRepository {
            // HTTP responses go to a 10 MiB disk cache under the app cache directory, and
            // StaleIfErrorInterceptor is added as an application interceptor on every call.
            val okHttpBuilder = OkHttpClient.Builder()
                .connectTimeout(timeout = 10, unit = TimeUnit.SECONDS)
                .cache(
                    cache = Cache(
                        directory = File(application.cacheDir, "http-cache"),
                        maxSize = 10L * 1024L * 1024L, // 10 MiB
                    ),
                )
                .addInterceptor(
                    StaleIfErrorInterceptor(),
                )
                .build()

            // The base URL depends on isQA, and MoshiConverterFactory turns the API's JSON bodies
            // into the declared return types.
            val retrofit = Retrofit.Builder()
                .baseUrl(if (isQA) "https://identity.qa.example" else "https://identity.example")
                .addConverterFactory(MoshiConverterFactory.create())
                .client(okHttpBuilder)
                .build()
            return ZgAuthDiscoveryRepositoryImpl(
                clientId = clientId,
                zgAuthOidcRestApi = retrofit.create(ZgAuthDiscoveryApi::class.java),
                featureFlagManager = featureFlagManager,
                isQA = isQA,
                logger = logger,
                zgAuthDatastore = zgAuthDatastore,
                coroutineDispatcherProvider = coroutineDispatcherProvider,
                useWebFingerDiscovery = useWebFingerDiscovery,
            )
        }
    }
}
