/*
 * Builds the header block of a building details chip in Jetpack Compose, stacking status tags, a
 * title, an optional call icon, an optional link, a long-pressable address, a tour confirmation, a
 * contact status and an offline warning in one column. BdpDataChip reads every value from a
 * BdpDataChipState and sends each user action as an HdpUserEvent through its single eventHandler.
 * The title is drawn through WrapTextContent, which measures the text twice so a trailing icon can
 * sit right after the text. The address long-press needs the composition's Context to unwrap to a
 * FragmentActivity.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.datachip.impl

import android.content.Context
import android.content.ContextWrapper
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.bdp.events.OnBuildingAddressLongClicked
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlert
import com.galvedex.android.constellation.lib.compose.m3.inlinealert.InlineAlertType
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.hdp.composeutilities.getDeeplinkUri
import com.galvedex.android.hdp.datachip.ui.telemetry.OnDataChipLoadedEvent
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipState
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.RentalInstantTourConfirmationState
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusState
import com.galvedex.android.re.ui.compose.hdp.rentals.state.RentalStatusTagState
import com.galvedex.android.re.ui.compose.hdp.rentals.tags.RentalStatusTag
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusProvider
import com.galvedex.android.rentalhdp.contactstatus.ui.RentalContactStatusState
import kotlin.math.ceil

private val rentalStatusTagFullList = listOf(
    RentalStatusState(
        bitmapResource = ConstellationR.drawable.ic_cn_checkmark_circle_filled,
        rentalStatusText = "Verified"
    ),
    RentalStatusState(rentalStatusText = "Special offer"),
    RentalStatusState(rentalStatusText = "Income restricted"),
    RentalStatusState(rentalStatusText = "Senior housing")
)

private val fullState = BdpDataChipState(
    rentalStatusList = rentalStatusTagFullList,
    address = "100 Sample Ave, Springfield, ST 00000",
    phoneNumber = "1234567890",
    title = "Maple Court"
)

private val noRentalStatusState = BdpDataChipState(
    address = "100 Sample Ave, Springfield, ST 00000",
    title = "Maple Court"
)

private val noFloorPlanState = BdpDataChipState(
    rentalStatusList = rentalStatusTagFullList,
    address = "100 Sample Ave, Springfield, ST 00000",
    title = "Maple Court"
)

private val instantTourConfirmationState = BdpDataChipState(
    rentalStatusList = rentalStatusTagFullList,
    address = "100 Sample Ave, Springfield, ST 00000",
    title = "Maple Court",
    rentalInstantTourState = RentalInstantTourConfirmationState(
        title = "You booked in-person tour",
        tourIconRes = ConstellationR.drawable.ic_cn_user_group_filled,
        description = "Fri, Jun 23 at 12:00PM - 30 mins"
    )
)

private val provider =
    object : RentalContactStatusProvider {
        @Composable
        override fun Render(
            state: RentalContactStatusState,
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier
        ) {
        }
    }

/**
 * Picks between two header layouts depending on whether the state has a phone number, then adds
 * the link, address, tour box, contact status and offline alert below it. The contact status is
 * passed to contactStatusProvider only when contactStatusState is non-null, so the provider
 * decides how that section looks.
 */
