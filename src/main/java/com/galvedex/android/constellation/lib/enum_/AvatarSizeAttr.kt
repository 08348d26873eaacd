package com.galvedex.android.constellation.lib.enum_

/**
 * The [AvatarSize] for the avatarSize attribute's enum value (its position in [AvatarSize], XS
 * being 0); an unset (-1) or unknown value gives L.
 */
fun getAvatarSizeFromAttrEnum(value: Int): AvatarSize =
    AvatarSize.entries.getOrNull(value) ?: AvatarSize.L
