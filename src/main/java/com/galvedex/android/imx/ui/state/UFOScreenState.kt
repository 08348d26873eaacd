package com.galvedex.android.imx.ui.state

/**
 * State of the UFO tab: the splat it shows, the agent profile over it and the viewer's debug
 * options. Immersed while the user is interacting with the splat, so the header is hidden.
 */
data class UFOScreenState(
    val splatState: SplatState,
    val peopleProfileState: PeopleProfileState? = null,
    override val isImmersed: Boolean = false,
    val debugOptions: DebugOptions = DebugOptions(),
) : ImxScreenState
