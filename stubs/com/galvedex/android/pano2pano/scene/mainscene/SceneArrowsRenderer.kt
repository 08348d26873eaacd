// Stand-in for the panorama renderer's GL piece that draws nothing: the arrows at the scene's
// destinations. There is none when arrows are off or there is no arrow model; render() draws
// nothing.
package com.galvedex.android.pano2pano.scene.mainscene

import com.galvedex.android.opengl.Vec3
import com.galvedex.android.pano2pano.scene.ArrowModel
import com.galvedex.android.pano2pano.scene.DestinationColorMap
import com.galvedex.android.pano2pano.scene.InSceneArrows
import com.galvedex.android.pano2pano.scene.SceneRenderContext

class SceneArrowsRenderer private constructor() : InRoomRenderer {
    override fun render(context: SceneRenderContext, roomMvp: RoomMvp) {
    }

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun create(
            inSceneArrows: InSceneArrows,
            arrowModel: ArrowModel?,
            destinationColorMap: DestinationColorMap,
            worldCameraPosition: Vec3,
        ): InRoomRenderer? =
            if (inSceneArrows == InSceneArrows.Off || arrowModel == null) null else SceneArrowsRenderer()
    }
}
