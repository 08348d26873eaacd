/*
 * Draws a group-conversation avatar by choosing one of three layouts from the member count and
 * stacking up to three circular avatars inside one Box. The entry composable reads the avatar
 * diameter from the size resource and pads the container's end and bottom by a share of that
 * diameter. It passes the same diameter to the chosen layout, which places the circles with
 * offsets scaled from it. Offsets do not change the Box's measured size, so the padding factors in
 * calculatePaddingValues have to match the largest offsets the layouts use, or circles extend past
 * the padded area. Each circle loads its photo through an image request and reports load failures
 * to the onError callback that SmartAvatar provides.
 */
package com.galvedex.android.messaging.impl.ui.components.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.ui.compose.SmartAvatar

/**
 * Renders avatars for 1, 2, or 3+ members of a group conversation.
 *
 * - 1 member: single circular avatar.
 * - 2 members: two overlapping circles, offset diagonally (top-left, bottom-right).
 * - 3+ members: three overlapping circles where the first sits at the top, the second below it
 *   and the third is shifted to the right between them. With more than 3 members the third
 *   circle shows the remaining count. Overlapping circles are clipped to a white background
 *   disc with a white border to create the overlap effect.
 *
 * @param modifier Applied to the outer [Box] container.
 * @param data List of [PersonaAvatarData] for each group member.
 * @param avatarSize [AvatarSize] controlling diameter.
 * @param contentDescription Screen-reader description for the avatar images. Empty by default.
 */
@Composable
fun MultiPersonaAvatar(
    modifier: Modifier = Modifier,
    data: List<PersonaAvatarData>,
    avatarSize: AvatarSize,
    contentDescription: String = ""
) {
    ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
        // An empty list returns before any layout or padding is computed, so the surface is left
        // with no content.
        if (data.isEmpty()) return@ConstellationThemedSurface
        // Zero never reaches this point. One and two members each get their own layout, and every
        // larger count, for example 7, uses Group.
        val avatarConfiguration = when (data.size) {
            1 -> AvatarConfiguration.Single
            2 -> AvatarConfiguration.Double
            else -> AvatarConfiguration.Group
        }
        // The resource is kept as a plain Float of dp units so the layouts can multiply it by
        // factors and convert back with .dp; a 40 dp avatar gives 40f.
        val dimension = dimensionResource(id = avatarSize.avatarSizeRes).value
        // The padding is chained after the caller's modifiers, so the reserved overlap space sits
        // inside whatever size the caller sets.
        val updatedModifier = modifier.padding(calculatePaddingValues(avatarConfiguration, dimension, avatarSize))

        // Top-start alignment measures every offset from the same corner, and each later child is
        // drawn over the earlier ones.
        Box(modifier = updatedModifier, contentAlignment = Alignment.TopStart) {
            when (avatarConfiguration) {
                // data.first() cannot fail here because this branch is only chosen when the list
                // holds exactly one item.
                AvatarConfiguration.Single -> SingleAvatar(data.first(), avatarSize, contentDescription)
                AvatarConfiguration.Double -> DoubleAvatar(data, dimension, avatarSize, contentDescription)
                AvatarConfiguration.Group -> GroupAvatar(data, dimension, avatarSize, contentDescription)
            }
        }
    }
}

/**
 * Places the first three members in a staggered stack. For a large size at 40 dp, the third circle
 * sits at (44, 22), the second at (12, 44) and the first at (12, 0). The 44 dp end and bottom
 * padding from calculatePaddingValues covers the furthest shift. Members after the third are never
 * drawn individually.
 */
@Composable
private fun GroupAvatar(data: List<PersonaAvatarData>, dimension: Float, size: AvatarSize, contentDescription: String) {
    val context = LocalContext.current
    // Small sizes use tighter factors so the stack stays compact. primary is the largest shift and
    // equals the Group padding factor.
    val isSmallScreen = size.isSmallSize()
    val offsetFactor = AvatarOffsetFactors(
        primary = if (isSmallScreen) 0.8f else 1.1f,
        secondary = if (isSmallScreen) 0.2f else 0.3f,
        tertiary = if (isSmallScreen) 0.4f else 0.55f
    )

    // Third avatar of the group, drawn first so it sits beneath the others
    data.getOrNull(2)?.let { hub ->
        val text = 1.takeIf { data.size > 3 }
            ?.let { (data.size - 2).toString() }
            ?: hub.name
        // With more than three members the third circle becomes a counter. Its text is data.size -
        // 2, so 5 members show "3", no photo URL is passed, and blue300 instead of blue200 sets it
        // apart. With exactly three members it shows the third member's name and photo.
        val url = if (data.size > 3) null else hub.url
        val color = when (data.size > 3) {
            true -> ConstellationTheme.colors.blue300
            false -> ConstellationTheme.colors.blue200
        }
        Box(
            modifier = Modifier.offset(
                x = (offsetFactor.primary * dimension).dp,
                y = (offsetFactor.tertiary * dimension).dp
            ).avatarBorder(),
            contentAlignment = Alignment.TopStart
        ) {
            // The image request repeats the same size check as url above, so a counter circle
            // builds a request with no data to load.
            SmartAvatar(
                text = text,
                photoUrl = url,
                avatarSize = size,
                backgroundColor = color,
                imageContent = { onError ->
                    val request = ImageRequest.Builder(context)
                        .data(
                            // With more than 3 participants this avatar shows a count instead of an image
                            if (data.size <= 3) hub.url else null
                        )
                        .crossfade(true)
                        .build()

                    AsyncImage(
                        model = request,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        onError = { onError() }
                    )
                }
            )
        }
    }

    // Center avatar offset (second avatar of the group)
    data.getOrNull(1)?.let { second ->
        Box(
            modifier = Modifier.offset(
                x = (offsetFactor.secondary * dimension).dp,
                y = (offsetFactor.primary * dimension).dp
            ).avatarBorder(),
            contentAlignment = Alignment.TopStart

        ) {
            // The second and first circles share the soft background color; only the third circle
            // switches to blue.
            SmartAvatar(
                text = second.name,
                photoUrl = second.url,
                avatarSize = size,
                backgroundColor = Constellation.color.bg.softest,
                imageContent = { onError ->
                    val request = ImageRequest.Builder(context)
                        .data(second.url)
                        .crossfade(true)
                        .build()

                    AsyncImage(
                        model = request,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        onError = { onError() }
                    )
                }
            )
        }
    }

    // First avatar of the group, shown on top
    data.getOrNull(0)?.let { first ->
        Box(
            modifier = Modifier.offset(
                x = (offsetFactor.secondary * dimension).dp,
                y = 0.dp
            ).avatarBorder(),
            contentAlignment = Alignment.TopStart
        ) {
            // The first circle keeps y at 0 so its top edge lines up with the container's 2 dp top
            // padding, while its x shift matches the second circle's.
            SmartAvatar(
                text = first.name,
                photoUrl = first.url,
                avatarSize = size,
                backgroundColor = Constellation.color.bg.softest,
                imageContent = { onError ->
                    val request = ImageRequest.Builder(context)
                        .data(first.url)
                        .crossfade(true)
                        .build()

                    AsyncImage(
                        model = request,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        onError = { onError() }
                    )
                }
            )
        }
    }
}

