/*
 * Renders a rounded, tinted card with a leading icon beside a bold title and smaller body text.
 * The first composable builds the icon and the text column as local lambdas and lays them out side
 * by side in a top-aligned Row. The other two overloads only rename their arguments and forward
 * them to it. All spacing, text colors and type styles come from ConstellationTheme and
 * Constellation, so only the two colors, the icon and the two strings vary per call.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.spendsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.galvedex.android.buyingpower.BuyingPowerScreenNavigationImpl
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Draws one card from a background color, an icon tint, a drawable resource id and two strings;
 * the icon has a null content description, so accessibility services read only the title and body.
 */
@Composable
fun BuyingPowerDetailsSpendInfoSection(
    bgColor: Color,
    iconColor: Color,
    iconRes: Int,
    titleText: String,
    bodyText: String,
) {
    // One small spacing value serves as both the bottom gap below the card and the inset inside
    // it, keeping the two equal.
    val padding = ConstellationTheme.dimen.spacingSmall
    // The top padding moves the icon down toward the title's first line, since the Row aligns its
    // children to the top; this end padding plus the text column's horizontal padding make the gap
    // between icon and text.
    val iconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingXXSmall
                )
                .size(ConstellationTheme.dimen.spacingMedium),
            tint = iconColor
        )
    }

    // Both lines use the primary text color whatever bgColor is passed, so callers must pick a
    // background that keeps them readable.
    val textComposable: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                horizontal = ConstellationTheme.dimen.spacingXSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodySmallBold
            )
            // Set apart from the title by an extra XXSmall top gap and drawn in the smaller XS
            // style.
            Text(
                text = bodyText,
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall),
                color = ConstellationTheme.colors.textPrimary,
                style = Constellation.textStyle.bodyXS
            )
        }
    }

    // Modifier order matters here: the first padding adds space outside the background, so that
    // gap stays unpainted. The background is then drawn in the rounded shape from the corner
    // constant. The second padding insets the icon and text inside the painted area. Moving the
    // background before the first padding would paint the bottom gap.
    Row(
        modifier = Modifier.padding(bottom = padding).background(bgColor, RoundedCornerShape(BuyingPowerScreenNavigationImpl.BuyingPowerConstants.DEFAULT_CORNER_ROUND)).padding(horizontal = padding, vertical = padding).wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Icon composable
        iconComposable.invoke()
        // Text composable
        textComposable.invoke()
    }
}

/**
 * The form the spend section calls: the card color as iconBackgroundColor and the icon, title and
 * body as errorDrawable, errorTitle and errorDescription.
 */
@Composable
fun BuyingPowerDetailsSpendInfoSection(
    errorDrawable: Int,
    iconBackgroundColor: Color,
    iconColor: Color,
    errorTitle: String,
    errorDescription: String,
) = BuyingPowerDetailsSpendInfoSection(
    bgColor = iconBackgroundColor,
    iconColor = iconColor,
    iconRes = errorDrawable,
    titleText = errorTitle,
    bodyText = errorDescription,
)

/**
 * The form the Constellation M3 spend section calls: the card color as backgroundColorState, the
 * icon tint as iconBackgroundColorState and the body as messageText.
 */
@Composable
fun BuyingPowerDetailsSpendInfoSection(
    titleText: String,
    messageText: String,
    backgroundColorState: Color,
    iconBackgroundColorState: Color,
    iconDrawableResId: Int,
) = BuyingPowerDetailsSpendInfoSection(
    bgColor = backgroundColorState,
    iconColor = iconBackgroundColorState,
    iconRes = iconDrawableResId,
    titleText = titleText,
    bodyText = messageText,
)
