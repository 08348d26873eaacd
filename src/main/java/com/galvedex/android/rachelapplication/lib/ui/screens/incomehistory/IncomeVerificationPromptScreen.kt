/*
 * Renders a screen that asks the user to choose automatic or manual income verification. A
 * scaffold holds three parts: a top bar with an exit action, a scrollable body and a bottom bar
 * with Back and Next buttons. IncomeVerificationPromptScreen keeps the choice in two remembered
 * booleans and derives from them whether Next is enabled. It reports the choice through
 * onNextAction, while the exit and back callbacks pass straight through.
 * VerificationIncomeUpsellBanner stacks three UpsellBannerItem rows above a blue learn-more strip,
 * and the prompt screen places it between the explanatory text and the radio buttons.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rentalsapplications.pub.R
import unnamed.disableSplitMotionEvents

/**
 * The lint suppression covers the derivedStateOf below, which is built directly in the composable
 * body rather than inside remember.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
fun IncomeVerificationPromptScreen(
    onExitAction: () -> Unit,
    onBackAction: () -> Unit,
    onNextAction: (Boolean) -> Unit,
) {
    // Local state tracks the radio button selection
    var autoSelected by remember { mutableStateOf(false) }
    // Both flags start false and change only in the radio buttons' onClick handlers. Each handler
    // sets its own flag true and the other false, so after the first tap exactly one flag is true
    // and the selection can never return to none.
    var manualSelected by remember { mutableStateOf(false) }
    // This is true only while neither option is picked, and the Next button uses its negation.
    // Example: the initial false,false gives canProceed true, so Next is disabled; after tapping
    // manual, false,true gives canProceed false, so Next is enabled.
    val canProceed by derivedStateOf {
        !autoSelected && !manualSelected
    }
    // The Next click passes autoSelected. Because Next is enabled only after a choice, true means
    // the automatic option and false means the manual one.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth(),
        topBar = {
            ConstellationTopAppBar(
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                        null,
                        onClick = { onExitAction() }
                    )
                ),
                title = stringResource(id = R.string.income_history_toolbar_title),
                containerColor = ConstellationTheme.colors.textPrimary,
                linkColor = ConstellationTheme.colors.controlText
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(id = R.string.back)
                ),
                filledButtonState = ButtonState(
                    text = stringResource(id = R.string.next), enabled = !canProceed
                ),
                outlinedButtonAction = { onBackAction() },
                filledButtonAction = { onNextAction(autoSelected) }
            )
        }
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .background(ConstellationTheme.colors.backgroundPrimary)
                .disableSplitMotionEvents()
                .verticalScroll(rememberScrollState())
                .padding(paddingValues = contentPadding)
                .padding(ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The body column draws its background before scrolling and padding. The fill
            // therefore covers the whole content area, while the scaffold's content padding sits
            // inside the scrolled content and keeps the first and last items clear of the bars.
            SmallTag(
                text = stringResource(id = R.string.income_history_income_verification_tag_text),
                tagType = TagType.BLUE,
                textStyle = Constellation.textStyle.bodyXSBold,
                modifier = Modifier.padding(top = dimensionResource(R.dimen.income_history_tag_text_padding_top))
            )
            // The heading and the description below it each sit spacingSmall under the previous
            // item.
            Text(
                text = stringResource(id = R.string.income_history_verification_income_title),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.headingXS
            )
            Text(
                text = stringResource(id = R.string.income_history_verification_income_title_history_verification_income_desc),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.body
            )
            // The larger spacingMedium gap and the secondary text color set this upsell heading
            // apart from the introduction above it.
            Text(
                text = stringResource(id = R.string.income_history_verification_income_title_history_verification_income_upsell_title),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                color = ConstellationTheme.colors.textSecondary,
                style = Constellation.textStyle.bodySmall
            )
            // The banner is placed before the radio buttons, so the user scrolls past the
            // automatic option's selling points before choosing.
            VerificationIncomeUpsellBanner()

            // Radio Button for automatic approach
            LabeledRadioButton(
                selected = autoSelected,
                label = stringResource(id = R.string.income_history_verification_income_auto_label),
                onClick = {
                    autoSelected = true
                    manualSelected = false
                }
            )

            // Radio Button for Manual Approach
            LabeledRadioButton(
                selected = manualSelected,
                label = stringResource(id = R.string.income_history_verification_income_manual_label),
                onClick = {
                    manualSelected = true
                    autoSelected = false
                }
            )
            // The extra-large padding above and below separates the fine print from the second
            // radio button and leaves room at the end of the scroll.
            Text(
                text = stringResource(
                    id = R.string.income_history_verification_income_privacy_desc,
                ),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingXLarge,
                    bottom = ConstellationTheme.dimen.spacingXLarge
                ),
                style = Constellation.textStyle.finePrint
            )
        }
    }
}

/**
 * Draws one banner line: a tinted icon on the left, then a column with a bold title over a smaller
 * subtitle, centred vertically against the icon.
 */
