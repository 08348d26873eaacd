/*
 * Opens a full-screen Street View panorama from intent extras. launch() packs the position,
 * bearing and tilt into an intent. onCreate reads them back and hosts a panorama fragment in a
 * container built in code. Once the panorama is ready, it moves to the position and turns the
 * camera. The extra keys are private to the companion, so intents built with launch() carry the
 * keys onCreate reads.
 */
package com.galvedex.android.maps.streetview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera

/**
 * Shows the Street View panorama of one point, looking along the given bearing and tilt (the
 * in-app Street View GoogleAppsUtil opens when Play Services offers it).
 */
class StreetViewActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment transaction needs a container id to replace into, and the framework id
        // widget_frame gives one without an app resource.
        val container = FrameLayout(this).apply { id = android.R.id.widget_frame }
        setContentView(container)

        // With no position there is nothing to show, so the activity finishes and returns before
        // any fragment is added.
        val position = intent.getParcelableExtra<LatLng>(EXTRA_POSITION) ?: run {
            finish()
            return
        }
        val bearing = intent.getFloatExtra(EXTRA_BEARING, 0f)
        // Tilt travels as an Int extra and is widened to the Float the camera builder takes.
        // Missing extras default to bearing 0 (north) and tilt 0 (level).
        val tilt = intent.getIntExtra(EXTRA_TILT, 0).toFloat()

        val fragment = SupportStreetViewPanoramaFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commit()
        // The panorama arrives asynchronously once the fragment is attached. The camera is applied
        // with a duration of 0, so it jumps to the view rather than animating.
        fragment.getStreetViewPanoramaAsync { panorama ->
            panorama.setPosition(position)
            panorama.animateTo(
                StreetViewPanoramaCamera.Builder().bearing(bearing).tilt(tilt).build(),
                0
            )
        }
    }

    companion object {
        private const val EXTRA_POSITION = "street_view_position"
        private const val EXTRA_BEARING = "street_view_bearing"
        private const val EXTRA_TILT = "street_view_tilt"

        @JvmStatic
        fun launch(activity: Activity, position: LatLng, bearing: Float, tilt: Int) {
            activity.startActivity(
                Intent(activity, StreetViewActivity::class.java)
                    .putExtra(EXTRA_POSITION, position)
                    .putExtra(EXTRA_BEARING, bearing)
                    .putExtra(EXTRA_TILT, tilt)
            )
        }
    }
}
