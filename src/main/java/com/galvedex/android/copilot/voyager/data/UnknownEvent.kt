package com.galvedex.android.copilot.voyager.data

import com.galvedex.android.copilot.voyager.data.entity.EntityEvent

/**
 * One shared instance typed UNKNOWN_EVENT, built with an empty string and null.
 */
object UnknownEvent : EntityEvent("", null, EventType.UNKNOWN_EVENT)
