/*
 * Holds composable lambdas for the CTA provider: a progress-only placeholder button that runs
 * inside an AnimatedVisibilityScope, and a set of private preview fixtures. Each fixture calls
 * CtaProviderContent with a Success state built from fixed preview buttons. The fixtures differ in
 * which buttons are passed and in what order; apart from messageButtonOnly's single-line UI type,
 * every other argument is identical. The column lambdas stack several fixtures with 16 dp gaps.
 * They read their sibling properties only when composed, after the object is initialized, so
 * declaration order inside the object does not constrain them.
 */
package com.galvedex.android.ctaprovider

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.ctaprovider.CtaProviderViewModel.CtaProviderState
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentType

/**
 * Shared composable lambdas for the CTA provider: the loading placeholder button and the previews.
 */
internal object `ComposableSingletons$CtaProviderKt` {

    // Full-width button that only shows a progress indicator while the CTAs are loading.
    internal val `lambda$1150989689`: @Composable AnimatedVisibilityScope.() -> Unit = {
        StyledFilledButton(
            state = ButtonState(inProgress = true, enabled = false),
            modifier = Modifier.fillMaxWidth().testTag("TEST_TAG_PROGRESS_BUTTON"),
            onClick = {},
        )
    }
    /**
     * Two-button case with call first and message second, under TWO_BUTTONS_WITH_WIDE_PRIMARY;
     * click callbacks ignore the clicked button, so the preview renders without any handling.
     */
    private val callAndMessageButtons: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_CALL_CONTACT,
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Copies the tour constant with a concrete tourTimeText so the time line is rendered; copy
     * returns a new instance and leaves the shared constant untouched for other fixtures.
     */
    private val tourWithTimeAndMessageButtons: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_TOUR_CONTACT.copy(tourTimeText = "today at 7pm"),
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Forces tourTimeText to null on the tour-details button, covering the branch where no time
     * text is shown regardless of what the constant holds.
     */
    private val tourDetailsWithoutTimeAndMessageButtons: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_TOUR_DETAILS.copy(tourTimeText = null),
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Only fixture that passes DEFAULT_SINGLE_LINE instead of the wide-primary type, pairing it
     * with a one-element list.
     */
    private val messageButtonOnly: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.DEFAULT_SINGLE_LINE,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Three buttons are passed to a two-button UI type, which exercises how CtaProviderContent
     * handles a list longer than that layout name suggests.
     */
    private val tourMessageAndCallButtons: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_TOUR_CONTACT,
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                    PREVIEW_BUTTON_CALL_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Column aligned to Start with 16 dp between children; the children appear top to bottom in
     * the call order below.
     */
    private val contactButtonsColumn: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The three-button case goes first so it can be compared directly with the two-button
            // variants that follow.
            tourMessageAndCallButtons()

            callAndMessageButtons()

            tourWithTimeAndMessageButtons()

            // Placed right after the timed-tour row so the with-time and without-time tour rows
            // sit next to each other.
            tourDetailsWithoutTimeAndMessageButtons()

            // The single message button comes last, after every multi-button row.
            messageButtonOnly()
        }
    }
    /**
     * Both buttons are customized before use: the tour button gets a new title and is copied a
     * second time at the call site to add a time, and the message button also gets a top-line text
     * and a ZILLOW_PREVIEW image treatment list.
     */
    private val customizedButtonsColumn: @Composable () -> Unit = {
        val tourContactButton = PREVIEW_BUTTON_TOUR_CONTACT.copy(buttonTitle = "Request a tour")
        val messageContactButton = PREVIEW_BUTTON_MESSAGE_CONTACT.copy(
            buttonTitle = "Contact listing agent",
            primaryTopLineText = "Contact",
            imagesTreatments = listOf(MarketingTreatmentType.ZILLOW_PREVIEW),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Single child, so the Column's 16 dp spacing has no effect here; the lambda keeps the
            // same wrapper shape as the other column fixtures.
            CtaProviderContent(
                state = CtaProviderState.Success(
                    buttons = listOf(
                        tourContactButton.copy(tourTimeText = "4/9 at 9:00 am"),
                        messageContactButton,
                    ),
                ),
                preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
                orientation = Orientation.Horizontal,
                isProgressIndicatorVisible = true,
                isEnabled = true,
                isCompact = false,
                onClickButton = { _ -> },
                spaceBetweenButtons = Constellation.size.spacing.tighter,
            )
        }
    }
    /**
     * One tour-details button under the two-button UI type, showing that layout with a single
     * entry.
     */
    private val tourDetailsButtonOnly: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_TOUR_DETAILS,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Tour details keeps whatever tourTimeText the constant carries, unlike the earlier copy that
     * forces it to null.
     */
    private val tourDetailsAndMessageButtons: @Composable () -> Unit = {
        CtaProviderContent(
            state = CtaProviderState.Success(
                buttons = listOf(
                    PREVIEW_BUTTON_TOUR_DETAILS,
                    PREVIEW_BUTTON_MESSAGE_CONTACT,
                ),
            ),
            preferredUiType = CtaProviderPreferredUiType.TWO_BUTTONS_WITH_WIDE_PRIMARY,
            orientation = Orientation.Horizontal,
            isProgressIndicatorVisible = true,
            isEnabled = true,
            isCompact = false,
            onClickButton = { _ -> },
            spaceBetweenButtons = Constellation.size.spacing.tighter,
        )
    }
    /**
     * Groups the two tour-details fixtures using the same spacing and alignment as the contact
     * column.
     */
    private val tourDetailsButtonsColumn: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The lone button is placed first so it sits directly above its pairing with message
            // below.
            tourDetailsButtonOnly()

            tourDetailsAndMessageButtons()
        }
    }
}
