/*
 * Hosts the leaderboard screen: launch starts this activity, and onCreate inflates its container
 * layout and adds the list fragment only on a first creation. On recreation from saved state, the
 * fragment manager restores the fragment already added.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.util.ZLog

/**
 * Leaderboard screen
 */
class NativeLeaderBoardActivity : ZillowBaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.leaderboard_activity)
        var fragmentTransaction: FragmentTransaction
        // Skipping the add here keeps a second list fragment from stacking over the restored one.
        if (savedInstanceState != null) {
            ZLog.debug("No need to reinstantiate a fragment")
        } else {
            fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.leaderboard_fragment_container, LeaderBoardListFragment.getInstance(), null)
            // This commits even if the activity's state has already been saved.
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    companion object {
        fun launch(parentActivity: Activity) {
            val intent = Intent(parentActivity, NativeLeaderBoardActivity::class.java)
            parentActivity.startActivity(intent)
        }
    }
}
