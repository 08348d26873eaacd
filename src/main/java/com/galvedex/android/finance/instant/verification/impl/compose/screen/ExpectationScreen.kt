/*
 * Renders the expectation step of instant verification entirely from an ExpectationScreenUiState,
 * with no state of its own. One full-size padded column stacks four parts in order: a progress
 * indicator, a section header, a bordered list of account types with a checkbox icon on each, and
 * body text. To change what is shown, recompose with a new state.
 */
package com.galvedex.android.finance.instant.verification.impl.compose.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.finance.instant.verification.impl.compose.component.IconListItem
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionBody
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionHeader
import com.galvedex.android.finance.instant.verification.impl.compose.component.SectionProgress
import com.galvedex.android.finance.instant.verification.impl.compose.model.Icon
import com.galvedex.android.finance.instant.verification.impl.compose.model.uistate.InstantVerificationUiState

/**
 * Corner radius of the account-type box; the border's 1.dp stroke width is set separately where
 * the border is drawn.
 */
private val RoundedRectSize: Dp = 12.dp

@Composable
fun ExpectationScreen(state: InstantVerificationUiState.ExpectationScreenUiState) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(ConstellationTheme.dimen.spacingSmall),
    ) {
        SectionProgress(state.progress)
        SectionHeader(state.sectionName, state.headerText)
        // This spacer adds to the inner column's top padding, so the gap above the box is
        // spacingSmall plus spacingMedium.
        Spacer(Modifier.height(ConstellationTheme.dimen.spacingSmall))
        // Bordered box listing the accepted account types, separated by dividers
        Column(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingMedium)
                .border(
                    1.dp,
                    SolidColor(Constellation.color.border.muted),
                    RoundedCornerShape(RoundedRectSize),
                )
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
        ) {
            // A divider goes before every item except the first, so n types give n-1 dividers
            // (three types give two); an empty list draws the border with no rows.
            state.accountTypes.forEachIndexed { index, accountType ->
                if (index != 0) {
                    HorizontalLineDivider()
                }
                // Every row uses the same checkbox icon, so only the label text tells the rows
                // apart.
                IconListItem(Icon.Checkbox, accountType)
            }
        }
        // The body text sits below the bordered box, outside its border and horizontal padding.
        SectionBody(state.bodyText)
    }
}
