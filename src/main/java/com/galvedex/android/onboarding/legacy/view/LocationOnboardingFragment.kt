/*
 * Runs an onboarding screen where the user picks a location, either by typing into a search box or
 * by using the device's current position. Typed text of three or more characters goes to the view
 * model as a search query. Results come back through LiveData into the dropdown adapter. Picking a
 * suggestion starts a validation whose result either stores the name and region in the view model
 * and the shared map search repository, or clears them and shows an error. Boolean flags
 * coordinate the text watcher, dropdown dismiss listener and results observer so that changes the
 * fragment makes itself are not treated as user input.
 */
package com.galvedex.android.onboarding.legacy.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.onboarding.legacy.R
import com.galvedex.android.onboarding.legacy.databinding.LocationOnboardingLayoutBinding
import com.galvedex.android.onboarding.legacy.viewmodel.LocationOnboardingFragmentViewModel
import com.galvedex.android.onboarding.legacy.viewmodel.LocationOnboardingFragmentViewModel.LocationSearchError
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.ui.controls.chipgroup.ChipData
import com.galvedex.android.util.Logger
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel
import com.galvedex.android.ui.R as UiR
import com.galvedex.android.ui.base.resources.R as ResourcesR
import com.galvedex.android.ui.controls.R as ControlsR

/**
 * Android onboarding flow for requesting a user's location. Offers an option
 * for the user to either enter a location manually or to use their current location.
 */
@MemberInject(AppScope::class)
class LocationOnboardingFragment : OnboardingFragment() {

    @Inject
    lateinit var analytics: REUIAnalyticsInterface

    @Inject
    lateinit var logger: Logger

    /**
     * Used only by the current-location path, to check the system location setting and the
     * permission and to fetch a position through callbacks.
     */
    @Inject
    lateinit var locationManager: ZillowLocationManager

    /**
     * Resolved lazily by the delegate on first access, which here happens in onViewCreated.
     */
    private val viewModelLocation: LocationOnboardingFragmentViewModel by tangleViewModel()

    private var textWatcher: TextWatcher? = null

    /**
     * Set to true just before the fragment closes the dropdown itself, so onDropDownDismissed
     * skips clearing suggestions and hiding the keyboard; that listener resets it to false.
     */
    private var dropdownDismissedInCode = false
    /**
     * Set just before a programmatic setText so the watcher swallows exactly one onTextChanged
     * call and then resets the flag.
     */
    private var ignoreTextChange = false
    /**
     * Set after a dropdown pick so the next search-results emission is emptied instead of
     * reopening the dropdown; onSearchResultsUpdated clears it after each emission.
     */
    private var locationSelected = false
    /**
     * Holds the last committed text: a picked suggestion, the current-location label, or empty
     * after a clearing deletion.
     */
    private var selectedLocation: String? = null

    /**
     * Non-null only between inflateView and onDestroyView; every access is a safe call, so
     * callbacks arriving after the view is gone skip their view work.
     */
    private var binding: LocationOnboardingLayoutBinding? = null

