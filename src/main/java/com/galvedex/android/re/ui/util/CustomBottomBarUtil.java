/*
 * Supplies the click listeners for a search screen's bottom bar: sorting, switching between map
 * and list, saving the current search, and opening filters. Six of the seven listeners hold their
 * activity through a WeakReference and do nothing, sometimes with a warning log, once it has been
 * collected. This means a listener kept by a view cannot keep a finished activity alive. The
 * listeners read search state from the SearchFilterManager singleton at click or save time, not
 * when they are built. The save listeners give logged-out users a login prompt and pass the save
 * to that login call as a callback.
 */
package com.galvedex.android.re.ui.util;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.analytics.FacebookEventLogger;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.ZillowDrawerActivity;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.viewmodel.communicator.CommunicatorViewModel;
import com.galvedex.android.webservices.RegistrationReason;

import java.lang.ref.WeakReference;

public class CustomBottomBarUtil {
    /**
     * Opens the server sort dialog on the activity's support fragment manager. If the activity has
     * been collected, the click does nothing.
     */
    public static class SortClickListener implements View.OnClickListener {
        private final WeakReference<FragmentActivity> mActivity;

        public SortClickListener(FragmentActivity activity) {
            mActivity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void onClick(View view) {
            FragmentActivity activity = mActivity.get();
            if (activity != null) {
                SortOrderUtil.showServerSortDialog(activity.getSupportFragmentManager(),
                        activity);
            }
        }
    }

    public static class MapClickListener implements View.OnClickListener {
        private final WeakReference<Activity> mActivity;

        public MapClickListener(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }

        @Override
        public void onClick(View v) {
            // Analytics are tracked before the activity check, so a click is counted even when the
            // activity is gone and nothing else happens.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchMapEvent();
            Activity activity = null;
            if (mActivity != null) {
                activity = mActivity.get();
            }

            if (activity == null) {
                return;
            }

            // When the intent carries the deep-link flag, a map activity is launched at the shared
            // filter's bounds and zoom level. Otherwise this activity simply finishes, returning
            // to whatever lies below it in the task.
            boolean fromDeepLink = activity.getIntent().getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink", false);
            if (fromDeepLink) {
                HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
                RealEstateMapActivity.launch(activity, filter.getBounds(), filter.getZoomLevel());
            }
            else {
                activity.finish();
            }
        }
    }

    /**
     * Touches no activity. A click posts a MapResource built with false to the shared
     * CommunicatorViewModel through setOpenList, and whatever observes that view model decides
     * what to show.
     */
    public static class HomesListClickListenerV2 implements View.OnClickListener {
        private final CommunicatorViewModel mCommunicatorViewModel;

        public HomesListClickListenerV2(CommunicatorViewModel communicatorViewModel) {
            mCommunicatorViewModel = communicatorViewModel;
        }

        @Override
        public void onClick(View v) {
            ZLog.debug("real estate map onclick");
            processClick();
        }

        private void processClick() {
            CommunicatorViewModel.MapResource result =
                    new CommunicatorViewModel.MapResource<>(false);
            mCommunicatorViewModel.setOpenList(result);
        }
    }

    public static class HomesListClickListener implements View.OnClickListener {
        private final WeakReference<RealEstateMapActivity> mActivity;
        /**
         * Chooses between two modes: opening the list as a separate activity, or toggling panes
         * inside the map activity.
         */
        private final boolean mFollowMultiFragmentPattern;

        public HomesListClickListener(RealEstateMapActivity activity,
                boolean followMultiFragmentPattern) {
            mActivity = new WeakReference<RealEstateMapActivity>(activity);
            mFollowMultiFragmentPattern = followMultiFragmentPattern;
        }

        /**
         * Runs the same logic as a real click without needing a View, so code can toggle the list
         * itself.
         */
        public void simulateClick() {
            processClick();
        }

        @Override
        public void onClick(View v) {
            ZLog.debug("real estate map onclick");
            processClick();
        }

        private void processClick() {
            RealEstateMapActivity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Owning activity is null; cannot proceed with homes list clicke");
                return;
            }

