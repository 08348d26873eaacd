/*
 * Thin wrapper over the Adjust SDK's static API: the constructor configures and starts the SDK,
 * and every other method forwards one call to it.
 */
package com.galvedex.android.re.ui.analytics;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

public class AdjustWrapper {

	/**
	 * Verbose logging is set only when requested; otherwise the SDK's default log level stays.
	 */
	public AdjustWrapper(Context context, String appToken, String environmentName, boolean logVerbose) {
		AdjustConfig config = new AdjustConfig(context, appToken, environmentName);
		if (logVerbose) {
			config.setLogLevel(LogLevel.VERBOSE);
		}
		Adjust.onCreate(config);
	}

	/**
	 * The id travels as the "zuid" session callback parameter until removeZuid clears that same
	 * key.
	 */
	public void setZuid(String zuid) {
		addSessionCallbackParameter("zuid", zuid);
	}

	public void removeZuid() {
		removeSessionCallbackParameter("zuid");
	}

	public void addSessionCallbackParameter(String key, String value) {
		Adjust.addSessionCallbackParameter(key, value);
	}

	public void removeSessionCallbackParameter(String key) {
		Adjust.removeSessionCallbackParameter(key);
	}

	public void trackEvent(AdjustEvent event) {
		Adjust.trackEvent(event);
	}

	public void onResume() {
		Adjust.onResume();
	}

	public void onPause() {
		Adjust.onPause();
	}

	public boolean isEnabled() {
		return Adjust.isEnabled();
	}

}
