/*
 * Builds an AlertDialog from the save-search manager's cached list. With no saved searches it
 * shows an empty message; otherwise each filter gets a tappable row whose click starts
 * SavedSearchListActivity with that filter as an extra.
 */
package com.galvedex.android.re.ui.savedsearchesscreen;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;

/**
 * The saved searches as a dialog, for large tablets: one row per saved search (its description);
 * choosing one opens the saved search list screen on that search.
 */
public class SavedSearchesDialogFragment extends DialogFragment {

    public static final String SAVED_SEARCHES_DIALOG_FRAGMENT_TAG = "SavedSearchesDialogFragment";

    /**
     * Key under which the chosen filter travels to SavedSearchListActivity.
     */
    private static final String EXTRA_SAVED_SEARCH_FILTER = "com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchFilter";

    public static SavedSearchesDialogFragment newInstance() {
        return new SavedSearchesDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Read from the cache each time the dialog is created, including after recreation, and not
        // refreshed while the dialog is shown.
        final HomeSearchFilter[] savedSearches = ZillowBaseApplication.getInstance().getSaveSearchManager()
                .getCachedSavedSearchList().getSearchFilterArray();

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.master_saved_searches);

        if (savedSearches.length == 0) {
            builder.setMessage(R.string.master_saved_searches_empty_body);
        } else {
            // Rows follow the array's order, so the click index maps straight back: tapping the
            // third row gives which = 2 and sends savedSearches[2].
            String[] descriptions = new String[savedSearches.length];
            for (int i = 0; i < savedSearches.length; i++) {
                descriptions[i] = savedSearches[i].getDescription();
            }
            builder.setItems(descriptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The list dialog dismisses itself on an item click; this handler only starts
                    // the screen, from the fragment's activity.
                    Intent intent = new Intent(requireActivity(), SavedSearchListActivity.class);
                    intent.putExtra(EXTRA_SAVED_SEARCH_FILTER, savedSearches[which]);
                    startActivity(intent);
                }
            });
        }
        return builder.create();
    }
}
