/*
 * Shows an overlay sheet that lists share targets in a horizontal row, and sends a home listing to
 * whichever target the user picks. The arguments bundle is built by createInstance and carries the
 * HomeInfo plus flags. onCreate reads it, and onActivityCreated passes it to a ShareViewModel
 * whose share list feeds the adapter. A click on this app's own package copies a campaign-tagged
 * URL to the clipboard; any other target gets campaign parameters and description text written
 * into the view model's intent and is launched through a chooser. Both paths set
 * shareActionClicked before dismiss, which picks the fragment results to send from that flag and
 * then pops the back stack.
 */
package com.galvedex.android.ui.base.share

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.analytics.ReferrerParam
import com.galvedex.android.data.BuildingInfo
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.IntentInfo
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.CommunityFormat
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.building.BuildingFormat
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.mappable.rentals.RoomForRentShareStringProvider
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.share.databinding.ShareSheetLayoutBinding
import com.galvedex.android.ui.base.share.viewmodel.ShareViewModel
import com.galvedex.android.ui.base.share.viewmodel.ShareViewModelFactory
import com.galvedex.android.ui.base.sharing.AppChosenReceiver
import com.galvedex.android.util.PendingIntentUtil
import com.galvedex.android.util.extensions.BundleUtils
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
class ShareSheetFragment : Fragment(), ResolveInfoListAdapter.ResolveInfoClickListener {
    /**
     * Created in onActivityCreated. While it is null, dismiss sends neither result set, because
     * each branch compares shareActionClicked with an explicit true or false.
     */
    private var shareViewModel: ShareViewModel? = null
    /**
     * Deserialized from the arguments in onCreate. It may be null; that case is logged, and the
     * null is then passed on to the format and URL helpers as it is.
     */
    private var home: HomeInfo? = null
    private var isMultiUnit = false
    /**
     * Filled from the EXTRA_INTENT_SHOULD_SHARE key. Only the first createInstance overload writes
     * that key, so sheets built by the other overloads keep the default true and try to save a
     * favorite on every click.
     */
    private var shouldSave = true
    /**
     * The fragment registers itself as the click listener in init and removes itself in onDestroy.
     */
    private val adapter = ResolveInfoListAdapter()
    /**
     * Enabled from construction; onViewCreated ties it to the view lifecycle, so a back press
     * dismisses the sheet only while its view exists.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            dismiss()
        }
    }
    /**
     * Destination name sent in the analytics fragment result: "Copy to clipboard" for the
     * clipboard path, otherwise the chosen component in short flattened form.
     */
    private var flattenAppString = ""

    private var isPhotoPage = false

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var zgTelemetry: ZGTelemetry

    @Inject
    lateinit var favoriteHomeManagerInterface: FavoriteHomeManagerInterface

    @Inject
    lateinit var saveHomesLauncher: SaveHomesLauncher

    @Inject
    lateinit var application: Application

    @Inject
    lateinit var webHost: WebHost

    @Inject
    lateinit var roomForRentShareStringProvider: RoomForRentShareStringProvider

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ShareSheetLayoutBinding

    init {
        // Runs at construction, so clicks reach this fragment before any view is bound to the
        // adapter.
        adapter.addListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that lateinit fields such as zgTelemetry are set
        // when this method uses them below.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        home = arguments?.let {
            BundleUtils.getSerializableHelper(it, EXTRA_INTENT_HOME_INFO, HomeInfo::class.java)
        }
        // With no arguments bundle, each flag falls back to the same default as its key, so a
        // missing bundle and a missing key act alike.
        isMultiUnit = arguments?.getBoolean(EXTRA_INTENT_MULTI_UNIT, false) ?: false
        isPhotoPage = arguments?.getBoolean(EXTRA_INTENT_PHOTO_PAGE, false) ?: false
        shouldSave = arguments?.getBoolean(EXTRA_INTENT_SHOULD_SHARE, true) ?: true

