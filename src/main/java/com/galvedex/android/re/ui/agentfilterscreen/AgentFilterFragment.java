/*
 * Shows the filter controls for the agent leaderboard and keeps the fragment's AgentFilter in
 * mFilter in step with them. The controls are a location search box, a name field, five labeled
 * settings that each open a choice or price-range dialog, and a reset/apply button bar. Most edits
 * change mFilter and then ask the LeaderboardManager singleton for a COUNT request. This fragment
 * is registered as the manager's listener, so onLeaderboardRequestEnd receives the reply, stores
 * the count in mAgentCount and refreshes the button text and the options menu. The filter goes
 * back to the manager through setFilter on apply, on the tablet close button and in onStop. The
 * listener added in onCreate is removed in onDestroy.
 */
package com.galvedex.android.re.ui.agentfilterscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.data.AgentFilter;
import com.galvedex.android.data.AgentSpecialtyFilter;
import com.galvedex.android.data.LanguageFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.homes.LeaderboardManager;
import com.galvedex.android.home.search.filter.values.DaysOnZillowOption;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.ui.ZDialogFragment;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.FilterFragmentButtonBar;
import com.galvedex.android.ui.controls.LabeledSetting;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.prodirectory.ProDirectoryApi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AgentFilterFragment class is responsible for rendering the Filter Controls for Agent Leaderboard
 */
public class AgentFilterFragment extends ZDialogFragment implements LeaderboardManager.LeaderboardManagerListener {
    public static String FRAGMENT_TAG = "AgentFilterFragmentTag";

    /**
     * The option dialog now open, or null. showDialogFragment and onStop dismiss it before
     * replacing or clearing it, so at most one is kept here.
     */
    private DialogFragment mDialogFragment;
    private SearchView mLocationText;
    private EditText mName;
    private LabeledSetting mServiceSetting;
    private LabeledSetting mPropertyTypeSetting;
    private LabeledSetting mSpecialties;
    private LabeledSetting mLanguages;
    private LabeledSetting mPriceSetting;

    private ListView mSuggestedSearchesList;
    private FrameLayout mSuggestedSearchesLayout;

    private View mFilterLayout;
    private DialogTitleWithCloseButton mDialogTitle;

    private FilterFragmentButtonBar mCustomButtonBar;

    /**
     * Result count shown on the apply button and menu item: -1 means unknown, which gives the
     * generic "show results" label, 0 and 1 have their own strings, and larger values use the
     * plural format. It starts at 0, so the button reads as "none" until the first count reply
     * arrives.
     */
    private int mAgentCount = 0;
    /**
     * Filter being edited. It stays null when the fragment is made with no filter and setFilter is
     * never called. updateUIForAgentFilters checks for null, but the dialog, text and count paths
     * read it directly.
     */
    protected AgentFilter mFilter;

    private SearchViewActivityLifecycleHelper mSearchVewActivityHelper;

    static public AgentFilterFragment createInstance() {
        return createInstance(null);
    }

    /**
     * Puts the filter, which may be null, into the arguments Bundle as a Serializable. onCreate
     * reads it back under the same key, so the filter is still there when the fragment is
     * recreated.
     */
    static public AgentFilterFragment createInstance(AgentFilter filter) {
        AgentFilterFragment fragment = new AgentFilterFragment();

        Bundle arguments = new Bundle();
        arguments.putSerializable("com.galvedex.android.re.ui.agentfilterscreen.AgentFilter", filter);
        fragment.setArguments(arguments);

        return fragment;
    }

    public SearchView getSearchView() {
        return mLocationText;
    }

    public ListView getSuggestedSearchesList() {
        return mSuggestedSearchesList;
    }

    public FrameLayout getSuggestedSearchesLayout() {
        return mSuggestedSearchesLayout;
    }

    /**
     * Each keystroke stores the raw text as the location but sends no request. Instead it marks
     * the count as unknown (-1), so the buttons show the generic label until the query is
     * submitted.
     */
    public void onQueryTextChange(String newText) {
        mFilter.setLocation(newText);
        mAgentCount = -1;
        updateResultCountDisplayed();
    }

