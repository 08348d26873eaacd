package com.galvedex.android.showcase.module.repository

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Loads a part of the showcase page after the above-the-fold query has succeeded; the details
 * fetcher starts every contributed loader.
 */
interface ShowcaseAsyncDataLoader {
    suspend fun loadData(item: HomeMapItem, ssid: String?)
}
