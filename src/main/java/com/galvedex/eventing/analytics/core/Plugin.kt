package com.galvedex.eventing.analytics.core

/**
 * An extension of a client, set up once when it is added.
 */
interface Plugin {
    fun setup(zep: Zep)
}
