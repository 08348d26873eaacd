package com.callano.android.touring.form.contactagent.compose

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

/**
 * The contact-agent confirmation route, "contact_agent_confirmation/{leadId}": the lead id of the
 * submitted lead reaches the confirmation view model's saved state as "leadId".
 */
object ZgFormContactAgentConfirmationRoute : ZgFormSimpleNavComposeRoute("contact_agent_confirmation/{leadId}") {

    init {
        arguments = listOf(
            navArgument(name = "leadId") {
                type = NavType.StringType
            },
        )
    }

    fun createRoute(leadId: String): String = "contact_agent_confirmation/$leadId"
}
