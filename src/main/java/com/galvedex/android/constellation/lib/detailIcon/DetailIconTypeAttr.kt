package com.galvedex.android.constellation.lib.detailIcon

/**
 * The [DetailIconType] whose id is the detailIcon attribute's value; an unknown value gives the
 * first icon (id 1), the attribute's default.
 */
fun getDetailIconTypeFromAttr(value: Int): DetailIconType =
    DetailIconType.entries.firstOrNull { it.id == value } ?: DetailIconType.AC
