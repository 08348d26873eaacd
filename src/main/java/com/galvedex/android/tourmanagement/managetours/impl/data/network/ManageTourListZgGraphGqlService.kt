package com.galvedex.android.tourmanagement.managetours.impl.data.network

import android.content.Context
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.RawScheduledToursQuery
import com.galvedex.android.illuminate.zggraph.TourListHeaderQuery
import com.galvedex.android.illuminate.zggraph.TourListPageQuery
import com.galvedex.android.tourmanagement.managetours.impl.R
import com.galvedex.android.tourmanagement.managetours.impl.data.converters.ManageTourListConverter
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListContainer
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListHeaderEligibility
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform
import javax.inject.Inject

/**
 * A ZgGraph GraphQL service for ManageTourList domain.
 *
 * This service provides typed GraphQL operations for fetching tour list data from the ZgGraph API.
 * It extends [ZgIlluminateZgGraphGqlService].
 *
 * @property converters Converter for transforming GraphQL types to domain models
 * @property createCombineHeaders Factory for creating the request headers
 */
class ManageTourListZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val converters: ManageTourListConverter,
    private val createCombineHeaders: CreateCombineHeaders,
    private val context: Context,
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(
        ManageTourListTelemetry.featureType,
    ),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
) {
    /**
     * Fetches the tour list view from ZgGraph.
     *
     * @return TourListContainer containing tour list view data
     * @throws TourListGraphQLNullFieldException if a required field of the response or the converted result is null
     */
    suspend fun getTourListView(): TourListContainer {
        // Resolved once and passed to every requireField call, so any null-field error reports
        // which operation it came from.
        val operationName = context.getString(R.string.graphql_operation_get_tour_list_view)
        // Headers are created fresh on every call, not cached on the service.
        val response = gqlRequestExecutorFactory
            .getApolloRequestExecutor(
                TourListPageQuery(
                    platform = TourViewPlatform.ANDROID,
                ),
                createCombineHeaders.createCombineHeaders(),
            )
            .execute()

        // The levels are checked outermost first. The first null throws, so the reported fieldPath
        // names the shallowest missing field.
        val viewer = requireField(
            value = response.viewer,
            fieldPath = context.getString(R.string.graphql_field_viewer),
            operationName = operationName,
        )
        val tourViewer = requireField(
            value = viewer.tourViews,
            fieldPath = context.getString(R.string.graphql_field_viewer_tour_views),
            operationName = operationName,
        )
        val tourList = requireField(
            value = tourViewer.tourList,
            fieldPath = context.getString(R.string.graphql_field_viewer_tour_views_tour_list),
            operationName = operationName,
        )

        // The converter output is also required. additionalInfo tags the error stage as the
        // converter and records that its input was non-null. This separates a conversion failure
        // from a missing response field.
        return requireField(
            value = converters.convert(tourList),
            fieldPath = context.getString(R.string.graphql_field_tour_list),
            operationName = operationName,
            additionalInfo = mapOf(
                context.getString(R.string.telemetry_key_error_stage) to
                    context.getString(R.string.telemetry_value_converter),
                context.getString(R.string.telemetry_key_converter_input_was_null) to false,
            ),
        )
    }

    /**
     * Unlike getTourListView, only viewer is required here. Any other missing data falls back
     * rather than throwing.
     */
    suspend fun getTourListEligibility(): TourListHeaderEligibility {
        val operationName = context.getString(R.string.graphql_operation_get_tour_list_eligibility)
        val response = gqlRequestExecutorFactory
            .getApolloRequestExecutor(
                TourListHeaderQuery(
                    platform = TourViewPlatform.ANDROID,
                ),
                createCombineHeaders.createCombineHeaders(),
            )
            .execute()

        // A missing viewer still throws TourListGraphQLNullFieldException from this method.
        val viewer = requireField(
            value = response.viewer,
            fieldPath = context.getString(R.string.graphql_field_viewer),
            operationName = operationName,
        )

        // A null isTourListPageEnabled means not eligible. A null anywhere along tourViews to
        // tmpTextModuleFragment passes null to the converter.
        return TourListHeaderEligibility(
            isTourListPageEligible = viewer.isTourListPageEnabled ?: false,
            headerText = converters.convert(
                textModuleFragment = viewer.tourViews
                    ?.tourList
                    ?.heading
                    ?.tmpTextModuleFragment,
            ),
        )
    }

    /**
     * Fetches the raw scheduled tours data from ZgGraph.
     *
     * The headers are created outside of the returned [Result]; only the query execution is wrapped.
     *
     * @return Result wrapping RawScheduledToursQuery response
     */
    suspend fun getRawScheduledTours(): Result<RawScheduledToursQuery.Data> {
        // Built before runCatching, so an exception while creating headers propagates to the
        // caller instead of becoming a failed Result.
        val combinedHeaders = createCombineHeaders.createCombineHeaders()
        // Exceptions from building or executing the request are returned as a failed Result rather
        // than thrown.
        return runCatching {
            val response = gqlRequestExecutorFactory
                .getApolloRequestExecutor(
                    RawScheduledToursQuery(),
                    combinedHeaders,
                )
                .execute()
            // If the response is not RawScheduledToursQuery.Data, the cast's ClassCastException is
            // also captured as a failed Result.
            response as RawScheduledToursQuery.Data
        }
    }

    /**
     * Requires a non-null field value from a GraphQL response.
     *
     * @param value The field value that should not be null
     * @param fieldPath Path to the field in the GraphQL response structure
     * @param operationName GraphQL operation context for error reporting
     * @param additionalInfo Extra details attached to the error report
     * @return The non-null field value
     * @throws TourListGraphQLNullFieldException if the field is missing or null
     */
    private fun <T : Any> requireField(
        value: T?,
        fieldPath: String,
        operationName: String,
        additionalInfo: Map<String, Any> = emptyMap(),
    ): T =
        value ?: throw TourListGraphQLNullFieldException(
            fieldPath = fieldPath,
            operationName = operationName,
            additionalInfo = additionalInfo,
            context = context,
        )
}
