/*
 * Tracks the analytics of an account web page; the app's trackers are bound into a map keyed by
 * the page they track.
 */
package com.galvedex.android.zillow.account.analytics

interface AccountWebViewAnalyticsTracker
