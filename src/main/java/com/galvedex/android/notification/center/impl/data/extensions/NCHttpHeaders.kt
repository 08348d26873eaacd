package com.galvedex.android.notification.center.impl.data.extensions

import com.apollographql.apollo.api.http.HttpHeader

/**
 * The headers the notification-center operations send: the signed-in user's session is converted
 * to OAuth by the graph, as for the other signed-in operations.
 */
fun getHttpHeaders(): List<HttpHeader> =
    listOf(HttpHeader("x-z-enable-oauth-conversion", "true"))
