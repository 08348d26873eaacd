package com.galvedex.android.re.ui.homes;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.view.ActionMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galvedex.android.analytics.UrbanAirshipTracker;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.feature.claimhome.ClaimedHomesManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CAB for V2 Homes List.
 */
public class HomesListActionModeV2 implements ActionMode.Callback {
    protected FragmentActivity mActivity;
    protected ListView mListView;

    private SavedHomesViewModel mSavedHomesViewModel;

    /**
     * The toast message to display if items are removed from the list.
     */
    private String mToastMessage;

    /**
     * The list is required: a null list is only logged and asserted, then stored anyway, so every
     * later method that reads mListView needs a non-null list.
     */
    public HomesListActionModeV2(FragmentActivity activity,
                                 ListView listView,
                                 final SavedHomesViewModel savedHomesViewModel,
                                 String removalToastMessage) {
        mActivity = activity;
        if (listView == null) {
            ZLog.error("Can't create an ActionMode for a list without a List");
            ZAssert.assertTrue(listView != null);
        }
        mListView = listView;
        mSavedHomesViewModel = savedHomesViewModel;
        mToastMessage = removalToastMessage;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onCreateActionMode");

        MenuInflater inflater = mActivity.getMenuInflater();
        inflater.inflate(R.menu.homeslist_selection_menu, menu);

        setActionModeTitle(mode);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        ZLog.verbose("onPrepareActionMode");

        MenuItem deleteAction = menu.findItem(R.id.menu_delete);
        MenuItem shareAction = menu.findItem(R.id.menu_share);
        // This counts only checked positions that still fall inside the adapter and hold a
        // MappableItem, not every raw checked entry.
        int checkItemCount = getCheckedMappableItems().size();

        // When nothing usable is checked, both Delete and Share are hidden.
        boolean isActionning = checkItemCount > 0;

        // Only show the Delete option if there is something to be deleted
        deleteAction.setVisible(isActionning && showDeleteActionItem());

        // Only show the share option if there is an item that can be shared
        shareAction.setVisible(isActionning);

        return true;
    }

