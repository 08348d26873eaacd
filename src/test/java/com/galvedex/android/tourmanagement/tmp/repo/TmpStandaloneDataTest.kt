/*
 * Parses a JSON response for TmpStandaloneDataQuery with the query's generated adapter.
 * ZgTourTmpStandaloneDataConverter then turns it into a page model, using TmpModuleConverters for
 * the module types. The test checks the zpid, the tour type, the toolbar title from the
 * tour-details heading, and the heading and notes modules. The notes module gets the user's note
 * from the property's personalized shopping data. Converting the page also stores the cancel form
 * in the repository shared with TourCancelConverterImpl.
 */
package com.galvedex.android.tourmanagement.tmp.repo

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.jsonReader
import com.galvedex.android.illuminate.zggraph.TmpStandaloneDataQuery
import com.galvedex.android.tourmanagement.tmp.analytics.TourViewTelemetryContract
import com.galvedex.android.tourmanagement.tmp.converters.ZgTourTmpStandaloneDataConverter
import com.galvedex.android.tourmanagement.tmp.di.TmpModuleConverters
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.galvedex.android.tourmanagement.tourcancel.impl.data.TourCancelRepositoryImpl
import com.galvedex.android.tourmanagement.tourcancel.impl.domain.converter.TourCancelConverterImpl
import com.galvedex.android.tourmanagement.tourchecklist.pub.converter.TourChecklistModuleDataConverter
import com.galvedex.android.tourmanagement.tourfeedback.pub.converter.TourFeedbackModuleDataConverter
import com.galvedex.android.tourmanagement.tournotes.converter.TmpPersonalizedShoppingDataConverter
import com.galvedex.android.tourmanagement.tournotes.converter.TourNotesModuleDataConverter
import com.galvedex.android.tourmanagement.tournotes.model.TourNotesModuleData
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.lang.reflect.Proxy

class TmpStandaloneDataTest {
    /**
     * Every telemetry call returns null; nothing in this test reads what was logged.
     */
    private val telemetry = Proxy.newProxyInstance(
        TourViewTelemetryContract::class.java.classLoader,
        arrayOf(TourViewTelemetryContract::class.java)
    ) { _, _, _ -> null } as TourViewTelemetryContract

    @Test
    fun theTourPageShowsItsModulesWithTheUsersNoteAndKeepsTheCancelForm() {
        // The response gives zpid 123 as a number and one user note. The tour details have a
        // heading module and a notes module, the reschedule form is null, and a cancel form is
        // present.
        val json = """{"tourAppointment":{"bookingType":"IN_PERSON","appointmentVisibility":{"isTourRequestSubmitter":true},
            "property":{"__typename":"Property","zpid":123,"longitude":-122.3,"latitude":47.6,
              "address":{"streetAddress":"1 Main St","city":"Seattle","state":"WA","zipcode":"98101"},
              "userPersonalizedShoppingData":{"userNotes":[{"__typename":"UserNote","noteId":"n1","noteText":"Nice yard"}],"tags":[]}},
            "tourViews":{
              "tourDetails":{"__typename":"TourDetailsView","alerts":null,"heading":{"text":"Tour requested"},"toasts":[],"metadata":null,"modules":[
                {"__typename":"TourViewHeading","heading":{"text":"Your tour"},"subheading":null,"metadata":null},
                {"__typename":"TourViewTourNotes","heading":null,"subheading":null,"placeholder":"Notes","metadata":null}]},
              "rescheduleTourRequestForm":null,
              "cancelTourRequestForm":{"__typename":"CancelTourRequestFormView","heading":{"text":"Cancel your tour"},"metadata":null,"modules":[],"toasts":[]}}}}"""
        // adapter() is the query's generated data adapter; it reads the JSON from an okio Buffer.
        val data = TmpStandaloneDataQuery("a1", noteType = "TOUR_NOTES").adapter()
            .fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
        // This repository is shared with the cancel converter, so the test can see what converting
        // the page stored.
        val cancelForms = TourCancelRepositoryImpl()
        // The converters are passed by position, in the order the TmpModuleConverters constructor
        // takes them.
        val converters = TmpModuleConverters(
            TmpPersonalizedShoppingDataConverter(), TourCancelConverterImpl(cancelForms), TourNotesModuleDataConverter(),
            TourChecklistModuleDataConverter(), TourFeedbackModuleDataConverter(),
        )

        // The converter takes the telemetry, two flags (both true here) and the module converters.
        val page = ZgTourTmpStandaloneDataConverter(telemetry, true, true, converters).convert(data)

        assertEquals(123, page.zpid)
        assertEquals("IN_PERSON", page.tourType)
        assertEquals("Tour requested", page.toolbarTitleText)
        // Modules keep the order they have in the response: the heading first, the notes second.
        assertEquals("Your tour", (page.modules[0] as ZgTourTmpHeaderModuleData).headerText)
        val note = (page.modules[1] as TourNotesModuleData).module.content
        assertEquals("Nice yard", note.noteText)
        assertEquals("n1", note.noteId)
        // The note's zpid is the property's numeric zpid 123 as the string "123".
        assertEquals("123", note.zpid)
        // The cancel form is stored while the page is converted, even though the page model itself
        // is not checked for it.
        assertEquals("Cancel your tour", cancelForms.tourCancelDataStream.value!!.heading)
        // A null alerts field in the response leaves the page with no alerts.
        assertNull(page.alerts.firstOrNull())
    }
}
