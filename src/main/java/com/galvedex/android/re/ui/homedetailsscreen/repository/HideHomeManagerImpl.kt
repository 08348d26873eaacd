/*
 * Hides or unhides the home on the details screen and keeps the screen's property domain in step
 * with the hidden-homes store. setHiddenState uses the flag to choose between the hide and unhide
 * use cases. subscribeToHiddenHomeUpdates initializes the hidden-home repository for the current
 * zpid and copies each observed status into hdpRepository's property domain. onCleared passes the
 * clear on to the hidden-home repository. Anvil binds it in the HDP compose view-model scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hiddenhomes.HideHomeManager
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hiddenhomes.HiddenHomeRepository
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnHideHomeUseCaseFactory
import com.galvedex.android.re.ui.homedetailsscreen.usecase.OnUnhideHomeUseCaseFactory
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HideHomeManagerImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hiddenHomeRepository: HiddenHomeRepository,
    private val onHideHomeUseCaseFactory: OnHideHomeUseCaseFactory,
    private val onUnhideHomeUseCaseFactory: OnUnhideHomeUseCaseFactory
) : HideHomeManager {
    /**
     * Returns false without creating a use case when the mappable item is not a HomeMapItem, null
     * included. Otherwise it returns whatever the hide or unhide use case reports.
     */
    override suspend fun setHiddenState(isHidden: Boolean, fragmentActivity: FragmentActivity?): Boolean =
        when (val mappableItem = mappableItemRepository.mappableItem) {
            is HomeMapItem -> {
                when (isHidden) {
                    true -> onHideHomeUseCaseFactory.create(fragmentActivity).hideHome(
                        mappableItem,
                        hdpRepository.propertyDomain
                    )
                    else -> onUnhideHomeUseCaseFactory.create(fragmentActivity).unhideHome(
                        mappableItem,
                        hdpRepository.propertyDomain
                    )
                }
            }
            else -> false
        }

    override fun subscribeToHiddenHomeUpdates(scope: CoroutineScope) {
        scope.launch {
            // Ends the coroutine when there is no HomeMapItem, so the repository is then neither
            // initialized nor observed.
            val zpid = (mappableItemRepository.mappableItem as? HomeMapItem)?.zpid ?: return@launch
            hiddenHomeRepository.initialize(zpid)
            // If the status flow is null, nothing is collected. Otherwise collection suspends for
            // as long as the flow and the given scope stay active.
            hiddenHomeRepository.observeHiddenHomeStatus()?.collect {
                updateHiddenHomeStatus(it)
            }
        }
    }

    override fun onCleared() {
        hiddenHomeRepository.onCleared()
    }
    private fun updateHiddenHomeStatus(isNowHidden: Boolean) {
        val propertyDomain = hdpRepository.propertyDomain
        // Returns early when the stored flag already matches. For example, isHidden true and
        // isNowHidden true leaves the domain untouched.
        if (propertyDomain != null && isNowHidden == propertyDomain.isHidden) {
            return
        }
        // When propertyDomain is null the safe-call copy is null too, so null is passed on.
        hdpRepository.updatePropertyDomain(hdpRepository.propertyDomain?.copy(isHidden = isNowHidden))
    }
}
