/*
 * Defines the closed set of errors the onboarding saved search flow can report, each carrying a
 * user-facing title and message with English defaults that callers may override. Because the class
 * is sealed, a `when` over it can be exhaustive. Only UnknownError hands a Throwable cause to the
 * base, which keeps it private.
 */
package com.galvedex.android.onboarding.domain.savedsearch.model

/**
 * Represents an error that can occur during the onboarding saved search domain.
 */
sealed class OnboardingError(
    open val title: String,
    open val message: String,
    private val cause: Throwable? = null
) {
    /**
     * Represents an error that occurred while fetching autocomplete suggestions.
     */
    data class AutocompleteError(
        override val title: String = "An error occurred",
        override val message: String = "Failed to fetch autocomplete suggestions"
    ) : OnboardingError(title, message)

    /**
     * Represents a failed network connection.
     */
    data class NetworkError(
        override val title: String = "An error occurred",
        override val message: String = "Network connection failed"
    ) : OnboardingError(title, message)

    /**
     * The only variant that forwards a cause; as a data class its generated equality also compares
     * that cause.
     */
    data class UnknownError(
        override val title: String = "An error occurred",
        override val message: String = "An unknown error occurred",
        private val cause: Throwable? = null
    ) : OnboardingError(title, message, cause)

    data class InvalidLocation(
        override val title: String = "Invalid location",
        override val message: String = "Please enter a valid city, neighborhood, or ZIP code"
    ) : OnboardingError(title, message)

    data class LocationTooLarge(
        override val title: String = "Your search region is too large",
        override val message: String = "Please enter a valid city, neighborhood, or ZIP code"
    ) : OnboardingError(title, message)

    /**
     * Same title and message as InvalidLocation, so the two differ only by type and must be told
     * apart by class, not text.
     */
    data class LocationTooSpecific(
        override val title: String = "Invalid location",
        override val message: String = "Please enter a valid city, neighborhood, or ZIP code"
    ) : OnboardingError(title, message)
}
