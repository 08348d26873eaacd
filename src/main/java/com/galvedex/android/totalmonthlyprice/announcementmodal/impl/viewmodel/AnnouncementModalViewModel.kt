/*
 * Decides once whether to show the total monthly price announcement after a homes update ends, and
 * exposes the result as a StateFlow for the UI. The view model listens to HomeUpdateManager from
 * init until onCleared. Each update end checks a persisted shown flag before asking the use case.
 * The UI reports dismiss and learn-more clicks, and each click logs its own analytics event.
 */
package com.galvedex.android.totalmonthlyprice.announcementmodal.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.data.ILocationLookupResult
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.store.ValueStore
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.srp.SrpTotalMonthlyPriceAnalyticsHandler
import com.galvedex.android.totalmonthlyprice.common.usecase.LaunchLearnMoreLinkUseCase
import com.galvedex.android.totalmonthlyprice.common.usecase.ShowAnnouncementUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class AnnouncementModalViewModel @VMInject constructor(
    private val showAnnouncementUseCase: ShowAnnouncementUseCase,
    private val announcementModalShownValueStore: ValueStore<Boolean>,
    private val homeUpdateManager: HomeUpdateManager,
    private val launchLearnMoreLinkUseCase: LaunchLearnMoreLinkUseCase,
    private val analyticsHandler: SrpTotalMonthlyPriceAnalyticsHandler,
) : ViewModel(), HomeUpdateManager.HomeUpdateManagerListener {

    /**
     * Starts false; only onHomesUpdateEnd sets it true, and only hideModal sets it back to false.
     */
    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    init {
        homeUpdateManager.addHomeUpdateListener(this)
    }

    fun hideModal() {
        _showModal.value = false

        analyticsHandler.handleEvent(SrpTotalMonthlyPriceAnalyticsEvent.TotalMonthlyPriceAnnouncementModalDismiss)
    }

    fun onLearnMoreClicked() {
        launchLearnMoreLinkUseCase()

        analyticsHandler.handleEvent(SrpTotalMonthlyPriceAnalyticsEvent.TotalMonthlyPriceAnnouncementModalLearnMoreClick)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener added in init, so the manager stops calling back into a cleared
        // view model.
        homeUpdateManager.removeHomeUpdateListener(this)
    }

    override fun onHomesLocationSearchStart() {}

    override fun onHomesLocationSearchSuccess(
        result: ILocationLookupResult?,
        propertyInfos: PropertyInfoContainer?
    ) {
    }

    override fun onHomesUpdateStart() {}

    override fun onHomesUpdateClear() {}

    override fun updateBounds(attendanceZoneArea: String?) {}

    override fun onHomesUpdateEnd(
        errorCode: Int,
        centerMapOnResults: Boolean,
        isFromHomeLookup: Boolean
    ) {
        // Runs whatever errorCode and the other flags are.
        viewModelScope.launch {
            val announcementModalShown = announcementModalShownValueStore.get()

            // Example: a stored true gives false without calling the use case, while a stored
            // false uses the use case's answer.
            val showModal = when {
                announcementModalShown -> false
                else -> showAnnouncementUseCase()
            }

            if (showModal) {
                _showModal.value = true

                // Once true is stored, every later update end short-circuits to false, so the
                // modal shows at most once while the store keeps the value.
                announcementModalShownValueStore.set(true)

                analyticsHandler.handleEvent(SrpTotalMonthlyPriceAnalyticsEvent.TotalMonthlyPriceAnnouncementModalImpression)
            }
        }
    }
}
