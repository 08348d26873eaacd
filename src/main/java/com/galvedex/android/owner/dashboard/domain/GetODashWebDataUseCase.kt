package com.galvedex.android.owner.dashboard.domain

import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.flow.Flow

/**
 * The web pages the dashboard shows for a property: none yet, one full page, or a page split in a
 * top and a bottom part.
 */
interface GetODashWebDataUseCase {
    operator fun invoke(homeMapItem: HomeMapItem): Flow<Result>

    sealed interface Result {
        object Empty : Result

        object Error : Result

        data class Full(val fullWebUrl: String) : Result

        data class Split(val topWebUrl: String, val bottomWebUrl: String?) : Result
    }
}