@Composable
fun BdpDataChip(
    state: BdpDataChipState,
    contactStatusProvider: RentalContactStatusProvider,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // Read during composition because LocalContext cannot be read inside the long-click lambda,
    // which runs outside composition.
    val context: Context = LocalContext.current
    val deeplinkUri = getDeeplinkUri()

    // Keyed on Unit, so the loaded event fires once each time the chip enters composition and not
    // again when the state changes and it recomposes.
    LaunchedEffect(key1 = Unit) {
        eventHandler(OnDataChipLoadedEvent)
    }

    // animateContentSize smooths the height change when optional sections such as the tour box or
    // offline alert appear or disappear.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TEST_TAG_BDP_DATA_CHIP"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the row width left after the other children.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both branches show the same tag row and title. With a phone number they share a
                // row with a call icon, and a tap sends the number with the deeplink URI. Without
                // one they take the full width.
                if (state.phoneNumber != null) {
                    BdpDataChipAndTitleWithCallIcon(state) {
                        eventHandler(OnPhoneNumberClicked(it, deeplinkUri))
                    }
                } else {
                    BdpDataChipTagRow(state)
                    BdpTitleText(state.title, state.titleTrailingIconResId)
                }

                // The safe call skips the link entirely when no provider is set.
                state.ppcLinkProvider?.BuildPpcLink(
                    eventHandler = eventHandler,
                    modifier = Modifier.padding(bottom = Constellation.size.spacing.tighter)
                )

                BdpAddressText(
                    state.address, modifier = Modifier
                        .padding(bottom = Constellation.size.spacing.tighter)
                ) {
                    // The FragmentActivity is resolved only when the long-press happens, not
                    // during composition.
                    eventHandler(OnBuildingAddressLongClicked(it, context.toFragmentActivity()))
                }

                RentalInstantTourConfirmationBox(
                    state = state.rentalInstantTourState,
                    modifier = Modifier
                        .padding(top = Constellation.size.spacing.tighter)
                )

                state.contactStatusState?.let {
                    contactStatusProvider.Render(it, eventHandler, Modifier.padding(vertical = Constellation.size.spacing.tighter))
                }

                // The offline warning is the last item, shown only while isOfflineAlert is true.
                if (state.isOfflineAlert) {
                    BdpOfflineAlert(
                        modifier = Modifier.padding(vertical = Constellation.size.spacing.tighter),
                    )
                }
            }
        }
    }
}

/**
 * Lays the text out once to find its widest line, then measures it again with that exact width,
 * so the layout is only as wide as the rendered text.
 */
@Composable
private fun WrapTextContent(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    // Uses two subcompositions: the first only measures to learn the widest line, and the second
    // is the one that is placed.
    SubcomposeLayout(modifier = modifier) { constraints ->

        val buildContentWith = @Composable { localOnTextLayout: (TextLayoutResult) -> Unit ->
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = localOnTextLayout,
                style = textStyle,
            )
        }

        // Set from inside onTextLayout, which Text calls while it is being measured, so the value
        // is filled in by the time measure() below returns.
        var intrinsicTextWidth: Int? = null
        // Measured with the caller's constraints. A wrapped Text would fill the whole max width
        // here, so this placeable is dropped once the width has been read.
        subcompose("measureViews") {
            buildContentWith { layoutResult ->
                intrinsicTextWidth = (0 until layoutResult.lineCount).maxOfOrNull { lineIndex ->
                    val lineWidth = layoutResult.getLineRight(lineIndex) - layoutResult.getLineLeft(lineIndex)
                    // The width is rounded up so the second pass never gets less room than a line
                    // needs. Lines of 180.4 and 95.0 px become 181 and 95, and the result is 181.
                    ceil(lineWidth).toInt()
                }
            }
        }.firstOrNull()?.measure(constraints)

        // Falls back to 0 when nothing was emitted or the text has no lines, so the layout then
        // takes no width.
        val finalWidth = intrinsicTextWidth ?: 0

        // Remeasures with min and max width both pinned to the widest line. With the numbers
        // above, the Text is exactly 181 px wide instead of stretching to the full width.
        val contentPlaceable = subcompose("contents") {
            buildContentWith { }
        }.firstOrNull()?.measure(
            constraints.copy(
                minWidth = finalWidth,
                maxWidth = finalWidth,
            )
        )

        // Height comes only from the second measurement; the first placeable never affects layout.
        val finalHeight = contentPlaceable?.height ?: 0

        layout(finalWidth, finalHeight) {
            contentPlaceable?.place(0, 0)
        }
    }
}


/**
 * Splits the row 0.8 to 0.2 between the tags and title and the call icon. The icon is drawn only
 * when phoneNumber is non-null, and a tap passes that number to onPhoneClick.
 */
