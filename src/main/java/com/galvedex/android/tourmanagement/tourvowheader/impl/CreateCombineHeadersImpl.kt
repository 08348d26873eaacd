/*
 * Produces the header pairs for tour GraphQL requests by taking the base service's default headers
 * and appending those supplied by VowHeadersUseCase. The class extends
 * ZgIlluminateZgGraphGqlService and builds its request executor with TourVowHeadersFeatureType.
 * Anvil binds it as the CreateCombineHeaders implementation in AppScope, so callers reach it
 * through that interface.
 */
package com.galvedex.android.tourmanagement.tourvowheader.impl

import com.apollographql.apollo.api.http.HttpHeader
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import com.galvedex.android.vow.headers.VowHeadersUseCase
import javax.inject.Inject

@ContributesBinding(
    boundType = CreateCombineHeaders::class,
    scope = AppScope::class,
)
/**
 * Only vowHeadersUseCase is kept as a property; every other constructor argument is passed
 * straight to the parent constructor.
 */
class CreateCombineHeadersImpl @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val vowHeadersUseCase: VowHeadersUseCase,
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(TourVowHeadersFeatureType),
    authContract,
    telemetry,
    unauthorizedResponseSignal
), CreateCombineHeaders {

    /**
     * This call the parent class createHeaders method. Add custom headers after that.
     */
    override suspend fun createCombineHeaders(): List<Pair<String, String>> {
        // Use parent class method to create Headers
        val headers = super.createHeaders()

        // Get headers from the VOW headers use case
        val vowHeaders: List<HttpHeader>? = vowHeadersUseCase.getHeaders()

        // A null result from the use case leaves the base headers unchanged, and an empty list
        // appends nothing.
        vowHeaders?.let {
            // Each HttpHeader becomes a name-to-value pair added after the base headers, so the
            // base headers come first and names are not de-duplicated.
            headers.addAll(it.map { header ->
                header.name to header.value
            })
        }
        return headers
    }
}