        // Only logged; the sheet still opens, and later text and URL builders receive the null
        // home.
        if (home == null) {
            zgTelemetry.logEvent("share_home_info_missing")
        }
    }

    override fun onResume() {
        super.onResume()
        zgTelemetry.logEvent("share_sheet_shown")
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner is available for the observer. The view model
     * is scoped to this fragment, and the flags are copied into it on every call.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = ShareViewModelFactory(application, webHost, roomForRentShareStringProvider)
        shareViewModel = ViewModelProvider(this, factory).get(ShareViewModel::class.java)

        // A null list is replaced by an empty one, so the adapter is cleared instead of keeping
        // stale targets.
        shareViewModel?.shareInfos?.observe(viewLifecycleOwner) { shareInfo ->
            adapter.setInfos(shareInfo ?: arrayListOf())
        }
        shareViewModel?.multiUnit = isMultiUnit
        shareViewModel?.home = home
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ShareSheetLayoutBinding.inflate(inflater, container, false)

        binding.shareSheetScroll.adapter = adapter
        binding.shareSheetScroll.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.shareSheetHeaderClose.setOnClickListener {
            onCloseShareSheetClick()
        }

        binding.shareSheetTransparentBackground.setOnClickListener {
            onCloseShareSheetClick()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered against viewLifecycleOwner, so the callback is removed automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // The cast is nullable; if the service is missing, no focus change is made.
        val manager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        val closeButton: TextView = binding.shareSheetHeaderTitle
        manager?.let {
            if (it.isEnabled) {
                // Move accessibility focus to the sheet title once it is laid out
                closeButton.post {
                    closeButton.requestFocus()
                    closeButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                }
            }
        }
    }

    /**
     * Both the header close control and the transparent backdrop route here, so each close is
     * logged once before dismissing.
     */
    fun onCloseShareSheetClick() {
        zgTelemetry.logEvent("share_sheet_close_clicked")
        dismiss()
    }

    /**
     * Chooses the results from shareActionClicked. If there was no share, it sends a cancel to any
     * legacy target fragment and result code 164 under the home key. After a share, it sends an
     * empty home result plus the analytics result with flattenAppString. Results are set before
     * the home listener is cleared, so a started listener receives them first. The pop then
     * removes the back-stack entry added by showAllowingStateLoss.
     */
    fun dismiss() {
        if (shareViewModel?.shareActionClicked == false) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
            val fragmentResult = Bundle()
            fragmentResult.putInt("SharingUtil Home Request Result", 164)
            activity?.supportFragmentManager?.setFragmentResult(
                "SharingUtil Home Request Key",
                fragmentResult
            )
        }

        if (shareViewModel?.shareActionClicked == true) {
            activity?.supportFragmentManager?.setFragmentResult("SharingUtil Home Request Key", bundleOf())
            activity?.supportFragmentManager?.setFragmentResult(
                "SharingUtil Analytics Request Key",
                bundleOf("extra_selected_app_flatten_string" to flattenAppString)
            )
        }

        activity?.supportFragmentManager?.clearFragmentResultListener("SharingUtil Home Request Key")
        activity?.supportFragmentManager?.popBackStack()
    }

    override fun onDestroy() {
        adapter.removeListener(this)
        super.onDestroy()
    }

    /**
     * The NewApi suppression covers the three-argument createChooser used below. The favorite save
     * at the end runs after either branch, including when the external branch launched nothing
     * because the intent or activity was null.
     */
    @SuppressLint("NewApi")
    override fun onClick(info: IntentInfo) {
        zgTelemetry.logEvent(
            "share_destination_chosen",
            mapOf("share_sheet_destination_package_name" to info.packageName, "share_sheet_destination_label" to info.label)
        )
        // Sharing link to clipboard is available for more ways to share
        if (info.packageName == context?.packageName) {
            // The clipboard branch builds its own URL and does not touch the view model's intent.
            copyLinkToClipboard()
            shareViewModel?.shareActionClicked = true
            flattenAppString = "Copy to clipboard"

            // Local broadcast carrying the chosen entry's component. It reaches only receivers
            // registered with LocalBroadcastManager in this process.
            val componentIntent = Intent()
            componentIntent.action = "GASharing"
            componentIntent.component = ComponentName(info.packageName, info.activityInfoName)
            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(componentIntent)
            }

            // Called after shareActionClicked is set to true, so dismiss sends the success
            // results.
            dismiss()
        } else {
            val intent = shareViewModel?.intent
            // If either is missing, nothing is launched and the sheet stays open.
            if (intent != null && activity != null) {
                // putExtra changes the view model's intent object in place, so these extras stay
                // on it for later clicks unless they are overwritten.
                addCampaignTrackingToIntent(intent, info.packageName, home)
                zgTelemetry.logEvent(
                    "share_compaign_data_added",
                    mapOf("share_subject" to intent.getStringExtra(Intent.EXTRA_SUBJECT).orEmpty(), "share_text" to intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty())
                )
                // The component uses appPackageName, while the telemetry and campaign matching
                // above use packageName.
                intent.component = ComponentName(info.appPackageName, info.activityInfoName)
                // For example, a component with package com.example and class
                // com.example.ShareActivity flattens to "com.example/.ShareActivity".
                flattenAppString = intent.component!!.flattenToShortString()
                val title = requireActivity().getString(R.string.menu_share_property)
                val chooserIntent = Intent.createChooser(
                    intent,
                    title,
                    PendingIntent.getBroadcast(
                        activity,
                        0,
                        Intent(activity, AppChosenReceiver::class.java),
                        PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT, true)
                    ).intentSender
                )
                // Request code 163 returns to the activity's onActivityResult, not to this
                // fragment.
                activity?.startActivityForResult(chooserIntent, 163)
                shareViewModel?.shareActionClicked = true
                dismiss()
            }
        }
        if (shouldSave) {
            favoriteHome()
        }
    }

    /**
     * Medium is always "referral". Campaign and source are added only when packageName contains a
     * messaging or mail identifier; for instance, a messaging match gives {MEDIUM: referral,
     * CAMPAIGN: androidappmessage, SOURCE: txtshare}. Every other target gets the medium alone.
     * The text is then chosen by multi-unit, room-for-rent, or plain home, in that order.
     */
    private fun addCampaignTrackingToIntent(intent: Intent, packageName: String, home: HomeInfo?) {
        val campaignParamsMap = HashMap<String, String>()
        campaignParamsMap[ReferrerParam.MEDIUM.name] = "referral"

        when {
            // The when stops at its first match, so a package that matches both messaging and a
            // mail identifier gets the message values.
            packageName.contains(ShareViewModel.ShareApps.MESSAGING.identifier) -> {
                campaignParamsMap[ReferrerParam.CAMPAIGN.name] = "androidappmessage"
                campaignParamsMap[ReferrerParam.SOURCE.name] = "txtshare"
            }
            packageName.contains(ShareViewModel.ShareApps.GMAIL.identifier)
            || packageName.contains(ShareViewModel.ShareApps.OUTLOOK.identifier)
            || packageName.contains(ShareViewModel.ShareApps.INBOX.identifier) -> {
                campaignParamsMap[ReferrerParam.CAMPAIGN.name] = "androidappemail"
                campaignParamsMap[ReferrerParam.SOURCE.name] = "emailshare"
            }
        }

        // Multi-unit text needs a non-null home. A multi-unit share with a null home falls through
        // to the plain HomeFormat branch.
        if (isMultiUnit && home != null) {
            // Messaging targets get condensed text and no subject; other targets get the full
            // description and a subject line.
            if (packageName.contains(ShareViewModel.ShareApps.MESSAGING.identifier)) {
                val condensedString = getShortMultiUnitDescription(home, campaignParamsMap)
                intent.putExtra(Intent.EXTRA_TEXT, condensedString)
            } else {
                intent.putExtra(Intent.EXTRA_TEXT, getMultiUnitDescription(home, campaignParamsMap))
                intent.putExtra(Intent.EXTRA_SUBJECT, getMultiUnitSubject(home))
            }
        } else if (home?.isRoomForRent == true) {
            intent.putExtra(Intent.EXTRA_TEXT, roomForRentShareStringProvider.getDescription(home, campaignParamsMap))
        } else {
            intent.putExtra(Intent.EXTRA_TEXT, HomeFormat.getShortDescription(context, home, campaignParamsMap))
        }
    }

    /**
     * Returns null when the fragment is detached from its context.
     */
    private fun getMultiUnitSubject(home: HomeInfo): String? {
        return context?.let {
            if (home.isBuilderCommunity) {
                it.getString(R.string.check_out_this_community)
            } else {
                it.getString(R.string.check_out_this_apartment)
            }
        }
    }

    /**
     * Builder communities use CommunityFormat and everything else uses BuildingFormat;
     * requireContext throws if the fragment is detached.
     */
    private fun getMultiUnitDescription(home: HomeInfo, campaignParamsMap: HashMap<String, String>): String {
        return if (home.isBuilderCommunity) {
            CommunityFormat.getDescription(
                webHost,
                requireContext(),
                home.communityName,
                home.streetAddress,
                home,
                campaignParamsMap
            )
        } else {
            BuildingFormat.getDescription(
                webHost,
                requireContext(),
                home.communityName,
                home.streetAddress,
                home,
                campaignParamsMap
            )
        }
    }

    /**
     * A community gets its short description, while an apartment still gets its subject plus the
     * full building description.
     */
    private fun getShortMultiUnitDescription(
        home: HomeInfo,
        campaignParamsMap: HashMap<String, String>
    ): String {
       return if (home.isBuilderCommunity) {
           CommunityFormat.getShortDescription(webHost, home, campaignParamsMap)
        } else {
           getApartmentFullDescription(home, campaignParamsMap)
        }
    }

    private fun getApartmentFullDescription(
        home: HomeInfo,
        campaignParamsMap: HashMap<String, String>
    ): String {
        // The subject and description are separated by one blank line.
        return getMultiUnitSubject(home) + "\n\n" + BuildingFormat.getDescription(
            webHost,
            requireContext(),
            home.communityName,
            home.streetAddress,
            home,
            campaignParamsMap
        )
    }

    /**
     * -1 counts as "no zpid" and gives null, so favoriteHome skips the save.
     */
    private fun getZpid(home: HomeInfo?): Int? {
        return home?.zpid?.takeIf { it != -1 }
    }

    private fun getLotId(home: HomeInfo?): Long? {
        // The Long is compared after toInt, so a lotId of -1L gives null and no building favorite
        // is saved.
        return home?.lotId?.takeUnless { it.toInt() == -1 }
    }

    private fun copyLinkToClipboard() {
        // Does nothing when detached. The campaign values are fixed to the messaging set whatever
        // target was clicked.
        context?.let { context ->
            val campaignParamsMap = HashMap<String, String>()
            campaignParamsMap[ReferrerParam.MEDIUM.name] = "referral"
            campaignParamsMap[ReferrerParam.CAMPAIGN.name] = "androidappmessage"
            campaignParamsMap[ReferrerParam.SOURCE.name] = "txtshare"

            // URL choice follows the text choice in addCampaignTrackingToIntent, except that
            // multi-unit here does not also require a non-null home.
            val url = if (isMultiUnit) {
                if (home?.isBuilderCommunity == true) {
                    CommunityFormat.getCommunityUrl(webHost, home, campaignParamsMap)
                } else {
                    BuildingFormat.getBuildingUrl(webHost, home, campaignParamsMap)
                }
            } else {
                when {
                    home?.isRoomForRent == true -> roomForRentShareStringProvider.getUrl(home, campaignParamsMap)
                    else -> HomeFormat.getHomeUrl(home, campaignParamsMap)
                }
            }

            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(getString(R.string.sharesheet_link_copied_label), url)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.sharesheet_link_copied_toast), Toast.LENGTH_LONG).show()
            zgTelemetry.logEvent("share_url_created", mapOf("share_url" to url))
        }
    }

    /**
     * Saves only for a logged-in user, and only when the item is not already a favorite, so
     * repeated shares do not save twice. Multi-unit homes are keyed by lot id with 0.0
     * coordinates; others are keyed by zpid.
     */
    private fun favoriteHome() {
        if (loginManager.isUserLoggedIn) {
            if (isMultiUnit) {
                getLotId(home)?.let { lotId ->
                    if (!favoriteHomeManagerInterface.isFavorite(BuildingMapItemId(lotId, 0.0, 0.0))) {
                        activity?.run {
                            favoriteHomeManagerInterface.saveFavoriteHome(
                                BuildingMapItemId(lotId, 0.0, 0.0),
                                this,
                                null
                            )
                        }
                    }
                }
            } else {
                getZpid(home)?.let { zpid ->
                    if (!favoriteHomeManagerInterface.isFavorite(zpid)) {
                        activity?.run {
                            favoriteHomeManagerInterface.saveFavoriteHome(
                                HomeMapItemId(zpid),
                                this,
                                null
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed. The sheet is added over
     * android.R.id.content and put on the back stack, and dismiss pops it. commitAllowingStateLoss
     * avoids the exception after state is saved, but the transaction can then be lost on restore.
     */
    fun showAllowingStateLoss(
        activity: FragmentActivity?,
        requestCode: Int? = null,
        fragment: Fragment? = null
    ) {
        activity?.takeIf { !(it.isFinishing || it.isDestroyed) }?.let {
            if (requestCode != null) {
                // The target is set only when a request code is given. For a fragment not yet
                // added, parentFragment is null, so the passed fragment becomes the target.
                setTargetFragment((parentFragment ?: fragment), requestCode)
            }
            val ft = it.supportFragmentManager.beginTransaction()
            ft.add(android.R.id.content, this, SHARE_FRAGMENT_ID)
            ft.addToBackStack(null)
            ft.commitAllowingStateLoss()
        }
    }

    companion object {
        /**
         * Keys are prefixed with the class's canonical name, or with nothing if that name is null.
         */
        val EXTRA_INTENT_HOME_INFO = (ShareSheetFragment::class.java.canonicalName ?: "") + ".home_info"
        val EXTRA_INTENT_MULTI_UNIT = (ShareSheetFragment::class.java.canonicalName ?: "") + ".multi_unit"
        val EXTRA_INTENT_PHOTO_PAGE = (ShareSheetFragment::class.java.canonicalName ?: "") + ".photo_page"
        val EXTRA_INTENT_SHOULD_SHARE = (ShareSheetFragment::class.java.canonicalName ?: "") + ".should_share"

        /**
         * Leaves the multi-unit and photo flags unset, so both read as false.
         */
        fun createInstance(
            homeInfo: HomeInfo,
            shouldShare: Boolean
        ): ShareSheetFragment {
            val fragment = ShareSheetFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_INTENT_HOME_INFO, homeInfo)
            args.putBoolean(EXTRA_INTENT_SHOULD_SHARE, shouldShare)
            fragment.arguments = args
            return fragment
        }

        /**
         * Does not write the should-share key, so shouldSave stays true.
         */
        fun createInstance(homeInfo: HomeInfo, isMultiUnit: Boolean, isPhotoPage: Boolean = false): ShareSheetFragment {
            val fragment = ShareSheetFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_INTENT_HOME_INFO, homeInfo)
            args.putBoolean(EXTRA_INTENT_MULTI_UNIT, isMultiUnit)
            args.putBoolean(EXTRA_INTENT_PHOTO_PAGE, isPhotoPage)
            fragment.arguments = args
            return fragment
        }

        /**
         * Converts the building to a HomeInfo and always marks the sheet as multi-unit.
         */
        fun createInstance(buildingInfo: BuildingInfo): ShareSheetFragment {
            val fragment = ShareSheetFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_INTENT_HOME_INFO, buildingInfo.toHomeInfo())
            args.putBoolean(EXTRA_INTENT_MULTI_UNIT, true)
            fragment.arguments = args
            return fragment
        }

        /**
         * Tag given to the add transaction in showAllowingStateLoss.
         */
        private val SHARE_FRAGMENT_ID = (ShareSheetFragment::class.java.canonicalName ?: "") + ".fragment_tag"
    }
}
