/*
 * Draws a circular avatar that can carry a badge near its lower-right edge and a gleam near its
 * upper-right edge. The count-based Avatar builds an AvatarBadge lambda when the size allows one
 * and hands it to the slot-based Avatar. The slot-based Avatar emits up to three children, each
 * tagged with a layout id. A custom MeasurePolicy finds each child by its id, measures it with the
 * incoming constraints and sizes the layout to the avatar child alone. It then shifts the badge
 * and gleam by a pixel offset derived from the diameter, so they land on the circle's 45-degree
 * point and may extend past the reported bounds.
 */
package com.galvedex.android.constellation.lib.compose.m3.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.avatar.AvatarSize
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import kotlin.math.roundToInt
import kotlin.math.sqrt

@Composable
public fun Avatar(
    avatarSize: AvatarSize,
    modifier: Modifier = Modifier,
    badgeCount: Int? = null,
    badgeText: String? = null,
    gleam: @Composable (() -> Unit)? = null,
    bg: Color = Constellation.colorT3.avatar.bg,
    border: Color = Constellation.colorT3.avatar.border,
    badgeIconColor: Color? = Constellation.colorT3.avatarBadgeHero.icon,
    badgeBg: Color = Constellation.colorT3.avatarBadgeHero.bg,
    badgeBorder: Color = Constellation.colorT3.avatarBadgeHero.border,
    content: @Composable () -> Unit,
) {
    // The badge stays null unless badgeCount is non-null and the size is L, XL or XXL. A badgeText
    // without a count never produces a badge.
    var badge: (@Composable () -> Unit)? = null
    val avatarBadgeAllowed = badgeCount != null && isAvatarBadgeAllowed(avatarSize)
    if (avatarBadgeAllowed) {
        badge = {
            AvatarBadge(
                avatarSize = avatarSize,
                count = badgeCount,
                text = badgeText,
                iconColor = badgeIconColor,
                bgColor = badgeBg,
                borderColor = badgeBorder,
            )
        }
    }
    // The size check runs again inside the slot-based overload, so a badge that slips through here
    // is still dropped there.
    Avatar(
        avatarSize = avatarSize,
        modifier = modifier,
        badge = badge,
        gleam = gleam,
        bg = bg,
        border = border,
        content = content,
    )
}

@Composable
public fun Avatar(
    avatarSize: AvatarSize,
    modifier: Modifier = Modifier,
    badge: @Composable (() -> Unit)? = null,
    gleam: @Composable (() -> Unit)? = null,
    bg: Color = Constellation.colorT3.avatar.bg,
    border: Color = Constellation.colorT3.avatar.border,
    content: @Composable () -> Unit,
) {
    // Both the measure policy and the Layout content read this flag, so they always agree on
    // whether a BADGE_ANCHOR child exists. A badge passed for XS, S or M is silently ignored.
    val avatarBadgeAllowed = badge != null && isAvatarBadgeAllowed(avatarSize)
    // For a 100 px diameter, the radius is 50 and 50 * 0.2929 = 14.64, which rounds to an offset
    // of 15 px.
    val cornerOffsetPixels = calculateAvatarInnerCornerOffset(avatarSize)
    // For XS and S, the gleam's center sits on the avatar's right edge instead of being pulled
    // inward by the corner offset.
    val gleamHorizontalOffsetPixels = when (avatarSize) {
        AvatarSize.XS, AvatarSize.S -> 0
        else -> cornerOffsetPixels
    }
    // The policy is rebuilt whenever a key changes. The gleam lambda's identity is one of the
    // keys, so passing a new lambda on each recomposition rebuilds the policy each time.
    val policy = remember(
        avatarBadgeAllowed,
        gleam,
        cornerOffsetPixels,
        gleamHorizontalOffsetPixels,
    ) {
        object : MeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                // getPlaceable throws if no child carries the id. This is why the badge and gleam
                // lookups below are guarded by the same conditions that decide whether those
                // children are emitted.
                val avatarPlaceable = getPlaceable(
                    layoutId = AVATAR_ANCHOR,
                    measurables = measurables,
                    constraints = constraints,
                )
                val badgePlaceable = when (avatarBadgeAllowed) {
                    true -> getPlaceable(
                        layoutId = BADGE_ANCHOR,
                        measurables = measurables,
                        constraints = constraints,
                    )
                    false -> null
                }
                val gleamPlaceable = when (gleam) {
                    null -> null
                    else -> getPlaceable(
                        layoutId = GLEAM_ANCHOR,
                        measurables = measurables,
                        constraints = constraints,
                    )
                }

                // With a 100 px avatar, a 24 px badge and a 15 px offset, the badge's x is 100 -
                // 12 - 15 = 73. Its center is then at 85, close to the circle point 50 + 50/√2 ≈
                // 85.4. The gleam's center lands at y = 15 by the same rule.
                return layout(avatarPlaceable.width, avatarPlaceable.height) {
                    avatarPlaceable.placeRelative(0, 0)
                    // Place the badge so its center sits on the avatar's circle
                    // in the south-east corner
                    badgePlaceable?.placeRelative(
                        x = (avatarPlaceable.width - badgePlaceable.width / 2f - cornerOffsetPixels)
                            .roundToInt(),
                        y = (avatarPlaceable.height - badgePlaceable.height / 2f - cornerOffsetPixels)
                            .roundToInt(),
                    )
                    // Place the gleam so its center sits near the avatar's north-east corner
                    gleamPlaceable?.placeRelative(
                        x = (avatarPlaceable.width - gleamPlaceable.width / 2f - gleamHorizontalOffsetPixels)
                            .roundToInt(),
                        y = (-gleamPlaceable.height / 2f + cornerOffsetPixels).roundToInt(),
                    )
                }
            }
        }
    }

    // Children are emitted in the order avatar, gleam, badge. Later children draw on top, so the
    // badge covers the gleam where they overlap.
    Layout(
        content = {
            UndecoratedAvatar(
                size = avatarSize,
                modifier = Modifier.layoutId(AVATAR_ANCHOR),
                bg = bg,
                border = border,
                content = content,
            )
            // The gleam floats over the avatar's north-east corner
            gleam?.let {
                // Wrapping the gleam in a Box gives the layout exactly one measurable with
                // GLEAM_ANCHOR, however many nodes the gleam lambda itself emits.
                Box(
                    modifier = Modifier.layoutId(GLEAM_ANCHOR),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }

            if (avatarBadgeAllowed) {
                Box(
                    modifier = Modifier.layoutId(BADGE_ANCHOR),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // badge is non-null here because avatarBadgeAllowed already required it.
                    badge?.let { it() }
                }
            }
        },
        modifier = modifier.debugHighlighter(),
        measurePolicy = policy,
    )
}

