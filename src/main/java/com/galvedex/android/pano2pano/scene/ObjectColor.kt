package com.galvedex.android.pano2pano.scene

import android.graphics.Color

/**
 * The opaque colour an object is drawn in when picking objects by the colour of a pixel. Alpha is
 * ignored, so a colour read back from the frame buffer equals the one it was drawn with.
 */
@JvmInline
value class ObjectColor private constructor(private val rgb: Int) {
    /** The colour as an opaque android.graphics.Color. */
    val value: Color get() = Color.valueOf(rgb or OPAQUE)

    companion object {
        private const val OPAQUE = 0xFF000000.toInt()
        private const val RGB_MASK = 0x00FFFFFF

        val black = ObjectColor(0)

        fun fromColorInt(colorInt: Int): ObjectColor = ObjectColor(colorInt and RGB_MASK)
    }
}
