/*
 * Declares the contract for launching a home details screen: read-only properties describe the
 * launch, and setters return the launcher so calls can be chained before launch. HdpSourceData
 * records where a launch came from and when, and is Parcelable so it can be put in an Intent or
 * Bundle.
 */
package com.galvedex.android.ui.base.mappable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.result.ActivityResultLauncher
import kotlinx.parcelize.Parcelize
import java.util.HashMap

interface DetailsContextLauncher {
    val context: Context
    val mediaAction: MediaAction?
    val mappableItemID: MappableItemID?
    val deepLinkUri: Uri?
    val sourceData: HdpSourceData?
    val intentParams: HashMap<String, String>?
    val activityResultLauncher: ActivityResultLauncher<Intent> ?
    val activityToFinish: Activity?
    val url: String?
    val isShowInYourZillowTab: Boolean
    val isShowInSavedHomesTab: Boolean
    val menuOption : Int
    val launchFromSavedSearch: Boolean
    val isShowBal: Boolean
    val launchAsOwnerView: Boolean
    val launchAsOwnerPublicView: Boolean
    val fromOwnerView: Boolean

    fun isFromDeepLink(): Boolean

    /**
     * menuOption, launchFromSavedSearch, launchAsOwnerPublicView and activityResultLauncher have
     * no setter on this interface, so they cannot be changed through a chain.
     */
    fun setShowBal(showBal: Boolean): DetailsContextLauncher
    fun setLaunchAsOwnerView(launchAsOwnerView: Boolean): DetailsContextLauncher
    fun setFromOwnerView(fromOwnerView: Boolean): DetailsContextLauncher

    fun setMappableItemID(mappableItemID: MappableItemID): DetailsContextLauncher
    fun setMediaAction(action: MediaAction): DetailsContextLauncher
    fun setSourceData(sourceData: HdpSourceData): DetailsContextLauncher
    /**
     * The deep link Uri stays null until this setter is called.
     */
    fun setDeepLinkUri(uri: Uri): DetailsContextLauncher
    fun setUrl(url: String): DetailsContextLauncher
    fun setShowInYourZillowTab(showInYourZillowTab: Boolean): DetailsContextLauncher
    fun setShowInSavedHomesTab(showInSavedHomesTab: Boolean): DetailsContextLauncher
    fun setIntentParams(intentParams: HashMap<String, String>?): DetailsContextLauncher
    fun setActivityToFinish(activityToFinish: Activity): DetailsContextLauncher

    fun isLaunchFromLotLinesHdpMap(): Boolean

    /**
     * Source data for a HomeDetails launch.
     * @param source The launch origin.
     * @param clickTime The time of the click that started the launch.
     */
    @Parcelize
    data class HdpSourceData(
            val source: String,
            val clickTime: Long,
    ) : Parcelable {
        /**
         * The empty companion object lets other code attach companion extension functions to
         * HdpSourceData.
         */
        companion object
    }
}
