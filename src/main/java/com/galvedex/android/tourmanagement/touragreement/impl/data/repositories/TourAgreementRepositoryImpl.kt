/*
 * Loads, signs and renames tour agreements through a GraphQL service, wrapping each outcome in a
 * Result and reporting telemetry. getTourAgreement checks the completed-result cache first, then
 * joins or starts a shared fetch. That fetch, in fetchFromNetwork, makes the network call, reports
 * telemetry and writes the cache. Successes and failures both land in the cache and stay there
 * until clearCache runs, so a failed load is returned again without a new request. Signing and
 * renaming call the service directly and leave the cache untouched, while buyer-name validation
 * runs locally against a regex.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.data.repositories

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourmanagement.touragreement.impl.data.network.TourAgreementZgGraphGqlService
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetry
import com.galvedex.android.tourmanagement.touragreement.impl.data.telemetry.TourAgreementTelemetryEventType
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.TourAgreementData
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of [TourAgreementRepository] that fetches tour agreement details from GraphQL.
 *
 * Completed results are cached per zDocsId under [cacheMutex]. In-flight requests are tracked
 * per zDocsId under [pendingRequestsMutex] so that callers asking for the same zDocsId share
 * a single [Deferred] fetch.
 *
 * @property telemetryContract Contract for telemetry tracking
 */
