/*
 * The state of a highlighted stage's progress label: the constants of the GraphQL
 * ProgressStateEnum it is mapped from by name, so every state that enum reads has one here.
 */
package com.galvedex.android.journeyplan.impl.model.data

enum class ProgressState {
    UNKNOWN__,
}
