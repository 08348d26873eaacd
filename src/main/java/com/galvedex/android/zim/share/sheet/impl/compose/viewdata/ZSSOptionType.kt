package com.galvedex.android.zim.share.sheet.impl.compose.viewdata

/**
 * The other ways the share sheet offers to share a home.
 */
enum class ZSSOptionType {
    Messages,
    Email,
    CopyLink,
    More,
}
