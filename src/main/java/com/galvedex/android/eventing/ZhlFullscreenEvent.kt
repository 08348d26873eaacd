/*
 * Event carrying a fullscreen flag, with a random UUID unless one is given.
 */
package com.galvedex.android.eventing

import java.util.UUID

data class ZhlFullscreenEvent(
    override val uuid: UUID = UUID.randomUUID(),
    val fullscreen: Boolean
) : ZhlEvent
