/*
 * Sealed base for this graph's routes, passing each route string up to the shared form route type.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

internal sealed class MyAgentInlineNavGraphRoute(
    override val routeDefinition: String
) : ZgFormSimpleNavComposeRoute(routeDefinition)

/**
 * The contact-agent form, where the graph starts until a confirmation is recorded.
 */
internal object InlineContactAgentFormRoute : MyAgentInlineNavGraphRoute("my_agent_inline_contact_agent_form")

/**
 * The confirmation shown once the form's message is sent.
 */
internal object InlineConfirmationRoute : MyAgentInlineNavGraphRoute("my_agent_inline_confirmation")
