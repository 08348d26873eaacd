// Stand-in for the panorama renderer's GL piece that draws nothing: the floor geometry's debug
// lines. There is none without line debugging or geometry; render() draws nothing.
package com.galvedex.android.pano2pano.scene.mainscene

import com.galvedex.android.pano2pano.debug.LineDebug
import com.galvedex.android.pano2pano.display.FloorGeometry
import com.galvedex.android.pano2pano.scene.SceneRenderContext

class FloorLineDebugRenderer private constructor() : InRoomRenderer {
    override fun render(context: SceneRenderContext, roomMvp: RoomMvp) {
    }

    companion object {
        fun create(lineDebug: LineDebug?, geometry: FloorGeometry?): InRoomRenderer? =
            if (lineDebug == null || geometry == null) null else FloorLineDebugRenderer()
    }
}
