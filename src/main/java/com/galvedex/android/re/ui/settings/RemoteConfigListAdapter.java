/*
 * Lists every RemoteConfigKeys entry with its current value and lets the user override or reset
 * that value. Keys are sorted with ConfigEntryComparator and can be narrowed by a case-insensitive
 * name search through setQuery. Each row shows the key name and a value line built by
 * setRemoteConfigValue. That line combines the remote value, any override and, for keys locked on
 * first read, the assigned value, which is read from RemoteConfigManager by reflection. Tapping
 * the value opens a dialog that stores an override, and long-pressing removes one; both redraw
 * only that row's value.
 */
package com.galvedex.android.re.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;

public class RemoteConfigListAdapter implements ListAdapter {
    private Context mContext;
    private String mQuery;

    /**
     * The keys currently shown, in display order; setQuery replaces the whole array.
     */
    private RemoteConfigKeys[] mKeyInfoArray;

    public RemoteConfigListAdapter(final Activity activity) {
        mContext = activity;
        // The values array is cloned before sorting, so the sort works on a separate array.
        mKeyInfoArray = RemoteConfigKeys.values().clone();
        Arrays.sort(mKeyInfoArray, new ConfigEntryComparator());
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(final int i) {
        return true;
    }

    /**
     * Observers are discarded, so this adapter never notifies a ListView of changes; after
     * setQuery the owner has to redraw the list itself.
     */
    @Override
    public void registerDataSetObserver(final DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return mKeyInfoArray.length;
    }

    @Override
    public Object getItem(final int i) {
        return mKeyInfoArray[i];
    }

    @Override
    public long getItemId(final int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Returns the override stored for the key. It returns null when the key is not overridden or
     * when the private mOverrides map cannot be read by reflection; lookup errors are swallowed so
     * the row still renders.
     */
    private static String getRemoteConfigOverrideValue(final String key) {
        if (!RemoteConfigManager.getInstance().isOverridden(key)) {
            return null;
        }

        String overrideString = null;
        try {
            Field f1 = RemoteConfigManager.class.getDeclaredField("mOverrides");
            f1.setAccessible(true);
            @SuppressWarnings("unchecked") HashMap<String, Object> overrideList =
                    (HashMap<String, Object>) f1.get(RemoteConfigManager.getInstance());
            if (overrideList != null) {
                overrideString = overrideList.get(key).toString();
            }
        } catch (NoSuchFieldException | IllegalAccessException e1) {
        }

        return overrideString;
    }

    /**
     * Calls RemoteConfigManager's private getAssignedString through reflection; any reflection
     * failure, including an exception thrown inside the method, yields null.
     */
    private static String getRemoteConfigAssignedValue(final String key) {
        String assignedString = null;
        try {
            Method m1 = RemoteConfigManager.class.getDeclaredMethod("getAssignedString", String.class);
            m1.setAccessible(true);
            assignedString = (String) m1.invoke(RemoteConfigManager.getInstance(), key);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e1) {
        }

        return assignedString;
    }

    /**
     * Fills the value line for one key, with red text for an overridden key and black otherwise.
     * For keys locked on first read, the text names the remote value as the lock: override B with
     * remote A gives "B (locked as A)", no override with first value X gives "X (locked as A)",
     * and anything else gives "A (locked)". Other keys show the override if one is set, else the
     * remote value.
     */
    private static void setRemoteConfigValue(TextView view, final RemoteConfigKeys key) {
        String keyString = key.getKeyName();
        String fromRemote = RemoteConfigManager.getInstance().getConfigString(key);
        String override = getRemoteConfigOverrideValue(keyString);

        int textColor;
        if (override != null) {
            textColor = ContextCompat.getColor(view.getContext(), R.color.font_red);
        } else {
            textColor = ContextCompat.getColor(view.getContext(), R.color.font_black);
        }

        // figure out the correct display value depending on all the conditional logic
        String valueToDisplay;

        if (key.shouldLockOnFirstRead()) {
            String firstValue = getRemoteConfigAssignedValue(keyString);

            if ((override != null) && !override.equals(fromRemote)) {
                valueToDisplay = String.format("%s (locked as %s)", override, fromRemote);
            } else if ((override == null) && (firstValue != null) && !firstValue.equals(fromRemote)) {
                valueToDisplay = String.format("%s (locked as %s)", firstValue, fromRemote);
            } else {
                valueToDisplay = String.format("%s (locked)", fromRemote);
            }
        } else {
            if (override != null) {
                valueToDisplay = override;
            } else {
                valueToDisplay = fromRemote;
            }
        }

        view.setText(valueToDisplay);
        view.setTextColor(textColor);
    }

    @Override
    public View getView(final int i, final View view, final ViewGroup viewGroup) {
        // Only one view type exists, so a recycled view is always a LinearLayout built here; its
        // children are cleared and rebuilt from scratch each time.
        LinearLayout layout = (LinearLayout) view;
        if (layout == null) {
            layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
        }

        layout.removeAllViews();
        final RemoteConfigKeys keyInfo = mKeyInfoArray[i];

        TextView nameView = new TextView(mContext);
        nameView.setText(keyInfo.getKeyName());
        nameView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nameView.setTextSize(16);
        nameView.setPadding(10, 5, 0, 0);
        layout.addView(nameView, 0);

        TextView overrideView = new TextView(mContext);
        setRemoteConfigValue(overrideView, keyInfo);
        overrideView.setGravity(Gravity.CENTER);
        overrideView.setTextSize(14);
        overrideView.setPadding(0, 15, 0, 15);
        layout.addView(overrideView);

        // clicking on the value opens an edit dialog to set an override
        overrideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog is prefilled with the key's current config string, so the user edits
                // from the present value.
                AlertDialog.Builder builder = DialogUtil.getAlertDialogBuilder(mContext);
                builder.setTitle("Override value for " + keyInfo.getKeyName());

                final EditText input = new EditText(mContext);
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                input.setText(RemoteConfigManager.getInstance().getConfigString(keyInfo));
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String userInput = input.getText().toString();
                        RemoteConfigManager.getInstance().setOverride(keyInfo.getKeyName(), userInput);

                        // Here view is the tapped value TextView, which shadows the getView
                        // parameter; only that one line is refreshed after the override is stored.
                        setRemoteConfigValue((TextView)view, keyInfo);

                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling stores nothing, so any existing override stays in place.
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // long-pressing on a non-overridden value does nothing, while long pressing on an overridden one resets it
        overrideView.setLongClickable(true);
        overrideView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (RemoteConfigManager.getInstance().isOverridden(keyInfo.getKeyName())) {
                    RemoteConfigManager.getInstance().removeOverride(keyInfo.getKeyName());
                    setRemoteConfigValue((TextView)view, keyInfo);
                }
                // Returning true consumes the long press, so the click listener does not also open
                // the edit dialog afterwards.
                return true;
            }
        });

        return layout;
    }

    @Override
    public int getItemViewType(final int i) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return mKeyInfoArray.length == 0;
    }

    /**
     * Filters from the full RemoteConfigKeys list rather than the current array, so a shorter
     * query widens the results again. A null query becomes empty, and every name contains the
     * empty string, so null or "" restores all keys. Both the query and the names are lowercased
     * with the default locale before matching.
     */
    public void setQuery(final String query) {
        if (query == null) {
            mQuery = "";
        } else {
            mQuery = query;
        }
        mQuery = mQuery.toLowerCase(Locale.getDefault());

        LinkedList<RemoteConfigKeys> args = new LinkedList<>();
        for (RemoteConfigKeys aKeyInfo : RemoteConfigKeys.values()) {
            if (aKeyInfo.getKeyName().toLowerCase(Locale.getDefault()).contains(mQuery)) {
                args.add(aKeyInfo);
            }
        }
        mKeyInfoArray = new RemoteConfigKeys[args.size()];
        args.toArray(mKeyInfoArray);
        // The result is re-sorted with the constructor's comparator, so filtered and unfiltered
        // lists share one order.
        Arrays.sort(mKeyInfoArray, new ConfigEntryComparator());
    }
}