/**
 * Draws the first two members, with the second shifted right and down by the same amount. For a
 * large 40 dp avatar that shift is 20 dp each way, which equals the Double padding so the box
 * covers both circles. take(2) ignores any extra entries.
 */
@Composable
private fun DoubleAvatar(data: List<PersonaAvatarData>, dimension: Float, size: AvatarSize, contentDescription: String) {
    val context = LocalContext.current
    val offsetFactor = when (size.isSmallSize()) {
        true -> 0.45f
        false -> 0.5f
    }
    data.take(2).forEachIndexed { index, avatarData ->
        val offsetModifier = when (index) {
            // Index 0 stays at the top-start corner. Only the next index gets the diagonal shift,
            // and as the later Box child it draws over the first circle.
            0 -> Modifier
            else -> Modifier.offset(
                x = (dimension * offsetFactor).dp,
                y = (dimension * offsetFactor).dp
            )
        }
        // then keeps one modifier chain whether or not an offset was added. The border comes after
        // the offset, so the white ring moves with its circle.
        Box(
            modifier = Modifier.then(offsetModifier).avatarBorder(),
            contentAlignment = Alignment.TopStart
        ) {
            SmartAvatar(
                text = avatarData.name,
                photoUrl = avatarData.url,
                avatarSize = size,
                backgroundColor = Constellation.color.bg.softest,
                imageContent = { onError ->
                    val request = ImageRequest.Builder(context)
                        .data(avatarData.url)
                        .crossfade(true)
                        .build()

                    AsyncImage(
                        model = request,
                        contentDescription = contentDescription,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                        onError = { onError() }
                    )
                }
            )
        }
    }
}

/**
 * A lone member gets no offset and no white border, only the 2 dp padding set on every side by
 * calculatePaddingValues.
 */
@Composable
private fun SingleAvatar(avatarData: PersonaAvatarData, size: AvatarSize, contentDescription: String) {
    val context = LocalContext.current
    SmartAvatar(
        text = avatarData.name,
        photoUrl = avatarData.url,
        avatarSize = size,
        backgroundColor = Constellation.color.bg.softest,
        imageContent = { onError ->
            val request = ImageRequest.Builder(context)
                .data(avatarData.url)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = contentDescription,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                onError = { onError() }
            )
        }
    )
}

/**
 * XS, S and M count as small; every other size takes the larger factors in the layouts and in the
 * padding.
 */
private fun AvatarSize.isSmallSize(): Boolean = this in listOf(AvatarSize.XS, AvatarSize.S, AvatarSize.M)

/**
 * Reserves room for the shifted circles, because offset moves drawing without enlarging the
 * measured box. Start and top stay at 2 dp. End and bottom become size times factor, so Group at a
 * small size with a 32 dp avatar gives 25.6 dp.
 */
private fun calculatePaddingValues(configuration: AvatarConfiguration, size: Float, avatarSize: AvatarSize ): PaddingValues{
    // These factors mirror the DoubleAvatar offset and the GroupAvatar primary offset. Changing
    // one without the other lets circles extend past the padded area or leaves unused space.
    val factor = when (configuration) {
        AvatarConfiguration.Single -> 0.0f
        AvatarConfiguration.Double -> if (avatarSize.isSmallSize()) 0.45f else 0.5f
        AvatarConfiguration.Group -> if (avatarSize.isSmallSize()) 0.8f else 1.1f
    }

    return PaddingValues(start = 2.dp, top = 2.dp,
        end = when(configuration){
            AvatarConfiguration.Single -> 2.dp
            else -> (size * factor).dp
        },
        bottom = when(configuration){
            AvatarConfiguration.Single -> 2.dp
            else -> (size * factor).dp
        }
    )
}

/**
 * Clipping before the background confines the white fill to the circle, and the border is drawn on
 * that same circle shape.
 */
@Composable
private fun Modifier.avatarBorder(): Modifier {
    // White disc with a white ring so overlapping avatars stay visually separated
    return this
        .clip(CircleShape)
        .background(Color.White, CircleShape)
        .border(
            width = Constellation.size.border.thick,
            color = Color.White,
            shape = CircleShape
        )
}
