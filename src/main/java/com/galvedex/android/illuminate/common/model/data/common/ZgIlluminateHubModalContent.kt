package com.galvedex.android.illuminate.common.model.data.common

/**
 * What a modal nav action shows in its bottom sheet: a title, a body, and the actions sent when the
 * sheet is closed or dismissed.
 */
data class ZgIlluminateHubModalContent(
    val title: String,
    val body: ZgIlluminateHubModalContentBody,
    val closeBottomSheetNavAction: ZgIlluminateHubNavAction,
    val dismissBottomSheetNavAction: ZgIlluminateHubNavAction,
)

/**
 * The body of a modal: a dynamic text, or a titled list of icon bullets.
 */
sealed interface ZgIlluminateHubModalContentBody {
    data class Text(val text: ZgIlluminateHubDynamicText) : ZgIlluminateHubModalContentBody

    data class InfoBulletsList(val infoBulletsList: ZgIlluminateHubInfoBulletsList) : ZgIlluminateHubModalContentBody
}

data class ZgIlluminateHubInfoBulletsList(
    val title: String?,
    val infoBullets: List<ZgIlluminateHubInfoBullet>,
)

data class ZgIlluminateHubInfoBullet(
    val iconType: ZgIlluminateHubIconType,
    val text: ZgIlluminateHubDynamicText,
)
