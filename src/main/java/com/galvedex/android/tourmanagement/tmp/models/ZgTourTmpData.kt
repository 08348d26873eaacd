package com.galvedex.android.tourmanagement.tmp.models

/**
 * The top level data object used for TMP prepare pages
 *
 * @property zpid The Zillow Property Id of the toured property
 * @property tourType The type of tour this represents
 * @property toolbarTitleText The text to display in the toolbar of the tour page
 * @property isTourRequestSubmitter Whether the current user is the submitter of the tour represented by zpid and tourType
 * @property viewType The type of view to display for a prepare tour page
 * @property modules The list of Modules to display for the tour prepare page
 * @property toasts The list of Toasts (snack bars) for the prepare page (optional)
 * @property alerts The list of Alerts (dialogs) for the prepare page (optional)
 * @property clickstreamData The EventData to be sent to Clickstream for tracking (optional)
 */
data class ZgTourTmpData (
    val zpid: Int,
    val tourType: String,
    val toolbarTitleText: String,
    val isTourRequestSubmitter: Boolean? = null,
    val viewType: ZgTourPostContactFormViewType,
    val modules: List<ZgTourTmpModuleData>,
    val toasts: List<ZgTourTmpToastData> = emptyList(),
    val alerts: List<ZgTourTmpAlertData> = emptyList(),
    val clickstreamData: ZgTourTmpClickstreamData? = null
)
