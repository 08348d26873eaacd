package com.galvedex.satellite.model

/**
 * Why the server refused the user: not signed in, not allowed, or failing itself.
 */
enum class BlockedError {
    UNAUTHORIZED,
    FORBIDDEN,
    SERVER_ERROR
}
