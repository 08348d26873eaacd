/*
 * Feeds ContactButtonsForPropertyQuery.Data into TourActionsConverter.convert. A VIEW_TOUR_DETAILS
 * button becomes a TOUR_DETAILS action with the details, hash and status. A TOUR button's
 * tour-form action becomes TOUR_SCHEDULE. With no tour-related button, or a null button list, the
 * result is null. The helpers build only the parts of the generated query model that these cases
 * read.
 */
package com.galvedex.android.tourmanagement.actions.impl.converter

import com.galvedex.android.tourmanagement.actions.impl.domain.TourActionType
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TourActionsConverterTest {

    /**
     * The title goes first in the appearance and the status fifth. __typename is set to the button
     * type's raw value. Only the tour-form and tour-details actions are filled in.
     */
    private fun button(
        type: ContactButtonType,
        title: String,
        tourForm: String? = null,
        details: ContactButtonsForPropertyQuery.OnViewTourDetailsAction? = null,
        status: String? = null,
    ) = ContactButtonsForPropertyQuery.ContactButtonsForProperty(
        type = type,
        appearance = ContactButtonsForPropertyQuery.Appearance(title, null, null, null, status),
        action = ContactButtonsForPropertyQuery.Action(
            __typename = type.rawValue,
            onLaunchContactFormAction = null,
            onLaunchTourFormAction = tourForm?.let { ContactButtonsForPropertyQuery.OnLaunchTourFormAction(it) },
            onDialPhoneNumberAction = null,
            onLaunchExternalUrlAction = null,
            onViewTourDetailsAction = details,
        ),
    )

    /**
     * property is always null, so only the button list can affect the result.
     */
    private fun data(vararg buttons: ContactButtonsForPropertyQuery.ContactButtonsForProperty) =
        ContactButtonsForPropertyQuery.Data(property = null, contactButtonsForProperty = buttons.toList())

    @Test
    fun aBookedTourGivesItsDetailsAction() {
        // The CALL button comes first, so the converter has to look past buttons that have nothing
        // to do with tours.
        val action = TourActionsConverter().convert(
            data(
                button(ContactButtonType.CALL, "Call"),
                button(
                    ContactButtonType.VIEW_TOUR_DETAILS, "View tour",
                    details = ContactButtonsForPropertyQuery.OnViewTourDetailsAction("/tours/abc", "abc"),
                    status = "Tour requested",
                ),
            )
        )!!

        assertEquals(TourActionType.TOUR_DETAILS, action.type)
        assertEquals("View tour", action.label)
        // The URL comes from the first argument of OnViewTourDetailsAction and the appointment
        // hash from the second.
        assertEquals("/tours/abc", action.url)
        assertEquals("abc", action.appointmentHash)
        // The status text comes from the button appearance, not from the action.
        assertEquals("Tour requested", action.formattedTourStatus)
    }

    @Test
    fun aTourFormButtonGivesTheScheduleActionAndOtherButtonsNone() {
        val action = TourActionsConverter().convert(data(button(ContactButtonType.TOUR, "Request a tour", tourForm = "/tour-form")))!!
        assertEquals(TourActionType.TOUR_SCHEDULE, action.type)
        assertEquals("/tour-form", action.url)
        // A schedule action has no appointment to point to, so the hash is null.
        assertNull(action.appointmentHash)

        assertNull(TourActionsConverter().convert(data(button(ContactButtonType.MESSAGE, "Message"))))
        // A null button list gives null, the same as a list with no tour button.
        assertNull(TourActionsConverter().convert(ContactButtonsForPropertyQuery.Data(null, null)))
    }
}
