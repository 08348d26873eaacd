/*
 * Holds the app's own model of a splat scene and maps the generated fragment's rendering tree onto
 * it. toRendering copies the home scene, the poses and the view cone field by field. The model
 * types allow null for home, poses, extent, cone and position, yet the mapping fills each of them.
 */
package com.galvedex.android.imx.model

import com.galvedex.android.imx.gql.fragment.ImxUfoFragment

/**
 * Domain model for a home's Gaussian-splat scene (UFO).
 *
 * @property splatUrl Location of the splat file.
 * @property rendering How the scene is shown: the camera's poses and view cone.
 */
data class Ufo(
    val uxSchemaVersion: String?,
    val ufoGuid: String,
    val ufoRevisionId: String,
    val splatUrl: String,
    val rendering: Rendering,
)

data class Rendering(
    val scenes: Scenes,
)

data class Scenes(
    val home: Home?,
)

data class Home(
    val conePoses: ConePoses?,
    val viewExtent: ViewExtent?,
)

data class ConePoses(
    val initial: ConePose?,
    val startAnimation: ConePose?,
)

data class ConePose(
    val angleDegrees: Double,
    val heightParam: Double,
)

data class ViewExtent(
    val cone: Cone?,
)

data class Cone(
    val position: Coordinate?,
    val bottomHeight: Double,
    val bottomRadius: Double,
    val topHeight: Double,
    val topRadius: Double,
)

/**
 * Builds only the Rendering part of a Ufo. startAnimation is the only value that can come out
 * null, because it is the only nullable field along this path in the fragment.
 */
fun ImxUfoFragment.Rendering.toRendering(): Rendering =
    Rendering(
        scenes = Scenes(
            home = scenes.home.run {
                Home(
                    conePoses = ConePoses(
                        initial = poses.initial.run { ConePose(angleDegrees, heightParam) },
                        startAnimation = poses.startAnimation?.run { ConePose(angleDegrees, heightParam) },
                    ),
                    viewExtent = ViewExtent(
                        cone = viewExtent.cone.run {
                            // position becomes a new Coordinate built from the fragment's x, y and
                            // z.
                            Cone(
                                position = Coordinate(position.x, position.y, position.z),
                                bottomHeight = bottomHeight,
                                bottomRadius = bottomRadius,
                                topHeight = topHeight,
                                topRadius = topRadius,
                            )
                        },
                    ),
                )
            },
        ),
    )
