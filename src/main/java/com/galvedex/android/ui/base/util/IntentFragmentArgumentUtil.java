/*
 * Moves an Intent into a fragment argument Bundle and back. Action, categories and data are stored
 * under three reserved keys, and extras are merged flat into the same bundle.
 * fragmentArgumentsToIntent reads the reserved keys back, copies the whole bundle in as extras and
 * then strips the reserved keys so only the original extras remain.
 */
package com.galvedex.android.ui.base.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.emergetools.reaper.ReaperInternal;

import java.util.Set;

public class IntentFragmentArgumentUtil {
	protected static final String FRAGMENT_ARGS_ACTION_KEY = "frag_args_action";
	protected static final String FRAGMENT_ARGS_CATEGORIES_KEY = "frag_args_categories";
	protected static final String FRAGMENT_ARGS_DATA_KEY = "frag_args_data";

    public IntentFragmentArgumentUtil() {
        ReaperInternal.logMethodEntry(6446669542670274174L);
    }

    public static Bundle intentToFragmentArguments(Intent intent) {
		// A null intent yields an empty bundle rather than null.
		Bundle arguments = new Bundle();

		if (intent != null) {
			// The action is stored even when it is null.
			arguments.putString(FRAGMENT_ARGS_ACTION_KEY, intent.getAction());

			Set<String> categories = intent.getCategories();
			if (categories != null)
				arguments.putStringArray(FRAGMENT_ARGS_CATEGORIES_KEY, categories.toArray(new String[0]));

			Uri data = intent.getData();
			if (data != null)
				arguments.putParcelable(FRAGMENT_ARGS_DATA_KEY, data);

			// putAll runs last, so an extra whose name equals a reserved key replaces the value
			// stored above.
			Bundle extras = intent.getExtras();
			if (extras != null)
				arguments.putAll(extras);
		}

		return arguments;
	}

	public static Intent fragmentArgumentsToIntent(Bundle arguments) {
		Intent intent = new Intent();

		// Null arguments give a blank Intent, not null.
		if(arguments == null)
		    return intent;

		// A missing action key yields a null action.
		intent.setAction(arguments.getString(FRAGMENT_ARGS_ACTION_KEY));

		String[] categories = arguments.getStringArray(FRAGMENT_ARGS_CATEGORIES_KEY);
		if (categories != null) {
			for (String category : categories) {
				intent.addCategory(category);
			}
		}

		Uri data = arguments.getParcelable(FRAGMENT_ARGS_DATA_KEY);
		if (data != null)
			intent.setData(data);
		// Copies every key, reserved ones included, so the removals below are needed to keep them
		// out of the extras.
		intent.putExtras(arguments);

		intent.removeExtra(FRAGMENT_ARGS_ACTION_KEY);
		intent.removeExtra(FRAGMENT_ARGS_CATEGORIES_KEY);
		intent.removeExtra(FRAGMENT_ARGS_DATA_KEY);

		return intent;
	}

}
