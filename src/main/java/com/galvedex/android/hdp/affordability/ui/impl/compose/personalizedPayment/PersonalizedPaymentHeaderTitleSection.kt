/*
 * The personalized payment card's heading: the title text of its title state.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentTitleState

/**
 * The caller's modifier goes straight onto the single Text, so any padding or placement it sets
 * applies to the heading itself.
 */
@Composable
internal fun PersonalizedPaymentHeaderTitleSection(
    titleState: PersonalizedPaymentTitleState,
    modifier: Modifier = Modifier,
) {
    // Uses the headingXS style and neutral colour, matching the titles of the pre-approval and
    // rates hub cards.
    Text(
        text = titleState.personalizedPaymentTitle,
        modifier = modifier,
        color = Constellation.color.text.neutral,
        style = Constellation.textStyle.headingXS,
    )
}
