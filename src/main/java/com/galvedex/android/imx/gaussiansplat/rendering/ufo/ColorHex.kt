package com.galvedex.android.imx.gaussiansplat.rendering.ufo

/** An ARGB colour int as "#AARRGGBB", for instance 0xFF336699.toInt() gives "#FF336699". */
internal fun toColorHexString(color: Int): String = String.format("#%08X", color)
