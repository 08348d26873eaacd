package com.galvedex.android.appshell

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * App-specific set-up of the main tab screen (tab badges and the like). MainTabActivity calls
 * [setUpMainTabActivity] from onCreate and then observes its lifecycle with it.
 */
interface MainTabSetup : DefaultLifecycleObserver {
    fun setUpMainTabActivity(activity: AppCompatActivity)
}
