/*
 * Shows one page of a multi-page renter profile form, chosen by a page number passed in the
 * arguments. Pages 0 to 3 are form screens, and any other number gives a summary screen with a
 * completion donut. Each form widget is prefilled from RenterResumeManager's local RenterResume,
 * often in a one-shot layout-change listener, and writes every user change back through the
 * hosting RenterProfileActivity, which every cast here assumes is the host. Pet spinners and
 * location search views can be added at run time and are tracked in parallel lists indexed by
 * position. Widgets that may be incomplete are collected so onPageSelected can re-highlight them
 * orange, or red for name and phone. A global layout listener on the activity's root view resizes
 * that view to the visible window height.
 */
package com.galvedex.android.re.ui.renterresume;

import static com.galvedex.android.data.renterresume.RenterResumeField.*;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.data.renterresume.RenterResume;
import com.galvedex.android.data.renterresume.RenterResume.DesiredHousingType;
import com.galvedex.android.data.renterresume.RenterResume.PetType;
import com.galvedex.android.data.renterresume.RenterResume.RenterResumePet;
import com.galvedex.android.data.renterresume.RenterResumeField;
import com.galvedex.android.data.renterresume.RenterResumeFieldUpdateException;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.graph.PieChart;
import com.galvedex.android.graph.PieData;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.controls.LabeledProgressBar;
import com.galvedex.android.ui.controls.LabeledSpinner;
import com.galvedex.android.ui.controls.LabeledSpinnerWithButton;
import com.galvedex.android.ui.controls.SearchViewWithButton;
import com.galvedex.android.ui.controls.SpinnerDropDownAdapter;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * Listens for global layout to resize the root when the visible window changes, and orders
 * fragments by page number through Comparable so a pager or list can sort them.
 */
public class RenterProfileFragment extends Fragment implements ViewTreeObserver.OnGlobalLayoutListener, Comparable<RenterProfileFragment> {
    /**
     * Selects which screen onCreateView builds: 0, 1, 2 and 3 map to the four form screens, and
     * any other value falls to the summary donut screen.
     */
    private int mPageNum;
    /**
     * When true, page 0 shows the manager-contacted banner and every orange or spinner highlight
     * is suppressed.
     */
    private boolean mShowContactSubmittedText = false;
    /**
     * Read from the arguments with a default of true when absent; while true, incomplete-field
     * highlighting and the red name and phone markers are skipped.
     */
    private boolean mRenterProfileFirstLaunch;
    private LabeledProgressBar mProgressBar;
    /**
     * Index i is the spinner for pet i in the resume's pet list, and index 0 is always the spinner
     * from the layout. The add-pet listener and button logic cap this list at 10 entries.
     */
    private ArrayList<LabeledSpinnerWithButton> mPetSpinners;
    /**
     * Kept parallel to mPetSpinners: each slot holds that spinner's other-pet description layout,
     * or null when it has none, so both lists share the same index.
     */
    private ArrayList<TextInputLayout> mOtherPetDesc;
    private PieChart mProgressBarDonut;
    /**
     * Parallel to mSearchViews: the close button of the search view at index i resubmits through
     * the helper at the same index.
     */
    private ArrayList<SearchViewActivityLifecycleHelper> mSearchLifecycleHelpers;
    /**
     * Region search views in the order added; index 0 is the one from the screen four layout.
     */
    private ArrayList<SearchViewWithButton> mSearchViews;
    /**
     * Widgets re-checked by onPageSelected. Name and phone layouts are recognised by the
     * RenterResumeField stored as their tag.
     */
    private ArrayList<View> mViewsToHighlight;
    /**
     * Click handler for the add button on a region search view; it is created only when screen
     * four is set up and is passed to setButtonVisible to show the button.
     */
    private View.OnClickListener mNewRegionField;
    /**
     * Angle handed to the pie chart as the point where the first (green, completed) slice starts.
     */
    private int RENTER_PROFILE_STARTING_ANGLE = 270;
    private TextView mRenterProfileDonutTextView;
    private View mRootLayout;
    /**
     * Last visible window height seen by onGlobalLayout. It starts at 0, so the first measured
     * height always counts as a change.
     */
    private int mLastVisibleHt;

    /**
     * Implemented by the host activity; the spinner listeners cast getActivity() to this type, so
     * the host must implement it or selection throws ClassCastException.
     */
    public interface RenterProfileUpdateListener {
        <T> void fieldChanged(RenterResumeField fieldToBeChanged, T value)
                throws RenterResumeFieldUpdateException;
    }