    private var locationSearchAdapter: LocationSearchAdapter? = null

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are set before any later lifecycle
        // method uses them.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; each
        // emission feeds the dropdown.
        viewModelLocation.getLocationSearchResults().observe(viewLifecycleOwner) { results: List<String> ->
            onSearchResultsUpdated(
                results,
            )
        }
        locationSearchAdapter = LocationSearchAdapter()
        textWatcher = object : TextWatcher {
            // Stores the text length before each edit so onTextChanged can recognise a deletion
            // that drops below three characters.
            private var beforeLength = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                beforeLength = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (ignoreTextChange) {
                    ignoreTextChange = false
                    return
                }
                logger.debug("Location text changed: $s, Selected location: $selectedLocation")
                // Text shorter than three characters never reaches the search query.
                if (s.length < 3) {
                    // There are two clearing cases. Deleting "abc" to "ab" gives beforeLength 3
                    // and length 2. Replacing "Seattle" with shorter text from position 0 with
                    // nothing inserted gives beforeLength 7, start 0, count 0. Either case clears
                    // the selection, the stored location and the suggestions. Shrinking "ab" to
                    // "a" matches neither case, so nothing is cleared.
                    if (s.length == 2 && beforeLength == 3 ||
                        beforeLength > 3 && start == 0 && count == 0
                    ) {
                        // Backspace to dismiss the dropdown
                        dropdownDismissedInCode = binding?.locationSearchView?.isPopupShowing == true
                        selectedLocation = ""
                        viewModelLocation.setLocation("")
                        locationSearchAdapter?.updateData(ArrayList())
                        updateLocationInApp("", -1)
                    }
                    // Every other short edit stops here without searching.
                    return
                }

                // Cancel listed location data if user starts changing text again
                if (viewModelLocation.getLocation() != null && !viewModelLocation.getLocation()!!
                        .name.isNullOrEmpty()
                ) {
                    // Once the user edits text after a location was stored, that location is
                    // cleared so it no longer stands for text that has changed.
                    viewModelLocation.setLocation("")
                    updateLocationInApp("", -1)
                }
                // Results for this query arrive asynchronously through the observer registered at
                // the top of this method.
                viewModelLocation.updateLocationSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        }

        binding?.locationSearchView?.setAdapter(locationSearchAdapter)
        // When the view model already holds a named location, the name is put back in the box and
        // pushed to the repository.
        val location = viewModelLocation.getLocation()
        if (location != null && location.name != null && location.name!!.isNotEmpty()
        ) {
            val locationName = location.name
            binding?.locationSearchView?.setText(locationName)
            updateLocationInApp(
                locationName,
                location.regionId,
            )
        }

