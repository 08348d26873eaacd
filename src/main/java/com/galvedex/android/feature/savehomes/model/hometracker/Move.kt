/*
 * Holds a move's identifier and its team of users.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

data class Move(
    val moveID: String,
    val team: List<User>
)
