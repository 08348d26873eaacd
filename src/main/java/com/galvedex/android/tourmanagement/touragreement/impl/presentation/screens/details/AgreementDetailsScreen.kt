/*
 * Renders the tour agreement details as a scrolling column under a header bar: an agreement card,
 * an agent card, an FAQ section, then a bottom block with consent text and two buttons side by
 * side. Every text and value comes from one TourAgreementScreenData, and each tap goes to its own
 * lambda on TourAgreementCallbacks. A network error shows as a snackbar from an effect keyed on a
 * flag, which reports back once the snackbar has gone.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.tourmanagement.touragreement.impl.R
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.TourAgreementCallbacks
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.TourAgreementScreenData
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.AgentCard
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.AgreementCard
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.FAQSection
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.PrimaryButton
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.SecondaryButton
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.SignatureConsentText
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.components.TACustomHeader

/**
 * Stateless screen. Content comes only from data and every user action goes out through callbacks,
 * so the caller owns all state. showNetworkError defaults to false; when true, a snackbar shows the
 * error and its dismissal goes out through onErrorToastDismiss.
 */
@Composable
public fun AgreementDetailsScreen(
    data: TourAgreementScreenData,
    callbacks: TourAgreementCallbacks,
    showNetworkError: Boolean = false
) {
    // remember keeps one host across recompositions, so a snackbar that is showing survives
    // recomposition instead of being lost with a new host.
    val snackbarHostState = remember { SnackbarHostState() }
    // The message from data wins, and the localized network error string is used only when
    // errorToastInfo is null.
    val errorText = data.errorToastInfo ?: stringResource(R.string.network_error)
    // The effect is keyed on showNetworkError alone, so it restarts only when the flag changes. A
    // new errorText while the flag stays true does not show a second snackbar, because the running
    // effect keeps the text it captured at launch.
    LaunchedEffect(showNetworkError) {
        if (showNetworkError) {
            // showSnackbar suspends until the snackbar is dismissed or times out. If the flag
            // turns false first, or the screen leaves composition, the effect is cancelled and the
            // callback below never runs.
            snackbarHostState.showSnackbar(errorText)
            // If showNetworkError stays true after this call, the effect does not run again. A
            // later error is shown only after the flag goes false and then true again.
            callbacks.onErrorToastDismiss()
        }
    }
    // Scaffold passes the space taken by the top bar as innerPadding. The column applies that
    // padding before verticalScroll, so scrolled content starts below the header.
    Scaffold(
        topBar = {
            TACustomHeader(
                title = data.headerTitle,
                onNavigationClick = callbacks.onNavigationIconClick,
                onActionClick = callbacks.onActionIconClick
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
            horizontalAlignment = Alignment.Start
        ) { 
            // AgreementCard is the only card here that takes actions: renaming and opening the
            // agreement.
            AgreementCard(
                agreementInfo = data.agreementInfo,
                onEditNameClick = callbacks.onEditNameClick,
                onViewAgreementClick = callbacks.onViewAgreementClick
                
            )
            // Display only, since no callbacks are passed.
            AgentCard(
                agentInfo = data.agentInfo
            )
            // Display only, like the agent card above.
            FAQSection(
                content = data.faqSectionInfo
            )
            // This action block sits inside the scrolling column, so it scrolls with the content
            // and is not pinned to the bottom of the screen.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Constellation.color.bg.neutral)
            ) {
                // A full-width strip of spacing.loose height. Its gradient runs from the border
                // color through the neutral background to fully transparent, shading the top edge
                // of the action block.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Constellation.size.spacing.loose)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Constellation.color.border.neutral,
                                    Constellation.color.bg.neutral,
                                    Constellation.color.bg.neutral.copy(alpha = 0f)
                                )
                            )
                        )
                )
                // Surface paints the same neutral color as the outer column. The horizontal
                // padding insets the content while the outer background still fills the full
                // width.
                Surface(
                    color = Constellation.color.bg.neutral,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Constellation.size.spacing.default
                        )
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = Constellation.size.spacing.default
                            )
                    ) {
                        // The consent text carries two links, one for the agreement and one for
                        // e-signing, each with its own callback.
                        SignatureConsentText(
                            signatureConsentInfo = data.signatureConsentInfo,
                            onAgreementClick = callbacks.onAgreementLinkClick,
                            onEsignClick = callbacks.onEsignLinkClick
                        )
                        // The top padding separates the buttons from the consent text, and tight
                        // spacing sets the gap between the two buttons.
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(top = Constellation.size.spacing.default),
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
                        ) {
                            // With weight(1f) on both buttons, they split the width left after the
                            // gap equally and share the obj.md height. In a left-to-right layout
                            // the secondary button is on the left.
                            SecondaryButton(
                                modifier = Modifier.weight(1f).height(Constellation.size.dimension.obj.md),
                                text = data.secondaryButtonText,
                                onClick = callbacks.onSecondaryButtonClick
                            )
                            // Tapping this goes to onPrimaryButtonClick. The button text and the
                            // action both come from the caller.
                            PrimaryButton(
                                modifier = Modifier.weight(1f).height(Constellation.size.dimension.obj.md),
                                text = data.primaryButtonText,
                                onClick = callbacks.onPrimaryButtonClick
                            )
                        }
                    }
                }
            }

        }
    }
}
