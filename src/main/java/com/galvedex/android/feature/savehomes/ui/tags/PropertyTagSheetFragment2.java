/*
 * Shows a full-screen tag picker for one home, passing the user's tag edits to an activity-scoped
 * view model and logging each edit to analytics. newInstance packs the home id and launch flags
 * into arguments, onCreate reads them, onCreateView inflates the sheet and wires this fragment as
 * its listener, and onActivityCreated obtains the view model and starts observing tags for that
 * id. Close, background and save all go through dismiss, which tallies the popup count, hides the
 * keyboard, pops the back stack and notifies a one-shot listener.
 */
package com.galvedex.android.feature.savehomes.ui.tags;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.feature.savehomes.R;
import com.galvedex.android.feature.savehomes.analytics.SaveHomeAnalyticsConstants;
import com.galvedex.android.feature.savehomes.databinding.BottomSheetFragment2Binding;
import com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.webservices.propertytag.PropertyTagApi;

public class PropertyTagSheetFragment2 extends Fragment implements PropertyTagSheet.PropertyTagSheetListener{

    /**
     * Argument keys are prefixed with the canonical class name; TAG_FRAGMENT_ID is the tag used
     * when the fragment is added.
     */
    public static String TAG_ZPID = PropertyTagSheetFragment2.class.getCanonicalName() + ".zpid";
    public static String TAG_FIRST_SAVE = PropertyTagSheetFragment2.class.getCanonicalName() + ".first_save";
    public static String TAG_IS_LAUNCHED_FROM_HDP = PropertyTagSheetFragment2.class.getCanonicalName() + ".launched_from_hdp";
    public static String TAG_IS_HOME_TRACKER_LAUNCH = PropertyTagSheetFragment2.class.getCanonicalName() + ".hometracker_launch";
    public static String TAG_FRAGMENT_ID = PropertyTagSheetFragment2.class.getCanonicalName() + ".fragment";


    private PropertyTagViewModel2 propertyTagViewModel;

    private BottomSheetFragment2Binding mBinding;
    /**
     * Taken from the application singleton when the fragment is constructed, so the application
     * must be set up before then.
     */
    private ZillowAnalyticsInterface mAnalytics = ZillowBaseApplication.getInstance().getAnalytics();

    /**
     * Holds -1 when the arguments lack a home id.
     */
    private int mZpid;
    private boolean mFirstSave;
    private boolean mIsFromHomeTrackerPage;

    private OnTagSheetDismissedListener mDismissListener;

    public interface OnTagSheetDismissedListener {
        public void onDismissed();
    }

    /**
     * Shorthand for the four-argument form with the home tracker flag false.
     */
    @NonNull
    public static PropertyTagSheetFragment2 newInstance(int zpid, boolean isFirstSave,
                                                        boolean isLaunchedFromHdp) {
        return newInstance(zpid, isFirstSave, isLaunchedFromHdp, false);
    }