    /**
     * setLocationText may turn a current-location keyword into a geo rect and empty the box. The
     * count request then uses the updated filter, while the recent-search list gets the text
     * exactly as the user submitted it.
     */
    public void onQueryTextSubmit(String text) {
        setLocationText(text);
        hideSoftInput();
        requestUpdatedAgentCount();
        SuggestedSearchesManager.getInstance().addRecentSearch(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Only a non-null filter from the arguments replaces mFilter and is pushed to the manager
        // with the one-argument setFilter. Otherwise mFilter keeps whatever setFilter may already
        // have assigned.
        if (arguments != null) {
            AgentFilter filter = (AgentFilter)arguments.getSerializable("com.galvedex.android.re.ui.agentfilterscreen.AgentFilter");
            if (filter != null) {
                mFilter = filter;
                LeaderboardManager.getInstance().setFilter(mFilter);
            }
        }

        // Registers for request start and end callbacks. The matching removal is in onDestroy.
        LeaderboardManager.getInstance().addLeaderboardListener(this);

        setHasOptionsMenu(true);

        // The helper is built with the host activity here, and onStart configures its search view
        // and click listener.
        mSearchVewActivityHelper = new SearchViewActivityLifecycleHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        ViewDataBinding dataBinding =
                DataBindingUtil.inflate(inflater, R.layout.agentfilter_fragment, container, false);
        mFilterLayout = dataBinding.getRoot();
        mLocationText = (SearchView)mFilterLayout.findViewById(R.id.agentfilter_search_address);
        mSuggestedSearchesList = (ListView)mFilterLayout.findViewById(R.id.search_suggestions_list);
        mSuggestedSearchesLayout = (FrameLayout)mFilterLayout.findViewById(R.id.suggested_searches);

        // getDialog is non-null only when the fragment is shown as a dialog. The no-title feature
        // must be requested before the window's content is set, which is why it happens in
        // onCreateView.
        if (getDialog() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        mCustomButtonBar = (FilterFragmentButtonBar)mFilterLayout.findViewById(R.id.agentfilter_button_bar);
        setupCustomButtonBar();

        // Order matters here. The views are looked up first, then listeners are attached, default
        // descriptions are set, the current filter is copied into the controls, and finally a
        // count is requested for mFilter.
        initializeAgentControls();
        setupAgentFilterControlEvents();
        setDefaultFilterValues();

        initializeTabletSpecificControls();

        updateUIForAgentFilters();
        requestUpdatedAgentCount();

        return mFilterLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        ZLog.logMethodName();

        mSearchVewActivityHelper.setupSearchView(null);

        // A tap on the search view is only reported to analytics as the "Location" filter action.
        // It does not change the filter.
        mSearchVewActivityHelper.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Location");
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();

        // Closes any open option dialog so it does not stay on screen after the fragment stops.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        // Hands the current filter back to the manager with both flags false. The apply button and
        // the tablet close button make the same call.
        LeaderboardManager.getInstance().setFilter(mFilter, false, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown so the manager stops calling back into this
        // fragment.
        LeaderboardManager.getInstance().removeLeaderboardListener(this);

        super.onDestroy();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.homes_filter_options_menu, menu);
    }

    /**
     * The apply item's title is the same count string as the button bar, so it follows mAgentCount
     * whenever the menu is invalidated. It is hidden on large tablets, and the sort item is always
     * hidden.
     */
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        String countString = createResultCountString();

        MenuItem item = menu.findItem(R.id.menu_filter_apply);
        if (item != null) {
            item.setTitle(countString);

            item.setVisible(!ZillowBaseApplication.getInstance().isLargeTablet());
        }

        item = menu.findItem(R.id.menu_sort);
        if (item != null) {
            item.setVisible(false);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();

        // Home and apply both close the right-side drawer when the activity has one. Neither
        // pushes the filter to the manager here.
        if (itemId == android.R.id.home || itemId == R.id.menu_filter_apply) {
            DrawerLayout drawer_layout = (DrawerLayout)getActivity().findViewById(R.id.drawer_layout);
            if (drawer_layout != null) {
                drawer_layout.closeDrawer(Gravity.RIGHT);
            }
        } else if (itemId == R.id.menu_filter_clear) {
            // Clearing needs confirmation: clearFilters runs only from the positive button, and
            // the negative button has no listener.
            DialogUtil.createMessageDialog(getActivity(),
                    R.string.homes_filter_clear_dialog_title,
                    R.string.homes_filter_clear_button,
                    R.string.alert_negative_button_label,
                    new DialogUtil.DialogClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            clearFilters();
                        }
                    },
                    null,
                    getString(R.string.homes_filter_clear_dialog_message)).show();
        } else {
            ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
            handled = false;
        }

        // Only unrecognized items fall through to the superclass handler.
        if (!handled) {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    private void initializeTabletSpecificControls() {
        mDialogTitle = (DialogTitleWithCloseButton) mFilterLayout.findViewById(R.id.agentfilter_dialog_title);
        // On large tablets the title bar's close button pushes the filter to the manager, hides
        // the keyboard and dismisses the fragment. On phones the title view is hidden.
        if (ZillowBaseApplication.getInstance().isLargeTablet()) {
            mDialogTitle.setTitle(REUILibraryApplication.getInstance().getResources().getString(R.string.homes_filter_activity_label));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaderboardManager.getInstance().setFilter(mFilter, false, false);
                    hideSoftInput();
                    dismiss();
                }
            };
            mDialogTitle.setCloseButtonListener(onClickListener);
        } else {
            // There is no title in the phone version of the filters.
            mDialogTitle.setVisibility(View.GONE);
        }
    }


