package com.galvedex.android.ui.base.managers.unassistedhomeshowing

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.data.HomeDetailsData

/**
 * Self-guided (unassisted) home showings: the module and button bar they add to a home's detail
 * page, their deep links, and the open-houses screen.
 */
interface UnassistedHomeShowingManagerInterface {
    fun hdpComponent(container: ViewGroup, homeDetailsData: HomeDetailsData?, home: HomeInfo?, activity: FragmentActivity)

    fun bottomButtonBarComponent(buttonBar: ViewGroup, homeDetailsData: HomeDetailsData?, home: HomeInfo?, activity: FragmentActivity)

    fun handleDeeplink(deeplinkUri: Uri?, activity: FragmentActivity)

    fun launchOpenHousesActivity(context: Context)
}
