package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.imx.gaussiansplat.rendering.ufo.RestrictedUFOSceneCamera.Restrict.PreservePreference
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.vec3
import org.junit.Assert.assertEquals
import org.junit.Test

class UFOConeRestrictionTest {

    // The cone's cross-section: from (4, 0) on the ground up to (0, 2) above the splat.
    private val coneLine = ConeLine(vec3(4f, 0f, 0f), vec3(0f, 2f, 0f))

    // 2 from the origin, below the cone line.
    private val belowTheLine = vec3(1.5f, 0.5f, 0f).normalize().times(2f)

    private fun assertPoint(expected: Vec3, actual: Vec3) {
        assertEquals(expected.x, actual.x, 1e-3f)
        assertEquals(expected.y, actual.y, 1e-3f)
        assertEquals(expected.z, actual.z, 1e-3f)
    }

    @Test
    fun surfaceRestrictionProjectsAPointAlongItsRayOntoTheSegmentAndClampsToItsEnds() {
        val surface = UFOConeSurfaceRestriction(coneLine)
        assertPoint(vec3(2.4f, 0.8f, 0f), surface.restrict(belowTheLine, PreservePreference.Distance))
        assertPoint(vec3(4f, 0f, 0f), surface.restrict(vec3(5f, -1f, 0f), PreservePreference.Angle))
    }

    @Test
    fun volumeRestrictionKeepsPointsBeyondTheLineAndMovesOthersOntoIt() {
        val volume = UFOConeVolumeRestriction(coneLine)
        // Beyond the line: only its distance is clipped to the ends' (at most 4).
        assertPoint(vec3(3f, 3f, 0f).normalize().times(4f), volume.restrict(vec3(3f, 3f, 0f), PreservePreference.Distance))
        // Below the line: along its ray when the angle is kept, else onto the line at its distance.
        assertPoint(vec3(2.4f, 0.8f, 0f), volume.restrict(belowTheLine, PreservePreference.Angle))
        assertPoint(vec3(1.6f, 1.2f, 0f), volume.restrict(belowTheLine, PreservePreference.Distance))
    }

    @Test
    fun circleThatMissesTheSegmentGivesTheEndAtTheNearerDistance() {
        assertPoint(vec3(4f, 0f, 0f), coneLine.intersectWithCircle(vec3(10f, 0f, 0f)))
        assertPoint(vec3(0f, 2f, 0f), coneLine.intersectWithCircle(vec3(0f, 0.5f, 0f)))
    }
}
