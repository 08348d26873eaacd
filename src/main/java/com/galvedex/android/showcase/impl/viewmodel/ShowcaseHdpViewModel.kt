/*
 * Publishes the layout state for a for-sale showcase property page and passes user events to a
 * handler. On construction it collects the repository's property domain in viewModelScope. Each
 * emission with the ForSaleShowcaseHDP variant is turned into layout state by the state builder
 * and published. Its CTA part is then checked, and a missing or empty CTA list is reported as a
 * sticky CTA display error. onHdpUserEvent sends only HdpDebouncedUserEvent instances through the
 * debouncer before launching the handler call.
 */
package com.galvedex.android.showcase.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpDebouncedUserEvent
import com.galvedex.android.hdp.framework.ui.event.HdpEventDebouncer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.impl.state.ShowcaseHdpLayoutState
import com.galvedex.android.showcase.impl.statebuilder.ShowcaseHdpStateBuilder
import com.galvedex.android.showcase.module.cta.event.ShowcaseCtaEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class ShowcaseHdpViewModel @Inject constructor(
    private val hdpRepository: HdpRepository,
    internal val showcaseHdpStateBuilder: ShowcaseHdpStateBuilder,
    internal val showcaseHdpEventHandler: ShowcaseHdpEventHandler,
    private val hdpEventDebouncer: HdpEventDebouncer,
) : ViewModel() {
    /**
     * Stays null until the first matching property domain arrives. It is assigned in init, which
     * runs after the backing flow declared below is initialized.
     */
    public val showcaseHdpLayoutState: StateFlow<ShowcaseHdpLayoutState?>
    private val mutableShowcaseHdpLayoutState: MutableStateFlow<ShowcaseHdpLayoutState?> =
        MutableStateFlow(null)

    init {
        showcaseHdpLayoutState = mutableShowcaseHdpLayoutState.asStateFlow()
        // The collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            // A null emission or one with another variant is skipped and leaves the last published
            // state unchanged.
            hdpRepository.observePropertyDomain().collect { propertyDomain ->
                if (propertyDomain == null ||
                    propertyDomain.hdpVariant != HdpVariant.ForSaleShowcaseHDP
                ) {
                    // Wait for a SCHdp-specific PropertyDomain
                } else {
                    // State is published before the CTA check, so the page still renders when the
                    // error event below fires.
                    mutableShowcaseHdpLayoutState.value =
                        showcaseHdpStateBuilder.build(propertyDomain)
                    // This is null when the part is absent, still Loading, an Error, or a Success
                    // whose part is not a CtaProviderDomain. For example, Loading gives null, and
                    // the check below then reports the error.
                    val ctas =
                        when (
                            val ctaProviderDomainResult =
                                propertyDomain.domainPartResults[
                                        CtaProviderDomain::class.defaultIdentifier()
                                    ]
                        ) {
                            is DomainPartResult.Success ->
                                ctaProviderDomainResult.domainPart as? CtaProviderDomain
                            is DomainPartResult.Loading,
                            is DomainPartResult.Error,
                            null -> null
                        }?.ctas
                    // The check runs on every matching emission, so repeated emissions without
                    // CTAs report the error each time.
                    if (ctas.isNullOrEmpty()) {
                        showcaseHdpEventHandler.onHdpUserEvent(
                            ShowcaseCtaEvent.OnStickyCtaDisplayError,
                        )
                    }
                }
            }
        }
    }

    public fun onHdpUserEvent(event: HdpUserEvent) {
        // Debounced events only run once the debouncer invokes the lambda; all other events are
        // handled immediately.
        if (event is HdpDebouncedUserEvent) {
            hdpEventDebouncer { handleHdpUserEvent(event) }
        } else {
            handleHdpUserEvent(event)
        }
    }

    /**
     * Each event gets its own coroutine in viewModelScope, so pending handler work is cancelled
     * with the ViewModel.
     */
    private fun handleHdpUserEvent(event: HdpUserEvent): Job =
        viewModelScope.launch {
            showcaseHdpEventHandler.onHdpUserEvent(event)
        }
}
