/*
 * Sealed base for this graph's routes, passing each route string up to the shared form route type.
 */
package com.galvedex.android.touring.myagent.contactagentform.inline.navigation

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

internal sealed class MyAgentInlineNavGraphRoute(
    override val routeDefinition: String
) : ZgFormSimpleNavComposeRoute(routeDefinition)