            // The multi-pane branches are checked in order. An open right pane is closed first
            // through a back press. Then a visible list is hidden. Only when neither is showing is
            // the list shown. For example, with both the right pane and the list visible, one
            // click closes just the right pane. The list-view event is tracked only on the two
            // paths that open a list.
            if (!mFollowMultiFragmentPattern) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                activity.launchHomesListActivity();
            } else if (activity.isRightPaneVisible()) {
                activity.onBackPressed();
            } else if (activity.isHomesListVisible()) {
                activity.onHideList();
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                activity.onShowList();
            }
        }
    }

    /**
     * Starts a save of the current search. A logged-in user saves right away; anyone else gets the
     * save-search login prompt with saveSearch wrapped in a Runnable.
     */
    public static class SaveSearchClickListenerV2 implements View.OnClickListener {
        private final WeakReference<FragmentActivity> mActivity;

        public SaveSearchClickListenerV2(FragmentActivity activity) {
            mActivity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void onClick(View v) {
            FragmentActivity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot proceed with saving a search ");
                return;
            }
            if (LoginManager.getInstance().isUserLoggedIn()) {
                saveSearch();
            } else {
                LoginManager.getInstance().launchLoginForAction(activity,
                        -1, RegistrationReason.SAVE_SEARCH,
                        13672, R.string.login_save_search_description,
                        new Runnable() {
                            @Override
                            public void run() {
                                saveSearch();
                            }
                        });
            }
            // Both tracking calls run after either branch has started, logged in or not. They
            // therefore count save attempts rather than finished saves.
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveCurrentSearchMapBeginEvent();
            FacebookEventLogger.trackSaveSearch();
        }

        /**
         * The filter is read when this method runs. When it is called from the login callback, it
         * uses the filter current at that moment, not the one from the click.
         */
        protected void saveSearch() {
            SaveSearchUtil saveSearchUtil = SaveSearchUtil.getInstance();
            // The save-search sheet opens only on the tab shell, so its edit-filter step is unused here.
            saveSearchUtil.saveCurrentSearch(mActivity.get(), SearchFilterManager.getInstance().getFilterDeepCopy(), false,
                    filter -> kotlin.Unit.INSTANCE);
        }
    }

    /**
     * Follows the same flow as SaveSearchClickListenerV2, with the login callback written as a
     * lambda instead of an anonymous Runnable.
     */
    public static class SaveSearchClickListener implements View.OnClickListener {
        private final WeakReference<FragmentActivity> mActivity;

        public SaveSearchClickListener(FragmentActivity activity) {
            mActivity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void onClick(View v) {
            FragmentActivity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot proceed with saving a search ");
                return;
            }
            if (LoginManager.getInstance().isUserLoggedIn()) {
                saveSearch();
            } else {
                LoginManager.getInstance().launchLoginForAction(activity,
                        -1, RegistrationReason.SAVE_SEARCH,
                        13672, R.string.login_save_search_description,
                        () -> saveSearch());
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveCurrentSearchMapBeginEvent();
            FacebookEventLogger.trackSaveSearch();
        }

        protected void saveSearch() {
            SaveSearchUtil saveSearchUtil = SaveSearchUtil.getInstance();
            // The save-search sheet opens only on the tab shell, so its edit-filter step is unused here.
            saveSearchUtil.saveCurrentSearch(mActivity.get(), SearchFilterManager.getInstance().getFilterDeepCopy(), false,
                    filter -> kotlin.Unit.INSTANCE);
        }
    }

    public static class HomesFilterClickLister implements View.OnClickListener {
        private final WeakReference<AppCompatActivity> mActivity;

        public HomesFilterClickLister(AppCompatActivity activity) {
            mActivity = new WeakReference<AppCompatActivity>(activity);
        }

        @Override
        public void onClick(View view) {
            Activity activity = mActivity.get();
            if (activity == null) {
                ZLog.warn("Activity is null; cannot load filters");
                return;
            }

            // If the activity is a drawer activity whose right drawer fragment is loaded, the
            // click only toggles that drawer. In every other case, including a drawer activity
            // without that fragment, a HomesFilterFragment dialog is shown with a deep copy of the
            // current filter.
            boolean drawerToggled = false;
            if (activity instanceof ZillowDrawerActivity) {
                ZillowDrawerActivity drawerActivity = (ZillowDrawerActivity)activity;
                if (drawerActivity.isRightDrawerFragmentLoaded()) {
                    drawerToggled = true;
                    drawerActivity.toggleRightDrawer();
                }
            }

            if (!drawerToggled) {
                HomesFilterFragment.createInstance(SearchFilterManager.getInstance().getFilterDeepCopy()).show(mActivity.get().getSupportFragmentManager(), null);
            }
        }
    }
}
