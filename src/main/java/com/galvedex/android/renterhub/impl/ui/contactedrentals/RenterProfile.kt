/*
 * Renders a renter-profile section: a heading, then a card holding a profile icon, the viewer's
 * name when known, a description, a tinted info row and, only when the profile has button text, a
 * filled button. All content comes from one ContactedRentalUserState, and user actions leave only
 * through eventHandler. A button click sends an analytics event first and then an edit event
 * carrying the profile URL, in that order. The inner column's bottom padding is tied to whether
 * profile text exists, so the card's bottom spacing changes with the button.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.domain.RenterHubViewerDomain
import com.galvedex.android.renterhub.impl.domain.RenterProfileDomain
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalUserState

/**
 * Reads profileDomain and viewerDomain from state; either may be null, and a null part only hides
 * the elements built from it.
 */
@Composable
fun RenterProfile(
    state: ContactedRentalUserState,
    eventHandler: (ContactedRentalsViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(top = Constellation.size.spacing.layout.looser).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.rh_renter_profile_header),
            style = Constellation.textStyle.headingSmall,
        )
        NeutralCard(
            modifier = Modifier.fillMaxWidth().padding(
                top = Constellation.size.spacing.tighter,
            ),
        ) {
            Column(
                modifier = Modifier.padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = if (state.profileDomain?.text.isNullOrBlank()) {
                        Constellation.size.spacing.default
                    } else {
                        Constellation.size.spacing.none
                    },
                ).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(
                        id = ConstellationR.drawable.ic_cn_detail_profile,
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(top = Constellation.size.spacing.looser),
                )
                // Both viewerDomain and name must be non-null; the check lets name be used
                // directly as a String below.
                if (state.viewerDomain?.name != null) {
                    Text(
                        text = state.viewerDomain.name,
                        modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                        style = Constellation.textStyle.headingXS,
                    )
                }
                Text(
                    text = stringResource(id = R.string.rh_renter_profile_description),
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                    style = Constellation.textStyle.body,
                )
                // Modifier order matters: the first padding is applied outside the background,
                // leaving an untinted gap above the band. The later padding is inside it, so the
                // icon and text sit inset within the tinted area.
                Row(
                    modifier = Modifier.padding(top = Constellation.size.spacing.tighter).background(
                        color = Constellation.color.bg.action.softSelected,
                    ).fillMaxWidth().padding(
                        horizontal = Constellation.size.spacing.default,
                        vertical = Constellation.size.spacing.tightest,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(
                            id = ConstellationR.drawable.ic_cn_reveal_outline,
                        ),
                        contentDescription = null,
                    )
                    Text(
                        text = stringResource(id = R.string.rh_renter_profile_info),
                        style = Constellation.textStyle.bodySmallBold,
                    )
                }
                // The button appears whenever text is non-null, including empty or blank strings;
                // its label is the text itself.
                state.profileDomain?.text?.let { text ->
                    StyledFilledButton(
                        state = ButtonState(text),
                        modifier = Modifier.padding(
                            top = Constellation.size.spacing.tighter,
                            bottom = Constellation.size.spacing.layout.looser,
                        ),
                        onClick = {
                            eventHandler(
                                ContactedRentalsAnalyticsEvent.RenterProfileButtonClick(
                                    text,
                                ),
                            )
                            eventHandler(
                                ContactedRentalsViewEvent.EditRenterProfile(
                                    state.profileDomain.url,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}

/**
 * Sample state that fills both parts: the profile has a null first field, text "Edit renter
 * profile" and url "url", and the viewer is named "Test Name". Passed to RenterProfile, it shows
 * the name and the button, and the inner column gets no bottom padding.
 */
private val state = ContactedRentalUserState(
    RenterProfileDomain(
        null,
        "Edit renter profile",
        "url",
    ),
    RenterHubViewerDomain(
        "Test Name",
    ),
)
