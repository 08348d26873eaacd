/*
 * Holds the path rules that the global search link handler applies: the pattern for hyphen-joined
 * words, the list of blocked paths, and the digit-or-hyphen test used for four-character paths.
 */
package com.galvedex.android.zglinks.handlers.search

internal val ALLOWED_PATHS_REGEX = "^/(?!-)(?:[a-zA-Z0-9]+-)+[a-zA-Z0-9]+/$".toRegex()

internal val NOT_ALLOWED_PATHS = listOf(
    "/renter-hub/",
    "/agreements-sign/",
    "/homeloans/",
    "/mortgage-calculator/",
    "/down-payment-assistance/",
    "/how-much-is-my-home-worth/",
    "/for-sale-by-owner/",
    "/mortgage-rates/",
    "/agent-resources/",
    "/rental-manager/"
)

internal val MINIMUM_VALID_PATH_SIZE_REGEX = "[0-9-]".toRegex()
