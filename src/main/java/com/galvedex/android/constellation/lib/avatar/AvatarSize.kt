/*
 * Lists the avatar size steps. Each step gives dimension resources for the avatar and its text,
 * and how many letters to show: one for XS through M, two for L and larger. Only L, XL and XXL set
 * a badge size; the other steps leave it null.
 */
package com.galvedex.android.constellation.lib.avatar

import androidx.annotation.DimenRes

import com.galvedex.android.constellation.lib.R

enum class AvatarSize(
    @DimenRes val avatarSizeRes: Int,
    @DimenRes val textSize: Int,
    val avatarTextLength: Int,
    @DimenRes val badgeSizeRes: Int? = null
) {
    XS(R.dimen.avatar_size_x_small, R.dimen.avatar_text_size_x_small, 1),
    S(R.dimen.avatar_size_small, R.dimen.avatar_text_size_small, 1),
    M(R.dimen.avatar_size_medium, R.dimen.avatar_text_size_medium, 1),
    L(R.dimen.avatar_size_large, R.dimen.avatar_text_size_large, 2, R.dimen.avatar_badge_size_small),
    XL(R.dimen.avatar_size_x_large, R.dimen.avatar_text_size_x_large, 2, R.dimen.avatar_badge_size_medium),
    XXL(R.dimen.avatar_size_xx_large, R.dimen.avatar_text_size_xx_large, 2, R.dimen.avatar_badge_size_large);
}
