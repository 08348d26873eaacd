package com.galvedex.android.rachelapplication.lib.ui.screens.application

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton

// Empty-state screen for the applications list: title, body text, browse button
// and a bordered box with three informational boxes.
@Composable
private fun ApplicationEmptyScreen(
    state: ViewAllApplicationState? = null
) {
    // Children stack from the top in declaration order, and the bordered box below takes whatever
    // height remains after the title, body and button.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = dimensionResource(R.dimen.spacing_large), bottom = dimensionResource(R.dimen.spacing_small)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Spacing dimensions and drawables come from the Constellation R imported above, while
        // strings and the box-specific dimensions come from the rentalsapplications pub R, which
        // is why those references stay fully qualified.
        Text(
            text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_no_applications_title),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_large),
                end = dimensionResource(R.dimen.spacing_large)
            ),
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.bodyBold
        )

        // The body gets spacing_small on its sides, narrower than the title's spacing_large, so it
        // can wrap over a wider line than the title.
        Text(
            text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_no_applications_body),
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_small),
                top = dimensionResource(R.dimen.spacing_x_small),
                end = dimensionResource(R.dimen.spacing_small)
            ),
            color = ConstellationTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = Constellation.textStyle.body
        )

        // The label is resolved through stringResource on every recomposition, so a ButtonState is
        // rebuilt each time and passed straight into the button.
        ButtonState(stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_browse_participating_listings)).let {
            // state and its actionListener are both optional, so with the default null state the
            // button still renders but a tap does nothing.
            StyledOutlinedButton(it, onClick = {
                state?.actionListener?.browseParticipatingRentals()
            }, modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.spacing_large),
                    top = dimensionResource(R.dimen.spacing_small),
                    end = dimensionResource(R.dimen.spacing_large)
                )
                .fillMaxWidth())
        }


        // bordered box
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(R.dimen.spacing_small),
                    top = dimensionResource(R.dimen.spacing_x_large),
                    end = dimensionResource(R.dimen.spacing_small),
                    bottom = dimensionResource(R.dimen.spacing_large)
                )
                .border(
                    width = dimensionResource(R.dimen.card_border_stroke_width),
                    color = ConstellationTheme.colors.borderPrimary,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.elevation_small))
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // This column pads only top and bottom, so each child supplies its own horizontal
            // inset from the border.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = dimensionResource(R.dimen.spacing_large),
                        bottom = dimensionResource(R.dimen.spacing_large)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The box title uses a module-specific horizontal padding rather than the shared
                // spacing scale, so changing spacing_* dimensions will not move it.
                Text(
                    text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_box_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.empty_application_box_title_text_horizontal_padding),
                            end = dimensionResource(com.galvedex.android.rentalsapplications.pub.R.dimen.empty_application_box_title_text_horizontal_padding),
                        ),
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodyBold
                )
                Text(
                    text = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_box_body),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(R.dimen.spacing_medium),
                            top = dimensionResource(R.dimen.spacing_x_small),
                            end = dimensionResource(R.dimen.spacing_medium),
                        ),
                    color = ConstellationTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = Constellation.textStyle.bodySmall
                )

                // The three GrayBox calls render top to bottom in this order: credit report,
                // background check, secure information. Each pairs an icon with its own content
                // description for accessibility, so change the painter and description together.
                GrayBox(
                    painter = painterResource(R.drawable.ic_cn_detail_home_tour),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.credit_report_icon),
                    title = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_credit_report),
                    body = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_credit_report_body)
                )

                GrayBox(
                    painter = painterResource(R.drawable.ic_cn_detail_virtual_tour),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.background_check_icon),
                    title = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_background_check),
                    body = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_background_check_body)
                )

                GrayBox(
                    painter = painterResource(R.drawable.ic_cn_detail_app_download),
                    contentDescription = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.secure_information_icon),
                    title = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_secure_information),
                    body = stringResource(com.galvedex.android.rentalsapplications.pub.R.string.all_application_empty_state_secure_information_body)
                )
            }
        }
    }
}
