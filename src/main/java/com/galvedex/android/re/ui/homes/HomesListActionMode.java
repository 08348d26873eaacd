package com.galvedex.android.re.ui.homes;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.view.ActionMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseBooleanArray;
import android.view.Menu;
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
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;

/**
 * Action mode for a list of homes with checkable items. It offers actions on the checked homes:
 * - Delete them through the given {@link SaveHomeManagerInterface}
 * - Share them by email
 * - Show the list of share modes
 */
public class HomesListActionMode implements ActionMode.Callback {
    /**
     * Called once the action mode ends, after all checks have been cleared.
     */
    public interface HomesListActionModeListener {
        void onActionModeDestroyed();
    }

    protected FragmentActivity mActivity;
    protected ListView mListView;
    protected HomesListActionModeListener mListener;

    /**
     * Removes the checked homes when delete is chosen.
     */
    private SaveHomeManagerInterface mSavedHomesManager;

    /**
     * Message shown after the checked homes have been removed.
     */
    private String mToastMessage;

    public HomesListActionMode(final FragmentActivity activity, final ListView listView,
            final HomesListActionModeListener listener, final SaveHomeManagerInterface manager, final String toastMessage) {
        mActivity = activity;
        if (listView == null) {
            ZLog.error("Can't create an ActionMode for a list without a List");
            ZAssert.assertTrue(listView != null);
        }
        mListView = listView;
        mListener = listener;
        mSavedHomesManager = manager;
        mToastMessage = toastMessage;
    }

    /*************************************************************************************
     * Overrides and onCreate Methods
     *************************************************************************************/

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        ZLog.verbose("onCreateActionMode");
        // Create the menu from the xml resource
        mActivity.getMenuInflater().inflate(R.menu.homeslist_selection_menu, menu);
        setActionModeTitle(mode);
        // True if the menu should be shown
        return true;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        ZLog.verbose("onPrepareActionMode");
        // Show/hide the actions allowed based off of how many items are selected
        final MenuItem delete = menu.findItem(R.id.menu_delete);
        // Both items must exist in the inflated menu, or the calls below fail.
        final MenuItem share = menu.findItem(R.id.menu_share);

        // Delete and share are only shown while at least one home is checked.
        final boolean homesHaveBeenChecked = getCheckedMappableItems().size() > 0;

