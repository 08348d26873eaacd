/*
 * Gives implementing types a read-only TimeKeeper property.
 */
package com.galvedex.android.ui.base

import com.galvedex.android.util.TimeKeeper

interface TimeKeeperOwner {
    val timeKeeper: TimeKeeper
}
