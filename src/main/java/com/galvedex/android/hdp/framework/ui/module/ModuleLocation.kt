package com.galvedex.android.hdp.framework.ui.module

/**
 * Where on a media-stream HDP a module is placed.
 */
enum class ModuleLocation {
    MEDIA_STREAM,
    ABOVE_SHEET,
    BOTTOM_SHEET,
}