@Composable
private fun BdpDataChipAndTitleWithCallIcon(
    state: BdpDataChipState,
    onPhoneClick: (String) -> Unit,
) {

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(0.8f)) {
            BdpDataChipTagRow(state)
            BdpTitleText(state.title, state.titleTrailingIconResId)
        }
        state.phoneNumber?.let { phoneNumber ->
            Icon(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_phone_circle_outline),
                contentDescription = stringResource(id = R.string.bdp_datachip_call_building),
                modifier = Modifier
                    .weight(0.2f)
                    .size(Constellation.size.dimension.icon.xl)
                    .clickable { onPhoneClick(phoneNumber) },
                tint = Constellation.color.icon.link
            )
        }
    }
}

/**
 * Draws nothing when the title is null or empty. weight(1f, fill = false) lets the title shrink to
 * leave room for the icon without stretching, so the icon sits directly after the text. The icon
 * appears only when a drawable id is given.
 */
@Composable
private fun BdpTitleText(title: String?, @DrawableRes statusTagVerifiedImageId: Int?, modifier: Modifier = Modifier) {
    if (!title.isNullOrEmpty()) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WrapTextContent(
                title, modifier = Modifier.weight(1f, fill = false), textStyle = Constellation.textStyle.headingSmall
            )

            if (statusTagVerifiedImageId != null) {
                Icon(
                    painter = painterResource(
                        id = statusTagVerifiedImageId
                    ),
                    contentDescription = stringResource(R.string.bdp_datachip_status_tag_verified),
                    modifier = Modifier
                        .padding(start = Constellation.size.spacing.tighter)
                        .size(Constellation.size.dimension.icon.sm),
                    tint = Constellation.color.icon.accent.green.hero,
                )
            }
        }
    }
}

/**
 * Draws nothing for null or empty text. combinedClickable has an empty onClick and no indication,
 * so a long-press is the only action and it shows no ripple. The interaction source is remembered
 * so it survives recomposition.
 */
@Composable
private fun BdpAddressText(text: String?, modifier: Modifier = Modifier, onLongClick: (String) -> Unit) {
    if (!text.isNullOrEmpty()) {
        val textStyle = Constellation.textStyle.body
        val interactionSource = remember { MutableInteractionSource() }
        Text(
            text = text,
            modifier = modifier.combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onLongClick = { onLongClick(text) },
                onClick = {},
            ),
            style = textStyle
        )
    }
}

/**
 * Entries with null text are skipped. When the theme brand equals the one brand checked here, each
 * status becomes a SmallTag, with TagType.GRAY when the status has no type. Any other brand gets a
 * RentalStatusTag whose icon and colors come from the status and its type.
 */
@Composable
private fun BdpDataChipTagRow(
    state: BdpDataChipState, modifier: Modifier = Modifier
) {
    if (state.rentalStatusList.isNotEmpty()) {
        FlowRow(
            modifier = modifier.padding(bottom = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            state.rentalStatusList.forEach { rentalStatus ->
                rentalStatus.rentalStatusText?.let { rentalStatusText ->
                    if (ConstellationTheme.theme == ConstellationBrand.Zillow) {
                        SmallTag(rentalStatusText, rentalStatus.rentalStatusType ?: TagType.GRAY, Modifier, false)
                    } else {
                        RentalStatusTag(
                            RentalStatusTagState(
                                rentalStatusText,
                                customIndicatorDrawable = rentalStatus.bitmapResource,
                                customTagBackgroundColor = RentalStatusTagState.getTagBackgroundColor(rentalStatus.rentalStatusType),
                                customStatusTextColor = RentalStatusTagState.getTagTextColor(rentalStatus.rentalStatusType)
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a full-width warning-style inline alert with the offline description string.
 */
@Composable
private fun BdpOfflineAlert(modifier: Modifier = Modifier) {
    InlineAlert(
        stringResource(R.string.bdp_datachip_offline_alert_description),
        modifier = modifier.fillMaxWidth(),
        inlineAlertType = InlineAlertType.Warning
    )
}

/**
 * Walks up the ContextWrapper chain until it reaches a FragmentActivity. The chain must reach one,
 * because a context that is not a ContextWrapper fails the cast and a null baseContext fails the
 * non-null assertion, and either throws.
 */
private fun Context.toFragmentActivity(): FragmentActivity = when (this) {
    is FragmentActivity -> this
    else -> (this as ContextWrapper).baseContext!!.toFragmentActivity()
}
