/*
 * Renders the VPA landing page from a QuickAppVpaPageModel as one vertically scrolling column or,
 * when a modal is given, renders only the loan details modal. Sections are composed top to bottom
 * in a fixed order: hero, headline, first underline, highlighted details, details table,
 * get-in-touch text, loan officer card and download button. Most sections are skipped when their
 * block is null, but one of the two loan officer cards is always composed. Whether VPA details are
 * absent is computed once and shared by the hero banner and the card offset. Detail and contact
 * taps go to onAnalyticEvent before the matching detail, contact-method or navigation callback
 * runs.
 */
package com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.mortgage.analytics.types.ZhlQuickAppAnalyticsType
import com.galvedex.android.zhl.mortgage.impl.boltron.components.AssignedLoanOfficerCardComponent
import com.galvedex.android.zhl.mortgage.impl.boltron.components.UnassignedLoanOfficerCardComponent
import com.galvedex.android.zhl.mortgage.impl.boltron.data.LoanOfficerCardEvent
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components.HighlightedDetailCard
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components.LoanDetailsCard
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.compose.components.VpaHeroBanner
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.QuickAppVpaPageModel
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.toLoanOfficerCardData
import com.galvedex.android.zhl.mortgage.impl.landing.vpa.data.VpaModal
import com.galvedex.android.zhl.mortgage.impl.neutron.ZhlExperienceButtonComposable
import com.galvedex.android.zhl.mortgage.impl.neutron.ZhlExperienceTextComposable
import com.galvedex.android.zhl.mortgage.navigation.MortgageNavigationEvent
import kotlinx.coroutines.CoroutineScope

