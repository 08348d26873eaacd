/*
 * Builds and holds the paid builder HDP screen state, and forwards user events to the event
 * handler. An init-time collector rebuilds the layout state from each matching property-domain
 * emission combined with the repository's current home map item. Events marked as debounced pass
 * through the debouncer first, and every other event goes straight to the handler. The gallery CTA
 * metadata is derived from whatever layout state was built most recently.
 */
package com.galvedex.android.paidbuilderhdp.ui.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.cta.domain.repository.HdpCtaRepository
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.cta.ui.usecase.GalleryCtaMetadataUseCase
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuiderHdpEventHandler
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderHdpLayoutState
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class PaidBuilderHdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val paidBuilderHdpStateBuilder: PaidBuilderHdpStateBuilder,
    private val hdpCtaRepository: HdpCtaRepository,
    private val hdpEventDebouncer: HdpEventDebouncer,
    private val paidBuilderHdpEventHandler: PaidBuiderHdpEventHandler,
    private val galleryCtaMetadataUseCase: GalleryCtaMetadataUseCase,
) : ViewModel() {
    /**
     * The state is null until the first matching domain has been built, so observers must handle
     * that empty state.
     */
    private val mutablePaidBuilderHdpLayoutState = MutableStateFlow<PaidBuilderHdpLayoutState?>(null)
    public val paidBuilderHdpLayoutState: StateFlow<PaidBuilderHdpLayoutState?> = mutablePaidBuilderHdpLayoutState.asStateFlow()

    init {
        viewModelScope.launch {
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                val domain = propertyDomain?.takeIf { it.hdpVariant == HdpVariant.PaidBuilderHDP } ?: return@collect
                // If no home map item is available when a domain arrives, that emission is dropped
                // and nothing is rebuilt until the next one.
                val homeMapItem = mappableItemRepository.homeMapItem ?: return@collect
                // The previous bottom-sheet state is passed back into the builder so it survives
                // domain refreshes, and it is null on the first build.
                mutablePaidBuilderHdpLayoutState.value =
                    paidBuilderHdpStateBuilder.build(
                        domain,
                        homeMapItem,
                        paidBuilderHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaBottomSheetState,
                    )
            }
        }
    }

    public fun onHdpUserEvent(event: HdpUserEvent) {
        if (event is HdpDebouncedUserEvent) {
            // The debouncer's invoke receives the handling block and controls when, or whether, it
            // runs.
            hdpEventDebouncer {
                handleHdpEvent(event)
            }
        } else {
            handleHdpEvent(event)
        }
    }

    /**
     * Each call launches its own coroutine, so handlers for separate events can overlap, and all
     * of them are cancelled when the view model is cleared.
     */
    private fun handleHdpEvent(event: HdpUserEvent) =
        viewModelScope.launch {
            paidBuilderHdpEventHandler.onHdpUserEvent(event)
        }

    /**
     * Prepares metadata to populate Gallery CTA Button Bar
     */
    @VisibleForTesting
    internal fun prepareGalleryCtaMetadata(): GalleryCtaMetadata? {
        // If no state has been built yet, a null config is handed to the use case.
        val ctaProviderConfig = paidBuilderHdpLayoutState.value?.hdpModulesState?.ctaButtonBarState?.ctaProviderConfig

        return galleryCtaMetadataUseCase
            .getGalleryCtaMetadata(ctaProviderConfig)
            .also { galleryCtaMetadata ->
                if (galleryCtaMetadata == null) {
                    // A null result is only logged here, and it is still returned to the caller.
                    ZLog.error("galleryCtaButtonMetadata cannot be populated because of the properties is null or it's a call agent CTA")
                }
            }
    }
}