    /**
     * Dialog ids: 1 service, 2 property type, 3 specialties, 4 languages, 5 price range.
     */
    public void showDialogFragment(int which) {
        // Hides the keyboard and dismisses any earlier option dialog, then builds a dialog for the
        // given id and shows it under the tag "dialog". An unknown id fails the assertion and
        // leaves mDialogFragment null, so nothing is shown.
        hideSoftInput();

        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        switch (which) {
            case 1:
                // Labels are stored by ordinal, so the selected index maps straight back through
                // values()[item]. For example, choice 0 is the first AgentService constant.
                String[] options = new String[AgentFilter.AgentService.values().length];
                for (AgentFilter.AgentService service : AgentFilter.AgentService.values()) {
                    options[service.ordinal()] = service.toString();
                }

                int initialChoice = mFilter.getService().ordinal();

                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int item) {
                        mFilter.setService(AgentFilter.AgentService.values()[item]);
                        // Choosing BUYING while the sort order is LISTINGS switches the sort to
                        // COMBINED. It then pushes the filter to the manager right away instead of
                        // waiting for apply.
                        if ((AgentFilter.AgentService.values()[item] == AgentFilter.AgentService.BUYING)
                                && (mFilter.getAgentSortOrder() == AgentFilter.AgentSortOrder.LISTINGS)) {
                            mFilter.setAgentSortOrder(AgentFilter.AgentSortOrder.COMBINED);
                            LeaderboardManager.getInstance().setFilter(mFilter);
                        }
                        mServiceSetting.setDescription(AgentFilter.AgentService.values()[item].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(
                        new DialogFragmentUtil.SingleSelectDialogOptions()
                                .setTitleId(R.string.agent_filter_service_title)
                                .setStringOptions(options)
                                .setInitialItem(initialChoice)
                                .setListener(listener));
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Buyer/Seller");
                break;

            case 2:
                AgentFilter.AgentPropertyType[] propertyTypes = AgentFilter.AgentPropertyType.values();
                String[] propertyTypeStrings = new String[propertyTypes.length];
                for (int i = 0; i < propertyTypeStrings.length; i++) {
                    propertyTypeStrings[i] = propertyTypes[i].toString();
                }

                // Final copy of the constant array so the anonymous listener can turn the selected
                // index back into a property type.
                final AgentFilter.AgentPropertyType[] types = propertyTypes;
                initialChoice = mFilter.getPropertyType().ordinal();
                listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int item) {
                        mFilter.setPropertyType(types[item]);
                        mPropertyTypeSetting.setDescription(types[item].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(
                        new DialogFragmentUtil.SingleSelectDialogOptions()
                                .setTitleId(R.string.agent_filter_property_type_title)
                                .setListener(listener)
                                .setStringOptions(propertyTypeStrings)
                                .setInitialItem(initialChoice));
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Home Type");
                break;

            case 3:
                AgentSpecialtyFilter.AgentSpecialty[] specialties = AgentSpecialtyFilter.AgentSpecialty.values();
                final String specialtyStrings[] = new String[specialties.length];
                for (int i = 0; i < specialtyStrings.length; i++) {
                    specialtyStrings[i] = specialties[i].toString();
                }

                // Final copy captured by the listener below, which maps the selected index to a
                // specialty.
                final AgentSpecialtyFilter.AgentSpecialty[] specialtiesFinal = specialties;
                initialChoice = mFilter.getAgentSpecialty().ordinal();
                listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int item) {
                        mFilter.setAgentSpecialty(specialtiesFinal[item]);
                        mSpecialties.setDescription(specialtiesFinal[item].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(
                        new DialogFragmentUtil.SingleSelectDialogOptions()
                                .setTitleId(R.string.agent_filter_specialties_title)
                                .setListener(listener)
                                .setStringOptions(specialtyStrings)
                                .setInitialItem(initialChoice));
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Specialty");
                break;

            case 4:
                LanguageFilter.Language language = mFilter.getLanguage();
                final LanguageFilter.Language[] languages = LanguageFilter.Language.values();

                String[] languageStrings = new String[languages.length];
                for (int i = 0; i < languageStrings.length; i++) {
                    languageStrings[i] = languages[i].toString();
                }

                // The current language's ordinal preselects its row, because the labels come from
                // Language.values() in declaration order.
                initialChoice = language.ordinal();
                listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int item) {
                        mFilter.setLanguage(languages[item]);
                        mLanguages.setDescription(languages[item].toString());
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(
                        new DialogFragmentUtil.SingleSelectDialogOptions()
                                .setTitleId(R.string.agent_filter_languages_title)
                                .setListener(listener)
                                .setStringOptions(languageStrings)
                                .setInitialItem(initialChoice));
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Language");
                break;

            case 5:
                DialogUtil.IntegerRangeDialogListener integerRangeListener = new DialogUtil.IntegerRangeDialogListener() {
                    // The range from the dialog replaces the filter's range. The description is
                    // then formatted from the filter's getter rather than from the dialog's value.
                    public void onRangeUpdate(IntegerRange minPrice, boolean useDefaultForEmptyValues) {
                        mFilter.setPriceRange(minPrice);
                        mPriceSetting.setDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(), mFilter.getPriceRange()));
                        requestUpdatedAgentCount();
                    }
                };

                mDialogFragment = DialogFragmentUtil.createDialog(
                        new DialogFragmentUtil.PriceRangeDialogOptions()
                                .setTitleId(R.string.agent_filter_price_range_title)
                                .setPositiveButtonLabelId(R.string.agent_filter_ok_button)
                                .setPositiveButtonListener(integerRangeListener)
                                .setPriceRange(mFilter.getPriceRange()));
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Price Range");
                break;

            default:
                ZAssert.assertTrue(false, "Unrecognized dialog ID id=" + which);
        }

        // Shown on the activity's fragment manager, not as a child of this fragment.
        if (mDialogFragment != null) {
            mDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        }
    }

    private void initializeAgentControls() {
        mName = (EditText) mFilterLayout.findViewById(R.id.agentfilter_search_name);
        // Each edit marks the count as unknown, and afterTextChanged copies the full text into the
        // filter. No count is requested here, so a name change reaches the server only with the
        // next request made elsewhere.
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAgentCount = -1;
                updateResultCountDisplayed();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFilter.setAgentName(editable.toString());
            }
        });
        mName.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackLeaderboardFilterActionEvent("Name");
            }
        });
        // Any editor action, such as the keyboard's done key, only hides the keyboard. It is
        // consumed by returning true.
        mName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                hideSoftInput();
                return true;
            }
        });

        mServiceSetting = (LabeledSetting)mFilterLayout.findViewById(R.id.agentfilter_service);
        mPropertyTypeSetting = (LabeledSetting)mFilterLayout.findViewById(R.id.agentfilter_property_type);
        mSpecialties = (LabeledSetting)mFilterLayout.findViewById(R.id.agentfilter_specialties);
        mLanguages = (LabeledSetting)mFilterLayout.findViewById(R.id.agentfilter_languages);
        mPriceSetting = (LabeledSetting)mFilterLayout.findViewById(R.id.agentfilter_price_setting);
    }

    private void setupAgentFilterControlEvents() {
        // The ids passed here (1 to 5) must match the cases in showDialogFragment.
        mServiceSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(1);
            }
        });
        mPropertyTypeSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(2);
            }
        });
        mSpecialties.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(3);
            }
        });
        mLanguages.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogFragment(4);
            }
        });
        mPriceSetting.setButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogFragment(5);
            }
        });
    }

    private void setDefaultFilterValues() {
        // Default descriptions come from a fresh AgentFilter, the same kind of object clearFilters
        // uses to reset the screen.
        AgentFilter defaultFilter = new AgentFilter();

        mServiceSetting.setDefaultDescription(defaultFilter.getService().toString());
        mPropertyTypeSetting.setDefaultDescription(defaultFilter.getPropertyType().toString());
        mSpecialties.setDefaultDescription(defaultFilter.getAgentSpecialty().toString());
        mLanguages.setDefaultDescription(defaultFilter.getLanguage().toString());
        mPriceSetting.setDefaultDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(),
                defaultFilter.getPriceRange()));
    }

    public void updateUIForAgentFilters() {
        // Does nothing while mFilter is null. setQuery with false fills the search box without
        // submitting. setText on the name field fires its TextWatcher, which sets mAgentCount to
        // -1 and copies the name back into the filter.
        if (mFilter != null) {
            mLocationText.setQuery(mFilter.getLocation(), false);
            mName.setText(mFilter.getAgentName());

            mServiceSetting.setDescription(mFilter.getService().toString());
            mPropertyTypeSetting.setDescription(mFilter.getPropertyType().toString());
            mSpecialties.setDescription(mFilter.getAgentSpecialty().toString());
            mLanguages.setDescription(mFilter.getLanguage().toString());
            mPriceSetting.setDescription(HomeSearchFilterFormat.getPriceRangeString(getActivity(),
                    mFilter.getPriceRange()));
        }
    }

    /**
     * Reset the filter to its defaults and refresh the controls
     */
    protected void clearFilters() {
        // Replaces the filter reference with a default one and refreshes the controls. It neither
        // informs the manager nor requests a count. The name field's watcher still marks the count
        // unknown through updateUIForAgentFilters.
        mFilter = new AgentFilter();

        updateUIForAgentFilters();
    }

    private String createResultCountString() {
        String countString;

        // Chooses the label from mAgentCount. For example, -1 gives the "show results" string, 0
        // gives the "none" string, 1 gives the single-result string, and 7 fills the plural format
        // with 7.
        if (mAgentCount < 0) {
            countString = getString(R.string.agent_filter_show_results);
        } else if (mAgentCount == 0) {
            countString = getString(R.string.homes_filter_count_none);
        } else if (mAgentCount == 1) {
            countString = getString(R.string.homes_filter_count_one);
        } else {
            countString = getString(R.string.homes_filter_count_plural_fmt, mAgentCount);
        }

        return countString;
    }

    private void requestUpdatedAgentCount() {
        // Asks for a COUNT with the current filter. The result comes back asynchronously through
        // onLeaderboardRequestEnd.
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(mFilter, ProDirectoryApi.ProDirectoryCommand.COUNT);
    }

    //Update the UI Label of Count Based on response from Agent Filter Count Query
    @Override
    public void onLeaderboardRequestEnd(ProDirectoryApi.ProDirectoryApiInput input, JSONObject jsonResponse) {
        //Do not process the response for LIST command
        if (input.getAct() == ProDirectoryApi.ProDirectoryCommand.LIST) {
            return;
        }

        // A reply for a filter with a geo rect but no location text or name is treated as the
        // current-location lookup sent by sendLocationStringRequest. In that case the latest
        // location text is copied from the manager's filter into the search box, and the count is
        // left unknown instead of being read from the reply.
        AgentFilter filter = input.getAgentFilter();
        if (filter != null && !filter.hasLocationTextOrName() && filter.getZGeoRect() != null) {
            AgentFilter latestFilter = LeaderboardManager.getInstance().getFilterDeepCopy();
            setLocationText(latestFilter.getLocation());
            mAgentCount = -1;
            updateResultCountDisplayed();
            return;
        }

        // A null reply is only logged. A reply that arrives after the fragment is detached is
        // dropped so no views are touched. Otherwise the "count" field sets mAgentCount, and a
        // parse failure leaves the old count.
        if (jsonResponse == null) {
            ZLog.error("FAILED to retrieve ProDirectory data");
        } else if (!isAdded()) {
            return;
        } else {
            try {
                mAgentCount = jsonResponse.getInt("count");
                updateResultCountDisplayed();
            } catch (JSONException e) {
                ZLog.error("Error parsing JSON string " + jsonResponse.toString() + "\n\n" + e);
            }
        }
    }

    private void updateResultCountDisplayed() {
        // The button bar text is updated directly. Invalidating the options menu makes
        // onPrepareOptionsMenu rebuild the apply item's title from the same count.
        mCustomButtonBar.setButton2Text(createResultCountString());

        // Refresh the options menu so the apply item shows the new count
        if (!isDetached() && getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void onLeaderboardRequestStart(ProDirectoryApi.ProDirectoryApiInput input) {

    }

    @Override
    public void onFilterChanged(AgentFilter filter) {

    }

    private void hideSoftInput() {
        // Closes the keyboard using the window token of the layout's root view. Requesting focus
        // on the drawer, when there is one, takes focus away from the text fields.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mFilterLayout.getRootView().getWindowToken(), 0);
        if (getActivity().findViewById(R.id.drawer_layout) != null) {
            getActivity().findViewById(R.id.drawer_layout).requestFocus();
        }
    }

    private void setLocationText(String text) {
        // Text containing the current-location keyword is replaced by a geo rect from the last
        // known fix. That rect, possibly null when no fix exists, is stored on the filter and sent
        // as a count request, and the box is emptied. Any other text, including null, is stored
        // and shown as it is.
        if (text != null && text.contains(getString(R.string.current_location_keyword))) {
            ZGeoRect rect = getLastLocationGeoRect();
            mFilter.setZGeoRect(rect);
            sendLocationStringRequest(rect);
            text = "";
        }
        mFilter.setLocation(text);
        mLocationText.setQuery(text, false);
    }

    /**
     * @return ZGeoRect for last known location
     */
    @SuppressLint("MissingPermission")
    private ZGeoRect getLastLocationGeoRect() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location lastGpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Prefers the last GPS fix and falls back to the network provider's fix only when GPS has
        // none.
        Location loc = lastGpsLocation == null ? locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : lastGpsLocation;

        if (loc != null) {
            // Min and max are the same point, so the rect has zero area and is centred on the
            // device's last position.
            ZGeoPoint min = new ZGeoPoint(loc.getLatitude(), loc.getLongitude());
            ZGeoPoint max = new ZGeoPoint(loc.getLatitude(), loc.getLongitude());
            return new ZGeoRect(min, max);
        }
        // With no fix from either provider, a toast tells the user and null is returned to the
        // caller.
        DialogUtil.displayToast(getActivity(), R.string.homes_map_no_gps);
        return null;
    }

    public AgentFilter getFilter() {
        return mFilter;
    }

    public void setFilter(AgentFilter filter) {
        mFilter = filter;
        // Before the view is created the filter is only stored. onCreateView later copies it into
        // the controls and requests its count.
        boolean updatePageContents = getView() != null;
        if (updatePageContents) {
            updateUIForAgentFilters();
            requestUpdatedAgentCount();
        }
    }

    private void sendLocationStringRequest(ZGeoRect rect) {
        // Sends a count request for a new filter that holds only the rect. onLeaderboardRequestEnd
        // recognizes its reply by the rect and the missing location text or name.
        AgentFilter agentFilter = new AgentFilter();
        agentFilter.setZGeoRect(rect);
        LeaderboardManager.getInstance().sendProDirectoryRetrofitRequest(agentFilter, ProDirectoryApi.ProDirectoryCommand.COUNT);
    }

    private void setupCustomButtonBar() {
            // Button 1 resets the filter to its defaults. Button 2 shows the current count label
            // and applies the filter.
            mCustomButtonBar.setVisibility(View.VISIBLE);

            // Setup the reset button
            mCustomButtonBar.setButton1Text(getString(R.string.agent_filter_reset));
            mCustomButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
            mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearFilters();
                }
            });

            // Setup the done button
            mCustomButtonBar.setButton2Visibility(true);
            mCustomButtonBar.setButton2Text(createResultCountString());
            mCustomButtonBar.setButton2TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
            mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Applying pushes the filter to the manager and hides the keyboard. Large
                    // tablets then dismiss this dialog, and other devices press back on the
                    // activity, if it is still attached.
                    LeaderboardManager.getInstance().setFilter(mFilter, false, false);
                    hideSoftInput();
                    if (ZillowBaseApplication.getInstance().isLargeTablet()) {
                        dismiss();
                    } else {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }
            });
    }
}
