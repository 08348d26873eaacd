package com.galvedex.android.journeyplan.impl.model.data

/**
 * The move goal a user picks for the journey plan, stored by name and sent to the server as
 * [rawValue] (the server's HubMoveGoal value); it has a constant for each HubMoveGoal constant.
 */
enum class ZgIlluminateMoveGoal(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"),
}
