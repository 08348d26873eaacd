package com.galvedex.android.imx.panorama.viewer.tracker

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix

/**
 * Turns rotation-vector events into a GL rotation matrix for the panorama's device orientation.
 */
class PhoneOrientationTracker(
    private val touchTracker: TouchTracker,
    private val orientationListener: (FloatArray) -> Unit
) : SensorEventListener {

    private val phoneInWorldSpaceMatrix = FloatArray(16)

    override fun onSensorChanged(event: SensorEvent) {
        // Calculate the rotation matrix from the rotation vector.
        SensorManager.getRotationMatrixFromVector(phoneInWorldSpaceMatrix, event.values)

        // Rotate the matrix into OpenGL world space. The same array is reused for every event, so
        // a listener that keeps it must copy it.
        Matrix.rotateM(phoneInWorldSpaceMatrix, 0, 90f, 1f, 0f, 0f)
        orientationListener(phoneInWorldSpaceMatrix)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
