package com.galvedex.android.pano2pano.scene

/**
 * The RGB colour (alpha 0) that stands for this index when objects are picked by the colour of a
 * pixel. The index's bits are dealt in turn to red, green and blue, each channel filled from its
 * highest bit down, so every index below 2^24 gets its own colour and neighbouring indexes get
 * colours far apart.
 */
internal fun Int.toColor(): Int {
    var red = 0
    var green = 0
    var blue = 0
    for (bit in 0 until 24) {
        if ((this shr bit) and 1 == 0) continue
        val channelBit = 7 - bit / 3
        when (bit % 3) {
            0 -> red = red or (1 shl channelBit)
            1 -> green = green or (1 shl channelBit)
            else -> blue = blue or (1 shl channelBit)
        }
    }
    return (red shl 16) or (green shl 8) or blue
}
