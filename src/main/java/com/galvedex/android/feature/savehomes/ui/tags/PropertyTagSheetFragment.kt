/*
 * Shows a full-screen tag sheet for one saved property over the host activity's content and keeps
 * it in step with PropertyTagViewModel2. Arguments are read in onCreate, the sheet view is
 * inflated in onCreateView, and onViewCreated starts observing the view model's tags. Sheet
 * callbacks arrive through PropertyTagSheetListener; they forward the tag change to the view model
 * and log an analytics event tagged with the zpid. Closing goes through dismiss, which records the
 * selection outcome, pops the back stack, restores the saved primary navigation fragment and
 * notifies the dismiss listener once.
 */
package com.galvedex.android.feature.savehomes.ui.tags

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.feature.savehomes.R
import com.galvedex.android.feature.savehomes.analytics.SaveHomeAnalyticsConstants
import com.galvedex.android.feature.savehomes.databinding.BottomSheetFragment2Binding
import com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import java.lang.ref.WeakReference
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

@MemberInject(AppScope::class)
class PropertyTagSheetFragment : Fragment(), PropertyTagSheet.PropertyTagSheetListener {

    companion object {
        /**
         * Argument keys are built from the class's canonical name, so they are null if
         * canonicalName is null.
         */
        private val TAG_ZPID = PropertyTagSheetFragment::class.java.canonicalName?.plus(".zpid")
        private val TAG_FIRST_SAVE = PropertyTagSheetFragment::class.java.canonicalName?.plus(".first_save")
        private val TAG_IS_LAUNCHED_FROM_HDP = PropertyTagSheetFragment::class.java.canonicalName?.plus(".launched_from_hdp")
        private val TAG_IS_HOME_TRACKER_LAUNCH = PropertyTagSheetFragment::class.java.canonicalName
            ?.plus(".hometracker_launch")
        val TAG_FRAGMENT_ID = PropertyTagSheetFragment::class.java.canonicalName?.plus(".fragment")

        fun newInstance(
            zpid: Int,
            firstSave: Boolean,
            isLaunchedFromHDP: Boolean,
            isHomeTrackerLaunch: Boolean = false,
        ): PropertyTagSheetFragment {
            val sheet = PropertyTagSheetFragment()
            val arguments = Bundle()
            arguments.putInt(TAG_ZPID, zpid)
            arguments.putBoolean(TAG_FIRST_SAVE, firstSave)
            arguments.putBoolean(TAG_IS_LAUNCHED_FROM_HDP, isLaunchedFromHDP)
            arguments.putBoolean(TAG_IS_HOME_TRACKER_LAUNCH, isHomeTrackerLaunch)
            sheet.arguments = arguments
            return sheet
        }
    }

    /**
     * Filled by TangleGraph.inject in onAttach, so it must not be read before the fragment is
     * attached.
     */
    @Inject lateinit var analytics: ZillowAnalyticsInterface

    private val propertyTagViewModel by tangleViewModel<PropertyTagViewModel2>()
    /**
     * Held weakly and cleared in onDestroyView, so every access goes through get() and becomes a
     * no-op once the view is gone.
     */
    private var binding: WeakReference<BottomSheetFragment2Binding>? = null
    private var zpid: Int = 0
    private var firstSave: Boolean = false
    private var isFromHomeTrackerPage: Boolean = false

