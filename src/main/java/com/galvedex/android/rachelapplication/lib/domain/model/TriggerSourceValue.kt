package com.galvedex.android.rachelapplication.lib.domain.model

/**
 * What was clicked in an application click-trigger event; the constant's name is the value sent.
 */
enum class TriggerSourceValue
