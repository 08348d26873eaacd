/*
 * Provides the GraphQL service for tour actions by extending ZgIlluminateZgGraphGqlService. The
 * perimeter manager, auth contract, telemetry and unauthorized-response signal pass straight
 * through to the base class. The request executor is built here from the supplied factory, using
 * the tour actions telemetry feature type. The converter is kept as a private property.
 */
package com.galvedex.android.tourmanagement.actions.impl.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.tourmanagement.actions.impl.converter.TourActionsConverter
import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionFieldData
import com.galvedex.android.tourmanagement.actions.impl.telemetry.TourActionsTelemetry
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import javax.inject.Inject

/**
 * The executor factory is not stored: create is called once per service instance, during
 * construction.
 */
class TourActionsZgGraphGqlService @Inject constructor(
  pxManager: ZgIlluminatePerimeterXManager,
  gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
  authContract: ZgIlluminateAuthContract,
  telemetry: ZgIlluminateTelemetryContract,
  unauthorizedResponseSignal: ZgIlluminateSignalFlow,
  private val tourActionsConverter: TourActionsConverter,
) : ZgIlluminateZgGraphGqlService(
  pxManager,
  gqlRequestExecutorFactory.create(TourActionsTelemetry.featureType),
  authContract,
  telemetry,
  unauthorizedResponseSignal,
) {

  /**
   * Asks the graph for the tour buttons of the home [zpid]; its tour action, or null when it has
   * none.
   */
  suspend fun fetchTourActionFieldData(zpid: String): TourActionFieldData? {
    val data = gqlRequestExecutorFactory.getApolloRequestExecutor(
      query = ContactButtonsForPropertyQuery(
        zpid = zpid,
        context = TOUR_ACTIONS_CONTEXT,
        supportedActionTypes = listOf(ContactButtonActionType.LaunchTourForm, ContactButtonActionType.ViewTourDetails),
      ),
      headers = createHeaders(),
    ).execute()
    return tourActionsConverter.convert(data)
  }

  private companion object {
    const val TOUR_ACTIONS_CONTEXT = "DEFAULT"
  }
}
