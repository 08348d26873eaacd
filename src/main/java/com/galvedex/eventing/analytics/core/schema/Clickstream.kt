/*
 * Serializable envelope that nests one Event under an event key.
 */
package com.galvedex.eventing.analytics.core.schema

import kotlinx.serialization.Serializable

@Serializable
data class Clickstream(
    val event: Event
)
