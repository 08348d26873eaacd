// Stand-in for the panorama renderer's GL piece that draws nothing: something drawn in room space
// over the panorama.
package com.galvedex.android.pano2pano.scene.mainscene

import com.galvedex.android.pano2pano.scene.SceneRenderContext

interface InRoomRenderer {
    fun render(context: SceneRenderContext, roomMvp: RoomMvp)
}