        binding?.locationSearchView?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    analytics.trackSearchResultPageSearchBoxEvent("onboarding", false, resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                }
            }
        // Added after the restoring setText above, so putting back a saved name neither runs the
        // watcher nor starts a search.
        binding?.locationSearchView?.addTextChangedListener(textWatcher)
        // This listener both records the search-box analytics event and passes focus changes on to
        // locationSearchFocused.
        binding?.locationSearchView?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                analytics.trackSearchResultPageSearchBoxEvent("onboarding", false, resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            }
            locationSearchFocused(
                v,
                hasFocus,
            )
        }
        binding?.locationSearchView?.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view1: View?, position: Int, id: Long -> searchItemClicked() }
        // Every dropdown dismissal lands here; dropdownDismissedInCode tells apart those the
        // fragment triggered itself.
        binding?.locationSearchView?.setOnDismissListener { onDropDownDismissed() }

        binding?.currentLocationView?.setOnClickListener { v: View? -> onCurrentLocationClicked() }
        val textDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.zsg_icon_search, null)

        // A missing drawable is left untinted; passing null as the start drawable leaves the box
        // without an icon.
        if (textDrawable != null) {
            textDrawable.setColorFilter(
                resources.getColor(ControlsR.color.font_medium_blue),
                PorterDuff.Mode.SRC_ATOP,
            )
        }
        binding?.locationSearchView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            textDrawable,
            null,
            null,
            null,
        )
    }

    /**
     * Three paths. If location services are off, a dialog is shown. If permission is held, the
     * position is fetched directly. Otherwise the location manager is given this fragment and the
     * request code, so the outcome is handled in onRequestPermissionsResult.
     */
    private fun onCurrentLocationClicked() {
        analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingLocationTapCurrentLocation())
        if (!locationManager.isAndroidLocationManagerTurnedOn(activity, false)) {
            showLocationTurnedOffDialog()
        } else {
            if (locationManager.isLocationPermissionGranted) {
                locationManager.getCurrentLocationIfPermissionGranted { location: Location ->
                    val zGeoPoint = ZGeoPoint(
                        location.latitude,
                        location.longitude,
                    )
                    logger.debug("Current location: $zGeoPoint")
                    onCurrentLocationObtained(zGeoPoint)
                }
            } else {
                locationManager.getCurrentLocationOrRequestNeededPermission(
                    this,
                    LOCATION_PERMISSION_REQUEST_CODE,
                    false,
                ) { location: Location -> onCurrentLocationObtained(ZGeoPoint(location.latitude, location.longitude)) }
            }
        }
    }

    /**
     * Shows a dialog whose positive button opens the system location-source settings through the
     * hosting activity and whose negative button only dismisses.
     */
    private fun showLocationTurnedOffDialog() {
        val goToSettingsClickListener =
            DialogUtil.DialogClickListener { dialogInterface, i ->
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                requireActivity().startActivity(intent)
                dialogInterface.dismiss()
            }
        val cancelClickListener =
            DialogUtil.DialogClickListener { dialogInterface, i -> dialogInterface.dismiss() }
        val dialog: Dialog = DialogUtil.createMessageDialog(
            requireActivity(),
            R.string.onboarding_location_not_available,
            ResourcesR.string.goto_settings,
            UiR.string.master_cancel,
            goToSettingsClickListener,
            cancelClickListener,
            requireActivity().resources.getString(ResourcesR.string.enable_gps_text),
        )
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only this fragment's request code, and only when the first requested permission
        // is fine location.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
            // Because && binds tighter than ||, this passes when either the first or the second
            // result is granted; for example, results [DENIED, GRANTED] still fetch the position.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                logger.debug("Location permission granted")
                locationManager.getCurrentLocationIfPermissionGranted { location: Location ->
                    val zGeoPoint = ZGeoPoint(
                        location.latitude,
                        location.longitude,
                    )
                    logger.debug("Current location: $zGeoPoint")
                    onCurrentLocationObtained(zGeoPoint)
                }
            } else {
                // When the system would show no rationale, as after the user chose not to be asked
                // again, a toast points them to settings instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ) {
                    Toast.makeText(
                        activity,
                        getString(ResourcesR.string.location_permission_update_settings),
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    private fun onCurrentLocationObtained(currentLocation: ZGeoPoint?) {
        // A null position changes nothing.
        if (currentLocation == null) {
            return
        }
        // Raised before setText so the watcher does not treat the label as a typed query or clear
        // the stored location.
        ignoreTextChange = true
        locationSearchAdapter?.updateData(ArrayList())
        selectedLocation = "Current location"
        // Passing false to setText keeps the box from filtering suggestions for the label; the
        // cursor is then moved to its end.
        binding?.locationSearchView?.setText(selectedLocation, false)
        binding?.locationSearchView?.setSelection(selectedLocation?.length ?: 0)
        viewModelLocation.setCurrentLocation(currentLocation)
        // The label equals CURRENT_LOCATION, so updateLocationInApp returns at once; the
        // repository is not updated on this path, only the view model's current location.
        updateLocationInApp(selectedLocation, -1)
        dismissKeyboard()
    }

    private fun onDropDownDismissed() {
        // Only dismissals the fragment did not cause clear the suggestions and hide the keyboard;
        // the flag is reset either way.
        if (!dropdownDismissedInCode) {
            locationSearchAdapter?.updateData(ArrayList())
            dismissKeyboard()
        }
        dropdownDismissedInCode = false
    }

    private fun dismissKeyboard() {
        val appCompatActivity = activity
        // Does nothing once the fragment is detached from its activity.
        if (appCompatActivity != null) {
            val inputMethodManager = appCompatActivity.getSystemService(
                Context.INPUT_METHOD_SERVICE,
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding?.locationSearchView?.windowToken, 0)
        }
    }

    private fun locationSearchFocused(v: View?, hasFocus: Boolean) {
        if (v != null) {
            // Tracks the tap event only when the search box itself gains focus.
            if (v == binding?.locationSearchView && hasFocus) {
                analytics.trackEvent(ClickstreamUtil.createNewLaneEventOnboardingLocationTapLocationSearch())
            }
        }
    }

    /**
     * Runs after the box text has been replaced by the picked item, so the selection is read back
     * from the box.
     */
    private fun searchItemClicked() {
        val selectedItem = binding?.locationSearchView?.text
        logger.debug("Search location selected: $selectedItem")
        dismissKeyboard()

        if (binding?.locationSearchView?.isPopupShowing == true) {
            dropdownDismissedInCode = true
            binding?.locationSearchView?.dismissDropDown()
        }
        selectedLocation = binding?.locationSearchView?.text
            .toString()
        // Makes the next results emission, triggered by the text change this pick caused, come
        // back empty instead of reopening the dropdown.
        locationSelected = true

        if (selectedLocation!!.isEmpty()) {
            return
        }
        val liveData = viewModelLocation.validateLocation(selectedLocation)
        // A fresh observer is added for each pick and tied to the view lifecycle; each emitted
        // status goes to onLocationValidationEnd.
        liveData.observe(viewLifecycleOwner) { result ->
            this.onLocationValidationEnd(
                result,
            )
        }
    }

    private fun onLocationValidationEnd(result: Resource<Pair<String, Int>, LocationSearchError>) {
        // Error clears the stored location and shows the message; Success stores the validated
        // name and region; Loading and Cancelled change nothing.
        when (result.status) {
            Resource.Status.Error -> {
                viewModelLocation.setLocation("")
                updateLocationInApp("", -1)
                displayError(result.errorData)
            }

            Resource.Status.Success -> {
                logger.debug("Location validated " + result.successData)

                // Dismiss the dropdown if it is still showing.
                if (binding?.locationSearchView?.isPopupShowing == true) {
                    dropdownDismissedInCode = true
                    binding?.locationSearchView?.dismissDropDown()
                }
                // The first element of the pair is the location name and the second is the region
                // id; a null payload leaves state unchanged.
                val successData = result.successData
                if (successData != null) {
                    viewModelLocation.setLocation(successData.first)
                    updateLocationInApp(
                        successData.first,
                        successData.second,
                    )
                }
            }

            Resource.Status.Cancelled -> {}
            Resource.Status.Loading -> {}
        }
    }

    /**
     * Examples: ("Seattle, WA", 16037) posts a one-chip list; ("Seattle", -1) or a region id of 0
     * only updates the last search; null, empty or the current-location label return early.
     */
    private fun updateLocationInApp(location: String?, regionId: Int) {
        // Ignore the case when user deletes text but hasn't selected any locations.
        if (location.isNullOrEmpty() || CURRENT_LOCATION.equals(location)) {
            return
        }
        if (regionId > 0) {
            val chips = ArrayList<ChipData>()
            chips.add(ChipData(location, regionId))
            MapSearchRepository.getInstance().chips.postValue(chips)
        } else {
            MapSearchRepository.getInstance().updateLastSearch(location)
        }
    }

    private fun displayError(error: LocationSearchError?) {
        // A null error shows nothing.
        if (error != null) {
            DialogUtil.displayAlertDialog(requireContext(), "Error", error.errorMsg)
        }
    }

    private fun onSearchResultsUpdated(locations: List<String>) {
        logger.debug("Update search results")
        var updatedLocations: List<String> = locations
        // The result list is swapped for an empty one, so the adapter empties and the dropdown is
        // not reopened.
        if (locationSelected) {
            // Don't pull up the dropdown when user has already selected the location.
            logger.debug("User already selected location: $selectedLocation. Clear dropdown.")
            updatedLocations = ArrayList()
        }
        locationSearchAdapter?.updateData(updatedLocations)
        // The dropdown is opened only when there are items and it is not already showing.
        if (!updatedLocations.isEmpty() && binding?.locationSearchView?.isPopupShowing == false) {
            binding?.locationSearchView?.showDropDown()
        }
        // Cleared here, so only one emission after a pick is suppressed.
        locationSelected = false
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container; the root becomes the fragment's view.
        binding = LocationOnboardingLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        binding = null
    }

    companion object {
        // Text put into the location search box when the device location is used.
        const val CURRENT_LOCATION: String = "Current location"
        /**
         * Links the permission request made through the location manager to its result in
         * onRequestPermissionsResult.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 2334
        @JvmStatic
        fun createInstance(): LocationOnboardingFragment {
            val fragment = LocationOnboardingFragment()
            val args = Bundle()
            args.putSerializable("onboarding_page_type", OnboardingFragment.OnboardingPage.Location)
            fragment.arguments = args
            return fragment
        }
    }
}
