/*
 * Draws the hidden-homes top app bar, with its back icon and title style chosen by isAlternate. A
 * back tap is not handled here: it sends OnBackButtonClicked to the caller's eventHandler, which
 * decides what happens next.
 */
package com.galvedex.android.hiddenhomes.compose.screen.toolbar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.feature.app.settings.R as SettingsR
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent
import com.galvedex.android.ui.base.resources.R as UiResR

@Composable
internal fun HiddenHomesToolbar(
    modifier: Modifier = Modifier,
    isAlternate: Boolean,
    eventHandler: (HiddenHomesUiEvent) -> Unit
) {
    // The caller's modifier is extended rather than replaced, so its settings come before the
    // shadow and the full-width sizing in the chain.
    StyledTopAppBar(
        modifier = modifier
            .shadow(Constellation.size.elevation.md)
            .fillMaxWidth(),
        navigationIconRes = if (isAlternate) {
            // In alternate mode the icon is the outlined left arrow; in the default mode it is the
            // filled chevron.
            R.drawable.ic_cn_arrow_left_outline
        } else {
            R.drawable.ic_cn_chevron_left_filled
        },
        navigationIconDescription = stringResource(
            UiResR.string.back_button_content_description
        ),
        onNavigationClick = { eventHandler(HiddenHomesUiEvent.OnBackButtonClicked) },
        colors = getTopAppBarColors(
            containerColor = Constellation.color.bg.softest
        ),
        title = {
            if (isAlternate) {
                // The alternate title uses the sentence-case string and the headingXS text style,
                // and sets no explicit color.
                Text(
                    text = stringResource(SettingsR.string.more_menu_hidden_homes_sentence_case_item),
                    style = Constellation.textStyle.headingXS
                )
            } else {
                // The default title uses the other menu string and sets its color and SemiBold
                // weight directly instead of using a named text style.
                Text(
                    text = stringResource(SettingsR.string.more_menu_hidden_homes_item),
                    color = ConstellationTheme.colors.controlPrimary,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    )
}
