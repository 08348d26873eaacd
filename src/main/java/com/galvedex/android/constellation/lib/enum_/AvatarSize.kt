/*
 * Lists the avatar size presets, each pairing dimension resource ids for the avatar and its text
 * with a text length and an optional badge dimension.
 */
package com.galvedex.android.constellation.lib.enum_

import com.galvedex.android.constellation.lib.R

/**
 * Enumeration of all valid avatar sizes that users can use
 */
enum class AvatarSize(
    val avatarSizeRes: Int,
    val textSize: Int,
    val avatarTextLength: Int,
    val badgeSizeRes: Int?
) {
    /**
     * The three smallest presets, XS, S and M, use text length 1 and carry no badge dimension.
     */
    XS(
        avatarSizeRes = R.dimen.avatar_size_x_small,
        textSize = R.dimen.avatar_text_size_x_small,
        avatarTextLength = 1,
        badgeSizeRes = null
    ),
    S(
        avatarSizeRes = R.dimen.avatar_size_small,
        textSize = R.dimen.avatar_text_size_small,
        avatarTextLength = 1,
        badgeSizeRes = null
    ),
    M(
        avatarSizeRes = R.dimen.avatar_size_medium,
        textSize = R.dimen.avatar_text_size_medium,
        avatarTextLength = 1,
        badgeSizeRes = null
    ),
    /**
     * L, XL and XXL use text length 2 and map in order to the small, medium and large badge
     * dimensions.
     */
    L(
        avatarSizeRes = R.dimen.avatar_size_large,
        textSize = R.dimen.avatar_text_size_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_small
    ),
    XL(
        avatarSizeRes = R.dimen.avatar_size_x_large,
        textSize = R.dimen.avatar_text_size_x_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_medium
    ),
    XXL(
        avatarSizeRes = R.dimen.avatar_size_xx_large,
        textSize = R.dimen.avatar_text_size_xx_large,
        avatarTextLength = 2,
        badgeSizeRes = R.dimen.avatar_badge_size_large
    )
}