/** Main VPA screen. */
@Composable
fun VPAScreen(
    state: QuickAppVpaPageModel,
    modal: VpaModal? = null,
    onDetailClick: (String) -> Unit = {},
    onModalDismiss: () -> Unit = {},
    onNavigationEvent: (MortgageNavigationEvent) -> Unit = {},
    onAnalyticEvent: (String, ZhlQuickAppAnalyticsType) -> Unit = { _, _ -> },
    onDownloadClick: () -> Unit = {},
    onContactMethodSelected: (String) -> Unit = {},
    
) {
    // Show modal if present
    if (modal != null) {
        // The modal replaces the whole page, and it reports its own events through the same
        // onAnalyticEvent channel.
        LoanDetailsModalScreen(
            modal = modal,
            onDismiss = onModalDismiss,
            onAnalyticEvent = onAnalyticEvent
        )
        // Returning here keeps the scroll column out of composition, so its effects stop while the
        // modal is shown. When the modal clears, the column enters composition anew and the hero
        // impression fires again.
        return
    }
    
    // True when there are no VPA details; the loan officer card is then shifted up
    val noVpaDetails = state.pageBlocksByName?.vpaDetails == null
    // Nothing writes this state after creation, so its value always equals noVpaDetails. Keying
    // remember on that boolean is what refreshes it.
    val useAssignedScreen = remember(noVpaDetails) { mutableStateOf(noVpaDetails) }
    // verticalScroll lets content taller than the screen scroll, and rememberScrollState keeps the
    // position across recompositions. Arrangement.Top stacks sections in emission order, with only
    // the explicit Spacers between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Hero section
        state.pageBlocksByName?.hero?.let { heroData ->
            val onImpression: suspend CoroutineScope.() -> Unit = remember(heroData, onAnalyticEvent) {
                {
                    // Only a hero whose overline has an id logs an impression. Without one, the
                    // banner still shows but nothing is logged.
                    heroData.overline?.id?.let { attributionKey ->
                        onAnalyticEvent(attributionKey, ZhlQuickAppAnalyticsType.IMPRESSION)
                    }
                }
            }
            // This is LaunchedEffect(key1 = Unit, block = onImpression), so the impression fires
            // once when the hero enters composition. A new onImpression from changed heroData or a
            // changed callback does not relaunch it.
            LaunchedEffect(Unit, onImpression)
            // The banner receives the same flag that decides the card offset, so the two
            // stay consistent.
            VpaHeroBanner(heroData = heroData, useAssignedScreen = useAssignedScreen.value)

            // The spacer belongs to the hero block, so a page without a hero starts directly with
            // the headline.
            Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
        }
        
            // Headline
            state.pageBlocksByName?.vpaDetails?.headline?.let { headline ->
                ZhlExperienceTextComposable(
                    text = headline,
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight)
                )
                Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
            }
            
            // First underline section
            state.pageBlocksByName?.vpaDetails?.underline?.firstOrNull()?.let { firstUnderline ->
                ZhlExperienceTextComposable(
                    text = firstUnderline,
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight)
                )
                // Only the first underline entry is rendered, and later entries never appear. This
                // spacer exists only when a first entry does.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
            }
            
            // The Row is emitted even without highlighted details. With no children it adds no
            // height, only its width and horizontal padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Constellation.size.spacing.layout.tight),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
                verticalAlignment = Alignment.Top
            ) {
                // Each card gets weight(1f), so the cards split the width left after spacing
                // equally. For example, three cards each take a third.
                state.pageBlocksByName?.vpaDetails?.highlightedDetails?.let { highlightedDetails ->
                    highlightedDetails.forEach { highlightedDetail ->
                        val onHighlightedClick = remember(onAnalyticEvent, onDetailClick) {
                            { attributionKey: String ->
                                onAnalyticEvent(attributionKey, ZhlQuickAppAnalyticsType.INTERACTION)
                                // The same attribution key feeds the INTERACTION event and then
                                // onDetailClick, in that order.
                                onDetailClick(attributionKey)
                            }
                        }
                        HighlightedDetailCard(
                            modifier = Modifier.weight(1f),
                            highlightedDetail = highlightedDetail,
                            onClick = onHighlightedClick
                        )
                    }
                }
            }
            
            // VPA details table
            state.pageBlocksByName?.vpaDetails?.let { vpaDetails ->
                if (vpaDetails.tableContent.isNotEmpty()) {
                    // Both the table and its top spacer are skipped when tableContent is empty,
                    // even if vpaDetails exists.
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tighter))
                    // This is the same analytics-then-detail handler the highlighted cards use,
                    // remembered separately for the table.
                    val onTableClick = remember(onAnalyticEvent, onDetailClick) {
                        { attributionKey: String ->
                            onAnalyticEvent(attributionKey, ZhlQuickAppAnalyticsType.INTERACTION)
                            onDetailClick(attributionKey)
                        }
                    }
                    LoanDetailsCard(
                        modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight),
                        vpaDetails = vpaDetails,
                        onClick = onTableClick
                    )
                }
            }
            
            // Get-in-touch headline
            state.pageBlocksByName?.getInTouch?.headline?.let { headline ->
                Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
                // The tight spacer above is emitted only together with the headline, separating
                // get-in-touch from the content above it.
                ZhlExperienceTextComposable(
                    text = headline,
                    modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight)
                )
                Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tighter))
            }

            // Get-in-touch body
            state.pageBlocksByName?.getInTouch?.content?.let { body ->
                body.forEach { content ->
                    ZhlExperienceTextComposable(
                        text = content,
                        modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight)
                    )
                }
                // A single tighter spacer follows the whole body rather than each paragraph, so
                // consecutive content lines sit flush.
                Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tighter))
            }

            // Loan officer card (assigned or unassigned)
            run {
                // run scopes the card's helper values to this block. Exactly one of the two card
                // branches below is composed on every pass.
                val modifier = Modifier.padding(horizontal = Constellation.size.spacing.layout.tight)
                // offset moves the card up by the loosest layout spacing without changing the
                // space the card occupies. The card therefore overlaps the content above it, and
                // the gap below it grows by the same amount.
                val negativeOffset = Modifier
                    .offset(y = -Constellation.size.spacing.layout.loosest)
                // useAssignedScreen is keyed on whether VPA details are present, so a later state
                // that gains or loses VPA details updates it.
                val modifierWithOffset = if (useAssignedScreen.value) {
                    modifier.then(negativeOffset)
                } else modifier
                // This is keyed on state, so a new page model rebuilds the lookup. The given
                // destination is matched by substring against each getInTouch action destination,
                // and the first hit wins. With no match, neither analytics nor
                // onContactMethodSelected runs.
                val onLoanOfficerContactClick = remember(state, onAnalyticEvent, onContactMethodSelected) {
                    { destination: String ->
                        state.actionLookup?.getInTouch?.find { action ->
                            action.destination.contains(destination)
                        }?.let { action ->
                            onAnalyticEvent(action.id, ZhlQuickAppAnalyticsType.INTERACTION)
                            // The scheme prefix of the passed destination picks the label. For
                            // example, mailto:someone gives email, and a value with none of the
                            // three prefixes gives unknown.
                            val contactMethod = when {
                                destination.startsWith("tel:") -> "phone"
                                destination.startsWith("mailto:") -> "email"
                                destination.startsWith("sms:") -> "sms"
                                else -> "unknown"
                            }
                            // This runs after the analytics event, and only for a matched action.
                            onContactMethodSelected(contactMethod)
                        }
                    }
                }
                // A non-null result selects the assigned card. Null falls through to the
                // unassigned card, which is fed by the first getInTouch action.
                val loanOfficerData = toLoanOfficerCardData(state)
                if (loanOfficerData != null) {
                    val onLoanOfficerEvent = remember(onLoanOfficerContactClick, onNavigationEvent) {
                        { event: LoanOfficerCardEvent ->
                            when (event) {
                                is LoanOfficerCardEvent.OnPhoneClick -> {
                                    // Every assigned-card event first reports the contact with the
                                    // full URI. It then passes the same URI to onNavigationEvent.
                                    onLoanOfficerContactClick(event.phoneUri)
                                    onNavigationEvent(MortgageNavigationEvent.OnPhoneCallEvent(event.phoneUri))
                                }
                                is LoanOfficerCardEvent.OnEmailClick -> {
                                    onLoanOfficerContactClick(event.emailUri)
                                    onNavigationEvent(MortgageNavigationEvent.OnEmailEvent(event.emailUri))
                                }
                                is LoanOfficerCardEvent.OnMessageClick -> {
                                    onLoanOfficerContactClick(event.messageSmsUri)
                                    onNavigationEvent(MortgageNavigationEvent.OnMessageEvent(event.messageSmsUri))
                                }
                                is LoanOfficerCardEvent.OnUrlClick -> {
                                    onLoanOfficerContactClick(event.url)
                                    // URL clicks also pass through the contact lookup. They are
                                    // reported only if the URL occurs inside a getInTouch
                                    // destination, and they are labelled unknown unless the URL
                                    // starts with one of the three schemes.
                                    onNavigationEvent(MortgageNavigationEvent.OnWebNavigationEvent(event.url))
                                }
                            }
                        }
                    }
                    AssignedLoanOfficerCardComponent(
                        modifier = modifierWithOffset,
                        data = loanOfficerData,
                        onEvent = onLoanOfficerEvent
                    )
                    // Both branches end with the same tight spacer below the card, which separates
                    // it from the download button.
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
                } else {
                    val getInTouchAction = state.actionLookup?.getInTouch?.firstOrNull()
                    // Without a getInTouch action the card receives an empty phone number.
                    // Otherwise it receives the destination unchanged, including any prefix.
                    val phoneNumber = getInTouchAction?.destination ?: ""
                    val onUnassignedEvent = remember(onLoanOfficerContactClick, onNavigationEvent) {
                        { event: LoanOfficerCardEvent ->
                            when (event) {
                                is LoanOfficerCardEvent.OnPhoneClick -> {
                                    // Only phone clicks are handled here, and other events do
                                    // nothing. The tel: prefix is removed before both the contact
                                    // lookup and the phone call event, so tel:X becomes X.
                                    val strippedPhoneNumber = event.phoneUri.removePrefix("tel:")
                                    onLoanOfficerContactClick(strippedPhoneNumber)
                                    onNavigationEvent(MortgageNavigationEvent.OnPhoneCallEvent(strippedPhoneNumber))
                                }
                                else -> { }
                            }
                        }
                    }
                    UnassignedLoanOfficerCardComponent(
                        modifier = modifierWithOffset,
                        phoneNumber = phoneNumber,
                        onEvent = onUnassignedEvent
                    )
                    Spacer(modifier = Modifier.height(Constellation.size.spacing.layout.tight))
                }
            }
            
            // Download button
            state.pageBlocksByName?.download?.downloadButton?.let { downloadButton ->
                val downloadAction = state.actionLookup?.download
                // The button appears only when both the download block's button data and a
                // download action destination exist. If either is missing, nothing is shown.
                downloadAction?.destination?.let { destination ->
                    val onDownloadButtonClick = remember(onDownloadClick, onNavigationEvent, destination) {
                        { _: String ->
                            onDownloadClick()
                            // The string the button passes in is ignored, and the destination
                            // captured from the download action is used instead, after
                            // onDownloadClick runs. No analytics event is sent for this click.
                            onNavigationEvent(MortgageNavigationEvent.OnWebNavigationEvent(destination))
                        }
                    }
                    ZhlExperienceButtonComposable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Constellation.size.spacing.layout.tight),
                        buttonData = downloadButton,
                        onClick = onDownloadButtonClick
                    )
                }
            }
        }
    }
