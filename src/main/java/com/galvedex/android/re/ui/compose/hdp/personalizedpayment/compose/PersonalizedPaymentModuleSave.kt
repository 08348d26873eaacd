/*
 * Renders the save section of a personalized payment module as an elevated card that holds a
 * full-width save button and a footer line of text. Once viewModelState reports hasRecalculated as
 * true, the button and footer copy come from viewModelState. Until then they come from
 * state.saveState. The button copy also depends on whether the user is logged in. The enabled flag
 * comes from viewModelState, and while the button is enabled a view analytics event is sent
 * through the view model. Clicks are passed on to the caller's onSaveButtonClick.
 */
package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.hdp.personalizedpayment.ui.state.PersonalizedPaymentModuleState
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentViewModelState
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo

@Composable
internal fun PersonalizedPaymentModuleSave(
    state: PersonalizedPaymentModuleState,
    viewModel: PersonalizedPaymentModuleViewModel,
    viewModelState: PersonalizedPaymentViewModelState,
    onSaveButtonClick: () -> Unit
) {
    // The card's height is fixed by a dimension resource. The top padding is applied after the
    // height, so it takes space from inside that fixed height.
    ElevatedCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.pp_save_section_height))
            .padding(top = ConstellationTheme.dimen.spacingXSmall),
        shape = RectangleShape,
        colors =
            CardDefaults.cardColors(
                containerColor = ConstellationTheme.colors.backgroundPrimary
            ),
        elevation =
            CardDefaults.cardElevation(defaultElevation = ConstellationTheme.dimen.spacingMedium)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // isSaveButtonEnabled is a nullable Boolean, so null and false both disable the
            // button. Only an explicit true enables it and sends the view event.
            val isSaveButtonEnabled = if (viewModelState.isSaveButtonEnabled == true) true else false
            LaunchedEffect(isSaveButtonEnabled) {
                // This call sits in an effect keyed on the enabled flag, so it runs once each time
                // the button becomes enabled, not on every recomposition.
                if (isSaveButtonEnabled)
                    viewModel.analyticsViewEvent(ClickstreamTriggerInfo.PP_MODULE_SAVE_VIEW)
            }

            // contentPadding is zero, so the label can use the whole button width left inside the
            // outer start and end padding.
            Button(
                onClick = { onSaveButtonClick() },
                modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = ConstellationTheme.dimen.spacingLarge,
                        end = ConstellationTheme.dimen.spacingLarge,
                        top = ConstellationTheme.dimen.spacingSmall
                    )
                    .height(dimensionResource(id = R.dimen.pp_save_button_height)),
                enabled = isSaveButtonEnabled,
                shape = RoundedCornerShape(ConstellationTheme.dimen.spacingMedium),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor = ConstellationTheme.colors.blue400
                    ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // For example, hasRecalculated true with isLoggedIn null picks
                // viewModelState.loginAndSaveActionButtonCopy. hasRecalculated false or null reads
                // from state.saveState, which yields null when saveState is null.
                val buttonCopy = if (viewModelState.hasRecalculated == true) {
                    if (viewModelState.isLoggedIn == true) {
                        viewModelState.saveActionButtonCopy
                    } else {
                        viewModelState.loginAndSaveActionButtonCopy
                    }
                } else {
                    if (viewModelState.isLoggedIn == true) {
                        state.saveState?.saveActionButtonCopy
                    } else {
                        state.saveState?.loginAndSaveActionButtonCopy
                    }
                }
                // A null copy is shown as an empty label.
                Text(
                    text = buttonCopy.orEmpty(),
                    color = ConstellationTheme.colors.textInversePrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = Constellation.textStyle.bodyBold,
                )
            }
            // footer section
            val footerPersonalizationCopy = if (viewModelState.hasRecalculated == true) {
                // This uses the same hasRecalculated switch as the button copy, with no login
                // check.
                viewModelState.footerPersonalizationCopy
            } else {
                state.saveState?.footerPersonalizationCopy
            }
            // The footer sits below the button inside the fixed-height card, and text longer than
            // two lines is cut off with an ellipsis.
            Text(
                modifier = Modifier.padding(vertical = ConstellationTheme.dimen.spacingXSmall),
                text = footerPersonalizationCopy.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
