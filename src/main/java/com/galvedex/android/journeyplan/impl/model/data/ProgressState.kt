/*
 * The state of a highlighted stage's progress label. Its constants are the server's
 * ProgressStateEnum names, which are unknown, so it has none.
 */
package com.galvedex.android.journeyplan.impl.model.data

enum class ProgressState {
    ;
}
