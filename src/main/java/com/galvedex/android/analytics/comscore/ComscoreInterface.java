/*
 * Declares the calls an implementation must provide: setup with an ID and app name, event
 * reporting with string labels, and foreground and background notifications.
 */
package com.galvedex.android.analytics.comscore;

import java.util.HashMap;

public interface ComscoreInterface {
	public void initializeComScore(String comscoreID, String appName);
	
	public void notifyEvent(HashMap<String, String> labels);
	
	public void activityInForeground();
	
	public void activityInBackground();
}
