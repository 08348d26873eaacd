package com.galvedex.eventing.analytics.core

/**
 * The event pipeline a client sends to.
 */
enum class Environment {
    DEV,
    STAGE,
    PRODUCTION
}
