package com.galvedex.android.imx.experimentation

/** How a panorama shows the panoramas it leads to. */
enum class OnScreenDestinationMode {
    None,
    /** Round buttons with arrows at the bottom of the screen. */
    CirclesWithArrows,
    /** A row of buttons placed by each destination's angle. */
    ButtonRowOnAngles,
    /** Arrows drawn in the scene for every destination. */
    InSceneArrows,
    /** Arrows drawn in the scene for destinations known only by angle. */
    InSceneArrowsForClassBOnly,
}
