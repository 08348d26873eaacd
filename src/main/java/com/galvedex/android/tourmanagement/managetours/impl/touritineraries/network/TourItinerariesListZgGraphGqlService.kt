/*
 * Fetches the tour list and the tour itineraries with one GraphQL query and turns each section
 * into a view model. The injected executor factory is specialised to the manage-tours telemetry
 * feature type for the base service. Each call to getTourItinerariesView builds the Android query
 * with combined headers and executes it. It then hands the two response sections to their own
 * converters and wraps the results in one container.
 */
package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.network

import android.annotation.SuppressLint

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery
import com.galvedex.android.tourmanagement.managetours.impl.data.converters.ManageTourListConverter
import com.galvedex.android.tourmanagement.managetours.impl.telemetry.ManageTourListTelemetry
import com.galvedex.android.tourmanagement.managetours.impl.touritineraries.converter.TourItinerariesConverter
import com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models.TourItinerariesContainerView
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform
import javax.inject.Inject

/**
 * Provides the GraphQL service for the tour list and tour itineraries view
 */
class TourItinerariesListZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val tourItinerariesConverters: TourItinerariesConverter,
    private val tourListConverters: ManageTourListConverter,
    private val createCombineHeaders: CreateCombineHeaders
) : ZgIlluminateZgGraphGqlService(
    pxManager,
    gqlRequestExecutorFactory.create(
        ManageTourListTelemetry.featureType
    ),
    authContract,
    telemetry,
    unauthorizedResponseSignal
) {

    /**
     * No failure from execute is caught here, so errors from the network or GraphQL layer reach
     * the suspending caller.
     */
    @SuppressLint("KtCheckedException")
    suspend fun getTourItinerariesView(): TourItinerariesContainerView {
        // Builds the query for the ANDROID platform and creates the combined headers anew on every
        // call, then executes it.
        val apollo = gqlRequestExecutorFactory.getApolloRequestExecutor(
            TourListViewWithItinerariesQuery(TourViewPlatform.ANDROID),
            createCombineHeaders.createCombineHeaders()
        ).execute()

        // The tour list is converted only when both viewer and its tourViews are present;
        // otherwise tourList in the result stays null.
        val tourViews = apollo.viewer?.tourViews
        val tourListView = if (apollo.viewer != null && tourViews != null) {
            tourListConverters.convert(tourViews.tourList)
        } else {
            null
        }

        // Itineraries are handled independently of the tour list, so a response with
        // tourItinerariesView but no tourViews still yields itineraries alongside a null list.
        val itineraryView = apollo.viewer?.tourItinerariesView?.let {
            tourItinerariesConverters.convert(it)
        }

        // Either field may be null, so callers must handle a container where one or both sections
        // are absent.
        return TourItinerariesContainerView(tourList = tourListView, tourItineraries = itineraryView)
    }
}
