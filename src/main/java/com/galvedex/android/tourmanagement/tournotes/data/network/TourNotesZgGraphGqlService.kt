/*
 * Sends tour-note create and update mutations to the graph API and turns each response into a
 * Boolean. The constructor passes its dependencies to ZgIlluminateZgGraphGqlService, with the
 * executor factory created for TourNotesTelemetry.featureType. Both methods build a mutation input
 * from a TourNoteContent, get an executor for that mutation with freshly built combined headers,
 * and suspend on execute().
 */
package com.galvedex.android.tourmanagement.tournotes.data.network

import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.zggraph.CreateTourNoteMutation
import com.galvedex.android.illuminate.zggraph.UpdateTourNoteMutation
import com.galvedex.android.tourmanagement.tournotes.model.TourNoteContent
import com.galvedex.android.tourmanagement.tournotes.telemetry.TourNotesTelemetry
import com.galvedex.android.tourmanagement.tourvowheader.CreateCombineHeaders
import com.galvedex.android.webservices.queries.zggraph.type.CreateUserNoteInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import com.galvedex.android.webservices.queries.zggraph.type.UpdateUserNoteInput
import javax.inject.Inject

class TourNotesZgGraphGqlService @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    telemetry: ZgIlluminateTelemetryContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    private val createCombineHeaders: CreateCombineHeaders,
): ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(TourNotesTelemetry.featureType),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
) {
    /**
     * Returns the success flag of the created note; the !! throws when the response has no
     * createUserNote, so a missing payload becomes an exception rather than false.
     */
    suspend fun createNote(content: TourNoteContent): Boolean {
        // The note type is fixed to TOUR_NOTES and the property is identified by its zpid,
        // matching the input that updateNote builds.
        val createUserNote = CreateUserNoteInput(
            noteData = content.noteText,
            noteType = "TOUR_NOTES",
            propertyId = content.zpid,
            propertyIdType = PropertyIdType.zpid
        )
        // Inside a method body this name resolves to an inherited member, because the constructor
        // parameter of the same name is only visible during construction.
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            CreateTourNoteMutation(createUserNote),
            createCombineHeaders.createCombineHeaders()
        ).execute().createUserNote!!.success
    }

    suspend fun updateNote(content: TourNoteContent): Boolean {
        val updateUserNote = UpdateUserNoteInput(
            noteData = content.noteText,
            noteType = "TOUR_NOTES",
            propertyId = content.zpid,
            propertyIdType = PropertyIdType.zpid
        )
        // Comparing with true maps both a null and a false updateUserNote to false, so unlike
        // createNote this path does not throw on a missing field.
        return gqlRequestExecutorFactory.getApolloRequestExecutor(
            UpdateTourNoteMutation(updateUserNote),
            createCombineHeaders.createCombineHeaders()
        ).execute().updateUserNote == true
    }
}