@Composable
fun UpsellBannerItem(
    modifier: Modifier = Modifier,
    upsellBannerTitle: String,
    upsellBannerSubTitle: String,
    @DrawableRes iconRes: Int,
    iconContentDescription: String,
) {
    // The caller's modifier comes first in the chain, so any top padding it adds sits outside this
    // row's own spacingXSmall padding.
    Row(
        modifier = modifier.padding(ConstellationTheme.dimen.spacingXSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The textPrimary tint replaces the drawable's own colors so the icon matches the title
        // text. Its size uses the same dimension resource as the learn-more chevron.
        Image(
            painter = painterResource(iconRes),
            contentDescription = iconContentDescription,
            modifier = Modifier.size(dimensionResource(R.dimen.income_history_upsell_banner_icon_size)),
            colorFilter = ColorFilter.tint(ConstellationTheme.colors.textPrimary)
        )
        Column(
            modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = upsellBannerTitle, style = Constellation.textStyle.bodyBold)
            Text(text = upsellBannerSubTitle, style = Constellation.textStyle.bodySmall)
        }
    }
}

/**
 * Builds a card from two coloured regions. The column supplies the tertiary fill and the rounded
 * top corners, and the final row supplies the blue fill and the rounded bottom corners, so
 * together they read as one rounded card.
 */
@Composable
fun VerificationIncomeUpsellBanner() {
    // Padding comes before background here, which insets the tertiary fill by spacingXSmall on
    // every side. Only the top corners are rounded, because the bottom edge is formed by the blue
    // row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ConstellationTheme.dimen.spacingXSmall)
            .background(
                color = ConstellationTheme.colors.backgroundTertiary,
                shape = RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.income_history_upsell_banner_corner_radius),
                    topEnd = dimensionResource(R.dimen.income_history_upsell_banner_corner_radius)
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The three items differ only in their strings and icon. Each one adds a spacingXSmall top
        // gap on top of its own internal padding.
        UpsellBannerItem(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            upsellBannerTitle = stringResource(id = R.string.income_history_upsell_banner_title1),
            upsellBannerSubTitle = stringResource(id = R.string.income_history_upsell_banner_subtitle1),
            iconRes = ConstellationR.drawable.ic_cn_clock_filled,
            iconContentDescription = stringResource(id = R.string.income_history_upsell_banner_icon_content_desc1)
        )
        // The second item uses the concealed icon with its matching title, subtitle and
        // description strings.
        UpsellBannerItem(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            upsellBannerTitle = stringResource(id = R.string.income_history_upsell_banner_title2),
            upsellBannerSubTitle = stringResource(id = R.string.income_history_upsell_banner_subtitle2),
            iconRes = ConstellationR.drawable.ic_cn_conceal_filled,
            iconContentDescription = stringResource(id = R.string.income_history_upsell_banner_icon_content_desc2)
        )
        // The third item uses the closed-lock icon and is the last one before the learn-more
        // strip.
        UpsellBannerItem(
            modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
            upsellBannerTitle = stringResource(id = R.string.income_history_upsell_banner_title3),
            upsellBannerSubTitle = stringResource(id = R.string.income_history_upsell_banner_subtitle3),
            iconRes = ConstellationR.drawable.ic_cn_lock_closed_filled,
            iconContentDescription = stringResource(id = R.string.income_history_upsell_banner_icon_content_desc3)
        )
        // The top padding is applied before the background, so the gap above the blue strip shows
        // the column's tertiary fill. SpaceBetween pushes the text to the start and the chevron to
        // the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ConstellationTheme.dimen.spacingSmall)
                .background(
                    color = ConstellationTheme.colors.blue600,
                    shape = RoundedCornerShape(
                        bottomStart = dimensionResource(R.dimen.income_history_upsell_banner_corner_radius),
                        bottomEnd = dimensionResource(R.dimen.income_history_upsell_banner_corner_radius)
                    )
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The white text relies on the blue600 row background behind it for contrast.
            Text(
                text = stringResource(id = R.string.income_history_upsell_banner_learn_more_button_text),
                modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
                color = Color.White,
                style = Constellation.textStyle.bodyBold
            )
            // The chevron has its own content description for accessibility and shares the icon
            // size resource with the banner items.
            Image(
                painter = painterResource(ConstellationR.drawable.ic_cn_chevron_right_filled),
                contentDescription = stringResource(id = R.string.income_history_upsell_banner_learn_more_button_content_desc),
                modifier = Modifier
                    .padding(ConstellationTheme.dimen.spacingSmall)
                    .size(dimensionResource(R.dimen.income_history_upsell_banner_icon_size)),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}
