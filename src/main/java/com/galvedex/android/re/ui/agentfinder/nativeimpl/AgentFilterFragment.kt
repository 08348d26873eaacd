/*
 * Lets the user edit an agent search filter (location, agent name, service, property type,
 * specialty, language and price range) and shows a live count of matching agents on the confirm
 * button. The filter arrives serialized in the fragment arguments and is shared with the
 * LeaderboardManager singleton. Each row opens a single-select or price-range dialog whose
 * listener writes into mFilter and sends a COUNT request. The manager answers through
 * onLeaderboardRequestEnd, which stores the count and refreshes the button text. onCreate must run
 * before onCreateView, because it sets mFilter and registers the listener; onStop and the apply
 * button hand the edited filter back to the manager.
 */
package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.galvedex.android.data.AgentFilter
import com.galvedex.android.data.AgentSpecialtyFilter.AgentSpecialty
import com.galvedex.android.data.LanguageFilter.Language
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper
import com.galvedex.android.re.ui.homes.LeaderboardManager
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat
import com.galvedex.android.ui.ZDialogFragment
import com.galvedex.android.ui.controls.CustomButtonBar
import com.galvedex.android.ui.controls.DialogFragmentUtil
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.FilterFragmentButtonBar
import com.galvedex.android.ui.controls.LabeledSetting
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.IntegerRange
import com.galvedex.android.util.ZAssert
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi

import java.util.Arrays

import org.json.JSONException
import org.json.JSONObject

/**
 * Registered as a LeaderboardManager listener from onCreate until onDestroy, so request results
 * delivered by the manager in that window arrive in onLeaderboardRequestEnd.
 */
class AgentFilterFragment : ZDialogFragment(), LeaderboardManager.LeaderboardManagerListener {
    /**
     * Button 1 resets the filter and button 2 both shows the result count and applies the filter,
     * as wired in setupCustomButtonBar.
     */
    private var customButtonBar: FilterFragmentButtonBar? = null

    /**
     * The LabeledSetting rows are found in initializeAgentControls; each shows the current value
     * as its description and opens the matching dialog when its button is tapped.
     */
    private var mPropertyTypeSetting: LabeledSetting? = null
    private var mServiceSetting: LabeledSetting? = null
    private var mName: EditText? = null
    private var mSpecialties: LabeledSetting? = null
    private var mLanguages: LabeledSetting? = null
    private var mPriceSetting: LabeledSetting? = null
    /**
     * Number of matching agents from the last COUNT response, or AGENT_COUNT_UNKNOWN (-1) while a
     * name or location edit is pending. It starts at 0, so the button built in onCreateView reads
     * the "none" text until the first count arrives.
     */
    private var mAgentCount = 0
    /**
     * Stays null when the arguments carry no filter; every mFilter?. call is then skipped and
     * updateUIForAgentFilters leaves the views untouched. clearFilters swaps in a fresh instance.
     */
    protected var mFilter: AgentFilter? = null
        private set

    private var mFilterLayout: View? = null

    /**
     * At most one picker dialog is tracked; showDialogFragment dismisses the previous one before
     * creating another, and onStop dismisses it.
     */
    private var mDialogFragment: DialogFragment? = null

    var searchView: SearchView? = null
        private set
    var suggestedSearchesList: ListView? = null
        private set
    var suggestedSearchesLayout: FrameLayout? = null
        private set
    /**
     * Created in onCreate from the host activity and used in onStart to set up the search view.
     */
    private var mSearchVewActivityHelper: SearchViewActivityLifecycleHelper? = null


    /**
     * Tries the GPS fix first and falls back to the network fix. A found location becomes a
     * rectangle whose two corners are the same point. With neither fix, a toast is shown and null
     * is returned.
     */
    @get:SuppressLint("MissingPermission")
    private val lastLocationGeoRect: ZGeoRect?
        get() {
            val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            var location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }

            location?.let {
                val point1 = ZGeoPoint(it.latitude, it.longitude)
                val point2 = ZGeoPoint(it.latitude, it.longitude)
                return ZGeoRect(point1, point2)
            }

