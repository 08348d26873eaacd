package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

/**
 * The tracker page of one saved home: it hosts a [HomeTrackerPageFragment] for the zpid named in
 * its intent.
 */
class HomeTrackerDetailsActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_ZPID = "EXTRA_ZPID"

        fun createIntent(context: Context, zpid: Int): Intent =
            Intent(context, HomeTrackerDetailsActivity::class.java)
                .putExtra(EXTRA_ZPID, zpid)

        fun launch(activity: FragmentActivity, zpid: Int) {
            activity.startActivity(createIntent(activity, zpid))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment its manager restored.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, HomeTrackerPageFragment.newInstance(intent.getIntExtra(EXTRA_ZPID, 0)))
                .commit()
        }
    }
}
