package com.galvedex.android.ui.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.base.resources.R;

public class UiUtil {

	public UiUtil() {
		ReaperInternal.logMethodEntry(-3431718875300953321L);
	}

	/**
	 * Whether we're running on a tablet form factor
	 * @return Whether this is a tablet (large or xlarge)
	 */
	@Deprecated
	public static boolean isTablet(Context context) {
		Resources resources = context.getResources();

		// These flags are boolean resources, so the result follows the resource qualifiers matched
		// by the current configuration.
		return resources.getBoolean(R.bool.screen_large)
			|| resources.getBoolean(R.bool.screen_xlarge);
	}

	/**
	 * Whether we're running on an xlarge screen
	 * @return Whether this is a xlarge screen
	 */
	public static boolean isLargeTablet(Context context) {
		Resources resources = context.getResources();

		return resources.getBoolean(R.bool.screen_xlarge);
	}

	/**
	 * Whether we're in landscape
	 * @return Whether we're in landscape
	 */
	public static boolean isLandscape(Context context) {
		Resources resources = context.getResources();

		// This resource is resolved against the current configuration, so the result can change
		// after rotation.
		return resources.getBoolean(R.bool.screen_landscape);
	}

	/**
	 * Is the screen xhdpi or greater
	 * @return Whether the screen is xhdpi or greater
	 */
	public static boolean isXhdpiOrGreater(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		// DENSITY_XHIGH is 320 dpi. For example, a 480 dpi screen returns true and a 240 dpi
		// screen returns false.
		return metrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH;
	}
}
