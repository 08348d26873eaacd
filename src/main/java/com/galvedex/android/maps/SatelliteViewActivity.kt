/*
 * Shows a satellite map for one point. launch packs latitude, longitude, zoom and an optional pin
 * bitmap into an intent, and onCreate unpacks them. onCreate makes a bare FrameLayout the content
 * view and reuses or adds a map fragment in it. Once the map is ready, it sets the satellite type,
 * moves the camera and adds one marker. The up arrow closes the screen.
 */
package com.galvedex.android.maps

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A full-screen satellite map centred on one place at the given zoom, with the place's map pin
 * (its marker bitmap) on it.
 */
class SatelliteViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.satellite_view_map_container }
        setContentView(container)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation, the fragment manager has already restored the map fragment into this
        // container, so it is reused. A new one is committed only when none is found, which keeps
        // a second map from being stacked on the first.
        val fragment = supportFragmentManager.findFragmentById(container.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                supportFragmentManager.beginTransaction().replace(container.id, it).commit()
            }
        // A missing coordinate extra gives 0.0 here, and a missing zoom extra gives 18.
        val latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0.0)
        val longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
        val zoom = intent.getIntExtra(EXTRA_ZOOM, DEFAULT_ZOOM)
        @Suppress("DEPRECATION")
        val icon = intent.getParcelableExtra<Bitmap>(EXTRA_ICON)
        fragment.getMapAsync { map ->
            val place = LatLng(latitude, longitude)
            map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            // The integer zoom becomes a float level; for example, 18 becomes 18.0f.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, zoom.toFloat()))
            val marker = MarkerOptions().position(place)
            // With no bitmap, the marker keeps the map's default pin.
            if (icon != null) {
                marker.icon(BitmapDescriptorFactory.fromBitmap(icon))
            }
            map.addMarker(marker)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_LATITUDE = "satellite_view_latitude"
        private const val EXTRA_LONGITUDE = "satellite_view_longitude"
        private const val EXTRA_ZOOM = "satellite_view_zoom"
        private const val EXTRA_ICON = "satellite_view_icon"
        private const val DEFAULT_ZOOM = 18

        @JvmStatic
        fun launch(activity: Activity?, latitude: Double, longitude: Double, zoom: Int, icon: Bitmap?) {
            // A null activity means nothing is launched.
            activity ?: return
            val intent = Intent(activity, SatelliteViewActivity::class.java)
                .putExtra(EXTRA_LATITUDE, latitude)
                .putExtra(EXTRA_LONGITUDE, longitude)
                .putExtra(EXTRA_ZOOM, zoom)
            // Without an icon the extra is left out, so onCreate reads null and the default pin is
            // shown.
            if (icon != null) {
                intent.putExtra(EXTRA_ICON, icon)
            }
            activity.startActivity(intent)
        }
    }
}
