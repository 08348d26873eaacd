/*
 * Tracks whether an ad is set for the results drawer and decides when to clear that flag.
 * onAdRequestFinished records the result of a request. reconfigureAd clears the flag in a
 * coroutine on the main dispatcher, launched in the injected scope. Setting drawerExpanded to true
 * while a search change is pending calls refreshAd. refreshAd only acts while the drawer is
 * expanded and search mode is off.
 */
package com.galvedex.android.search.results.page.list.drawer

import android.app.Application
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.Logger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdManagerUseCase @AssistedInject constructor(
    private val application: Application,
    val adManager: AdManagerInterface,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val filterManager: SearchFilterManagerInterface,
    private val logger: Logger,
    @Assisted private val scope: CoroutineScope,
) {
    private var adAlreadySet: Boolean = false
    private val _adIndex = MutableStateFlow(2)
    val adIndex: StateFlow<Int> = _adIndex.asStateFlow()
    private var isInSearchMode: Boolean = false
    private var searchChangedSinceLastAdRefresh: Boolean = false

    /**
     * Built with this before the init block runs.
     */
    private val listener: AdManagerUseCaseListener = AdManagerUseCaseListener(this)

    /**
     * Runs during construction, so a reset is queued in the scope as soon as the use case exists.
     */
    init {
        reconfigureAd()
    }


    var drawerExpanded: Boolean = false
        set(value) {
            field = value
            // refreshAd runs after the field is assigned, so its drawerExpanded check sees true.
            // The pending flag is cleared even when search mode makes refreshAd do nothing.
            if (value && searchChangedSinceLastAdRefresh) {
                refreshAd()
                searchChangedSinceLastAdRefresh = false
            }
        }

    internal fun onAdRequestFinished(adSet: Boolean) {
        adAlreadySet = adSet
    }

    fun setSearchChangedSinceLastAdRefresh(searchChanged: Boolean) {
        searchChangedSinceLastAdRefresh = searchChanged
    }

    fun setInSearchMode(isInSearchMode: Boolean) {
        this.isInSearchMode = isInSearchMode
    }

    fun reconfigureAd() {
        scope.launch {
            // The write happens on the main dispatcher after the launch, so a read right after
            // reconfigureAd returns may still see the old value.
            withContext(context = dispatcherProvider.main) {
                adAlreadySet = false
            }
        }
    }

    fun refreshAd() {
        if (this.drawerExpanded && !this.isInSearchMode) {
            // Cleared at once here as well as in the coroutine that reconfigureAd queues.
            adAlreadySet = false
            val adIndexValue = adIndex.value
            if (adIndexValue != null) {
                reconfigureAd()
            }
        }
    }
}