@ContributesBinding(AppScope::class)
class TourAgreementRepositoryImpl @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val zgGraphGqlService: TourAgreementZgGraphGqlService,
) : TourAgreementRepository {

    /** Completed results keyed by zDocsId. Read/write always held under [cacheMutex]. */
    private val cache: HashMap<String, Result<TourAgreementData?>> = HashMap()
    private val cacheMutex = Mutex()

    /**
     * In-flight deferred results keyed by zDocsId. Read/write always held under
     * [pendingRequestsMutex].
     */
    private val pendingRequests: HashMap<String, Deferred<Result<TourAgreementData?>>> = HashMap()
    private val pendingRequestsMutex = Mutex()

    /**
     * The cache holds nullable data. Both the cached path and the fresh path turn a null into a
     * TourAgreementNotFoundException failure, while a stored failure passes through mapCatching
     * unchanged.
     */
    override suspend fun getTourAgreement(
        zDocsId: String
    ): Result<TourAgreementData> =
        withContext(dispatcherProvider.io) {
            // Return completed result from cache if available
            cacheMutex.withLock {
                cache[zDocsId]
            }?.let { cachedResult ->
                return@withContext cachedResult.mapCatching { data ->
                    data ?: throw TourAgreementNotFoundException(
                        "Cached tour agreement data is null for zDocsId: $zDocsId"
                    )
                }
            }

            // Join an in-flight request or start a new one. The new Deferred is started in this
            // call's scope and registered before the lock is released, without waiting for the fetch.
            val deferred = pendingRequestsMutex.withLock {
                // The async job is a child of this call's withContext scope, so the caller that
                // started it does not return until the fetch ends. Later callers for the same
                // zDocsId await that same job.
                pendingRequests[zDocsId]
                    ?: async { fetchFromNetwork(zDocsId) }
                        .also { pendingRequests[zDocsId] = it }
            }

            // The pending entry is removed whether await() completes or throws.
            val result = try {
                deferred.await()
            } finally {
                // Every awaiting caller runs this removal: the first clears the entry and the rest
                // remove nothing. A caller arriving after the fetch has stored its result hits the
                // cache instead of starting a new request.
                pendingRequestsMutex.withLock { pendingRequests.remove(zDocsId) }
            }

            // Treat missing data as a failure
            result.mapCatching { data ->
                data ?: throw TourAgreementNotFoundException(
                    "Tour agreement data is null for zDocsId: $zDocsId"
                )
            }
        }

    private suspend fun fetchFromNetwork(
        zDocsId: String
    ): Result<TourAgreementData?> {
        val result = suspendRunCatching {
            // The transaction starts inside the catching block, so if this call or the service
            // throws, onFailure still stops the same transaction.
            telemetryContract.transactionStart(
                TourAgreementTelemetry.Event.LoadTime.name.value
            )
            zgGraphGqlService.getTourAgreement(zDocsId = zDocsId)
        }.onFailure { error ->
            val loadTimeEvent = TourAgreementTelemetry.Event.LoadTime
            // Map plus lets the keys added here replace any same-named keys in the event's own
            // custom data, and the merged map is copied into a new HashMap.
            telemetryContract.transactionStop(
                transactionName = loadTimeEvent.name.value,
                customData = HashMap(loadTimeEvent.customData + mapOf(
                    "loading_success" to false,
                    "zdocs_id" to zDocsId
                ))
            )
            telemetryContract.logException(
                TourAgreementTelemetry.Error.TourAgreementPageFetchFailure(
                    throwable = error,
                    errorReason = "${error.message.orEmpty()} for zDocsId: $zDocsId"
                )
            )
        }.onSuccess {
            val loadTimeEvent = TourAgreementTelemetry.Event.LoadTime
            telemetryContract.transactionStop(
                transactionName = loadTimeEvent.name.value,
                customData = HashMap(loadTimeEvent.customData + mapOf(
                    "loading_success" to true,
                    "zdocs_id" to zDocsId
                ))
            )
            // Logged whenever the fetch returns without throwing, even when the returned data is
            // null.
            telemetryContract.logEvent(TourAgreementTelemetry.Event.DetailsViewRendered())
        }

        // Store result in cache and return it
        cacheMutex.withLock {
            // Failures are stored as well, so until clearCache the same zDocsId returns the stored
            // failure without calling the service.
            cache[zDocsId] = result
        }

        return result
    }

    override suspend fun clearCache() {
        cacheMutex.withLock { cache.clear() }
    }

    /**
     * Checked on the device: each name must hold a letter and only letters, spaces, hyphens,
     * apostrophes and periods.
     */
    override suspend fun validateBuyerName(
        zDocsId: String,
        firstName: String,
        lastName: String
    ): Result<Boolean> = suspendRunCatching {
        // Both trimmed names must match. "Mary-Jane" and "O'Neil" pass, "Jo3" fails on the digit,
        // and "--" or a blank name fails the letter lookahead. zDocsId is not used, and a mismatch
        // yields success(false) rather than a failure.
        BUYER_NAME_PATTERN.matches(firstName.trim()) && BUYER_NAME_PATTERN.matches(lastName.trim())
    }

    override suspend fun signTouringAgreement(
        zDocsId: String,
        firstName: String,
        lastName: String,
        signerTimeZone: String?
    ): Result<TourAgreementData> {
        val result = suspendRunCatching {
            telemetryContract.transactionStart(
                TourAgreementTelemetryEventType.TOUR_AGREEMENT_DOCUMENT_SIGNED.value
            )

            // Only the service call moves to the IO dispatcher; the telemetry start runs on the
            // caller's context.
            withContext(dispatcherProvider.io) {
                // A null reply becomes a failure, so success always carries data. The signed data
                // is not written to the cache, so getTourAgreement keeps returning any earlier
                // cached value until clearCache.
                zgGraphGqlService.signTouringAgreement(
                    zDocsId = zDocsId,
                    firstName = firstName,
                    lastName = lastName,
                    signerTimeZone = signerTimeZone
                ) ?: throw TourAgreementNotFoundException(
                    "Signed tour agreement data is null for zDocsId: $zDocsId"
                )
            }
        }.onFailure { error ->
            telemetryContract.transactionStop(
                transactionName = TourAgreementTelemetryEventType.TOUR_AGREEMENT_DOCUMENT_SIGNED.value,
                customData = HashMap(mapOf<String, Any>(
                    "signing_success" to false,
                    "zdocs_id" to zDocsId
                ))
            )
            telemetryContract.logException(
                TourAgreementTelemetry.Error.TourAgreementSigningFailure(
                    throwable = error,
                    message = error.message ?: "Failed to sign touring agreement",
                    zDocsId = zDocsId
                )
            )
        }.onSuccess {
            telemetryContract.transactionStop(
                transactionName = TourAgreementTelemetryEventType.TOUR_AGREEMENT_DOCUMENT_SIGNED.value,
                customData = HashMap(mapOf<String, Any>(
                    "signing_success" to true,
                    "zdocs_id" to zDocsId
                ))
            )
        }

        return result
    }

    override suspend fun updateBuyerName(
        zDocsId: String,
        firstName: String,
        lastName: String
    ): Result<TourAgreementData> = withContext(dispatcherProvider.io) {
        // Unlike signing, this records no transaction timing. Only failures are reported, and the
        // cache is again left unchanged.
        val result = suspendRunCatching {
            zgGraphGqlService.updateBuyerName(zDocsId = zDocsId, firstName = firstName, lastName = lastName)
                ?: throw TourAgreementNotFoundException("Updated tour agreement data is null for zDocsId: $zDocsId")
        }
        result.onFailure { error ->
            telemetryContract.logException(
                TourAgreementTelemetry.Error.TourAgreementNameUpdateFailure(
                    throwable = error,
                    message = error.message ?: "Failed to update buyer name",
                )
            )
        }
        result
    }

    private companion object {
        /**
         * The lookahead demands at least one letter anywhere. The class then allows letters from
         * any script, spaces, periods, apostrophes and hyphens, anchored to the whole string.
         */
        val BUYER_NAME_PATTERN = Regex("^(?=.*\\p{L})[\\p{L} .'-]+$")
    }
}
