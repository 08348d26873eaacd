/*
 * Defines each destination of the contact form's navigation graph as a singleton object with a
 * route pattern. Most patterns are fixed strings. The time selection and contact-agent
 * confirmation routes declare an argument placeholder with its nav type. Each keeps its value in a
 * var on a shared object, so the value must be set just before createRoute is called, and a later
 * set overwrites it for every user of that object.
 */
package com.galvedex.android.touring.contactform.impl.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * The contact form's navigation routes. Routes that carry a value hold it until navigation and
 * create their concrete route from it; the destination reads it back from its back stack entry.
 */
sealed class ContactFormNavRoute(routeDefinition: String) : ZgFormSimpleNavComposeRoute(routeDefinition) {

    object ContactFormLoadingRoute : ContactFormNavRoute("contact_form_loading")

    object ContactFormRoute : ContactFormNavRoute("contact_form")

    object TimeManagementRoute : ContactFormNavRoute("contact_form_time_management")

    object ContactFormLoadingErrorRoute : ContactFormNavRoute("contact_form_loading_error")

    object InlineContactFormConfirmationRoute : ContactFormNavRoute("contact_form_inline_confirmation")

    object LearnMoreRoute : ContactFormNavRoute("contact_form_learn_more")

    object TourUpgradeRoute : ContactFormNavRoute("contact_form_tour_upgrade")

    object TimeSelectionRoute : ContactFormNavRoute("contact_form_time_selection/{$SELECTION_INDEX}") {
        /**
         * Starts at 0 and is also the fallback that getSelectionIndexValue returns when the entry
         * has no arguments bundle.
         */
        var selectionIndexValue: Int = 0

        init {
            // Declares the placeholder as an Int, so navigation parses the path segment into the
            // entry's arguments as a number.
            arguments = listOf(navArgument(SELECTION_INDEX) { type = NavType.IntType })
        }

        /**
         * For example, with selectionIndexValue set to 2 this returns
         * contact_form_time_selection/2, which fills the {selectionIndex} slot of the pattern.
         */
        override fun createRoute(): String = "contact_form_time_selection/$selectionIndexValue"

        /**
         * Returns the navigated value when an arguments bundle exists; if the bundle lacks the
         * key, getInt gives 0 rather than this field.
         */
        fun getSelectionIndexValue(backStackEntry: NavBackStackEntry): Int =
            backStackEntry.arguments?.getInt(SELECTION_INDEX) ?: selectionIndexValue
    }

    /**
     * The lead id is a query parameter, not a path segment, so the pattern also matches the bare
     * route with no id.
     */
    object ContactAgentConfirmationRoute : ContactFormNavRoute("contact_form_contact_agent_confirmation?$LEAD_ID={$LEAD_ID}") {
        var leadId: String? = null

        init {
            arguments = listOf(
                navArgument(LEAD_ID) {
                    type = NavType.StringType
                    // Marked nullable, the argument may be absent, which matches the bare route
                    // that createRoute builds when leadId is null.
                    nullable = true
                },
            )
        }

        /**
         * With leadId "L1" this returns contact_form_contact_agent_confirmation?leadId=L1; with
         * null it returns the bare route.
         */
        override fun createRoute(): String =
            leadId?.let { "contact_form_contact_agent_confirmation?$LEAD_ID=$it" } ?: "contact_form_contact_agent_confirmation"
    }

    private companion object {
        const val SELECTION_INDEX = "selectionIndex"

        // Read back by ZgFormContactAgentConfirmationViewModel from its saved state.
        const val LEAD_ID = "leadId"
    }
}
