package com.galvedex.android.illuminate.common.model.data.common

/**
 * How strongly the user must be signed in before a link opens with auth; AAL0 needs no sign-in.
 * The constant names are the server's levels.
 */
enum class AuthAssuranceLevel {
    AAL0,
    AAL1,
    AAL2,
    AAL3,
}
