package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase
import com.galvedex.android.propertycard.cta.RetrieveCtaUseCase
import com.galvedex.android.propertylist.HomesListDomain
import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The tour/message buttons of the homes list cards: fetches a card's button and puts it on the
 * card of the list domain last handed in, which showCtaEvent then carries back to the drawer; a
 * clicked button opens the contact form from the list.
 */
class CtaButtonUseCase @AssistedInject constructor(
    private val retrieveCtaUseCase: RetrieveCtaUseCase,
    private val srpContactFormNativeLauncherUseCase: SRPContactFormNativeLauncherUseCase,
    @Assisted private val scope: CoroutineScope,
) {
    private var homesListDomain: HomesListDomain? = null
    private val _showCtaEvent = MutableStateFlow<HomesListDomain?>(null)
    val showCtaEvent: StateFlow<HomesListDomain?> = _showCtaEvent.asStateFlow()

    init {
        scope.launch {
            retrieveCtaUseCase.ctaButton.collect { (zpid, ctaButton) ->
                val domain = homesListDomain ?: return@collect
                val updated = domain.copy(
                    propertyCards = domain.propertyCards.map {
                        if (it.zpid == zpid) it.copy(ctaButton = ctaButton) else it
                    }
                )
                homesListDomain = updated
                _showCtaEvent.value = updated
            }
        }
    }

    fun getTourCta(zpid: Int) {
        scope.launch {
            retrieveCtaUseCase.getTourCta(zpid)
        }
    }

    fun getTourCtaFromIndex(index: Int?, homesListDomain: HomesListDomain) {
        this.homesListDomain = homesListDomain
        index?.let { homesListDomain.propertyCards.getOrNull(it) }?.zpid?.let { getTourCta(it) }
    }

    /** A click for an item the search no longer holds does nothing. */
    fun launchContactForm(mappableItem: MappableItem?, ctaButton: CtaButton) {
        mappableItem ?: return
        scope.launch {
            srpContactFormNativeLauncherUseCase.launch(
                mappableItem = mappableItem,
                ctaButton = ctaButton,
                launchLocation = SRPContactFormNativeLauncherUseCase.LaunchLocation.SRP_LIST,
            )
        }
    }
}