            DialogUtil.displayToast(activity, R.string.homes_map_no_gps)
            return null
        }

    /**
     * Only stores the typed text and marks the count unknown; no COUNT request is sent until the
     * query is submitted.
     */
    fun onQueryTextChange(newText: String) {
        mFilter?.setLocation(newText)
        mAgentCount = AGENT_COUNT_UNKNOWN
        updateResultCountDisplayed()
    }

    /**
     * setLocationText runs first so that a current-location keyword is swapped for a geo lookup
     * before the count is requested. The raw query, keyword included, is what gets saved as a
     * recent search.
     */
    fun onQueryTextSubmit(query: String) {
        setLocationText(query)
        hideSoftInput()
        requestUpdatedAgentCount()
        SuggestedSearchesManager.getInstance().addRecentSearch(query)
    }

    /**
     * The filter from the arguments is pushed into the manager straight away with the one-argument
     * setFilter. The listener is registered whether or not a filter was supplied.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Parse Bundle into mFilter
        val b = arguments
        if (b != null) {
            val filter = b.getSerializable(INTENT_EXTRA_AGENTFILTER) as AgentFilter?
            if (filter != null) {
                mFilter = filter

                val lm = LeaderboardManager.getInstance()
                lm.setFilter(mFilter)
            }
        }

        val lm = LeaderboardManager.getInstance()
        lm.addLeaderboardListener(this)

        // Needed for onCreateOptionsMenu and onPrepareOptionsMenu to be called for this fragment.
        this.setHasOptionsMenu(true)
        mSearchVewActivityHelper = SearchViewActivityLifecycleHelper(requireActivity())
    }

    /**
     * The order matters: views are looked up first, the button bar and rows are wired, default
     * descriptions are set, and only then is the UI filled from mFilter and the first count
     * requested.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ZLog.verbose("onCreateView")

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.agentfilter_fragment, container, false)
        mFilterLayout = binding.root

        // These casts throw if the layout lacks the ids, since findViewById then yields null.
        searchView = mFilterLayout?.findViewById<View>(R.id.agentfilter_search_address) as SearchView
        suggestedSearchesList = mFilterLayout?.findViewById<View>(R.id.search_suggestions_list) as ListView
        suggestedSearchesLayout =
            mFilterLayout?.findViewById<View>(R.id.suggested_searches) as FrameLayout

        // dialog is non-null only when the fragment is shown as a dialog. The no-title feature has
        // to be requested before the window content is set, which is why it happens during view
        // creation.
        val d = dialog
        if (d != null) {
            // Hide the dialog title bar
            d.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }

        customButtonBar = mFilterLayout?.findViewById<View>(R.id.agentfilter_button_bar) as FilterFragmentButtonBar

        setupCustomButtonBar()
        initializeAgentControls()
        setupAgentFilterControlEvents()
        setDefaultFilterValues()

        // Filling the name field here fires its TextWatcher, so the count becomes unknown until
        // the request below is answered.
        updateUIForAgentFilters()
        requestUpdatedAgentCount()

        return mFilterLayout
    }

    override fun onStart() {
        super.onStart()
        ZLog.logMethodName()

        // Passing null gives the helper no extra listener for the search view.
        mSearchVewActivityHelper?.setupSearchView(null)
        // Logs an analytics event each time the search view is tapped open.
        searchView?.setOnSearchClickListener { REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Location") }
    }

    override fun onStop() {
        super.onStop()

        // Dismiss any open dialog so it is not leaked
        mDialogFragment?.dismiss()
        // Cleared so that the next showDialogFragment call does not dismiss a dialog that is
        // already gone.
        mDialogFragment = null

        // Hand the current filter back to the manager
        val lm = LeaderboardManager.getInstance()
        // Uses the three-argument form, the same call the apply button makes.
        lm.setFilter(mFilter, false, false)
    }

    override fun onDestroy() {
        val lm = LeaderboardManager.getInstance()
        // Removed before super.onDestroy so the manager stops calling back into a destroyed
        // fragment.
        lm.removeLeaderboardListener(this)

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.agent_filter_react_native_options_menu, menu)
    }

    /**
     * invalidateOptionsMenu in updateResultCountDisplayed triggers this method again after each
     * count change.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val clearMenuItem = menu.findItem(R.id.menu_filter_clear)
        if (clearMenuItem != null) {
            // The clear item is always hidden
            clearMenuItem.setVisible(false)
        }
    }

    /**
     * The clear item asks for confirmation first; only the positive button calls clearFilters.
     * Returning true marks the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_filter_clear) {
            val dialog = DialogUtil.createMessageDialog(
                activity,
                R.string.homes_filter_clear_dialog_title,
                R.string.homes_filter_clear_button,
                R.string.alert_negative_button_label,
                object : DialogUtil.DialogClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        clearFilters()
                    }
                },
                null,
                getString(R.string.homes_filter_clear_dialog_message)
            )
            dialog.show()

            return true
        } else {
            ZLog.warn("Unrecognized menu item! id=$item?.itemId")
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the keyboard, replaces any open picker, builds options for the requested id, logs an
     * analytics event and shows the result. For an unknown id nothing is created, so the final
     * show call does nothing.
     */
    fun showDialogFragment(id: Int) {
        hideSoftInput()

        mDialogFragment?.dismiss()
        mDialogFragment = null

        if (id == SERVICE_DIALOG_ID) {
            // Each label is written at its ordinal, so list position equals ordinal and
            // values()[which] in the listener maps a tapped row back to its enum. For example, the
            // entry with ordinal 1 is shown in row 1.
            val services = Arrays.asList(*AgentFilter.AgentService.values())

            val s = arrayOfNulls<String>(services.size)

            for (service in services) {
                s[service.ordinal] = service.toString()
            }

            val selectedService = mFilter?.getService()
            // Falls back to row 0 when the filter has no service set.
            var selected = 0
            if (selectedService != null) {
                selected = selectedService.ordinal
            }

            // Listener updates the agent filter when the user changes the selection
            val listener: DialogUtil.SingleSelectDialogListener = object : DialogUtil.SingleSelectDialogListener {
                override fun onSingleSelectUpdate(which: Int) {
                    mFilter?.setService(AgentFilter.AgentService.values()[which])

                    // Choosing BUYING while the sort order is LISTINGS switches the sort to
                    // COMBINED and pushes the filter to the manager at once. Other picker changes
                    // reach the manager only on stop or apply.
                    if (AgentFilter.AgentService.values()[which] === AgentFilter.AgentService.BUYING &&
                        mFilter?.getAgentSortOrder() === AgentFilter.AgentSortOrder.LISTINGS
                    ) {
                        // Buying service switches the Listings sort order to Combined
                        mFilter?.setAgentSortOrder(AgentFilter.AgentSortOrder.COMBINED)
                        val manager = LeaderboardManager.getInstance()
                        manager.setFilter(mFilter)
                    }
                    mServiceSetting?.setDescription(AgentFilter.AgentService.values()[which].toString())

                    requestUpdatedAgentCount()
                }
            }

            val options = DialogFragmentUtil.SingleSelectDialogOptions()
            options.setTitleId(R.string.agent_filter_service_title)
            options.setStringOptions(s)
            options.setInitialItem(selected)
            options.setListener(listener)
            mDialogFragment = DialogFragmentUtil.createDialog(options)

            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Buyer/Seller")
        } else if (id == PRICE_DIALOG_ID) {
            // fromPreset is ignored. A null range is stored as given, and the description is then
            // formatted from an empty IntegerRange.
            val dialogListener = object : DialogUtil.IntegerRangeDialogListener {
                override fun onRangeUpdate(newRange: IntegerRange?, fromPreset: Boolean) {
                    mFilter?.setPriceRange(newRange)

                    activity?.let {
                        mPriceSetting?.setDescription(
                            HomeSearchFilterFormat.getPriceRangeString(
                                it,
                                mFilter?.getPriceRange() ?: IntegerRange()
                            )
                        )
                    }

                    requestUpdatedAgentCount()
                }
            }

            val options = DialogFragmentUtil.PriceRangeDialogOptions()
            options.setTitleId(R.string.agent_filter_price_range_title)
            options.setPositiveButtonLabelId(R.string.agent_filter_ok_button)
            options.setPositiveButtonListener(dialogListener)
            // Seeds the dialog with the current range, which may be null.
            options.setPriceRange(mFilter?.getPriceRange())
            mDialogFragment = DialogFragmentUtil.createDialog(options)

            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Price Range")
        } else if (id == PROPERTY_TYPE_DIALOG_ID) {
            // Represent each option as a string
            val propertyTypes: Array<AgentFilter.AgentPropertyType>

            // values() order matches ordinals, so row i is propertyTypes[i] and the initial row
            // below is the stored type's ordinal.
            propertyTypes = AgentFilter.AgentPropertyType.values()

            val s = arrayOfNulls<String>(propertyTypes.size)
            for (i in propertyTypes.indices) {
                s[i] = propertyTypes[i].toString()
            }

            val filterPropertyType = mFilter?.getPropertyType()
            var selected = 0
            if (filterPropertyType != null) {
                selected = filterPropertyType.ordinal
            }
            // Listener updates the agent filter when the user changes the selection
            val dialogListener: DialogUtil.SingleSelectDialogListener = object : DialogUtil.SingleSelectDialogListener {
                override fun onSingleSelectUpdate(which: Int) {
                    mFilter?.setPropertyType(propertyTypes[which])
                    mPropertyTypeSetting?.setDescription(propertyTypes[which].toString())
                    requestUpdatedAgentCount()
                }
            }

            val options = DialogFragmentUtil.SingleSelectDialogOptions()
            options.setTitleId(R.string.agent_filter_property_type_title)
            options.setListener(dialogListener)
            options.setStringOptions(s)
            options.setInitialItem(selected)
            mDialogFragment = DialogFragmentUtil.createDialog(options)

            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Home Type")
        } else if (id == SPECIALTIES_DIALOG_ID) {
            val agentSpecialtyFilters: Array<AgentSpecialty>

            agentSpecialtyFilters = AgentSpecialty.values()

            val s = arrayOfNulls<String>(agentSpecialtyFilters.size)
            for (i in agentSpecialtyFilters.indices) {
                s[i] = agentSpecialtyFilters[i].toString()
            }

            val filterSpecialtyFilters = mFilter?.getAgentSpecialty()
            // Kept nullable and turned into row 0 by the elvis operator when the filter has no
            // specialty.
            var selected: Int? = null
            if (filterSpecialtyFilters != null) {
                selected = filterSpecialtyFilters.ordinal
            }
            // Listener updates the agent filter when the user changes the selection
            val dialogListener: DialogUtil.SingleSelectDialogListener = object : DialogUtil.SingleSelectDialogListener {
                override fun onSingleSelectUpdate(which: Int) {
                    mFilter?.setAgentSpecialty(agentSpecialtyFilters[which])
                    mSpecialties?.setDescription(agentSpecialtyFilters[which].toString())
                    requestUpdatedAgentCount()
                }
            }

            val options = DialogFragmentUtil.SingleSelectDialogOptions()
            options.setTitleId(R.string.agent_filter_specialties_title)
            options.setListener(dialogListener)
            options.setStringOptions(s)
            options.setInitialItem(selected ?: 0)
            mDialogFragment = DialogFragmentUtil.createDialog(options)

            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Specialty")
        } else if (id == LANGUAGES_DIALOG_ID) {
            // Same scheme as the specialty picker: rows are values() order, and the initial row is
            // the stored language's ordinal or 0.
            val languageFilter = mFilter?.getLanguage()
            var selected: Int? = null
            
            val languages: Array<Language>

            languages = Language.values()
            val s = arrayOfNulls<String>(languages.size)
            for (i in languages.indices) {
                s[i] = languages[i].toString()
            }
            if (languageFilter != null) {
                selected = languageFilter.ordinal
            }
            // Listener updates the agent filter when the user changes the selection
            val dialogListener: DialogUtil.SingleSelectDialogListener = object : DialogUtil.SingleSelectDialogListener {
                override fun onSingleSelectUpdate(which: Int) {
                    mFilter?.setLanguage(languages[which])
                    mLanguages?.setDescription(languages[which].toString())
                    requestUpdatedAgentCount()
                }
            }

            val options = DialogFragmentUtil.SingleSelectDialogOptions()
            options.setTitleId(R.string.agent_filter_languages_title)
            options.setListener(dialogListener)
            options.setStringOptions(s)
            options.setInitialItem(selected ?: 0)
            mDialogFragment = DialogFragmentUtil.createDialog(options)

            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Language")
        } else {
            val message = "Unrecognized dialog ID id=$id"
            // Reports the unrecognized id through ZAssert; if its callback runs, the message is
            // shown in an alert dialog.
            ZAssert.assertTrue(false, message, object : ZAssert.ZAssertCallback {
                override fun onError(message: String) {
                    DialogUtil.displayZAssertAlertDialog(requireContext(), message)
                }
            })
        }

        // Shown on the activity's fragment manager under the tag "dialog".
        mDialogFragment?.show(requireActivity().supportFragmentManager, "dialog")
    }

    private fun initializeAgentControls() {
        mName = mFilterLayout?.findViewById<View>(R.id.agentfilter_search_name) as EditText
        // onTextChanged marks the count unknown and afterTextChanged stores the name. A name edit
        // sends no COUNT request, so the button keeps the "show results" text until a later
        // request is answered.
        mName?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mAgentCount = AGENT_COUNT_UNKNOWN
                updateResultCountDisplayed()
            }

            override fun afterTextChanged(s: Editable) {
                // Save the Name constraint when it changes
                mFilter?.setAgentName(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        })

        mName?.setOnClickListener {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Name")
        }

        // Close the keyboard when the user clicks 'Done' or the Enter key
        mName?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            hideSoftInput()
            // Returning true consumes every editor action, not just Done or Enter, after closing
            // the keyboard.
            true
        })


        // Like the search views above, these casts throw if a row id is missing from the layout.
        mServiceSetting =
            mFilterLayout?.findViewById<View>(R.id.agentfilter_service) as LabeledSetting
        mPropertyTypeSetting =
            mFilterLayout?.findViewById<View>(R.id.agentfilter_property_type) as LabeledSetting
        mSpecialties =
            mFilterLayout?.findViewById<View>(R.id.agentfilter_specialties) as LabeledSetting
        mLanguages =
            mFilterLayout?.findViewById<View>(R.id.agentfilter_languages) as LabeledSetting
        mPriceSetting =
            mFilterLayout?.findViewById<View>(R.id.agentfilter_price_setting) as LabeledSetting
    }

    /**
     * Each row button maps to one dialog id handled by showDialogFragment.
     */
    private fun setupAgentFilterControlEvents() {
        mServiceSetting?.setButtonOnClickListener(View.OnClickListener {
            showDialogFragment(SERVICE_DIALOG_ID)
        })

        mPropertyTypeSetting?.setButtonOnClickListener(View.OnClickListener {
            showDialogFragment(PROPERTY_TYPE_DIALOG_ID)
        })

        mSpecialties?.setButtonOnClickListener(View.OnClickListener {
            showDialogFragment(SPECIALTIES_DIALOG_ID)
        })

        mLanguages?.setButtonOnClickListener(View.OnClickListener {
            showDialogFragment(LANGUAGES_DIALOG_ID)
        })

        mPriceSetting?.setButtonOnClickListener(View.OnClickListener {
            showDialogFragment(PRICE_DIALOG_ID)
        })
    }

    /**
     * Default descriptions come from a newly built AgentFilter, so they follow whatever defaults
     * its constructor sets. The price default needs an attached activity for formatting.
     */
    private fun setDefaultFilterValues() {
        val defaultFilter = AgentFilter()
        mServiceSetting?.setDefaultDescription(defaultFilter.getService().toString())
        mPropertyTypeSetting?.setDefaultDescription(defaultFilter.getPropertyType().toString())
        mSpecialties?.setDefaultDescription(defaultFilter.getAgentSpecialty().toString())
        mLanguages?.setDefaultDescription(defaultFilter.getLanguage().toString())

        activity?.let {
            mPriceSetting?.setDefaultDescription(
                HomeSearchFilterFormat.getPriceRangeString(
                    it, defaultFilter.getPriceRange()
                )
            )
        }
    }

    /**
     * Does nothing when mFilter is null. setQuery uses submit=false, so onQueryTextSubmit is not
     * triggered. Setting the name text runs the TextWatcher, which writes the same name back into
     * the filter and marks the count unknown.
     */
    fun updateUIForAgentFilters() {
        if (mFilter != null) {
            searchView?.setQuery(mFilter?.getLocation(), false)

            mName?.setText(mFilter?.getAgentName())

            mServiceSetting?.setDescription(mFilter?.getService().toString())

            mPropertyTypeSetting?.setDescription(mFilter?.getPropertyType().toString())

            mSpecialties?.setDescription(mFilter?.getAgentSpecialty().toString())

            mLanguages?.setDescription(mFilter?.getLanguage().toString())

            activity?.let {
                // An unset price range is shown as an empty IntegerRange.
                val priceRange = mFilter?.getPriceRange() ?: IntegerRange()
                mPriceSetting?.setDescription(HomeSearchFilterFormat.getPriceRangeString(it, priceRange))
            }
        }
    }

    /**
     * Replaces the filter and refreshes the views only; it neither tells the manager nor requests
     * a count. The manager receives the new filter on stop or apply. Through the name TextWatcher,
     * the button then reads "show results".
     */
    protected fun clearFilters() {
        mFilter = AgentFilter()
        updateUIForAgentFilters()
    }

    /**
     * Maps the count to button text. For example, -1 gives the "show results" label, 0 the "none"
     * text, 1 the singular text, and 7 the plural format filled with 7.
     */
    private fun createResultCountString(): String {
        val showResultText: String
        when {
            mAgentCount < 0 -> showResultText = getString(R.string.agent_filter_show_results)
            mAgentCount == 0 -> showResultText = getString(R.string.homes_filter_count_none)
            mAgentCount == 1 -> showResultText = getString(R.string.homes_filter_count_one)
            else -> showResultText = getString(R.string.homes_filter_count_plural_fmt, mAgentCount)
        }
        return showResultText
    }

    /**
     * Asynchronous; the count arrives later in onLeaderboardRequestEnd for the filter as it stands
     * now.
     */
    private fun requestUpdatedAgentCount() {
        val lm = LeaderboardManager.getInstance()
        lm.sendProDirectoryRetrofitRequest(mFilter, ProDirectoryApi.ProDirectoryCommand.COUNT)
    }

    // LeaderboardManagerListener
    override fun onLeaderboardRequestStart(input: ProDirectoryApi.ProDirectoryApiInput) {}

    /**
     * The button text is rebuilt from mAgentCount. The options menu is invalidated only while the
     * fragment is not detached.
     */
    private fun updateResultCountDisplayed() {
        customButtonBar?.setButton2Text(createResultCountString())

        if (!this.isDetached) {
            activity?.invalidateOptionsMenu()
        }
    }

    private fun hideSoftInput() {
        // Close the keyboard
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token so the keyboard closes whichever field holds focus.
        imm.hideSoftInputFromWindow(mFilterLayout?.rootView?.getWindowToken(), 0)
    }

    // Sets the location text; the current location keyword is replaced by
    // a request for the last known location
    private fun setLocationText(locationTextValue: String?) {
        // The keyword is matched with contains, so any query that includes it triggers the lookup.
        // The geo rectangle, which is null without a location fix, is stored on the filter and
        // sent in a separate request, and the visible location text is cleared. Other text is
        // stored and shown unchanged.
        var locationText = locationTextValue
        if (locationText != null) {
            val currentLocation = getString(R.string.current_location_keyword)
            if (locationText.contains(currentLocation)) {
                val zGeoRect = lastLocationGeoRect
                mFilter?.zGeoRect = zGeoRect
                sendLocationStringRequest(zGeoRect)

                locationText = ""
            }
        }

        mFilter?.setLocation(locationText)
        searchView?.setQuery(locationText, false)
    }

    /**
     * The temporary filter holds only the rectangle, with no location text or name. When the
     * rectangle is non-null, its response matches the location-update branch of
     * onLeaderboardRequestEnd; a null rectangle falls through to count handling.
     */
    private fun sendLocationStringRequest(geoRect: ZGeoRect?) {
        val tempFilter = AgentFilter()
        tempFilter.zGeoRect = geoRect

        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(tempFilter, ProDirectoryApi.ProDirectoryCommand.COUNT)
    }

    /**
     * Button 1 calls clearFilters directly, with no confirmation. Button 2 starts with the current
     * count text.
     */
    private fun setupCustomButtonBar() {
        customButtonBar?.visibility = View.VISIBLE
        customButtonBar?.setButton1Text(getString(R.string.agent_filter_reset))
        customButtonBar?.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT)
        customButtonBar?.setButton1OnClickListener(View.OnClickListener {
            clearFilters()
        })
        customButtonBar?.setButton2Visibility(true)
        customButtonBar?.setButton2Text(createResultCountString())
        customButtonBar?.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT)
        customButtonBar?.setButton2OnClickListener(View.OnClickListener {
            // Apply the filter and close the screen
            val lm = LeaderboardManager.getInstance()
            // The apply button hands the filter over, hides the keyboard and finishes the whole
            // host activity rather than dismissing the dialog.
            lm.setFilter(mFilter, false, false)
            hideSoftInput()

            activity?.finish()
        })
    }

    // Required by LeaderboardManagerListener; not used here.
    override fun onFilterChanged(filter: AgentFilter) {}

    /**
     * LIST results are skipped. A response whose filter has no location text or name but does have
     * a geo rectangle is treated as a location lookup: the location text is taken from a deep copy
     * of the manager's filter and applied through setLocationText. Any other response is read as a
     * count.
     */
    override fun onLeaderboardRequestEnd(input: ProDirectoryApi.ProDirectoryApiInput, jsonOjb: JSONObject?) {

        if (input.act === ProDirectoryApi.ProDirectoryCommand.LIST) {
            // List results are not handled here
			return
		}

        // Update the filter UI with new location bounds
        val agentFilter = input.agentFilter
        // The deep copy is used only to read its location string.
        if (agentFilter != null && !agentFilter!!.hasLocationTextOrName() && agentFilter!!.getZGeoRect() != null) {
            val lm = LeaderboardManager.getInstance()
            val newAgentFilter = lm.getFilterDeepCopy()
            val newLocationText = newAgentFilter.getLocation()
            setLocationText(newLocationText)
            mAgentCount = AGENT_COUNT_UNKNOWN
            updateResultCountDisplayed()
            return
        }


        // Otherwise it's COUNT
        val jsonString = jsonOjb
        // A null body is logged, and results arriving after the fragment is detached are dropped.
        if (jsonString == null) {
            ZLog.error("FAILED to retrieve ProDirectory data")
            return
        } else if (!isAdded) {
            // Detached from the Activity, canceled
            return
        }

        try {
            // getInt throws JSONException when "count" is missing or not numeric; mAgentCount then
            // keeps its previous value.
            mAgentCount = jsonString.getInt("count")

            updateResultCountDisplayed()
        } catch (e: JSONException) {
            ZLog.error("Error parsing JSON string " + jsonString.toString() + "\n\n" + e)
        }

    }

    /**
     * INTENT_EXTRA_AGENTFILTER is the argument key that createInstance writes and onCreate reads.
     */
    companion object {
        // Bundle key for the filter
        val INTENT_EXTRA_AGENTFILTER = "com.galvedex.android.re.ui.agentfilterscreen.AgentFilter"

        // Values to identify AlertDialog IDs.
        val SERVICE_DIALOG_ID = 1
        /**
         * The ids only need to differ from one another; showDialogFragment picks its branch by
         * comparing against them.
         */
        val PROPERTY_TYPE_DIALOG_ID = 2
        val SPECIALTIES_DIALOG_ID = 3
        val LANGUAGES_DIALOG_ID = 4
        val PRICE_DIALOG_ID = 5

        /**
         * Any negative count is shown as the "show results" label by createResultCountString.
         */
        private val AGENT_COUNT_UNKNOWN = -1

        /**
         * Creates a new instance of the fragment.

         * @param filter Pass this object to the arguments for use by the fragment when created.
         */
        fun createInstance(filter: AgentFilter?): AgentFilterFragment {
            // A null filter is stored as is; onCreate then leaves mFilter null.
            val fragment = AgentFilterFragment()
            val b = Bundle()
            b.putSerializable(INTENT_EXTRA_AGENTFILTER, filter)
            fragment.arguments = b
            return fragment
        }
    }
}
