/*
 * Renders a property card's badge as a medium tag whose background, text color and icon tint all
 * follow the badge type. PropertyCardBadge takes its text, max lines and optional drawable from
 * the state. It resolves colors through two private mappings over the same four types, so text and
 * icon always share one label color. Padding and shape come from the card's badge size tokens.
 */
package com.galvedex.android.constellation.lib.compose.m3.propertycard.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeType
import com.galvedex.android.constellation.lib.compose.m3.tag.ConfigurableMediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.defaultSmallTagTextStyle

private val EXAMPLE_BADGE_STATE = PropertyCardBadgeState(
    badgeText = "New",
    badgeType = PropertyCardBadgeType.STANDARD,
    badgeDrawableResId = R.drawable.ic_cn_tag_outline,
)

@Composable
internal fun PropertyCardBadge(
    state: PropertyCardBadgeState,
    modifier: Modifier = Modifier,
) {
    // The icon slot gets a composable lambda only when a drawable resource id is set; with a null
    // id the tag receives null and no icon is drawn.
    ConfigurableMediumTag(
        text = state.badgeText,
        modifier = modifier,
        backgroundColor = getBadgeBackgroundColor(state.badgeType),
        style = defaultSmallTagTextStyle().copy(color = getBadgeTextColor(state.badgeType)),
        padding = PaddingValues(
            horizontal = Constellation.sizeT3.propertyCard.badge.paddingHorz,
            vertical = Constellation.sizeT3.propertyCard.badge.paddingVert,
        ),
        maxLines = state.maxLines,
        shape = Constellation.sizeT3.propertyCard.badge.shape,
        icon = state.badgeDrawableResId?.let {
            {
                val description = state.badgeDrawableContentDescription
                // Uses the small icon size and the same label color as the text, so icon and text
                // match for each badge type; the content description may be null.
                Icon(
                    painter = painterResource(it),
                    contentDescription = description,
                    modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                    tint = getBadgeTextColor(state.badgeType),
                )
            }
        },
    )
}

/**
 * This is an exhaustive when with no else, so adding a badge type fails compilation here until a
 * background branch is added.
 */
@Composable
private fun getBadgeBackgroundColor(type: PropertyCardBadgeType): Color =
    when (type) {
        PropertyCardBadgeType.STANDARD -> Constellation.colorT3.propertyCard.badge.standard.bg
        PropertyCardBadgeType.NOTIFICATION -> Constellation.colorT3.propertyCard.badge.notify.bg
        PropertyCardBadgeType.ZILLOW_BRAND -> Constellation.colorT3.propertyCard.badge.brand.bg
        PropertyCardBadgeType.BUYABILITY -> Constellation.colorT3.propertyCard.badge.buyability.bg
    }

/**
 * Matches getBadgeBackgroundColor type for type and supplies the label color used for both the
 * text style and the icon tint.
 */
@Composable
private fun getBadgeTextColor(type: PropertyCardBadgeType): Color =
    when (type) {
        PropertyCardBadgeType.STANDARD -> Constellation.colorT3.propertyCard.badge.standard.label
        PropertyCardBadgeType.NOTIFICATION -> Constellation.colorT3.propertyCard.badge.notify.label
        PropertyCardBadgeType.ZILLOW_BRAND -> Constellation.colorT3.propertyCard.badge.brand.label
        PropertyCardBadgeType.BUYABILITY -> Constellation.colorT3.propertyCard.badge.buyability.label
    }
