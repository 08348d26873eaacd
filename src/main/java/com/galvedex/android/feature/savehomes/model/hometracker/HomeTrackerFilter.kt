/*
 * Observable, serializable filter for the home tracker that holds a justMine flag and a server
 * sort order. Each setter stores the new value first and then notifies data binding through its BR
 * id, so bound views read the updated field. The default sort depends on which app buildInfo
 * reports.
 */
package com.galvedex.android.feature.savehomes.model.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.savehomes.BR
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import java.io.Serializable

@StabilityInferred(parameters = 0)
public class HomeTrackerFilter @JvmOverloads constructor(
    justMine: Boolean = false,
    buildInfo: BuildInfo,
    sort: ServerSortOrder = if (buildInfo.app == App.RENTALS) {
        ServerSortOrder.getRentalDefault()!!
    } else {
        ServerSortOrder.SAVED_DATE
    },
) : BaseObservable(), Serializable {
    public var justMine: Boolean = justMine
        set(value) {
            field = value
            notifyPropertyChanged(BR.justMine)
        }

    public var sort: ServerSortOrder = sort
        set(value) {
            field = value
            notifyPropertyChanged(BR.sort)
        }

    init {
        ReaperInternal.logMethodEntry(6_457_039_786_794_130_265L)
    }

    public companion object {
        init {
            ReaperInternal.logMethodEntry(5_392_566_727_759_621_988L)
        }

        private const val serialVersionUID: Long = 4_913_773_497_213_346_834L
    }
}
