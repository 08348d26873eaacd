/*
 * Builds a YourHome analytics block holding the given zpid list, which is passed to the builder as
 * given.
 */
package com.galvedex.android.feature.claimhome.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.zganalytics.schema.v2.YourHome

@StabilityInferred(parameters = 1)
object YourHomeInfo {
    fun getBlock(displayedZpids: List<Int>): YourHome {
        return YourHome.Builder().displayedZpid(displayedZpids).build()
    }
}
