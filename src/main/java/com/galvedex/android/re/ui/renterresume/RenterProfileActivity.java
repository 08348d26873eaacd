/*
 * Hosts a paged renter profile form in a ViewPager whose adapter serves five pages: pages 0 to 3
 * are titled as numbered form pages and page 4 gets a plain title. Fragments report edits through
 * fieldChanged and the other update methods, which add the field to a pending set and write the
 * value into one shared RenterResume.Builder. On a page change or on pause, updateRenterProfile
 * checks the pending name and phone number, then sends the pending fields to RenterResumeManager.
 * The manager's get and update callbacks build the pager once the resume loads, clear the pending
 * set on success, and move back to the earlier page on errors. A user-swipe flag separates page
 * changes made by the user from jumps the code makes itself, so those jumps do not start another
 * update.
 */
package com.galvedex.android.re.ui.renterresume;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.data.renterresume.RenterResumeFieldUpdateException;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.retrofit.RenterResumeError;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class RenterProfileActivity extends ZillowBaseActivity implements RenterResumeListener, RenterProfileFragment.RenterProfileUpdateListener, LoginManagerInterface.LoginListener
{
    /**
     * Built once by setupFragmentPager and null until the resume fetch reports back or the
     * activity is restored; isLastPage and isLastFormPage answer false while it is null.
     */
    private RenterProfileFragmentPager mRenterProfilePager;

    private ViewPager mRenterProfileViewPager;
    /**
     * Parsed from the userStatus extra, with LOGGED_IN_USER when the extra is missing;
     * clearLoginState sets it to LOGGED_IN_USER after the password step.
     */
    private RenterProfileUserStatus mUserStatus;

    /**
     * Collects every edited value; the whole built resume is sent together with the list of
     * pending fields.
     */
    private RenterResume.Builder mRenterResumeBuilder;

    private boolean mIsFirstLaunch = true;

    /**
     * Fields edited since the last successful update; being a set, a field edited twice is queued
     * once; only onUpdateRenterResumeSuccess empties it.
     */
    private HashSet<RenterResumeField> mFieldsToBeUpdated;
    /**
     * True means the next page change counts as the user's and may send pending fields; the code
     * sets it false before its own setCurrentItem jumps, and onPageSelected sets it back to true
     * afterwards.
     */
    private boolean mUserSwiped = true;
    private LaunchLocation mLaunchLocation;

    /**
     * Set when the resume arrives while the activity is not resumed, so onResume does the jump to
     * the first unfilled page later.
     */
    private boolean mScrollToFirstUnfilledField = false;
    private boolean mIsActivityResumed = false;

    //Page the user was on before the last page change; used to return there on validation errors
    private int mPreviousPage;

    public enum RenterProfileLaunchMode
    {
        EDIT,
        CONTACT_SUBMITTED;
    }

    public enum RenterProfileUserStatus
    {
        NEW_USER,
        RETURNING_USER,
        LOGGED_IN_USER
    }

    public enum LaunchLocation
    {
        NAV_DRAWER,
        CONTACT_FORM
    }


    private String mAuthToken;


    /**
     * A null context is only logged; getIntent then returns null, so nothing is started.
     */
    public static  void launch(Context context, LaunchLocation launchLocation, RenterProfileLaunchMode launchMode, RenterProfileUserStatus userStatus, String authToken)
    {
        if (context == null)
        {
            ZLog.error("Context is null; cannot launch Renter Profile.");
        }

        Intent intent = getIntent(context, launchLocation, launchMode, userStatus, authToken);

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Enums are stored by name() and read back with valueOf, so launchLocation, launchMode and
     * userStatus must be non-null; the token is added only when non-empty, leaving the extra null
     * otherwise.
     */
    public static Intent getIntent(Context context, LaunchLocation launchLocation, RenterProfileLaunchMode launchMode, RenterProfileUserStatus userStatus, String authToken)
    {
        if (context == null)
        {
            ZLog.error("Intent is null; cannot proceed with launching renter profile.");
            return null;
        }

        Intent intent = new Intent(context, RenterProfileActivity.class);
        intent.putExtra("launchMode", launchMode.name());
        intent.putExtra("userStatus", userStatus.name());
        intent.putExtra("launchLocation", launchLocation.name());

        if (!StringUtil.isEmpty(authToken)) {
            intent.putExtra("authToken", authToken);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.renter_profile_activity_layout);
        mRenterProfileViewPager = (ViewPager) findViewById(R.id.renter_profile_activity_view_pager);
        // A limit of 5 keeps every page of the five-page adapter alive, so fragments and their
        // entered values are not destroyed as the user moves between pages.
        mRenterProfileViewPager.setOffscreenPageLimit(5);

        mRenterResumeBuilder = new RenterResume.Builder();
        mFieldsToBeUpdated = new HashSet<RenterResumeField>();

        try
        {
            Intent activityIntent = getIntent();
            String userStatus = activityIntent.getStringExtra("userStatus");
            if (!StringUtil.isEmpty(userStatus))
            {
                mUserStatus = RenterProfileUserStatus.valueOf(userStatus);
            } else
            {
                mUserStatus = RenterProfileUserStatus.LOGGED_IN_USER;
            }

            mAuthToken = activityIntent.getStringExtra("authToken");

            if (mUserStatus == RenterProfileUserStatus.NEW_USER)
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCreateRenterProfile();
                if(StringUtil.isEmpty(mAuthToken))
                {
                    ZLog.error("Auth token should not be be empty for freepass user");
                }
            }

            // Starts the fetch, whose result comes back through onGetRenterResumeSuccess or
            // onGetRenterResumeFailure; if it throws UserNotLoggedInException, the launch location
            // below is never parsed and login is launched with request code 14940.
            RenterResumeManager.getInstance().getRenterResume(this);
            // The launchLocation extra must be present, since valueOf cannot parse a missing name;
            // getIntent always sets it.
            mLaunchLocation = RenterProfileActivity.LaunchLocation.valueOf(activityIntent.getStringExtra("launchLocation"));
        }
        catch (UserNotLoggedInException e)
        {
            LoginManager.getInstance().launchLogin(this, RegistrationReason.RENTER_PROFILE, 14940);
        }

        SharedPreferencesWrapper pref = SharedPreferencesWrapper.getDefaultSharedPreferences(this.getApplicationContext());
        int renterProfileDonut = R.string.pref_key_renter_profile_first_launch;
        // Defaults to true, and the stored value is flipped to false right away, so only the first
        // opening ever reads true; commit writes synchronously.
        mIsFirstLaunch = pref.getBoolean(this.getString(renterProfileDonut), true);
        if(mIsFirstLaunch){
            SharedPreferences.Editor editProfileFirstLaunch = pref.edit();
            editProfileFirstLaunch.putBoolean(this.getString(renterProfileDonut), false);
            editProfileFirstLaunch.commit();
        }

        //When restoring from saved state, set up the pager right away
        if(savedInstanceState != null) {
            // On restore the pager is built at once instead of after the fetch; the fetch
            // callbacks then skip building because mRenterProfilePager is no longer null.
            setupFragmentPager();
        }

    }

    private void setupFragmentPager(){
        Intent activityIntent = getIntent();
        // A missing launchMode means EDIT; only CONTACT_SUBMITTED turns on the pager's
        // contact-submitted flag.
        final RenterProfileLaunchMode launchMode = (StringUtil.isEmpty(activityIntent.getStringExtra("launchMode")) ? RenterProfileLaunchMode.EDIT :
                RenterProfileLaunchMode.valueOf(activityIntent.getStringExtra("launchMode")));

        mRenterProfilePager = new RenterProfileFragmentPager(getSupportFragmentManager(), launchMode == RenterProfileLaunchMode.CONTACT_SUBMITTED, mIsFirstLaunch);
        mRenterProfileViewPager.setAdapter(mRenterProfilePager);

        // The pager is captured in a final local so the anonymous listener can reach the
        // fragments.
        final RenterProfileFragmentPager tempPager = mRenterProfilePager;
        mRenterProfileViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // Steps run in this order: hide the keyboard, tell the new page it was selected,
                // clear focus, retitle, and only then send pending fields.
                ZLog.debug("Page selected: " + position, true);

                //close open keyboard
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && getCurrentFocus() != null)
                {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                //Notify the fragment of the selected page
                ((RenterProfileFragment) tempPager.getItem(position)).onPageSelected();

                //Clear focus from the current view
                View temp = getCurrentFocus();
                if (temp != null) {
                    temp.clearFocus();
                }

                setupActionBar(position);

                // Only a user-driven change sends the update; resetting the flag afterwards makes
                // the next change count as the user's again.
                if (mUserSwiped) {
                    updateRenterProfile();
                }
                mUserSwiped = true;
            }


            @Override
            public void onPageScrollStateChanged(int state)
            {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }
        });

        if (mRenterResumeBuilder == null)
        {
            mRenterResumeBuilder = new RenterResume.Builder();
        }

        if (mFieldsToBeUpdated == null)
        {
            mFieldsToBeUpdated = new HashSet<RenterResumeField>();
        }
    }


    /**
     * Does nothing to the server without pending fields. With pending fields, a pending USER_NAME
     * or PHONE_NUMBER whose builder value is empty fails the check. Example: pending {USER_NAME,
     * PETS} with an empty name and mUserSwiped true jumps back to mPreviousPage and sends nothing;
     * the same with mUserSwiped false, as from onPause, stays put and still sends nothing. Without
     * pending fields it may open the password screen and records the current page.
     */
    private void updateRenterProfile()
    {
        try
        {
            if (mFieldsToBeUpdated != null && mFieldsToBeUpdated.size() >= 1)
            {
                boolean phoneNumberValidationError = false;
                boolean nameValidationError = false;

                //Do field validation before making the update renter profile call
                if (mFieldsToBeUpdated.contains(RenterResumeField.USER_NAME) && StringUtil.isEmpty(mRenterResumeBuilder.getName()))
                {
                    nameValidationError = true;
                }
                if (mFieldsToBeUpdated.contains(RenterResumeField.PHONE_NUMBER) && StringUtil.isEmpty(mRenterResumeBuilder.getPhoneNumber()))
                {
                    phoneNumberValidationError = true;
                }

                //this is to avoid swipe event going over to the next page in case of phone number and name are blank
                if(mUserSwiped && (phoneNumberValidationError || nameValidationError) )
                {
                    // highlight validation error and move to the last page if there is an issue with name/phone number field
                    mUserSwiped = false;
                    // The flag was cleared first so the onPageSelected fired by this jump does not
                    // call back into this method.
                    mRenterProfileViewPager.setCurrentItem(mPreviousPage);
                    RenterProfileFragment fragment = (RenterProfileFragment) mRenterProfilePager.getItem(mPreviousPage);
                    fragment.highlightNameOrPhoneNumberError(nameValidationError, phoneNumberValidationError);
                }
                //no need to do a network call if name and phone number are blank
                else if (!phoneNumberValidationError && !nameValidationError)
                {
                    // Copies the set into a list for the manager; the set itself is kept until the
                    // update succeeds.
                    List<RenterResumeField> renterResumeFieldList = new ArrayList<RenterResumeField>(mFieldsToBeUpdated);
                    RenterResumeManager.getInstance().updateRenterResume(renterResumeFieldList, mRenterResumeBuilder.build(), this);
                }
                // Returning here skips recording mPreviousPage; after an update,
                // onUpdateRenterResumeSuccess records it instead.
                return;
            } else if (shouldShowAddPasswordScreen())
            {
                showAddPasswordScreen();
            }
            mPreviousPage = mRenterProfileViewPager.getCurrentItem();
        }
        catch (UserNotLoggedInException e) {
            ZLog.error("User not logged in; cannot update renter profile.");
            LoginManager.getInstance().launchLogin(this, RegistrationReason.RENTER_PROFILE, 14940);
        }
    }

    private boolean shouldShowAddPasswordScreen()
    {
        // The previous index must be the last form page, 3, so this holds only on page 4, for a
        // new user who has an auth token, after a user-driven change.
        return (isLastFormPage(mRenterProfileViewPager.getCurrentItem() - 1) && mUserStatus == RenterProfileUserStatus.NEW_USER && !StringUtil.isEmpty(mAuthToken) && mUserSwiped);
    }

    private void showAddPasswordScreen()
    {
        // A new renter's first password; nothing runs after the screen closes.
        String email = LoginManager.getInstance().getUserEmail();
        // A null email is passed as an empty string.
        LoginManager.getInstance().launchCreatePasswordForFreepassUser(email != null ? email : "", this, mAuthToken,
                RegistrationReason.RENTER_PROFILE, () -> { }, () -> { }, true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters this activity from LoginManager login callbacks while stopped.
        LoginManager.getInstance().removeListener(this);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mIsActivityResumed = true;
        mUserSwiped = true;
        // Retitles for the page being shown; page 0 is also used when the pager view is not yet
        // available.
        if(mRenterProfileViewPager != null && mRenterProfileViewPager.getCurrentItem() != 0)
        {
            setupActionBar(mRenterProfileViewPager.getCurrentItem());
        }
        else{
            setupActionBar(0);
        }

        // Performs a jump to the first unfilled page that was deferred because the resume arrived
        // while paused.
        if(mScrollToFirstUnfilledField)
        {
            goToFirstUnfilledField();
            mScrollToFirstUnfilledField = false;
        }
    }

    /**
     * Example: position 2 gives "Renter Profile: 3 of 4" and position 4, the last of five pages,
     * gives "Renter Profile"; before the pager exists, position 0 shows "1 of 4".
     */
    private void setupActionBar(long position) {
        if (isLastPage(position))
        {
            setTitle("Renter Profile");
        } else
        {
            final long pageNumber = position + 1;
            setTitle("Renter Profile: " + String.valueOf(pageNumber) + " of " + (getLastFormPageIndex()+1));
        }
    }

    public boolean isLastPage(long position)
    {
        // With five pages, the last page is index 4 and the last form page in the method below is
        // index 3.
        return mRenterProfilePager != null ? mRenterProfilePager.getCount() - 1 == position : false;
    }

    public boolean isLastFormPage(long position)
    {
        return mRenterProfilePager != null ? mRenterProfilePager.getCount() - 2 == position : false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_previous)
        {
            goToPreviousFragment();
            mUserSwiped = true;
            return true;
        }
        else if (id == R.id.menu_next)
        {
            mUserSwiped = true;
            goToNextFragment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setTitle(String title) {
        // Sets the title on the toolbar field inherited from the base activity.
        mToolbarAsActionBar.setTitle(title);
    }

    private void goToPreviousFragment() {
        final int position = mRenterProfileViewPager.getCurrentItem();
        // Stays put on page 0.
        if (position > 0) {
            mRenterProfileViewPager.setCurrentItem(position - 1);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // On request code 2008, the password step is treated as done: login state is cleared, then
        // the form advances if the user is logged in, or closes with a toast if not; super is
        // still called for every result.
        if(requestCode == 2008)
        {
            clearLoginState();
            if (LoginManager.getInstance().isUserLoggedIn()) {
                goToNextFragment();
            } else {
                exitRenterProfile("Exiting renter profile as password update failed");
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void exitRenterProfile(String msg)
    {
        Toast.makeText(RenterProfileActivity.this, msg, Toast.LENGTH_SHORT).show();
        RenterProfileActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        StringBuilder eventInfo = new StringBuilder();

        if (ZillowBaseApplication.getInstance().isTablet()) {
            eventInfo.append("Tablet page - ");
        } else {
            eventInfo.append("Phone page - ");
        }

        // Records the page index the user left from, prefixed by device type.
        eventInfo.append(mRenterProfileViewPager.getCurrentItem());

        REUILibraryApplication.getInstance().getREUIAnalytics().trackExitRenterProfile(eventInfo.toString());
    }


    /**
     * On page 3, an activity launched from the contact form finishes instead of advancing, unless
     * the user is new and holds an auth token. In every other case it advances one page, up to
     * index 4. Example: a returning user from CONTACT_FORM on page 3 finishes, while the same user
     * from NAV_DRAWER moves to page 4.
     */
    private void goToNextFragment() {
        final int position = mRenterProfileViewPager.getCurrentItem();

            if(isLastFormPage(position) && !showDonut() && (!isLastFormPage(mRenterProfileViewPager.getCurrentItem()) || mUserStatus != RenterProfileUserStatus.NEW_USER || StringUtil.isEmpty(mAuthToken))) {
                finish();
                return;
            }
        if (position < mRenterProfilePager.getCount()-1 ) {
            mRenterProfileViewPager.setCurrentItem(position + 1);
        }
    }

    private boolean showDonut() {
        // True for any location other than CONTACT_FORM, including a null one when login
        // interrupted onCreate.
        return mLaunchLocation != LaunchLocation.CONTACT_FORM;
    }

    private void clearLoginState()
    {
        // Afterwards shouldShowAddPasswordScreen and the new-user case in goToNextFragment no
        // longer apply.
        mUserStatus = RenterProfileUserStatus.LOGGED_IN_USER;
        mAuthToken = null;
    }


    //**************
    //UPDATE LISTENER METHODS
    //**************
    public SearchView getSearchView(int item)
    {
        // Each search delegate is served by the fragment on page 3, the last form page.
        return ((RenterProfileFragment)mRenterProfilePager.getItem(getLastFormPageIndex())).getSearchView(item);
    }

    public void onQueryTextSubmit(String query, SearchViewActivityLifecycleHelper searchViewHelper)
    {
        ((RenterProfileFragment)mRenterProfilePager.getItem(getLastFormPageIndex())).onQueryTextSubmit(query, searchViewHelper);
    }

    public ListView getSuggestedSearchesList(int item)
    {
        return ((RenterProfileFragment)mRenterProfilePager.getItem(getLastFormPageIndex())).getSuggestedSearchesList(item);
    }

    public FrameLayout getSuggestedSearchesLayout(int item)
    {
        return ((RenterProfileFragment)mRenterProfilePager.getItem(getLastFormPageIndex())).getSuggestedSearchesLayout(item);
    }

    //****
    //RENTER RESUME LISTENER
    //***


    @Override
    public void onGetRenterResumeSuccess(RenterResume renterResume)
    {
        // A null resume is tracked as a profile being created and a non-null one as an existing
        // profile viewed.
        if (renterResume != null)
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackViewExistingRenterProfile();
        } else
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackCreateRenterProfile();
        }

        //Update pets and regions in the RenterResume builder
        if (renterResume != null && renterResume.getPets() != null)
        {
            // Only copies of the fetched pet and region lists seed the builder; no other fetched
            // field is copied in here.
            mRenterResumeBuilder.setPets(new ArrayList<>(renterResume.getPets()));
        }
        if (renterResume != null && renterResume.getRegionIds() != null)
        {
            mRenterResumeBuilder.setRegionIds(new ArrayList<>(renterResume.getRegionIds()));
        }

        // Built only on the first callback, so a second result does not replace the adapter.
        if(mRenterProfilePager == null){
            setupFragmentPager();
        }

        // Jumps now if resumed, otherwise leaves the jump to onResume.
        if (mIsActivityResumed)
        {
            goToFirstUnfilledField();
            mScrollToFirstUnfilledField = false;
        }
        else
        {
            mScrollToFirstUnfilledField = true;
        }
    }

    @Override
    public void onGetRenterResumeFailure(RenterResumeError status)
    {
        ZLog.error("GetRenterResume api call failure: " + status.name());

        // NO_RENTER_RESUME counts as a new profile; the network-type failures show a dialog that
        // leaves the activity open, and any other status is only logged.
        switch (status)
        {
            case NO_RENTER_RESUME:
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCreateRenterProfile();
                break;

            //show generic network error dialog box
            case IO_EXCEPTION:
            case PARAM_PARSE_ERROR:
            case TIMEOUT:
            case CLIENT_ERROR:
            case GENERIC_SERVER_ERROR:
                showNetworkError(false, R.string.renter_profile_network_error);
                break;
        }
        // The pager is built even after a failure so the form can still be filled in.
        if(mRenterProfilePager == null){
            setupFragmentPager();
        }
    }

    @Override
    public void onUpdateRenterResumeSuccess(RenterResume renterResume)
    {
        // Pending fields are cleared only here, so after a failed update they are sent again on
        // the next update.
        mFieldsToBeUpdated.clear();
        if(mRenterProfileViewPager != null){
            RenterProfileFragment renterProfileFragment = ((RenterProfileFragment)mRenterProfilePager.getItem(mRenterProfileViewPager.getCurrentItem()));
            renterProfileFragment.setProgressBarPercent();
        }
        // Records the page on which the update succeeded, so a later validation failure returns
        // here.
        mPreviousPage = mRenterProfileViewPager.getCurrentItem();
        if (shouldShowAddPasswordScreen())
        {
            showAddPasswordScreen();
        }

    }

    @Override
    public void onUpdateRenterResumeRequestFailure(RenterResumeError status, Map<RenterResumeField, String> fieldErrors, RenterResume invalidRenterResumeUpdate)
    {
        // Network failures step back one page and server field errors return to mPreviousPage;
        // both clear the flag first so the jump does not resend, and server errors highlight the
        // keys of fieldErrors on that page.
        RenterProfileFragment fragment;
        switch (status){
            case IO_EXCEPTION:
            case PARAM_PARSE_ERROR:
            case TIMEOUT:
            case CLIENT_ERROR:
            case GENERIC_SERVER_ERROR:
                mUserSwiped = false;
                goToPreviousFragment();
                showNetworkError(false, R.string.renter_profile_network_error);
                break;

            case UPDATE_RENTER_RESUME_ERROR:
                mUserSwiped = false;
                mRenterProfileViewPager.setCurrentItem(mPreviousPage);

                if(fieldErrors != null && mRenterProfilePager != null) {
                    fragment = (RenterProfileFragment) mRenterProfilePager.getItem(mPreviousPage);
                    fragment.highlightErrorFields(fieldErrors.keySet());
                }
                break;
        }
    }

    /**
     * Every call in this class passes false, so closing the dialog leaves the activity open.
     */
    private void showNetworkError(final boolean dismissActivity, int resId){
        DialogUtil.displayAlertDialog(RenterProfileActivity.this, getString(R.string.master_network_error_title_case), getString(resId), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if(dismissActivity) {
                    RenterProfileActivity.this.finish();
                }
            }
        });
    }

    //****
    //RENTER PROFILE UPDATE LISTENER
    //***

    @Override
    public <T> void fieldChanged(RenterResumeField fieldType, T newValue) throws RenterResumeFieldUpdateException
    {
        // Month and year edits queue the combined date field and are merged with the date already
        // in the locally stored resume. Example: an EMPLOYED_SINCE_DATE_YEAR edit queues
        // EMPLOYED_SINCE_DATE.
        if(fieldType == RenterResumeField.CURRENT_HOUSING_SINCE_DATE_MONTH || fieldType == RenterResumeField.CURRENT_HOUSING_SINCE_DATE_YEAR)
        {
            mFieldsToBeUpdated.add(RenterResumeField.CURRENT_HOUSING_SINCE_DATE);
            mRenterResumeBuilder.updateCalendarField(fieldType, newValue, RenterResumeManager.getInstance().getLocalRenterResume().getCurrentHousingSinceDate());
        }
        else if(fieldType == RenterResumeField.EMPLOYED_SINCE_DATE_MONTH || fieldType == RenterResumeField.EMPLOYED_SINCE_DATE_YEAR)
        {
            mFieldsToBeUpdated.add(RenterResumeField.EMPLOYED_SINCE_DATE);
            mRenterResumeBuilder.updateCalendarField(fieldType, newValue, RenterResumeManager.getInstance().getLocalRenterResume().getEmployedSinceDate());
        }
        else
        {
            mFieldsToBeUpdated.add(fieldType);
            mRenterResumeBuilder.updateField(fieldType, newValue);
        }
    }

    /**
     * Any pet edit queues the whole PETS field.
     */
    public void updatePetsField(RenterResume.RenterResumePet pet, int type)
    {
        mFieldsToBeUpdated.add(RenterResumeField.PETS);
        mRenterResumeBuilder.updatePetField(pet, type);
    }

    /**
     * An invalid location shows an alert and moves to page 3, but is still queued and written to
     * the builder. A location set while not on page 3 is sent at once; otherwise it waits for the
     * next update.
     */
    public void updateLocationField(String neighborhood, boolean isNeighborhoodBeingFollowed, int typeahedIndex, boolean invalidLocation)
    {
        if(invalidLocation){
            ZLog.debug("Invalid location from Renter Profile");
            ZillowBaseApplication.displayAlertDialog(RenterProfileActivity.this, getString(R.string.renter_profile_error_title) ,getString(R.string.renter_profile_invalid_location_error), null);
            mRenterProfileViewPager.setCurrentItem(getLastFormPageIndex());
        }
        mFieldsToBeUpdated.add(RenterResumeField.REGIONS);
        mRenterResumeBuilder.updateLocationField(neighborhood, isNeighborhoodBeingFollowed, typeahedIndex);
        if(mRenterProfileViewPager.getCurrentItem() != getLastFormPageIndex()){
            updateRenterProfile();
        }
    }

    public void updateDesiredHousingTypes(RenterResume.DesiredHousingType housingType, boolean isDesiredTypeBeingFollowed)
    {
        mFieldsToBeUpdated.add(RenterResumeField.DESIRED_HOUSING_TYPES);
        // Merged with the housing types in the locally stored resume.
        mRenterResumeBuilder.updateDesiredHousingTypes(housingType, isDesiredTypeBeingFollowed, RenterResumeManager.getInstance().getLocalRenterResume().getDesiredHousingTypes());
    }

    @Override
    public void onBackPressed()
    {
        // Back steps one page at a time and leaves the activity only from page 0.
        if (mRenterProfileViewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mRenterProfileViewPager.setCurrentItem(mRenterProfileViewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void onLoginEnd(int requestCode, int response, Activity activity)
    {
        // Same handling as onActivityResult, except that here the response, not the request code,
        // is compared to 2008.
        if(response == 2008)
        {
            clearLoginState();
            if (LoginManager.getInstance().isUserLoggedIn())
            {
                goToNextFragment();
            } else {
                exitRenterProfile("Exiting renter profile as password update failed");
            }
        }
    }

    @Override
    public void onLogoutEnd()
    {
    }

    @Override
    public void onPause()
    {
        // Focus is cleared before the activity pauses and before any save runs.
        if (getCurrentFocus() != null)
        {
            getCurrentFocus().clearFocus();
        }
        super.onPause();
        mIsActivityResumed = false;

        // Saves only for a logged-in user; with the flag cleared, a failed name or phone check
        // does not move the pager.
        if(LoginManager.getInstance().isUserLoggedIn())
        {
            mUserSwiped = false;
            updateRenterProfile();
        }
    }

    public void goToFirstUnfilledField()
    {
        // RenterResumeManager gives the page index to show.
        mRenterProfileViewPager.setCurrentItem(RenterResumeManager.getInstance().getPageToCompleteProfile());
    }

    public int getLastFormPageIndex()
    {
        // Fixed at 3, which with five pages is one before the last page.
        return 3;
    }
}
