package com.galvedex.android.hdp.framework.ui

/**
 * How an [HdpUserMessageState] is shown.
 */
enum class HdpUserMessageDisplayType {
    TOAST,
    DIALOG,
}
