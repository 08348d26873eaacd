/*
 * Renders a listing's "What's Special" section as a single column: an optional insights block,
 * then either room-for-rent housemate details or a description capped at 11 lines, then landlord
 * preferences, and finally a show more/less toggle. Two saved flags drive it. isExpanded is passed
 * down to every child, and canExpand is recomputed by the children's layout callbacks. The toggle
 * button appears only after one of those callbacks sets canExpand, so it can show up one
 * recomposition after the first layout.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialState

// Sample state with placeholder content.
private val state =
    RentalsWhatsSpecialState(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit, \nsed do eiusmod tempor incididunt ut labore et dolore magna aliqua. \nAt augue eget arcu dictum varius duis. Amet purus gravida quis blandit turpis. \nIn fermentum et sollicitudin ac orci phasellus egestas tellus rutrum. \nAmet aliquam id diam maecenas ultricies. Mattis vulputate enim nulla aliquet porttitor lacus. \nNunc congue nisi vitae suscipit tellus mauris a diam. Nullam vehicula ipsum a arcu cursus vitae. \nNascetur ridiculus mus mauris vitae ultricies leo integer. Mattis rhoncus \nurna neque viverra justo nec ultrices. Vulputate eu scelerisque felis imperdiet.",
        null,
        LandlordPreferencesState(
            "3x rent",
            true,
            "650+",
            false,
            "No",
            true,
            "Cats: 2 Cat(s)",
            "Dogs: 2 medium size dog(s) (Under 40 lbs)",
            "Other: Iguanas, but only big ones",
            "Pet deposit: \$100",
            "Pet rent: \$50",
            true,
        ),
        null,
    )

/**
 * Renders the overall container view for the "What's Special" section.
 *
 * @param state Instance of [RentalsWhatsSpecialState]
 * @param eventHandler A handler that will be used to handle [HdpUserEvent]s.
 * */
@Composable
internal fun RentalsWhatsSpecial(
    state: RentalsWhatsSpecialState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onCollapse: ((timeSpentOnScreen: Int, numScrolledTo: Int) -> Unit)? = null,
    onExpand: ((timeSpentOnScreen: Int) -> Unit)? = null,
) {
    // We need to retain the state of whether the user manually expanded or not, but also if
    // this whole module should be expandable in the first place. The way we determine if this
    // *can* be expandable is whether the original text is ellipsized or not.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // Starts false, so the first frame never shows the button. rememberSaveable keeps both flags
    // across configuration changes, so an expanded section stays expanded after rotation.
    var canExpand by rememberSaveable { mutableStateOf(false) }

    // animateContentSize smooths the height jump when maxLines switches between 11 and unlimited
    // and when the button appears. The bottom gap is dropped whenever the button or the landlord
    // block ends the column. For example, a description that fits in 11 lines with no landlord
    // preferences gets the tighter gap.
    Column(
        modifier =
            modifier.fillMaxWidth().animateContentSize().padding(
                bottom =
                    if (canExpand || state.landlordPreferencesState != null) {
                        Constellation.size.spacing.none
                    } else {
                        Constellation.size.spacing.tighter
                    },
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        // Receives the same isExpanded flag as the rest of the section, so the insights content
        // follows the single toggle.
        state.insightsProvider?.Render(
            eventHandler = eventHandler,
            modifier = Modifier,
            expanded = isExpanded
        )

        // If we have state for room for rent details, we need to use that instead of the
        // description.
        state.roomForRentHousemateDetailsState?.let { roomHousemateDetailsState ->
            val onExpandChanged =
                { wantsToExpand: Boolean ->
                    canExpand =
                        roomHousemateDetailsState.housemateDetailsInfo.isNotEmpty() ||
                        (state.landlordPreferencesState?.canExpandModule == true) || wantsToExpand
                }

            // Takes priority over the plain description, which is passed in as roomDetails
            // instead. Its callback makes the section expandable when housemate info exists, when
            // landlord preferences report canExpandModule, or when the child asks for a button.
            // With empty housemate info, no landlord preferences and wantsToExpand false,
            // canExpand becomes false and no button shows.
            RoomForRentDetails(
                roomDetails = state.description,
                state = roomHousemateDetailsState,
                isExpanded = isExpanded,
                onExpansionButtonNeeded = onExpandChanged,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            )
        } ?: state.description?.let { description ->
            val onTextLayout =
                { result: TextLayoutResult ->
                    canExpand =
                        isExpanded ||
                        result.didOverflowHeight ||
                        (state.landlordPreferencesState?.canExpandModule == true)
                }

            // The isExpanded term in onTextLayout keeps canExpand true while expanded. At
            // unlimited lines the text no longer overflows, so without that term the button would
            // vanish and the user could not collapse again. Collapsed, didOverflowHeight is true
            // once the text needs more than 11 lines.
            Text(
                text = description,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isExpanded) Int.MAX_VALUE else 11,
                onTextLayout = onTextLayout,
                style = Constellation.textStyle.body,
            )
        }
        // Landlord preferences always render after the description.
        state.landlordPreferencesState?.let { landlordPreferences ->
            LandlordPreferences(
                state = landlordPreferences,
                eventHandler = eventHandler,
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                petPolicyExpandable = isExpanded,
            )
        }

        // Label and chevron reflect the current state: "show less" with an up chevron when
        // expanded, "show more" with a down chevron otherwise.
        if (canExpand) {
            val text =
                if (isExpanded) {
                    stringResource(R.string.ws_show_less)
                } else {
                    stringResource(R.string.ws_show_more)
                }
            // The icon is placed after the text because the button state uses
            // ButtonIconLocation.TRAILING.
            val leadingIcon =
                if (isExpanded) drawable.ic_cn_chevron_up_filled else drawable.ic_cn_chevron_down_filled

            val buttonState = ButtonState(
                text = text,
                iconResId = leadingIcon,
                iconLocation = ButtonIconLocation.TRAILING,
            )
            val size = Constellation.size.dimension.icon.sm
            // Flips the flag first and then tests the new value, so expanding calls onExpand and
            // collapsing calls onCollapse. Both callbacks are optional, and this button always
            // reports 0 for the time and scroll arguments.
            val onClick: () -> Unit = {
                isExpanded = isExpanded.not()
                // Notify the expand/collapse callbacks when this button gets clicked
                if (isExpanded) {
                    onExpand?.invoke(0)
                } else {
                    onCollapse?.invoke(0 ,0)
                }
            }

            // An empty PaddingValues() gives the bare button no inner padding, and the icon uses
            // the small icon size read just above.
            ConfigurableBareButton(
                state = buttonState,
                values = PaddingValues(),
                iconSize = size,
                onClick = onClick
            )
        }
    }
}