    private var dismissListener: PropertyTagManagerInterface.OnTagSheetDismissedListener? = null
    private var primaryNavFragment: Fragment? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the injected members are ready before any later
        // lifecycle callback runs.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    fun dismiss() {
        // cleanUp runs first because it reads the adapter's selected count, which is only
        // reachable while the binding is alive.
        cleanUp()
        requireActivity().supportFragmentManager?.popBackStack()
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            // Restores the primary navigation fragment saved in showAllowingStateLoss, which was
            // cleared while the sheet was shown.
            setPrimaryNavigationFragment(primaryNavFragment)
        }?.commit()
        dismissListener?.onDismissed()
        // Clearing the listener means a second dismiss does not notify it again.
        dismissListener = null
    }

    fun showAllowingStateLoss(activity: FragmentActivity?) {
        // A finishing or destroyed activity gets no transaction, and a null activity makes every
        // later step a no-op through the safe calls.
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return

        primaryNavFragment = activity?.supportFragmentManager?.primaryNavigationFragment

        activity?.supportFragmentManager?.beginTransaction()
            ?.apply {
                // Added over android.R.id.content with TAG_FRAGMENT_ID and put on the back stack,
                // so popBackStack in dismiss removes it.
                add(android.R.id.content, this@PropertyTagSheetFragment, TAG_FRAGMENT_ID)
                addToBackStack(null)
                setPrimaryNavigationFragment(null)
            }?.commitAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deleted state is pushed to the sheet before tags start arriving from subscribeUI.
        binding?.get()?.propertyTagSheet?.setHasDeleted(propertyTagViewModel.hasBeenDeleted())
        subscribeUI()
    }

    override fun onResume() {
        super.onResume()
        val sheet = binding?.get()?.propertyTagSheet
        val titleView: View? = sheet?.findViewById(R.id.bottom_sheet_header_title)
        // Moving focus to the header and sending a focus event lets accessibility services
        // announce the sheet title when it appears.
        titleView?.apply {
            requestFocus()
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

        val onBackPressedCallback = object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                dismiss()
            }
        }

        // The callback is bound to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed; back then routes through dismiss.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun subscribeUI() {
        // The zpid is handed to the view model before the tags LiveData is observed.
        propertyTagViewModel.zpid = zpid

        propertyTagViewModel.tags.observe(
            viewLifecycleOwner
        ) {
            // The toast is shown only while a context exists. Success data is still applied even
            // when an error is reported.
            if (it.status == Resource.Status.Error && context != null) {
                Toast.makeText(context, getError(it.errorData), Toast.LENGTH_LONG).show()
            }

            it.successData?.let { tagData ->
                binding?.get()?.propertyTagSheet?.setTags(tagData)
            }
        }
    }

    private fun getError(error: PropertyTagApi.PropertyTagApiError?): Int {
        // Known quota, permission, availability and account errors get their own messages; every
        // other value, including null, falls back to the unknown-error string.
        return when (error) {
            PropertyTagApi.PropertyTagApiError.PROPERTY_QUOTA_EXCEEDED -> R.string.tag_error_tags_property_quota
            PropertyTagApi.PropertyTagApiError.TAGS_QUOTA_EXCEEDED -> R.string.tag_error_tags_quota
            PropertyTagApi.PropertyTagApiError.PERMISSION_DENIED -> R.string.tag_error_tags_permission_denied
            PropertyTagApi.PropertyTagApiError.SERVICE_UNAVAILIBLE -> R.string.tag_error_tags_service_unavailable
            PropertyTagApi.PropertyTagApiError.ACCOUNT_REQUIRED -> R.string.tag_error_tags_account_required
            PropertyTagApi.PropertyTagApiError.TIMEOUT,
            PropertyTagApi.PropertyTagApiError.SERVER_ERROR,
            PropertyTagApi.PropertyTagApiError.UNKNOWN,
            PropertyTagApi.PropertyTagApiError.CLIENT_ERROR,
            -> R.string.tag_error_tags_unknown
            else -> R.string.tag_error_tags_unknown
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arguments ->
            zpid = arguments.getInt(TAG_ZPID, -1)
            firstSave = arguments.getBoolean(TAG_FIRST_SAVE, false)
            isFromHomeTrackerPage = arguments.getBoolean(TAG_IS_HOME_TRACKER_LAUNCH, false)
        }
    }

    private fun cleanUp() {
        binding?.let {
            binding?.get()?.propertyTagSheet?.let {
                binding?.get()?.propertyTagSheet?.adapter?.tags?.let {
                    // A dismissal with zero selected tags increments the view model's
                    // popup-and-dismiss count, and one with any selection resets it; for example,
                    // closing with no tags chosen twice in a row increments it twice.
                    if (binding?.get()?.propertyTagSheet?.adapter?.tags?.selectedCount == 0) {
                        propertyTagViewModel.incrementPopupAndDismissCount()
                    } else {
                        propertyTagViewModel.resetPopupAndDismissCount()
                    }
                }
            }
        }

        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft keyboard is hidden using the window token of whatever view currently has focus
        // in the activity.
        inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
    }

    fun setOnTagSheetDismissListener(listener: PropertyTagManagerInterface.OnTagSheetDismissedListener) {
        dismissListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without attaching it to the container; the fragment manager
        // attaches the returned root.
        val binding = BottomSheetFragment2Binding.inflate(inflater, container, false)

        // Consume touches so they don't reach the views underneath the sheet
        binding.root.setOnTouchListener { _, _ -> true }

        binding.propertyTagSheet.apply {
            setListener(this@PropertyTagSheetFragment)
            // The header title is always the saved-home title; launches from the home tracker page
            // also switch the sheet to its share-thoughts title.
            setHeaderTitleId(R.string.home_saved_title_case)
            if (isFromHomeTrackerPage) {
                setShareThoughtsTitle()
            }
        }

        this.binding = WeakReference(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun duplicateAdd() {}

    override fun closeButtonClicked() {
        dismiss()
    }

    override fun backgroundClicked() {
        dismiss()
    }

    override fun saveButtonClicked() {
        dismiss()
    }

    /**
     * A null tag is ignored. For a non-null tag the event value is 1 when it is deletable and 0
     * otherwise.
     */
    override fun propertyTagApplied(tag: PropertyTag?) {
        tag?.let {
            propertyTagViewModel.applyTag(it)
            analytics.trackEvent(
                "PropertyTags",
                "ApplyTag",
                it.tag,
                (if (it.isDeletable) 1L else 0L),
                SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid),
            )
        }
    }

    /**
     * Logs the same event shape as an applied tag but under the RemoveTag action.
     */
    override fun propertyTagRemoved(tag: PropertyTag) {
        propertyTagViewModel.removeTag(tag)
        analytics.trackEvent(
            "PropertyTags",
            "RemoveTag",
            tag.tag,
            (if (tag.isDeletable) 1L else 0L),
            SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid),
        )
    }

    /**
     * The position argument is not used; only the tag goes to the view model and the event.
     */
    override fun propertyTagDeleted(tag: PropertyTag?, position: Int) {
        tag?.let {
            propertyTagViewModel.deleteTag(it)
            analytics.trackEvent(
                "PropertyTags",
                "DeleteTag",
                it.tag,
                (if (it.isDeletable) 1L else 0L),
                SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid),
            )
        }
    }

    /**
     * Custom text is logged under the same ApplyTag action with a fixed value of 1, and null text
     * is ignored.
     */
    override fun propertyTagAdded(customText: String?) {
        customText?.let {
            propertyTagViewModel.applyCustomTag(it)
            analytics.trackEvent(
                "PropertyTags",
                "ApplyTag",
                it,
                1L,
                SaveHomeAnalyticsConstants.getZpidCustomVariableMap(zpid),
            )
        }
    }
}
