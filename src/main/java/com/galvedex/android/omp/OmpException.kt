/*
 * Groups the failures of the component pipeline under one sealed RuntimeException type, so a
 * `when` over OmpException can cover every case without an else branch.
 */
package com.galvedex.android.omp

/**
 * Each subclass builds its message from the placement, for example a network failure for a
 * placement named X reads "Network failure while fetching X", and the cause is kept when one is
 * given.
 */
sealed class OmpException(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    /**
     * Exception that wraps network failures while fetching a component
     */
    class OmpNetworkException(placementIdentifier: PlacementIdentifier, cause: Throwable) :
        OmpException("Network failure while fetching ${placementIdentifier.name}", cause)

    /**
     * Exception that wraps errors raised while mapping a component for [placementId].
     */
    class InitializationException(placementId: String, cause: Throwable? = null) :
        OmpException("Initialization Error while Mapping $placementId", cause)

    /**
     * Exception that is thrown when the API call for the given [placementIdentifier] returns a
     * null response.
     */
    class OmpNullMessageException(placementIdentifier: PlacementIdentifier) :
        OmpException("Call for ${placementIdentifier.name} returned null")
}
