package com.galvedex.android.zhl.mortgage.navigation

import kotlinx.serialization.Serializable

/** How far an income verification with Truework has come; a return from it carries the state. */
@Serializable
enum class TrueworkState {
    INITIATED,
    SUCCESS,
    CANCELLED,
}