        delete.setVisible(homesHaveBeenChecked);
        share.setVisible(homesHaveBeenChecked);
        return true;
    }

    /*************************************************************************************
     * Underlying Functionalities
     *************************************************************************************/

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        ZLog.verbose("onActionItemClicked itemId=" + item.getItemId());
        // The checked items are read once, before any action, so every action works on the
        // selection as it stood at the click.
        final ArrayList<MappableItem> checkedItems = getCheckedMappableItems();

        boolean unCheckBoxes = false;

        final int id = item.getItemId();
        if (id == R.id.menu_delete) {
            // Delete the checked entries
            final MappableItemID[] mappableItemIdHomesToRemove = new MappableItemID[checkedItems.size()];
            for (int currentItemNumber = 0; currentItemNumber < checkedItems.size(); currentItemNumber++) {
                mappableItemIdHomesToRemove[currentItemNumber] = checkedItems.get(currentItemNumber).getId();
            }

            mSavedHomesManager.removeSavedHomeList(mappableItemIdHomesToRemove);
            DialogUtil.displayToast(mActivity, mToastMessage);
            unCheckBoxes = true;
        }
        // Opening the share item keeps the mode alive; every other item, including delete and
        // unrecognized ones, ends it.
        if (id != R.id.menu_share) {
            if (id == R.id.menu_share_email) {
                launchEmailActivity(checkedItems);
            } else if (id == R.id.menu_share_other) {
                ZLog.error("Sharing multiple homes via other isn't supported.");
            } else if (id == R.id.menu_share_facebook) {
                ZLog.error("Sharing multiple homes on Facebook isn't supported.");
            } else if (id == R.id.menu_logout_facebook) {
                ZLog.error("Sharing multiple homes on Facebook isn't supported; Logout should be disabled");
                LoginManager.getInstance().getFacebookClient().logOut();
            }

            unCheckBoxes = true;
        }
        // Finishing the mode leads to onDestroyActionMode, which clears the checks.
        if (unCheckBoxes) {
            // Hide the menu items after an action.
            mode.finish();
        }
        return true;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        ZLog.verbose("onDestroyActionMode");
        // This must run before mListView is cleared below.
        clearAllChecks();

        mListener.onActionModeDestroyed();

        // After this the instance holds no activity or list and can't be used again.
        mListener = null;
        mActivity = null;
        mListView = null;
        mSavedHomesManager = null;
        mToastMessage = null;
    }

    /**
     * Sets the title of the action mode to the number of checked items, or clears it if none are checked.
     * 
     * @param mode
     * 
     */
    protected void setActionModeTitle(final ActionMode mode) {
        // A null mode is ignored.
        if (mode == null) {
            return;
        }
        final int checkedItemCount = getCheckedItemCount();
        // With nothing checked, the title is removed rather than showing a zero count.
        if (checkedItemCount > 0) {
            final String message = mActivity.getString(R.string.homes_list_selection_message_format,
                    checkedItemCount);

            final SpannableString msg = new SpannableString(message);
            // The emphasis typeface spans the whole title.
            msg.setSpan(new CustomTypefaceSpan(FontManager.getInstance().getTypeface(R.style.FontEmphasis)), 0,
                    msg.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            mode.setTitle(msg);
        } else {
            mode.setTitle(null);
        }
    }

    /**
     * This Returns a list of the currently checked items in the {@link ListView}.
     * 
     * @return An ArrayList containing all items that have been checked off in the ListView
     */
    protected ArrayList<MappableItem> getCheckedMappableItems() {
        final ArrayList<MappableItem> checkedItems = new ArrayList<MappableItem>();

        final ListAdapter adapter = mListView.getAdapter();
        // The array may keep positions that are no longer checked, with a false value, so each
        // value is tested.
        final SparseBooleanArray checkedBooleans = mListView.getCheckedItemPositions();

        // Iterate through all checked items in the array, checks
        // that the current adapter holds a MappableItem at that position,
        // and builds up a list for processing after the fact.
        try {
            for (int i = 0; i < checkedBooleans.size(); i++) {
                final int itemInt = checkedBooleans.keyAt(i);
                // Positions at or past the adapter count are skipped, since the list may have
                // shrunk after they were checked.
                if (checkedBooleans.valueAt(i) && adapter.getCount() > itemInt
                        && adapter.getItem(itemInt) instanceof MappableItem) {
                    final MappableItem item = (MappableItem) adapter.getItem(itemInt);

                    checkedItems.add(item);
                    final MappableItemID id = item.getId();
                    ZLog.verbose("Home is checked at[" + itemInt + "] = id: " + id);
                }
            }
        } catch (final ClassCastException e) {
            ZLog.error("The Adapter was not holding MappableItems like it was supposed to" + e);
        }

        return checkedItems;
    }

    /**
     * Wrapper method for launching the native email activity with the given homes.
     * 
     * @param arr
     */
    protected void launchEmailActivity(final ArrayList<MappableItem> arr) {
        // With nothing to share, no email activity is launched and nothing is tracked.
        if (arr == null || arr.size() == 0) {
            return;
        }
        final HomeInfo[] homes = new HomeInfo[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            // We should check to ensure it is a HomeMapItem, but it should be a home map item
            // given the context of where this is called, from a check box
            // If it is not, that's a big issue
            homes[i] = ((HomeMapItem) arr.get(i)).getHome();
        }
        // The share is tracked only after the email activity has been launched.
        SharingHomesUtil.launchEmailActivity(mActivity, homes);
        UrbanAirshipTracker.trackSharedHome();
    }

    /**
     * Finds the number of checked items in the {@link ListView}.
     * 
     * @return the number of checked items in the ListView
     */
    protected int getCheckedItemCount() {
        int count = 0;
        final SparseBooleanArray checkedBooleans = mListView.getCheckedItemPositions();
        for (int i = 0; i < checkedBooleans.size(); i++) {
            // Only true values count, since unchecked positions may remain with a false value.
            if (checkedBooleans.valueAt(i)) {
                count++;
            }
        }
        return count;
    }

    /**
     * This clears out all checkboxes selected. This method is called when the action mode is destroyed.
     */
    protected void clearAllChecks() {
        // Clear out all checkboxes
        ZLog.verbose("Clearing all checkboxes...");
        final SparseBooleanArray checkedBooleans = mListView.getCheckedItemPositions();
        // Every recorded position is set unchecked, whether or not it is checked now.
        for (int i = 0; i < checkedBooleans.size(); i++) {
            final int itemInt = checkedBooleans.keyAt(i);
            mListView.setItemChecked(itemInt, false);
        }
    }

}
