/*
 * Turns rotation-vector sensor events into an orientation matrix and a roll angle. The same arrays
 * are reused on every event, so the listener always receives one FloatArray instance that the next
 * event overwrites. Roll is pushed to TouchTracker before the listener runs, so touch handling
 * already sees the new roll.
 */
package com.galvedex.android.panorama.viewer.tracker

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix

class PhoneOrientationTracker(
    private val touchTracker: TouchTracker,
    private val orientationListener: (FloatArray, Float) -> Unit
) : SensorEventListener {

    private val phoneInWorldSpaceMatrix = FloatArray(16)
    private val remappedPhoneMatrix = FloatArray(16)

    /**
     * Filled with azimuth, pitch and roll in radians; only roll (index 2) is used.
     */
    private val angles = FloatArray(3)

    override fun onSensorChanged(event: SensorEvent) {
        // Calculate the rotation matrix from the rotation vector.
        SensorManager.getRotationMatrixFromVector(phoneInWorldSpaceMatrix, event.values)

        // Remap the matrix onto the device's X and -Z axes.
        SensorManager.remapCoordinateSystem(
            phoneInWorldSpaceMatrix,
            SensorManager.AXIS_X,
            SensorManager.AXIS_MINUS_Z,
            remappedPhoneMatrix
        )
        SensorManager.getOrientation(remappedPhoneMatrix, angles)

        val rollRadians = angles[2]
        touchTracker.setRoll(rollRadians)

        // Rotate the matrix into OpenGL world space.
        Matrix.rotateM(phoneInWorldSpaceMatrix, 0, 90f, 1f, 0f, 0f)
        orientationListener(phoneInWorldSpaceMatrix, rollRadians)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