    /**
     * Builds a fragment for one page and stores all three values in the arguments so they survive
     * recreation, where onCreate reads them back.
     */
    public static RenterProfileFragment createInstance(int pageNum, boolean showContactSubmittedText,
            boolean renterProfileFirstLaunch) {
        RenterProfileFragment fragment = new RenterProfileFragment();
        // Set before onCreate too, so the pager can match this fragment to its page while the
        // fragment is not yet created.
        fragment.mPageNum = pageNum;
        Bundle args = new Bundle();
        args.putInt("com.galvedex.android.zillowmap.RENTER_PROFILE_PAGE_NUMBER", pageNum);
        args.putBoolean("com.galvedex.android.zillowmap.SHOW_CONTACT_SUBMITTED_TEXT", showContactSubmittedText);
        args.putBoolean("com.galvedex.android.zillowmap.RENTER_PROFILE_FIRST_LAUNCH", renterProfileFirstLaunch);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // A missing page number reads as -1, and in that case the value assigned directly in
        // createInstance is kept.
        int receivedPageNum = args.getInt("com.galvedex.android.zillowmap.RENTER_PROFILE_PAGE_NUMBER", -1);
        if (receivedPageNum != -1) {
            mPageNum = receivedPageNum;
        }
        mShowContactSubmittedText = args.getBoolean("com.galvedex.android.zillowmap.SHOW_CONTACT_SUBMITTED_TEXT",
                false);
        // The default of true means a fragment created without this argument behaves as on first
        // launch, with no highlighting.
        mRenterProfileFirstLaunch = args.getBoolean("com.galvedex.android.zillowmap.RENTER_PROFILE_FIRST_LAUNCH",
                true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created lazily because setup helpers add to this list while inflating, before any other
        // method could create it.
        if (mViewsToHighlight == null) {
            mViewsToHighlight = new ArrayList<View>();
        }
        View rootView;
        // Page routing: for example mPageNum 2 builds the credit, move-in and lease screen, while
        // 7 builds the donut screen.
        if (mPageNum == 0) {
            rootView = setupRenterProfileScreenOne(inflater, container);
            if (!mShowContactSubmittedText) {
                // The banner exists only in the page 0 layout and is hidden unless a contact was
                // just submitted.
                rootView.findViewById(R.id.manager_contacted_banner).setVisibility(View.GONE);
            }

        } else if (mPageNum == 1) {
            rootView = setupRenterProfileScreenTwo(inflater, container);
        } else if (mPageNum == 2) {
            rootView = setupRenterProfileScreenThree(inflater, container);
        }  else if (mPageNum == 3) {
            rootView = setupRenterProfileScreenFour(inflater, container);
        } else {
            rootView = setupRenterProfileScreenFive(inflater, container);
        }
        // Each page supplies its own previous and next items through onCreateOptionsMenu.
        setHasOptionsMenu(true);
        // The activity's content frame has the app layout as its first child; that child is the
        // view resized when the visible window changes.
        mRootLayout = ((FrameLayout) getActivity().findViewById(android.R.id.content)).getChildAt(0);
        setGlobalLayoutListener();
        return rootView;
    }

    /**
     * Public so the host can re-register; it looks up the root again if onCreateView has not set
     * it yet.
     */
    public void setGlobalLayoutListener() {
        if (mRootLayout == null) {
            mRootLayout = ((FrameLayout) getActivity().findViewById(android.R.id.content)).
                    getChildAt(0);
        }
        mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * The listener is removed before the view goes away so the observer stops calling back into
     * this fragment.
     */
    @Override
    public void onDestroyView() {
        if (mRootLayout != null) {
            mRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onGlobalLayout() {
        // Runs only on API level 23 and above; on older devices the root keeps its layout height.
        if (mRootLayout != null && Build.VERSION.SDK_INT > 22) {
            Rect visibleWindow = new Rect();
            mRootLayout.getWindowVisibleDisplayFrame(visibleWindow);
            int visibleHeight = visibleWindow.height();
            // setHeight calls requestLayout, which triggers another global layout; acting only
            // when the height differs keeps that from repeating forever.
            if (visibleHeight != mLastVisibleHt) {
                resizeToFitVisibleWindow(visibleHeight);
                mLastVisibleHt = visibleHeight;
            }
        }
    }

    /**
     * Compares the previous and new visible heights. If the window shrank, for example from 1800
     * to 1000 when a keyboard opens, the difference is 800 and the root is pinned to 1000 px. If
     * it grew, for example from 1000 back to 1800, the difference is -800 and the root returns to
     * MATCH_PARENT. On the first call the previous height is 0, so the result is MATCH_PARENT.
     */
    private void resizeToFitVisibleWindow(int visibleHeight) {
        if (mRootLayout != null) {
            Rect visibleWindow = new Rect();
            mRootLayout.getWindowVisibleDisplayFrame(visibleWindow);
            int heightDifStatusBar = mLastVisibleHt - visibleHeight;

            // A zero difference also lands here, but onGlobalLayout calls this only when the
            // height has changed.
            if ((heightDifStatusBar) >= 0) {
                setHeight(visibleHeight);
            } else if ((heightDifStatusBar) < 0) {
                setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * Changes the root's existing layout params in place and asks for a new layout. It requires
     * mRootLayout to be set, which onCreateView does before onPageSelected can run.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = mRootLayout.getLayoutParams();
        params.height = height;
        mRootLayout.requestLayout();
    }

    /**
     * On the final summary page both arrows are hidden and the method returns early. On the last
     * form page, next shows a check icon. On page 0, previous is greyed out and disabled.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.renter_profile_previous_next_menu, menu);
        MenuItem menuPrevious = menu.findItem(R.id.menu_previous);
        MenuItem menuNext = menu.findItem(R.id.menu_next);
        boolean isLastPage = false;
        if (getActivity() != null)  {
            // Without an activity, isLastPage stays false, so the menu falls through to the normal
            // arrow icons.
            isLastPage = ((RenterProfileActivity) getActivity()).isLastPage(mPageNum);
            if (isLastPage) {
                menuPrevious.setVisible(false);
                menuNext.setVisible(false);
                return;
            }
            // The variable is reused here to mean "last form page", which only changes the next
            // icon.
            isLastPage = ((RenterProfileActivity) getActivity()).isLastFormPage(mPageNum);
        }

        if (isLastPage) {
            menuNext.setIcon(R.drawable.ic_done_check);
            menuNext.setEnabled(true);
        } else {
            menuNext.setIcon(R.drawable.ic_keyboard_arrow_right);
            menuNext.setEnabled(true);
        }

        if (mPageNum == 0) {
            menuPrevious.setIcon(R.drawable.ic_keyboard_arrow_disabled);
            menuPrevious.setEnabled(false);
        } else {
            menuPrevious.setIcon(R.drawable.ic_keyboard_arrow_left);
            menuPrevious.setEnabled(true);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    // Inflate the layout and set up the listeners on the first screen of the renter profile.
    private View setupRenterProfileScreenOne(LayoutInflater inflater, ViewGroup container) {
        // Data binding inflates the layout; only the root view is used, and widgets are found by
        // id.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.renter_profile_screen_one, container, false);
        View rootView = viewDataBinding.getRoot();

        // Set up the progress bar
        setupProgressBar(rootView);

        // Set up the edit texts
        setupEditTextListener(rootView, R.id.renter_profile_name, USER_NAME);
        setupEditTextListener(rootView, R.id.renter_profile_phone, PHONE_NUMBER);

        // Set up the spinners
        setupSpinner(rootView, R.id.household_size, R.array.rr_household_size, HOUSEHOLD_SIZE);

        // The layout's own pet spinner becomes index 0 in mPetSpinners and uses
        // OnPetsItemSelectedListener position 0.
        final LabeledSpinnerWithButton spinnerWithButton = (LabeledSpinnerWithButton) rootView.findViewById(R.id.pet_labeled_spinner);
        String[] petsArray = getResources().getStringArray(R.array.rr_pets);

        // The adapter lists the pet choices; position 0 means no selection, and later positions
        // map to PetType ordinals plus one.
        SpinnerDropDownAdapter adapter = new SpinnerDropDownAdapter(getActivity(), R.layout.renter_profile_spinner_textview, Arrays.asList(petsArray));

        spinnerWithButton.setupSpinner(adapter);

        // Add the function for adding extra pets spinners
        View.OnClickListener addPetsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null list has no spinners yet, so a click may still add one; the cap only
                // applies once 10 exist.
                if (mPetSpinners != null && mPetSpinners.size() >= 10) {
                    // if there are already 10 spinners, you can't add any more
                    return;
                }
                LinearLayout parent = (LinearLayout) spinnerWithButton.getParent();

                if (parent != null) {
                    // The new spinner takes the first spinner's layout params and starts with its
                    // add button hidden until a pet is chosen in it.
                    addPetSpinners(parent, this, null, false, spinnerWithButton.getLayoutParams());
                    if (v.getParent() != null && v.getParent().getParent() != null) {
                        ((LabeledSpinnerWithButton) (v.getParent().getParent().getParent())).setButtonInvisible();

                    }
                }
            }
        };
        // Both pet lists are created together so their indexes stay aligned from the start.
        if (mPetSpinners == null) {
            mPetSpinners = new ArrayList<LabeledSpinnerWithButton>();
            mOtherPetDesc = new ArrayList<TextInputLayout>();
        }
        // The layout spinner must be added first so restored spinners get indexes 1 and up,
        // matching their positions in the resume's pet list.
        mPetSpinners.add(spinnerWithButton);
        // Recreates spinners for pets already in the resume, which may change this first spinner's
        // selection and button state.
        setupPreviousPetSpinners(rootView, spinnerWithButton, addPetsListener);
        // Attached after restoration because setupPreviousPetSpinners clears the item-selected
        // listener on this spinner.
        spinnerWithButton.setupSpinnerListener();
        spinnerWithButton.setClickListenerOnButton(addPetsListener);

        // Set last so it replaces any listener that setupSpinnerListener or the restoration step
        // left on the inner Spinner.
        OnPetsItemSelectedListener listener = new OnPetsItemSelectedListener(0, spinnerWithButton);
        spinnerWithButton.getSpinner().getSpinner().setOnItemSelectedListener(listener);

        setupSpinner(rootView, R.id.current_housing_spinner, R.array.rr_current_housing, CURRENT_HOUSING_TYPE);
        setupSpinner(rootView, R.id.since_current_housing_month_spinner, R.array.rr_months, CURRENT_HOUSING_SINCE_DATE_MONTH);
        // Year spinners are built from the current year rather than a resource array.
        setupYearSpinner(rootView, R.id.since_current_housing_year_spinner, CURRENT_HOUSING_SINCE_DATE_YEAR);

        // ZIP code and reason for moving are ordinary text fields that receive the orange
        // highlight when empty.
        setupEditTextListener(rootView, R.id.renter_profile_zip_code, CURRENT_HOUSING_POSTAL_CODE);
        setupEditTextListener(rootView, R.id.reason_for_moving, REASON_TO_MOVE_DESCRIPTION);
        return rootView;
    }

    // Inflate the layout and setup the listeners on the second screen of the renter profile.
    private View setupRenterProfileScreenTwo(LayoutInflater inflater, ViewGroup container) {
        // Screen two covers employment: start month and year, job title, employer and past
        // employers.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.renter_profile_screen_two, container, false);
        View rootView = viewDataBinding.getRoot();

        setupProgressBar(rootView);

        setupSpinner(rootView, R.id.since_employer_month_spinner, R.array.rr_months, EMPLOYED_SINCE_DATE_MONTH);
        setupYearSpinner(rootView, R.id.since_employer_year_spinner, EMPLOYED_SINCE_DATE_YEAR);

        setupEditTextListener(rootView, R.id.job_title_edit_text, JOB_TITLE_DESCRIPTION);
        setupEditTextListener(rootView, R.id.employer_edit_text, EMPLOYER_DESCRIPTION);
        // Past employers is the one text field excluded from orange highlighting in
        // setupEditTextListener.
        setupEditTextListener(rootView, R.id.past_employers_edit_text, PAST_EMPLOYERS_DESCRIPTION);

        return rootView;
    }

    // Inflate the layout and set up the listeners on the third screen of the renter profile.
    private View setupRenterProfileScreenThree(LayoutInflater inflater, ViewGroup container) {
        // Screen three covers credit score, move-in period, lease length and monthly income.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.renter_profile_screen_three, container, false);
        View rootView = viewDataBinding.getRoot();

        setupProgressBar(rootView);

        setupSpinner(rootView, R.id.credit_score_spinner, R.array.rr_credit_score, CREDIT_SCORE_TYPE);
        setupSpinner(rootView, R.id.move_in_period_spinner, R.array.rr_move_in_period, MOVE_IN_PERIOD_TYPE);
        setupSpinner(rootView, R.id.lease_length_spinner, R.array.rr_lease_length, LEASE_DURATION_TYPE);

        // Monthly income reaches fieldChanged as the trimmed string the user typed.
        setupEditTextListener(rootView, R.id.monthly_income_edit_text, MONTHLY_INCOME_AMOUNT);

        return rootView;
    }

    // Inflate the layout and setup the listeners on the fourth screen of the renter profile.
    private View setupRenterProfileScreenFour(LayoutInflater inflater, ViewGroup container) {
        // Screen four holds the location search views, the housing-type checkboxes, the bedroom
        // range and the parking need.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.renter_profile_screen_four, container, false);
        View rootView = viewDataBinding.getRoot();

        setupProgressBar(rootView);

        // Both search lists are created together because addRegionSearchView and the close button
        // index into them in parallel.
        if (mSearchViews == null) {
            mSearchViews = new ArrayList<>();
            mSearchLifecycleHelpers = new ArrayList<>();
        }

        SearchViewWithButton searchViewWithButton = (SearchViewWithButton) rootView.findViewById(R.id.renter_profile_location_search);
        searchViewWithButton.getSearchView().setQueryHint(getString(R.string.rr_neighborhood_or_city));
        // The layout's search view becomes index 0, matching the lifecycle helper created at
        // position 0 just below.
        mSearchViews.add(searchViewWithButton);
        searchViewWithButton.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_circle_outline, null));
        setupSearchView(0);
        setSearchViewCloseButton(searchViewWithButton);
        // When an add button is clicked, hides that button and appends a new empty search view to
        // the same parent. The clicked button's grandparent is taken to be its
        // SearchViewWithButton.
        mNewRegionField = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getParent() != null && v.getParent().getParent() != null) {
                    ((SearchViewWithButton)(v.getParent().getParent())).setButtonInvisible();
                    SearchViewWithButton searchViewWithButton1 = (SearchViewWithButton)(v.getParent().getParent());
                    ViewGroup parent =(ViewGroup) searchViewWithButton1.getParent();
                    addRegionSearchView(searchViewWithButton1, parent , true);
                }
            }
        };
        // Text of the first saved region, used to fill the layout's search view once it has been
        // laid out.
        String mFirstRegionSuggestion = RenterResume.getRegionField(RenterResumeManager.getInstance().getLocalRenterResume(), 0);
        RenterResume renterResume = RenterResumeManager.getInstance().getLocalRenterResume();
        ArrayList<String> regionIds = RenterResumeManager.getInstance().getLocalRenterResume().getRegionIds();
        //If there is more than one region, add additional spinners
        if (regionIds != null && regionIds.size() > 1) {
            for (int i = 1; i < regionIds.size(); i++) {
                boolean isLast = i == regionIds.size() - 1;
                ViewGroup parent = (ViewGroup) searchViewWithButton.getParent() ;
                setupPreviousRegion(parent, regionIds.get(i), isLast);
            }
        }
        final String firstRegion = mFirstRegionSuggestion;
        // Runs once, on the first layout. A saved first region fills the query, locks editing, and
        // shows the add button when there is at most one region. With no saved region the view is
        // highlighted as incomplete instead.
        searchViewWithButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (!StringUtil.isEmpty(firstRegion)) {
                    searchViewWithButton.getSearchView().setQuery(firstRegion, false);
                    searchViewWithButton.setSearchViewEnabled(false);
                    if (renterResume != null && renterResume.getRegionIds() != null &&
                            renterResume.getRegionIds().size() <= 1) {
                        setClickListenerForAddRegionView(searchViewWithButton);
                    }
                    // Clears any error only when highlighting is active, that is, outside first
                    // launch and the contact-submitted state.
                    if (!mShowContactSubmittedText && !mRenterProfileFirstLaunch) {
                        searchViewWithButton.setErrorEnabled(false, null);
                    }
                } else {
                    if (!mShowContactSubmittedText && !mRenterProfileFirstLaunch) {
                        highlightFieldOrangeToComplete(searchViewWithButton);
                    }
                }
                // Removed so later layouts do not overwrite what the user has typed or chosen.
                searchViewWithButton.removeOnLayoutChangeListener(this);
            }
        });
        // Included so onPageSelected re-checks the location view; for search views the highlight
        // applies only when the resume has no regions.
        mViewsToHighlight.add(searchViewWithButton);

        // Each checkbox maps to one DesiredHousingType inside the single DESIRED_HOUSING_TYPES
        // field.
        setupCheckbox(rootView, R.id.apartment_checkbox, DESIRED_HOUSING_TYPES, DesiredHousingType.APARTMENT);
        setupCheckbox(rootView, R.id.condo_checkbox, DESIRED_HOUSING_TYPES, DesiredHousingType.CONDO);
        setupCheckbox(rootView, R.id.house_checkbox, DESIRED_HOUSING_TYPES, DesiredHousingType.HOUSE);
        setupCheckbox(rootView, R.id.townhome_checkbox, DESIRED_HOUSING_TYPES, DesiredHousingType.TOWNHOUSE);

        // Min and max bedrooms share one array; a conflicting pick is settled in the spinner's
        // exception handler.
        setupSpinner(rootView, R.id.min_bedrooms_spinner, R.array.rr_bedrooms, BEDROOM_NUMBER_MIN);
        setupSpinner(rootView, R.id.max_bedrooms_spinner, R.array.rr_bedrooms, BEDROOM_NUMBER_MAX);
        setupSpinner(rootView, R.id.need_parking_spinner, R.array.rr_need_parking, PARKING_NEED_TYPE);

        return rootView;
    }

    /**
     * Setup the lifecycle helper for the SearchView
     */
    public void setupSearchView(int position) {
        if (getActivity() != null && mSearchViews != null) {
            SearchViewActivityLifecycleHelper lifecycleHelper = new SearchViewActivityLifecycleHelper(getActivity(), position);
            lifecycleHelper.setupSearchView(null);
            mSearchLifecycleHelpers.add(lifecycleHelper);
        }
    }
    //Inflate the layout and setup the listeners on the fifth screen of the renter profile.
    private View setupRenterProfileScreenFive(LayoutInflater inflater, ViewGroup container) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.renter_profile_screen_five, container, false);
        View rootView = viewDataBinding.getRoot();

        // The summary page has no progress bar, so setProgressBarPercent later updates this donut
        // instead.
        mProgressBarDonut = (PieChart) rootView.findViewById(R.id.renter_profile_pie_chart);
        ArrayList<PieData> data = new ArrayList<PieData>();
        mProgressBarDonut.setStartingAngle(RENTER_PROFILE_STARTING_ANGLE);
        int progress = 0;
        // If the user is not logged in, progress stays 0 and the donut shows an all-grey ring with
        // 0%.
        try {
            progress = RenterResumeManager.getInstance().getRenterResumeProgress();
        } catch (UserNotLoggedInException e) {
            e.printStackTrace();
        }

        mRenterProfileDonutTextView = (TextView) rootView.findViewById(R.id.renter_profile_percent_complete);
        mRenterProfileDonutTextView.setText(String.valueOf(progress) + "%");

        // The two slices add up to one: for progress 65, green is 65/100.0f = 0.65 and grey is
        // 35/100.0f = 0.35.
        PieData slice2 = new PieData(((100 - progress) / 100.0f), ContextCompat.getColor(getContext(), R.color.renter_profile_donut_grey), "", "");

        data.add(new PieData((progress / 100.0f), ContextCompat.getColor(getContext(), R.color.renter_profile_donut_green), "", ""));
        data.add(slice2);
        mProgressBarDonut.setData(data);

        Button completeButton = (Button) rootView.findViewById(R.id.renter_profile_complete_button);

        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check on isAdded keeps a late click from casting a null activity.
                if (isAdded()) {
                    ((RenterProfileActivity) getActivity()).goToFirstUnfilledField();
                }
            }
        });
        return rootView;
    }

    /**
     * Sets the box from the saved housing types before attaching the listener, so restoring the
     * state sends no update. Each later toggle passes the type and the negated checked state to
     * the activity.
     */
    private void setupCheckbox(View rootView, int resId, RenterResumeField field, final DesiredHousingType type) {
        final CheckBox checkbox = (CheckBox) rootView.findViewById(resId);
        RenterResume localResume = RenterResumeManager.getInstance().getLocalRenterResume();
        if (localResume != null && localResume.getDesiredHousingTypes() != null &&
                localResume.getDesiredHousingTypes().contains(type)) {
            checkbox.setChecked(true);
        }
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ((RenterProfileActivity) getActivity()).updateDesiredHousingTypes(type, !isChecked);
            }
        });
    }

    // Only called when user chooses "Other" as the pet type.
    // Sets up a TextInputLayout for the description of the other pet.
    private TextInputLayout setupOtherPetDescEditText(final LinearLayout parent, final LabeledSpinnerWithButton mParent,
                                                      final RenterResumePet pet) {
        // Reuses the text field built into the spinner control for the other-pet description,
        // limited to 60 characters.
        final TextInputLayout otherPetDescView = (TextInputLayout) mParent.findViewById(R.id.labeled_spinner_with_button_text);
        final EditText otherPetDescEditText = otherPetDescView.getEditText();
        otherPetDescEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
        // A restored pet prefills its description, and an empty one becomes "".
        if (pet != null && pet.getPetType() != null) { //getting pet of previous instance
            otherPetDescEditText.setText(StringUtil.isEmpty(pet.getOtherDesc())?"": pet.getOtherDesc());
        }
        otherPetDescEditText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // Fires on both gaining and losing focus. It compares the text with the saved description
        // for this spinner's index and sends an update only on a real change. For example, saved
        // "bird" and typed "bird" sends nothing, typed "parrot" sends an update, and an empty
        // field after "bird" sends an update.
        otherPetDescEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The index is looked up at event time, so it reflects the spinner's current place
                // in mPetSpinners.
                int arrayPosition = mPetSpinners.indexOf(mParent);
                List<RenterResumePet> localResumePets = RenterResumeManager.getInstance().getLocalRenterResume().getPets();
                String oldOtherPetDescString = "";
                // The saved description counts only when the pet at this index exists and is of
                // type OTHER; otherwise the comparison starts from "".
                if (localResumePets != null && arrayPosition < localResumePets.size() &&
                        localResumePets.get(arrayPosition).getPetType() == RenterResume.PetType.OTHER) {
                    oldOtherPetDescString = localResumePets.get(arrayPosition).getOtherDesc();
                }

                String otherPetDescString = otherPetDescEditText.getText().toString();
                if (isAdded()) {
                    // the other-pet description has changed, so update the pets field
                    if ((StringUtil.isEmpty(oldOtherPetDescString) && !StringUtil.isEmpty(otherPetDescString)) ||
                            (!StringUtil.isEmpty(oldOtherPetDescString) && StringUtil.isEmpty(otherPetDescString)) ||
                            (!StringUtil.isEmpty(oldOtherPetDescString) && !StringUtil.isEmpty(otherPetDescString)
                                    && !otherPetDescString.equals(oldOtherPetDescString))) {
                        ((RenterProfileActivity) getActivity()).updatePetsField(
                                new RenterResumePet(pet.getPetType(), otherPetDescString),
                                mPetSpinners.indexOf(mParent));
                    }
                }
            }
        });
        // The tag and id let other code find this description field.
        otherPetDescView.setTag("otherDesc");
        otherPetDescEditText.setId(R.id.other_pets_description);
        otherPetDescView.setHint("Kind of other pet (eg., bird)");
        otherPetDescView.setVisibility(View.VISIBLE);
        // The parent is invalidated so the newly visible field is redrawn.
        parent.invalidate();
        return otherPetDescView;
    }

    // If the user clicks on the add pet button, add a new pet spinner with all the
    //     same parameters as the original spinner.
    private void addPetSpinners(LinearLayout parent, View.OnClickListener addPetsListener,
                                final RenterResumePet pet, boolean isLastPosition, LayoutParams layoutParams) {
        // Creates a pet spinner in code that mirrors the layout one: same label, same adapter and
        // same add-button listener. It is appended to both the parent and mPetSpinners.
        final LabeledSpinnerWithButton spinner2 = new LabeledSpinnerWithButton(getContext());
        spinner2.setLabeledText(getString(R.string.rr_pets_spinner_label));

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        spinner2.setLayoutParams(params);

        String[] petsArray = getResources().getStringArray(R.array.rr_pets);
        SpinnerDropDownAdapter adapter = new SpinnerDropDownAdapter(getActivity(), R.layout.renter_profile_spinner_textview, Arrays.asList(petsArray));
        spinner2.setupSpinner(adapter);
        // A restored pet is selected only after the first layout, at ordinal + 1 because position
        // 0 is the empty choice; passing false skips the selection animation.
        if (pet != null && pet.getPetType() != null) { //getting pet of previous instance
            spinner2.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    spinner2.getSpinner().getSpinner().setSelection(pet.getPetType().ordinal()+1, false);
                    spinner2.removeOnLayoutChangeListener(this);
                }
            });
        }
        spinner2.setupSpinnerListener();
        spinner2.setButtonInvisible();
        spinner2.setClickListenerOnButton(addPetsListener);
        // The caller's params replace the MATCH_PARENT and WRAP_CONTENT params set above, so the
        // new spinner matches the first one's layout.
        spinner2.setLayoutParams(layoutParams);
        // The list size before adding equals this spinner's index once it is appended below, so
        // the listener reports the correct pet slot.
        spinner2.getSpinner().getSpinner().setOnItemSelectedListener(new OnPetsItemSelectedListener(mPetSpinners.size(), spinner2));
        spinner2.setId(R.id.pet_labeled_spinner);
        parent.addView(spinner2);
        mPetSpinners.add(spinner2);
        TextInputLayout otherDescLayout;
        // Ordinal 4 is the type that takes a description, shown at spinner position 5. Only a
        // non-empty saved description gets a field now; other cases add null to keep mOtherPetDesc
        // aligned.
        if (pet != null && pet.getPetType() != null && pet.getPetType().ordinal() == 4 &&
                !StringUtil.isEmpty(pet.getOtherDesc())) {
            otherDescLayout = setupOtherPetDescEditText(parent, spinner2, pet);
            mOtherPetDesc.add(otherDescLayout);
        } else {
            mOtherPetDesc.add(null);
        }
        // The add button is shown only on the last restored spinner, when that spinner has a
        // selection and fewer than 10 spinners exist.
        if (isLastPosition && spinner2.getSpinner().getSpinner().getSelectedItemPosition() != 0 && mPetSpinners.size() < 10) {
            spinner2.setButtonVisible();
        }
        // Outside first launch and the contact-submitted state, any spinner error shown on the new
        // spinner is turned off.
        if (!mShowContactSubmittedText && !mRenterProfileFirstLaunch) {
            spinner2.getSpinner().setErrorEnabled(false, null);
        }
    }

    /**
     * Connects a text field to one resume field. Text is sent to the activity when the field loses
     * focus, the saved value is prefilled, the tag records the field for later lookup, and the
     * field may be marked for highlighting.
     */
    private void setupEditTextListener(View rootView, int resId, final RenterResumeField fieldToBeUpdated) {
        final TextInputLayout textInputLayout = (TextInputLayout) rootView.findViewById(resId);
        final EditText editText = textInputLayout.getEditText();
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            // Called when the EditText loses focus. Update the local RenterResume in
            //     RenterResumeManager
            public void onFocusChange(View v, boolean hasFocus) {
                // Only a focus loss sends text; trimming means surrounding spaces never reach the
                // resume.
                if (v != null) {
                    if (!hasFocus) {
                        String edittextString = editText.getText().toString().trim();
                        if (isAdded()) {
                            try {
                                ((RenterProfileActivity) getActivity()).fieldChanged(fieldToBeUpdated, edittextString);
                            } catch (RenterResumeFieldUpdateException e) {
                                ZLog.debug("Should never get here - RenterResumeFieldUpdateException in EditText");
                            }
                        }
                    }
                }
                // On either focus change, a field not in error state has its underline tint
                // removed.
                if (!textInputLayout.isErrorEnabled() && v != null && v.getBackground() != null) {
                    v.getBackground().clearColorFilter();
                    v.invalidate();
                }
            }
        });
        // Limits the length only once 10 digits are present. For example "5551234567" sets a
        // 10-character filter that blocks further typing. Below 10 digits the filter is removed.
        // The filter counts characters, not digits, and does not shorten text that is already
        // there.
        if (fieldToBeUpdated == PHONE_NUMBER) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String phoneNumberText = s.toString();
                    int numDigits = 0;
                    for (int i = 0; i < phoneNumberText.length(); i++) {
                        if (Character.isDigit(phoneNumberText.charAt(i))) {
                            ++numDigits;
                        }
                    }
                    if (numDigits >= 10) {
                        InputFilter[] FilterArray = new InputFilter[1];
                        FilterArray[0] = new InputFilter.LengthFilter(10);
                        editText.setFilters(FilterArray);
                    } else {
                        editText.setFilters(new InputFilter[0]);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // The field enum becomes the tag so highlightErrorFields and onPageSelected can find this
        // layout with findViewWithTag.
        rootView.findViewById(resId).setTag(fieldToBeUpdated);
        editText.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // Prefills with the value saved in the local resume.
        String text = RenterResume.getEditTextField(fieldToBeUpdated,
                RenterResumeManager.getInstance().getLocalRenterResume());
        editText.setText(text);
        // Name and phone fall back to a cached value when the resume has none. That value is
        // pushed to the activity at once, so the resume holds it even if the user never focuses
        // the field.
        if (fieldToBeUpdated == PHONE_NUMBER || fieldToBeUpdated == USER_NAME) {
            if (StringUtil.isEmpty(text)) {
                String cached;
                if (fieldToBeUpdated == USER_NAME) {
                    cached = RenterProfileUtil.getRenterProfileCachedName();
                } else {
                    cached = RenterProfileUtil.getRenterProfileCachedPhoneNumber();
                }
                editText.setText(cached);
                try {
                    ((RenterProfileActivity) getActivity()).fieldChanged(fieldToBeUpdated, cached);
                } catch (RenterResumeFieldUpdateException e) {
                    ZLog.debug("Should never get here - RenterResumeFieldUpdateException in EditText");
                }
                // A red required-field marker appears only outside first launch, and the field is
                // listed for re-checking only when its saved value was empty.
                if (!mRenterProfileFirstLaunch) {
                    highlightTextInputLayoutRed(textInputLayout,
                            fieldToBeUpdated == PHONE_NUMBER ? getString(R.string.renter_profile_phone_req) : getString(R.string.renter_profile_name_req));
                }
                mViewsToHighlight.add(textInputLayout);
            }
        } else if (fieldToBeUpdated != PAST_EMPLOYERS_DESCRIPTION) {
            highlightFieldOrangeToComplete(textInputLayout);
            mViewsToHighlight.add(textInputLayout);
        }
    }

    /**
     * Restores spinners for pets already saved. Pet 0 configures the existing layout spinner; each
     * later pet gets a new spinner, and only the final one is flagged as last so it may show the
     * add button.
     */
    private void setupPreviousPetSpinners(View rootView, LabeledSpinnerWithButton spinnerWithButton,
                                          View.OnClickListener addPetsListener) {
        if (RenterResumeManager.getInstance().getLocalRenterResume() == null ||
                RenterResumeManager.getInstance().getLocalRenterResume().getPets() == null) {
            return;
        }

        // Restored spinners share the first spinner's LinearLayout parent.
        LinearLayout parent = (LinearLayout) spinnerWithButton.getParent();
        final List<RenterResumePet> localPets = RenterResumeManager.getInstance().getLocalRenterResume().getPets();
        for (int i =0; i < localPets.size(); ++i) {
            if (i == 0) {
                final RenterResumePet pet = localPets.get(i);
                if (pet != null && pet.getPetType() != null) {
                    // The selection is applied after the first layout, at ordinal + 1 because
                    // position 0 is the empty choice.
                    spinnerWithButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            spinnerWithButton.getSpinner().getSpinner().setSelection(pet.getPetType().ordinal() + 1, false);
                            spinnerWithButton.removeOnLayoutChangeListener(this);
                        }
                    });
                    // Cleared here; screen one attaches the real listener once restoration is
                    // done.
                    spinnerWithButton.getSpinner().getSpinner().setOnItemSelectedListener(null);
                    // The first spinner keeps its add button only when it holds the sole saved
                    // pet.
                    if ((i == localPets.size() - 1) && (mPetSpinners.size() < 10)) {
                        spinnerWithButton.setButtonVisible();
                    } else {
                        spinnerWithButton.setButtonInvisible();
                    }
                    // An OTHER pet with a description gets its description field; every other case
                    // records null so mOtherPetDesc stays aligned with mPetSpinners.
                    if (pet != null && pet.getPetType() != null && pet.getPetType().ordinal() == 4
                            && !StringUtil.isEmpty(pet.getOtherDesc())) {
                        mOtherPetDesc.add(setupOtherPetDescEditText(parent, spinnerWithButton, pet));
                    } else {
                        mOtherPetDesc.add(null);
                    }
                }
            } else if (i == localPets.size() -1) {
                addPetSpinners(parent, addPetsListener, localPets.get(i), true,
                        spinnerWithButton.getLayoutParams());
            } else {
                addPetSpinners(parent, addPetsListener, localPets.get(i), false,
                        spinnerWithButton.getLayoutParams());
            }
        }
    }

    /**
     * Returns null when no search views exist; otherwise the position must be within the list.
     */
    public SearchView getSearchView(int position) {
        if (mSearchViews != null && mSearchViews.size() > 0 ) {
            return mSearchViews.get(position).getSearchView();
        }
        return null;
    }

    public ListView getSuggestedSearchesList(int position) {
        if ( mSearchViews != null && mSearchViews.size() > 0 ) {
            return mSearchViews.get(position).getSuggestedSearchesList();
        }
        return null;
    }

    public FrameLayout getSuggestedSearchesLayout(int position) {
        if ( mSearchViews != null && mSearchViews.size() > 0 ) {
            return mSearchViews.get(position).getSuggestedSearchesLayout();
        }
        return null;
    }

    // Set up the labeled spinner with the given id in the given view.
    private void setupSpinner(View rootView, int resId, int arrayResId, final RenterResumeField fieldToBeUpdated) {
        LabeledSpinner labeledSpinner = (LabeledSpinner) rootView.findViewById(resId);
        setupSpinner(arrayResId, labeledSpinner, fieldToBeUpdated);
    }

    /**
     * The choices are a no-selection label, then the current year counting down to 1950. For a
     * current year Y, index 1 is Y and index Y − 1949 is 1950; index 0 is the label.
     */
    private void setupYearSpinner(View rootView, int resId, final RenterResumeField fieldToBeUpdated) {
        final LabeledSpinner sinceYearLabeledSpinner = (LabeledSpinner) rootView.findViewById(resId);

        final Spinner sinceYearSpinner = sinceYearLabeledSpinner.getSpinner();

        final ArrayList<String> yearValues = new ArrayList<String>();
        yearValues.add(getString(R.string.rr_spinner_no_selection_string));
        int year = (Calendar.getInstance()).get(Calendar.YEAR);

        while (year >= 1950) {
            yearValues.add(String.valueOf(year));
            --year;
        }

        final ArrayAdapter<String> adapter = new SpinnerDropDownAdapter(getContext(), R.layout.renter_profile_spinner_textview, yearValues);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        sinceYearSpinner.setAdapter(adapter);

        // Becomes true on the first touch of the spinner.
        final Boolean[] systemSelected = {new Boolean(false)};

        sinceYearSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                systemSelected[0] = true;
                return false;
            }
        });

        // Each selection sends the chosen entry as a string, so position 0 sends the no-selection
        // label. If the activity rejects the date, the spinner goes back to position 0 and an
        // invalid-date dialog is shown.
        sinceYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long itemId) {
                if (isAdded()) {
                    try {
                        ((RenterProfileUpdateListener) getActivity()).fieldChanged(fieldToBeUpdated, yearValues.get(position));
                    } catch (RenterResumeFieldUpdateException e) {
                        // If there was an exception on updating the RenterResume, tell the spinner
                        //   to go back to having no selection, and display an error message for the user.
                        sinceYearSpinner.setSelection(0);
                        sinceYearSpinner.invalidate();
                        ZillowBaseApplication.displayAlertDialog(getActivity(),
                                getString(R.string.renter_profile_error_title),
                                getString(R.string.renter_profile_invalid_date_message), null);
                    }
                    // Re-evaluated after every selection, so choosing position 0 brings the
                    // incomplete marker back.
                    highlightFieldOrangeToComplete(sinceYearLabeledSpinner);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // Runs once after the first layout and re-applies the saved year, repeating the selection
        // made right after setup below.
        sinceYearSpinner.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (fieldToBeUpdated == RenterResumeField.CURRENT_HOUSING_SINCE_DATE_YEAR) {
                    final Calendar currentHousingDate = RenterResumeManager.getInstance().getLocalRenterResume().getCurrentHousingSinceDate();
                    if (currentHousingDate != null) {
                        String currentYearText = Integer.toString(currentHousingDate.get(Calendar.YEAR));
                        // indexOf finds the saved year's entry; for example, a saved year one
                        // below the current year is at index 2.
                        int currentYearArrayPosition = yearValues.indexOf(currentYearText);
                        sinceYearSpinner.setSelection(currentYearArrayPosition);
                    }
                } else if (fieldToBeUpdated == RenterResumeField.EMPLOYED_SINCE_DATE_YEAR){
                    final Calendar employerDate = RenterResumeManager.getInstance().getLocalRenterResume().getEmployedSinceDate();
                    if (employerDate != null) {
                        String currentYearText = Integer.toString(employerDate.get(Calendar.YEAR));
                        int currentYearArrayPosition = yearValues.indexOf(currentYearText);
                        sinceYearSpinner.setSelection(currentYearArrayPosition);
                    }
                }
                sinceYearSpinner.removeOnLayoutChangeListener(this);
            }
        });

        //If the renter has already chosen a date for their current housing or their job, display it.
        if (fieldToBeUpdated == RenterResumeField.CURRENT_HOUSING_SINCE_DATE_YEAR) {
            final Calendar currentHousingDate = RenterResumeManager.getInstance().getLocalRenterResume().getCurrentHousingSinceDate();
            if (currentHousingDate != null) {
                String currentYearText = Integer.toString(currentHousingDate.get(Calendar.YEAR));
                int currentYearArrayPosition = yearValues.indexOf(currentYearText);
                sinceYearSpinner.setSelection(currentYearArrayPosition);
            }
        } else if (fieldToBeUpdated == RenterResumeField.EMPLOYED_SINCE_DATE_YEAR) {
            final Calendar employerDate = RenterResumeManager.getInstance().getLocalRenterResume().getEmployedSinceDate();
            if (employerDate != null) {
                String currentYearText = Integer.toString(employerDate.get(Calendar.YEAR));
                int currentYearArrayPosition = yearValues.indexOf(currentYearText);
                sinceYearSpinner.setSelection(currentYearArrayPosition);
            }
        }
    }

    /**
     * Fills a LabeledSpinner from a string array, reports selections to the activity by position,
     * restores the saved position on the first layout, and adds the spinner to the highlight list.
     */
    private void setupSpinner(final int arrayResId, final LabeledSpinner labeledSpinner, final RenterResumeField fieldToBeUpdated) {
        Spinner spinner = labeledSpinner.getSpinner();

        String[] houseHoldValues = getResources().getStringArray(arrayResId);
        ArrayAdapter<String> adapter = new SpinnerDropDownAdapter(getActivity(), R.layout.renter_profile_spinner_textview, Arrays.asList(houseHoldValues));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // A one-element array so the anonymous listener can change the flag. It marks whether the
        // first selection callback has already been handled.
        final Boolean[] systemSelected = {new Boolean(false)};


        // Update the RenterResume as the user selects different options on the spinners
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long itemId) {
                // The first callback only highlights, and sends its position only for the bedroom
                // and month fields; it then sets the flag so later callbacks take the normal path
                // below.
                if (!systemSelected[0]) {
                    highlightFieldOrangeToComplete(labeledSpinner);
                    if (fieldToBeUpdated == RenterResumeField.BEDROOM_NUMBER_MIN ||
                            fieldToBeUpdated == RenterResumeField.BEDROOM_NUMBER_MAX||
                            fieldToBeUpdated == RenterResumeField.EMPLOYED_SINCE_DATE_MONTH ||
                            fieldToBeUpdated == RenterResumeField.CURRENT_HOUSING_SINCE_DATE_MONTH) {
                        try {
                            ((RenterProfileUpdateListener) getActivity()).fieldChanged(fieldToBeUpdated, position);
                        } catch (RenterResumeFieldUpdateException e) {
                            //should be impossible
                        }
                    }
                    systemSelected[0] = true;
                    return;
                }
                systemSelected[0] = true;
                // The saved position is read before the update so the spinner can be put back if
                // the activity rejects the new value.
                int spinnerPosition = RenterResume.getSpinnerField(fieldToBeUpdated, RenterResumeManager.getInstance().getLocalRenterResume());
                if (isAdded()) {
                    highlightFieldOrangeToComplete(labeledSpinner);
                    try {
                        ((RenterProfileUpdateListener) getActivity()).fieldChanged(fieldToBeUpdated, position);
                    } catch (RenterResumeFieldUpdateException exception) {
                        // Min greater than max is settled by setting the other bedroom spinner to
                        // the same position, which fires that spinner's listener with a matching
                        // value.
                        if (fieldToBeUpdated == BEDROOM_NUMBER_MAX || fieldToBeUpdated == BEDROOM_NUMBER_MIN) {
                            // The system sends an invalid renterResumeFieldupdate if the minimum number of bedrooms
                            //   > max number. In this case, reset the Min / Max bedrooms to the same number.
                            if (fieldToBeUpdated == BEDROOM_NUMBER_MAX) {
                                ((LabeledSpinner) getActivity().findViewById(R.id.min_bedrooms_spinner))
                                        .getSpinner().setSelection(position);
                            } else {
                                ((LabeledSpinner) getActivity().findViewById(R.id.max_bedrooms_spinner))
                                        .getSpinner().setSelection(position);
                            }
                        } else {
                            // Reset the selection if it was a date that did not work -- populate default of
                            //   "select option" and display an error dialog.
                            if (fieldToBeUpdated == EMPLOYED_SINCE_DATE_MONTH || fieldToBeUpdated ==
                                    CURRENT_HOUSING_SINCE_DATE_MONTH) {
                                // A rejected month goes back to the no-selection entry, while any
                                // other field returns to its saved position; a dialog then shows
                                // the exception message.
                                spinner.setSelection(0);
                            } else {
                                spinner.setSelection(spinnerPosition);
                            }
                            ZillowBaseApplication.displayAlertDialog(getActivity(),
                                    getString(R.string.renter_profile_error_title), exception.getMessage(),
                                    null);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Runs once, on the first layout, and selects the saved position without animation.
        spinner.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                spinner.setSelection(RenterResume.getSpinnerField(fieldToBeUpdated, RenterResumeManager.getInstance().getLocalRenterResume()), false);
                spinner.removeOnLayoutChangeListener(this);
            }
        });
        // Every spinner set up here is re-checked by onPageSelected and marked when its selection
        // is position 0.
        mViewsToHighlight.add(labeledSpinner);
    }

    /**
     * Pages without a progress bar, such as the summary page, return early, so mProgressBar stays
     * unset there and setProgressBarPercent falls through to the donut.
     */
    private void setupProgressBar(View rootView) {
        LabeledProgressBar pb = (LabeledProgressBar) rootView.findViewById(R.id.renter_profile_progress_bar);

        if (pb == null) {
            return;
        }

        try {
            pb.setProgress(RenterResumeManager.getInstance().getRenterResumeProgress());
            pb.setText(RenterResumeManager.getInstance().getRenterResumeProgress() + "%");
        } catch (UserNotLoggedInException e) {
            //should be impossible
        }

        mProgressBar = pb;
    }

    //update the percent complete on the page with the most updated version of the RenterResume.
    public void onPageSelected() {
        setProgressBarPercent();
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (isAdded() && ((RenterProfileActivity)getActivity()).isLastPage(mPageNum)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSuccessDonutPage();
        }
        if (mViewsToHighlight != null) {
            for (View highlightField : mViewsToHighlight) {
                // Only layouts tagged USER_NAME or PHONE_NUMBER get the red required marker; every
                // other listed view goes through the orange check.
                RenterResumeField field = (RenterResumeField) highlightField.getTag();
                if (field == USER_NAME || field == PHONE_NUMBER) {
                    highlightTextInputLayoutRed((TextInputLayout) highlightField,
                            field == PHONE_NUMBER ? getString(R.string.renter_profile_phone_req)
                                    : getString(R.string.renter_profile_name_req));
                } else {
                    highlightFieldOrangeToComplete(highlightField);
                }
            }
        }
    }

    /**
     * Form pages update the bar from the current progress. The summary page rebuilds both donut
     * slices and its label, for example 40 gives slices of 0.4 and 0.6 and the text "40%".
     */
    public void setProgressBarPercent() {
        if (mProgressBar != null) {
            try {
                mProgressBar.setProgress(RenterResumeManager.getInstance().getRenterResumeProgress());
                mProgressBar.setText(RenterResumeManager.getInstance().getRenterResumeProgress() + "%");
                mProgressBar.invalidate();
            } catch (UserNotLoggedInException e) {
                //should be impossible
            }
        } else if (mProgressBarDonut != null) {
            int percentScanned = 0;
            try {
                percentScanned = RenterResumeManager.getInstance().getRenterResumeProgress();
            } catch (UserNotLoggedInException e) {
                ZLog.info(e);
            }
            ArrayList<PieData> data = new ArrayList<>();
            PieData slice2 = new PieData(((100 - percentScanned) / 100f), ContextCompat.getColor(getContext(), R.color.renter_profile_donut_grey), "", "");
            data.add(new PieData((percentScanned / 100f), ContextCompat.getColor(getContext(), R.color.renter_profile_donut_green), "", ""));
            data.add(slice2);
            mProgressBarDonut.setData(data);
            mRenterProfileDonutTextView.setText(Integer.toString(percentScanned) + "%");
        }
    }

    /**
     * When the query text is submitted, pass the location to the activity, and
     *  disable the search view.
     */
    public void onQueryTextSubmit(String query, SearchViewActivityLifecycleHelper lifecycleHelper) {
        //Enable the user to add another region.
        ArrayList<SearchViewWithButton> searchViews = mSearchViews;
        setClickListenerForAddRegionView(searchViews.get(searchViews.size() - 1));
        ZLog.debug(query);
        if (StringUtil.isEmpty(query)) {
            ((RenterProfileActivity) getActivity()).updateLocationField(query, true,
                    lifecycleHelper.getPosition(), false);
        } else {
            ((RenterProfileActivity) getActivity()).updateLocationField(query, false,
                    lifecycleHelper.getPosition(), false);
            mSearchViews.get(0).setErrorEnabled(false, null);
        }
        // Position is the helper's index, compared with the child count of the location layout.
        if (checkIfLastRegionSpinner(lifecycleHelper.getPosition())) {
            mSearchViews.get(lifecycleHelper.getPosition()).setButtonVisible(mNewRegionField);
        } else {
            mSearchViews.get(lifecycleHelper.getPosition()).setButtonInvisible();
        }
        mSearchViews.get(lifecycleHelper.getPosition()).setSearchViewEnabled(false);
    }

    /**
     * Shows the view's add button and attaches mNewRegionField as its click handler.
     */
    private void setClickListenerForAddRegionView(SearchViewWithButton searchViewWithButton) {
        searchViewWithButton.setButtonVisible(mNewRegionField);
    }

    //Adds the pre-filled region spinners
    private void setupPreviousRegion(ViewGroup parent, final String region, boolean isLast) {
        final SearchViewWithButton addedSearchView = addRegionSearchView(null, parent, isLast);
        addedSearchView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (addedSearchView != null && !StringUtil.isEmpty(region)) {
                    addedSearchView.getSearchView().setQuery(region, false);
                    addedSearchView.setSearchViewEnabled(false);
                }
                if (isLast) {
                    setClickListenerForAddRegionView(addedSearchView);
                }
                addedSearchView.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Adds a region spinner to a LinearLayout.
     * @param buttonParent - the parent that is contained in the view with a button (in this case,
     *                     it is always going to be a SearchViewWithButton)
     * @param parent - the layout for a new SearchViewWithButton to be added to
     * @param isLast - if it is the last search view, it contains the add button
     * @return The SearchViewWithButton that was added.
     */
    private SearchViewWithButton addRegionSearchView(SearchViewWithButton buttonParent, ViewGroup parent, boolean isLast) {
        if (parent != null) {
            SearchViewWithButton addOne = new SearchViewWithButton(getContext());
            addOne.setLabelText("Location");
            addOne.setButtonDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_circle_outline, null));
            mSearchViews.add(addOne);
            addOne.getSearchView().setQueryHint(getString(R.string.rr_neighborhood_or_city));
            int index = parent.getChildCount();
            if (buttonParent != null) {
                // A view added by a click copies the clicked view's layout params; a restored view
                // gets full width and wrap-content height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonParent.getLayoutParams());
                addOne.setLayoutParams(params);

            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                addOne.setLayoutParams(params);
            }
            SearchViewActivityLifecycleHelper lifecycleHelper = new SearchViewActivityLifecycleHelper(getActivity(), index);
            mSearchLifecycleHelpers.add(lifecycleHelper);
            lifecycleHelper.setupSearchView(null);
            parent.addView(addOne);
            setSearchViewCloseButton(addOne);
            if (buttonParent != null) {
                buttonParent.setButtonInvisible();
            }
            // A new view has an empty query, so its button starts hidden; setupPreviousRegion
            // shows it after the first layout when the view is last.
            if (isLast && !StringUtil.isEmpty(addOne.getSearchView().getQuery().toString())) {
                addOne.setButtonVisible(mNewRegionField);
            } else {
                addOne.setButtonInvisible();
            }
            return addOne;
        }
        return null;
    }

    /**
     * The close button clears the query, sends the empty query through the activity with the
     * helper at the same index, and re-enables editing.
     */
    private void setSearchViewCloseButton(final SearchViewWithButton addOne) {
        addOne.getSearchView().findViewById(R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int position = mSearchViews.indexOf(addOne);
                addOne.getSearchView().setQuery("", false);
                ZLog.debug("at view V" + v.toString());
                if (isAdded()) {
                    ((RenterProfileActivity) getActivity()).onQueryTextSubmit("", mSearchLifecycleHelpers.get(position));
                }
                addOne.setSearchViewEnabled(true);
            }
        });
    }

    /**
     * True only when attached and the position is the last index of mPetSpinners; a detached
     * fragment always gives false.
     */
    public boolean checkIfLastPetSpinner(int position) {
        if (isAdded() && mPetSpinners.size() - 1 == position) {
            return true;
        }
        return false;
    }

    /**
     * Counts children of the location layout found in the activity, so it only works while screen
     * four's view is in the activity.
     */
    public boolean checkIfLastRegionSpinner(int position) {
        if (isAdded()) {
            ViewGroup searchLayout = (ViewGroup)getActivity().findViewById(R.id.location_single_column);
            if (searchLayout.getChildCount() - 1  == position) {
                return true;
            }
        }
        return false;
    }

    /**
     * Highlight all the areas we identified as an error on one dialog box.
     */
    public void highlightErrorFields(Set<RenterResumeField> errorFields) {
        StringBuilder errorMessageString = new StringBuilder();
        if (getView() != null) {
            for (RenterResumeField errorField : errorFields) {
                View errorFieldView = getView().findViewWithTag(errorField);
                if (errorFieldView != null) {
                    if (errorFieldView instanceof TextInputLayout) {
                        final TextInputLayout errorInputLayout = (TextInputLayout) errorFieldView;
                        // A single space turns on the error state without showing error text.
                        errorInputLayout.setError(" ");
                        setEditTextLineColor(errorInputLayout, R.color.red, R.style.RenterProfileErrorText);
                        final EditText errorEditText = errorInputLayout.getEditText();
                        errorEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // Only when a user enters text does the error go away.
                                if (count > 0) {
                                    errorInputLayout.setError(null);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }
                    errorMessageString.append("-");
                    errorMessageString.append(errorField.getText());
                    errorMessageString.append("\n");
                }
            }
            ZillowBaseApplication.displayAlertDialog(getActivity(), getString(R.string.renter_profile_error_title),
                    errorMessageString.toString(), null);
        }

    }

    /**
     * Highlight the name and/or phone number fields red and show an error dialog
     * saying they need to be filled in.
     * @param isNameEmpty -- a boolean indicating whether the user's name field is empty.
     * @param isPhoneEmpty -- a boolean indicating whether the user's phone number field is empty.
     */
    public void highlightNameOrPhoneNumberError(boolean isNameEmpty, boolean isPhoneEmpty) {
        View nameView = getView().findViewWithTag(USER_NAME);
        String errorMessage;
        View phoneView = getView().findViewWithTag(PHONE_NUMBER);
        if (isNameEmpty && isPhoneEmpty) {
            errorMessage = getString(R.string.renter_profile_name_and_phone_req);
            highlightTextInputLayoutRed((TextInputLayout) nameView, getString(R.string.renter_profile_name_req));
            highlightTextInputLayoutRed((TextInputLayout)phoneView, getString(R.string.renter_profile_phone_req));
        } else if (isPhoneEmpty) {
            errorMessage = getString(R.string.renter_profile_phone_req);
            highlightTextInputLayoutRed((TextInputLayout)phoneView, getString(R.string.renter_profile_phone_req));
        } else {
            errorMessage = getString(R.string.renter_profile_name_req);
            highlightTextInputLayoutRed((TextInputLayout) nameView, getString(R.string.renter_profile_name_req));
        }
        ZillowBaseApplication.displayAlertDialog(getActivity(), getString(R.string.renter_profile_error_title),
                errorMessage, null);
    }

    /**
     * Picks the marker by widget type. Text layouts use the orange underline, spinners are marked
     * while at position 0, and search views are marked only when the resume has no regions and the
     * query is empty.
     */
    private void highlightFieldOrangeToComplete(View highlightField) {
        // No highlighting right after a contact was submitted or on the first launch.
        if (highlightField != null && !mShowContactSubmittedText && !mRenterProfileFirstLaunch) {
            if (highlightField instanceof TextInputLayout) {
                final TextInputLayout textInputLayout = (TextInputLayout) highlightField;
                highlightTextInputLayoutOrange(textInputLayout);
            } else if (highlightField instanceof LabeledSpinner) {
                final LabeledSpinner spinnerWithText = (LabeledSpinner) highlightField;
                // Add the error label if there is no selection.
                if (spinnerWithText.getSpinner().getSelectedItemPosition() == 0) {
                    spinnerWithText.setErrorEnabled(true, getString(R.string.renter_profile_complete_your_profile));
                } else {
                    spinnerWithText.setErrorEnabled(false, null);
                }
            } else if (highlightField instanceof SearchViewWithButton) {
                RenterResume localRenterResume = RenterResumeManager.getInstance().getLocalRenterResume();
                if (localRenterResume == null || localRenterResume.getRegionIds() == null ||
                        localRenterResume.getRegionIds().isEmpty()) {
                    SearchViewWithButton actualView = (SearchViewWithButton) highlightField;
                    if (StringUtil.isEmpty(actualView.getSearchView().getQuery().toString()) &&
                            !mShowContactSubmittedText && !mRenterProfileFirstLaunch) {
                        actualView.setErrorEnabled(true, getString(R.string.renter_profile_complete_your_profile));
                    }
                }
            }
        }
    }

    /**
     * An empty field gets a zero bottom margin, an orange underline and a blank error, and a
     * watcher switches the error off and on as text appears and disappears. A filled field clears
     * its error but keeps error mode enabled.
     */
    private void highlightTextInputLayoutOrange(final TextInputLayout textInputLayout) {
        final EditText editText = textInputLayout.getEditText();
        if (StringUtil.isEmpty(editText.getText().toString())) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)textInputLayout.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, 0);
            setEditTextLineColor(textInputLayout, R.color.orange_FD8501, R.style.RenterProfileError);
            textInputLayout.setError(" ");
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() > 0) {
                        textInputLayout.setError(null);
                    } else {
                        setEditTextLineColor(textInputLayout, R.color.orange_FD8501, R.style.RenterProfileError);
                        textInputLayout.setError(" ");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            textInputLayout.setError(null);
            // Error mode stays on, which may keep space reserved under the field.
            textInputLayout.setErrorEnabled(true);
        }
    }

    /**
     * Works like the orange version but shows a styled required-field message and a red underline.
     * Its watcher only clears the error when characters are inserted, so deleting text back to
     * empty does not bring it back.
     */
    private void highlightTextInputLayoutRed(final TextInputLayout textInputLayout, String errorString) {
        final EditText editText = textInputLayout.getEditText();
        if (StringUtil.isEmpty(editText.getText().toString())) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)textInputLayout.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, 0);
            textInputLayout.setError(CustomTypefaceSpan.getSpannableStringWithFont(errorString,
                    R.style.RegularFont_TextSize11_Dark));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (count > 0) {
                        textInputLayout.setError(null);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            setEditTextLineColor(textInputLayout, R.color.red_D0021B, R.style.RenterProfileRequiredFieldEmpty);
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(true);
        }
    }

    /**
     * Tints the EditText's underline drawable with SRC_ATOP, so the color replaces the drawable's
     * own color where it draws.
     */
    private void setEditTextLineColor(TextInputLayout inputLayout, int color, int fontResId) {
        Drawable dr = inputLayout.getEditText().getBackground();
        dr.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
    }

    public int getPageNum() {
        return mPageNum;
    }

    /**
     * Orders fragments by page number: for example page 1 compared with page 3 returns -1, and
     * equal pages return 0.
     */
    @Override
    public int compareTo(RenterProfileFragment other) {
        int compareQuantity = other.getPageNum();
        if (mPageNum > compareQuantity)
            return 1;
        else if (mPageNum == compareQuantity)
            return 0;
        else
            return -1;
    }

    /**
     * Handles selection for one pet spinner at a fixed index. Position 0 stores a pet with no
     * type, positions 1 to 4 store a standard type, and position 5 is the type needing a
     * description. The first callback, the initial selection, sends no update.
     */
    private class OnPetsItemSelectedListener implements AdapterView.OnItemSelectedListener {
        private boolean mSystemSelected;
        private int arrayPosition;
        private LabeledSpinnerWithButton mParent;

        public OnPetsItemSelectedListener(int position, LabeledSpinnerWithButton parent) {
            arrayPosition = position;
            mParent = parent;
            mSystemSelected = false;
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long itemId) {
            // Updates are ignored until mSystemSelected is set at the end of the first callback,
            // so restoring a selection does not re-save it.
            if (isAdded() && mSystemSelected) {
                if (view != null && view.getParent() != null && view.getParent().getParent() != null) {
                    // If the user selects no pet or one of the 4 standard pets.
                    // Set the EditText to invisible (used for other pet types).
                    if (position >= 0 && position < 5) {
                        // Position maps to PetType by subtracting one: for example position 2 is
                        // values()[1], and position 0 leaves the type null.
                        PetType petType = null;
                        if (position != 0) {
                            petType = RenterResume.PetType.values()[Math.max(position,1) - 1];
                        }
                        RenterResumePet pet = new RenterResumePet(petType);
                        TextInputLayout otherDescPetView = (TextInputLayout) mParent.findViewById(R.id.labeled_spinner_with_button_text);
                        // Choosing a standard pet or none resets the description text to its
                        // default string and hides the description field.
                        otherDescPetView.getEditText().setText(getString(R.string.renter_profile_other_pet_desc_default));
                        otherDescPetView.setVisibility(View.GONE);
                        ((RenterProfileActivity) getActivity()).updatePetsField(pet, arrayPosition);
                    }
                    else if (position == 5) {
                        // Show the EditText for the other pet's description.
                        PetType petType = RenterResume.PetType.values()[position - 1];
                        // A new description field is built when none exists at this index or the
                        // list is empty; otherwise the existing field is shown again and given
                        // focus.
                        if ((mOtherPetDesc != null && arrayPosition <= mOtherPetDesc.size() -1 &&
                                mOtherPetDesc.get(arrayPosition) == null) || mOtherPetDesc.size() == 0) {
                            TextInputLayout otherDescView = setupOtherPetDescEditText(mParent, mParent,
                                    new RenterResumePet(petType, null));
                            // Appending or replacing keeps mOtherPetDesc aligned with this
                            // spinner's index.
                            if (arrayPosition > mOtherPetDesc.size() - 1) {
                                mOtherPetDesc.add(otherDescView);
                            } else {
                                mOtherPetDesc.set(arrayPosition, otherDescView);
                            }
                            ((RenterProfileActivity) getActivity()).updatePetsField(new RenterResumePet(petType), arrayPosition);
                        } else {
                            View editText = mParent.findViewById(R.id.labeled_spinner_with_button_text);
                            editText.setVisibility(View.VISIBLE);
                            editText.requestFocus();
                        }
                        // Choosing the described type shows the add button while fewer than 10
                        // spinners exist.
                        if (mParent != null && mPetSpinners.size() < 10) {
                            mParent.setButtonVisible();
                        }
                    }
                    else { // Any other position clears the pet.
                        ((RenterProfileActivity) getActivity()).updatePetsField(null, arrayPosition);
                    }
                }
            }
            // Runs on every callback, including the first, so a pet spinner never keeps an
            // incomplete marker.
            mParent.getSpinner().setErrorEnabled(false, getString(R.string.renter_profile_complete_your_profile));
            // Only the last spinner, with a selection and below the 10-spinner cap, shows the add
            // button; all others hide it.
            if (checkIfLastPetSpinner(arrayPosition)  && position != 0 && mPetSpinners.size() < 10) {
                mParent.setButtonVisible();
            } else {
                mParent.setButtonInvisible();
            }
            // Set after the first callback so every later selection is treated as the user's and
            // saved.
            mSystemSelected = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    }
}