    /**
     * Determines if any of the selected items can be deleted.
     */
    private boolean showDeleteActionItem() {
        // Returns true as soon as one checked home is deletable; an empty selection returns false.
        ArrayList<MappableItem> checkItems = getCheckedMappableItems();
        ClaimedHomesManager claimedHomesManager = ClaimedHomesManager.getManager();

        for (MappableItem item : checkItems) {
            // Verified, confirmed and app-claimed homes can't be deleted.
            if (!claimedHomesManager.isConfirmedOrVerifiedClaimed(item) &&
                !claimedHomesManager.isClaimedFromApp(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());

        // Every item except Share closes the mode, including the unsupported share targets that
        // only log.
        boolean shouldFinishMode = true;

        // The checked items are read before mode.finish(), because onDestroyActionMode clears all
        // checks.
        ArrayList<MappableItem> homes = getCheckedMappableItems();
        int itemId = item.getItemId();

        if (itemId == R.id.menu_delete) {
            ClaimedHomesManager claimedHomesManager = ClaimedHomesManager.getManager();

            List<MappableItemID> removeHomeIds = new ArrayList<>();

            // This is the same rule as showDeleteActionItem, so claimed homes in a mixed selection
            // are silently skipped and only the rest are removed.
            for (MappableItem mappableItem : homes) {
                if (!claimedHomesManager.isClaimedFromApp(mappableItem) &&
                    !claimedHomesManager.isConfirmedOrVerifiedClaimed(mappableItem)) {
                    removeHomeIds.add(mappableItem.getId());
                }
            }

            // The delete item is shown only when at least one checked home passes the filter
            // above, so this array is normally non-empty.
            MappableItemID[] removedHomes = new MappableItemID[removeHomeIds.size()];
            removeHomeIds.toArray(removedHomes);
            mSavedHomesViewModel.removeFavoriteHomes(removedHomes);

            // Show a toast message to the user. the message will be context specific
            DialogUtil.displayToast(mActivity, mToastMessage);
        } else if (itemId == R.id.menu_share) {
            // Don't finish mode because we will show the share options
            shouldFinishMode = false;
        } else if (itemId == R.id.menu_share_email) {
            launchEmailActivity(homes);
        } else if (itemId == R.id.menu_share_other) {
            ZLog.error("Sharing multiple homes via other isn't supported.");
        } else if (itemId == R.id.menu_share_facebook) {
            ZLog.error("Sharing multiple homes on Facebook isn't supported.");
        } else if (itemId == R.id.menu_logout_facebook) {
            ZLog.error("Sharing multiple homes on Facebook isn't supported; Logout should be disabled");

            // The Facebook client is logged out even though sharing there is not supported.
            LoginManager.getInstance().getFacebookClient().logOut();
        }

        if (shouldFinishMode) {
            mode.finish();
        }

        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ZLog.verbose("onDestroyActionMode");

        // When leaving the action mode home list views, make sure to clear all the selections
        clearAllChecks();
        // Tells the view model that the action mode has ended, so it can start again later.
        mSavedHomesViewModel.setSavedHomeActionModeStarted(false);

        // Nullify various values to clear out retained memory.
        mActivity = null;
        // After this the callback cannot be reused: setActionModeTitle and launchEmailActivity
        // dereference mActivity.
        mToastMessage = null;
    }

    /**
     * Sets the title of the action mode to a custom value to contain the number of selected items.
     *
     * @param mode <code>ActionMode</code> that represents the action mode.
     */
    protected void setActionModeTitle(ActionMode mode) {
        // A null mode is ignored so callers can pass a mode that was never started.
        if (mode == null) {
            return;
        }

        // This counts every true entry, so the title can differ from
        // getCheckedMappableItems().size() when a position is out of range or not a MappableItem.
        int selectionCount = getCheckedItemCount();

        if (selectionCount > 0) {
            String title = mActivity.getString(R.string.homes_list_selection_message_format, selectionCount);

            // Show the whole title in the emphasis font.
            SpannableString boldSpan = new SpannableString(title);
            // The span runs from 0 to the full length, so the emphasis font covers the whole
            // title.
            boldSpan.setSpan(
                new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.FontEmphasis)),
                0,
                boldSpan.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            mode.setTitle(boldSpan);
        } else {
            // With no selection the title is cleared rather than showing a zero count.
            mode.setTitle(null);
        }
    }

    /**
     * Iterates through the checked items in the listview, and uses the listview adapter get item
     * to get the MappableItems. The list view is a list of MappableItems, but is not guaranteed
     * to be within a complete set of mappable items (could be a filter, could search result,
     * etc.). In general, the adapter is probably best to get the underlying mappable item list.
     *
     * This could be implemented by getting the objects in the list view from the selected items
     * positions; however, this method allows us to also make sure that only objects
     * implementing MappableItem are added to the list.
     *
     * @return ArrayList of MappableItem that are checked in the ListView
     */
    protected ArrayList<MappableItem> getCheckedMappableItems() {
        ArrayList<MappableItem> selectedItems = new ArrayList<>();
        ListAdapter listAdapter = mListView.getAdapter();
        // Entries can map a position to false once it is unchecked, so valueAt must be tested, not
        // just the key.
        SparseBooleanArray positions = mListView.getCheckedItemPositions();

        for (int i = 0; i < positions.size(); i++) {
            int position = positions.keyAt(i);

            // A checked position can point past the adapter's end if the data shrank, so it is
            // bounds-checked before getItem.
            if (positions.valueAt(i) &&
                listAdapter.getCount() > position &&
                listAdapter.getItem(position) instanceof MappableItem) {

                MappableItem currentItem = (MappableItem) listAdapter.getItem(position);
                selectedItems.add(currentItem);
                ZLog.verbose("Home is checked at[" + position + "] = id: " + currentItem.getId());
            }
        }

        return selectedItems;
    }

    /**
     * Allow a user to share a list of Homes via email.
     * Launches the corresponding email activity, allowing the user to send the homes' information.
     */
    protected void launchEmailActivity(ArrayList<MappableItem> homes) {
        // Null or empty input launches nothing and sends no tracking event.
        if (homes == null || homes.size() == 0) {
            return;
        }

        HomeInfo[] homesToBeEmailed = new HomeInfo[homes.size()];
        for (int i = 0; i < homes.size(); i++) {
            // Every item must be a HomeMapItem; any other MappableItem throws ClassCastException
            // here.
            homesToBeEmailed[i] = ((HomeMapItem) homes.get(i)).getHome();
        }

        SharingHomesUtil.launchEmailActivity(mActivity, homesToBeEmailed);
        //send a tracking event.
        UrbanAirshipTracker.trackSharedHome();
    }

    /**
     * Gets the number of homes that are checked in the Homes List.
     *
     * @return a number value that represents the number of homes checked.
     */
    protected int getCheckedItemCount() {
        int selectionCount = 0;

        SparseBooleanArray positions = mListView.getCheckedItemPositions();
        for (int i = 0; i < positions.size(); i++) {
            if (positions.valueAt(i)) {
                selectionCount++;
            }
        }

        return selectionCount;
    }

    /**
     * Clears all the checks on the checkbox within the listview.
     */
    protected void clearAllChecks() {
        ZLog.verbose("Clearing all checkboxes...");

        SparseBooleanArray positions = mListView.getCheckedItemPositions();
        // Every stored key is unchecked, including keys whose value is already false.
        for (int i = 0; i < positions.size(); i++) {
            int key = positions.keyAt(i);
            mListView.setItemChecked(key, false);
        }
    }
}
