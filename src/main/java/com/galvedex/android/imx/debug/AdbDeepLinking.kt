/*
 * Turns the current IMX screen state into an adb "--es tab" argument that reopens the same tab.
 * Where the state allows, the argument also points at the same floor plan, photo or pano. The tab
 * and item text follows the "tab/id@angle°" shape that the regex describes.
 */
package com.galvedex.android.imx.debug

import com.galvedex.android.imx.ui.components.TabType
import com.galvedex.android.imx.ui.state.ImxState

/**
 * Encodes IMX deep linking information as adb launch parameters (`--es tab <string>`).
 */
object AdbDeepLinking {
    private val adbParsingRegex: Regex =
        Regex("""^(?<tab>[^/]*)(?:/(?<id>[^@]+))?(?:@(?<angle>-?[\d.]+)°?)?$""")

    /**
     * Returns the adb launch parameters for opening IMX in this state, or null if there are none.
     */
    fun ImxState.toAdbLaunchParams(): String? {
        val arg = when (this) {
            // Loading and Error states have no tab to restore, so the function returns null.
            ImxState.Loading, is ImxState.Error -> null
            is ImxState.TabState -> when (selectedTab) {
                TabType.FLOOR_PLAN -> {
                    // getOrNull makes an out-of-range index, such as 0 on an empty floor list,
                    // fall back to the bare "floorplan".
                    val currentFloor = floorPlanScreenState.floors.getOrNull(
                        floorPlanScreenState.selectedFloorIndex,
                    )
                    if (currentFloor?.floorPlanId != null) {
                        "floorplan/${currentFloor.floorPlanId}"
                    } else {
                        "floorplan"
                    }
                }

                TabType.PHOTOS -> {
                    val currentPhoto = photoScreenState.photos.getOrNull(
                        photoScreenState.currentIndex,
                    )
                    // A missing photo or a photo with no high-res id falls back to the bare
                    // "photo".
                    if (currentPhoto?.highResPhoto?.id != null) {
                        "photo/${currentPhoto.highResPhoto.id}"
                    } else {
                        "photo"
                    }
                }

                TabType.THREE_DIMENSIONAL_HOME -> {
                    val panoState = panoScreenState.panoState
                    // With a pano present, the result is "pano/<id>@<angle>°". Without one, only
                    // the tab is encoded.
                    if (panoState != null) {
                        "pano/${panoState.pano.id}@${panoState.startAngle.value}°"
                    } else {
                        "pano"
                    }
                }

                TabType.UFO -> {
                    "skytour"
                }
            }
        }

        // For example, a photo whose id is 42 yields "--es tab photo/42".
        return if (arg != null) {
            "--es tab $arg"
        } else {
            null
        }
    }
}