@Composable
private fun UndecoratedAvatar(
    size: AvatarSize,
    modifier: Modifier = Modifier,
    bg: Color = Constellation.colorT3.avatar.bg,
    border: Color = Constellation.colorT3.avatar.border,
    content: @Composable () -> Unit,
) {
    val constellationAvatarDiameter = getConstellationAvatarDiameter(size)
    val shape = Constellation.sizeT3.avatar.shape
    // The caller's modifier, which carries the layout id, comes first. The border is drawn over
    // the background, and the clip confines the content to the shape at the token diameter.
    Box(
        modifier = modifier
            // Specify the order of the modifiers, since the order can make
            // a difference (e.g. margin on a background).
            .border(Constellation.sizeT3.avatar.border, border, shape)
            .background(bg, shape)
            .clip(shape)
            .size(constellationAvatarDiameter),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Each child is measured with the parent's constraints unchanged, so its size is bounded only by
 * what the parent allows.
 */
private fun getPlaceable(
    layoutId: String,
    measurables: List<Measurable>,
    constraints: Constraints,
): Placeable = measurables.first { it.layoutId == layoutId }.measure(constraints)

@Composable
public fun getConstellationAvatarDiameter(avatarSize: AvatarSize): Dp = when (avatarSize) {
    AvatarSize.XL -> Constellation.sizeT3.avatar.xl.size
    AvatarSize.L -> Constellation.sizeT3.avatar.lg.size
    AvatarSize.M -> Constellation.sizeT3.avatar.md.size
    AvatarSize.S -> Constellation.sizeT3.avatar.sm.size
    AvatarSize.XS -> Constellation.sizeT3.avatar.xs.size
    AvatarSize.XXL -> Constellation.sizeT3.avatar.xxl.size
}

/** Badges are only shown on the larger avatar sizes. */
@Composable
private fun isAvatarBadgeAllowed(size: AvatarSize): Boolean = when (size) {
    // M, S and XS fall through to false.
    AvatarSize.L, AvatarSize.XL, AvatarSize.XXL -> true
    else -> false
}

/**
 * Used to get the offset from the x and y corner of the avatar. This is to make sure it fits.
 */
@Composable
private fun calculateAvatarInnerCornerOffset(
    size: AvatarSize,
) = with(LocalDensity.current) {
    // The Dp diameter is converted with the current density, and the result is rounded to whole
    // pixels so that placement offsets are integers.
    val diameterPixels = getConstellationAvatarDiameter(size).toPx()
    val cornerOffsetPixels = diameterPixels / 2 * RADIUS_FACTOR
    cornerOffsetPixels.roundToInt()
}

/**
 * This factor is used on a circle to get the x and y on the corner.
 * This helps with drawing the badge and gleam to make sure it fits in
 * the corner exactly. Since the corner (45 degree angle) is the hardest to
 * on a square to make sure it looks right.
 *
 * It gets this from the formula =radius * (1 - 1/sqrt(2))
 */
private val RADIUS_FACTOR = 1f - 1f / sqrt(2f)

/** The avatar in the layout pass */
private const val AVATAR_ANCHOR = "avatar"

/** The badge in the layout pass */
private const val BADGE_ANCHOR = "avatar-badge"

/** The gleam around the avatar */
private const val GLEAM_ANCHOR = "avatar-gleam"
