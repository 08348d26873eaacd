/*
 * Draws a contact avatar whose look depends on two inputs: the name sets only the accessibility
 * text, and the photo URL sets both the image Coil loads and how the image is sized.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

/**
 * The listing contact's photo in a bordered card, as the hub-and-spoke attribution draws it; the
 * default avatar stands in while loading and when there is no photo.
 */
@Composable
internal fun AgentAvatar(
    name: String?,
    photoUrl: String?,
) {
    // Corner radius and border width come from dimension resources, so the card's shape follows
    // the module's dimens rather than fixed values.
    NeutralCard(
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.avatar_radius)),
        border =
            BorderStroke(
                width = dimensionResource(id = R.dimen.border_width),
                color = Constellation.color.border.muted,
            ),
    ) {
        // A blank name counts as no name, so an empty or spaces-only name gets the generic avatar
        // description instead of being read out.
        val contentDescription =
            name?.takeIf { it.isNotBlank() }?.let {
                // The non-blank name is formatted into the profile description string.
                stringResource(R.string.agent_ui_profile_description, it)
            } ?: stringResource(R.string.agent_ui_agent_avatar_fallback_content_description)
        // The error painter covers a failed load, fallback a null model and placeholder a load in
        // progress; all three use the same default avatar drawable.
        AsyncImage(
            model = photoUrl,
            contentDescription = contentDescription,
            error = painterResource(ConstellationR.drawable.ic_cn_avatar),
            fallback = painterResource(ConstellationR.drawable.ic_cn_avatar),
            placeholder = painterResource(ConstellationR.drawable.ic_cn_avatar),
            contentScale = ContentScale.Fit,
            modifier =
                if (!photoUrl.isNullOrBlank()) {
                    // With a photo URL the width may range from image_min_width to image_max_width
                    // while the height is pinned to image_height, so ContentScale.Fit can keep the
                    // photo's aspect ratio within that range.
                    Modifier.sizeIn(
                        minWidth = dimensionResource(R.dimen.image_min_width),
                        maxWidth = dimensionResource(R.dimen.image_max_width),
                        minHeight = dimensionResource(R.dimen.image_height),
                        maxHeight = dimensionResource(R.dimen.image_height),
                    )
                } else {
                    // A null or blank URL draws the default avatar as a square with sides of
                    // image_height.
                    Modifier.size(dimensionResource(R.dimen.image_height))
                },
        )
    }
}