    /**
     * Values travel in the arguments Bundle so they survive the framework recreating the fragment.
     */
    @NonNull
    public static PropertyTagSheetFragment2 newInstance(int zpid, boolean isFirstSave,
                                                        boolean isLaunchedFromHdp, boolean isHomeTrackerPage) {
        Bundle bundle = new Bundle();
        final PropertyTagSheetFragment2 fragment = new PropertyTagSheetFragment2();
        bundle.putInt(TAG_ZPID, zpid);
        bundle.putBoolean(TAG_FIRST_SAVE, isFirstSave);
        bundle.putBoolean(TAG_IS_LAUNCHED_FROM_HDP, isLaunchedFromHdp);
        bundle.putBoolean(TAG_IS_HOME_TRACKER_LAUNCH, isHomeTrackerPage);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Adds this fragment on top of android.R.id.content of the given activity.
     */
    public void showAllowingStateLoss(FragmentActivity activity){
        // Does nothing when the activity is null, finishing or destroyed, since a dying activity
        // has no screen to show the sheet on.
        if (activity != null) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    FragmentTransaction ftransaction = fm.beginTransaction();
                    ftransaction.add(android.R.id.content, this, TAG_FRAGMENT_ID);
                    // dismiss relies on this entry: it removes the sheet by popping the back
                    // stack.
                    ftransaction.addToBackStack(null);
                    // Allows the commit even after the activity has saved its state, at the cost
                    // of this addition not being kept if that saved state is later restored.
                    ftransaction.commitAllowingStateLoss();

            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity and outlives this sheet.
        propertyTagViewModel = ViewModelProviders.of(getActivity()).get(PropertyTagViewModel2.class);
        if (propertyTagViewModel != null) {
            mBinding.propertyTagSheet.setHasDeleted(propertyTagViewModel.hasBeenDeleted());
        }
        // Must run after onCreate has set mZpid and onCreateView has built mBinding, which this
        // lifecycle order guarantees.
        subscribeUI();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Moving focus to the header and sending a focus event lets accessibility services
        // announce the sheet when it appears.
        View title = mBinding.propertyTagSheet.findViewById(R.id.bottom_sheet_header_title);
        title.requestFocus();
        title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Maps each API error to a string resource; any value not listed falls back to the
     * unknown-error text.
     */
    private int getError(PropertyTagApi.PropertyTagApiError apiError) {
        switch (apiError) {
            case PROPERTY_QUOTA_EXCEEDED:
                return R.string.tag_error_tags_property_quota;
            case TAGS_QUOTA_EXCEEDED:
                return R.string.tag_error_tags_quota;
            case PERMISSION_DENIED:
                return R.string.tag_error_tags_permission_denied;
            case SERVICE_UNAVAILIBLE:
                return R.string.tag_error_tags_service_unavailable;
            case ACCOUNT_REQUIRED:
                return R.string.tag_error_tags_account_required;
            default:
                return R.string.tag_error_tags_unknown;
        }
    }

    private void subscribeUI() {
        propertyTagViewModel.setZpid(mZpid);
        // Observed with the view lifecycle owner, so updates stop once the sheet's view is
        // destroyed and no stale binding is touched.
        propertyTagViewModel.getTags().observe(getViewLifecycleOwner(), new Observer<Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError>>() {
            @Override
            public void onChanged(Resource<PropertyTagList, PropertyTagApi.PropertyTagApiError> propertyTagListPropertyTagApiErrorResource) {
                if (propertyTagListPropertyTagApiErrorResource.getStatus() == Resource.Status.Error) {
                    // The toast is skipped when the fragment is detached; the code then falls
                    // through, so an error resource that still carries success data also updates
                    // the tags.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getError(propertyTagListPropertyTagApiErrorResource.getErrorData()), Toast.LENGTH_LONG).show();
                    }
                }

                if (propertyTagListPropertyTagApiErrorResource.getSuccessData() == null) {
                    return;
                }

                PropertyTagList tagList = propertyTagListPropertyTagApiErrorResource.getSuccessData();
                if (mBinding != null && mBinding.propertyTagSheet != null) {
                    mBinding.propertyTagSheet.setTags(tagList);
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mZpid = bundle.getInt(TAG_ZPID, -1);
            mFirstSave = bundle.getBoolean(TAG_FIRST_SAVE, false);
            mIsFromHomeTrackerPage = bundle.getBoolean(TAG_IS_HOME_TRACKER_LAUNCH, false);
        }
    }

    /**
     * Performs cleanup tasks. Updates the popup and dismiss count depending on whether a tag is
     * selected, and hides the soft keyboard.
     */
    public void cleanUp() {
        // The count changes only when the adapter has tags: with no selected tag the
        // popup-and-dismiss count goes up, otherwise it is reset.
        if (propertyTagViewModel != null && mBinding != null && mBinding.propertyTagSheet != null && mBinding.propertyTagSheet.getAdapter().getTags() != null) {
            if (mBinding.propertyTagSheet.getAdapter().getTags().getSelectedCount() == 0) {
                propertyTagViewModel.incrementPopupAndDismissCount();
            } else {
                propertyTagViewModel.resetPopupAndDismissCount();
            }
        }

        // Needs an attached activity; the keyboard is hidden only when some view has focus, since
        // its window token is required.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void dismiss() {
        cleanUp();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Pops immediately so the sheet is gone before the listener runs.
        fm.popBackStackImmediate();
        if (mDismissListener != null) {
            mDismissListener.onDismissed();
            // Cleared after the call so the listener fires at most once per registration.
            mDismissListener = null;
        }
    }

    public void setOnTagSheetDismissListener(@Nullable OnTagSheetDismissedListener listener) {
        mDismissListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = BottomSheetFragment2Binding.inflate(inflater, container, false);
        mBinding.executePendingBindings();

        final View layout = mBinding.getRoot();

        // Catch all touch events on the background to prevent underlying views from receiving
        // them.
        layout.setOnTouchListener((v, e) -> true);

        // Sheet events such as close, save and tag edits arrive through the
        // PropertyTagSheetListener methods below.
        mBinding.propertyTagSheet.setListener(this);

        if (!mFirstSave && mFirstSave) {
            mBinding.propertyTagSheet.setHeaderTitleId(R.string.what_do_you_like);
        } else {
            mBinding.propertyTagSheet.setHeaderTitleId(R.string.home_saved_title_case);
        }

        // Launches from the home tracker use the share-thoughts title.
        if(mIsFromHomeTrackerPage) {
            mBinding.propertyTagSheet.setShareThoughtsTitle();
        }
        return layout;
    }

    @Override
    public void closeButtonClicked() {
        dismiss();
    }

    @Override
    public void backgroundClicked() {
        dismiss();
    }

    @Override
    public void saveButtonClicked() {
        dismiss();
    }

    @Override
    public void propertyTagApplied(PropertyTag propertyTag) {
        propertyTagViewModel.applyTag(propertyTag);
        // The analytics value is 1 for a deletable tag and 0 otherwise, with the home id attached
        // as a custom variable; remove and delete events follow the same shape.
        mAnalytics.trackEvent("PropertyTags",
                "ApplyTag", propertyTag.getTag(), propertyTag.isDeletable() ? 1L : 0L,
                SaveHomeAnalyticsConstants.Companion.getZpidCustomVariableMap(mZpid));
    }

    @Override
    public void propertyTagRemoved(PropertyTag propertyTag) {
        propertyTagViewModel.removeTag(propertyTag);
        mAnalytics.trackEvent("PropertyTags",
                "RemoveTag", propertyTag.getTag(), propertyTag.isDeletable() ? 1L : 0L,
                SaveHomeAnalyticsConstants.Companion.getZpidCustomVariableMap(mZpid));
    }

    @Override
    public void propertyTagDeleted(PropertyTag propertyTag, int itemPosition) {
        // Deletion itself is delegated to the shared view model.
        propertyTagViewModel.deleteTag(propertyTag);
        mAnalytics.trackEvent("PropertyTags",
                "DeleteTag", propertyTag.getTag(), propertyTag.isDeletable() ? 1L : 0L,
                SaveHomeAnalyticsConstants.Companion.getZpidCustomVariableMap(mZpid));
    }

    @Override
    public void duplicateAdd() {

    }

    @Override
    public void propertyTagAdded(String propertyTagString) {
        propertyTagViewModel.applyCustomTag(propertyTagString);
        // A custom tag is logged as ApplyTag with value 1, the same value a deletable predefined
        // tag gets.
        mAnalytics.trackEvent("PropertyTags",
                "ApplyTag", propertyTagString, 1L,
                SaveHomeAnalyticsConstants.Companion.getZpidCustomVariableMap(mZpid));
    }
}
