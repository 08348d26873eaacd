/*
 * Asks the collections query for the collections of the updates tab's experience, for sale and for
 * rent (the request the home recommendations make), for the CollectionsManager.
 */
package com.galvedex.android.re.ui.collections

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.CollectionDataInfo
import com.galvedex.android.webservices.api.collections.ZgGraphCollectionsApi
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.squareup.anvil.annotations.ContributesTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Gives the process-wide [CollectionsManager] the app graph's collections client. */
@ContributesTo(AppScope::class)
interface CollectionsManagerInjector {
    fun zgGraphCollectionsApi(): ZgGraphCollectionsApi
}

/**
 * Requests the collections and hands [onResult], on the main thread, each collection's name as its
 * key and its caption (else its name) as the name shown on its tile; null when the request fails
 * or the graph answers with errors.
 */
fun requestCollections(
    api: ZgGraphCollectionsApi,
    onResult: (List<@JvmSuppressWildcards CollectionDataInfo>?) -> Unit,
): Job =
    MainScope().launch {
        val response = api.getApiResponse(
            ZgGraphCollectionsApi.CollectionsExperience.COLLECTIONS_UPDATES_TAB,
            listOf(CollectionContentType.FOR_SALE, CollectionContentType.FOR_RENT),
        )
        val modules = response?.takeUnless { it.hasErrors() }?.data?.collections?.modules
        onResult(
            modules?.mapNotNull { it?.onCollection }?.map { CollectionDataInfo(it.name, it.caption ?: it.name) },
        )
    }
