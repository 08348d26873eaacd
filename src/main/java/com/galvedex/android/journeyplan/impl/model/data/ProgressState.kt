/*
 * The state of a highlighted stage's progress label. Its constants are the server's
 * ProgressStateEnum names; the tree gives none of them.
 */
package com.galvedex.android.journeyplan.impl.model.data

enum class ProgressState {
    ;
}
