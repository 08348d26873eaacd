/*
 * The two kinds of wall opening: doors and windows.
 */
package com.galvedex.android.floorplan.network

enum class WallOpeningTypeDto {
    Door,
    Window,
}
