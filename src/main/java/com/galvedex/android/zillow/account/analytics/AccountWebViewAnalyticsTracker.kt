package com.galvedex.android.zillow.account.analytics

/**
 * Tracks the analytics of one account web view; the app holds them by a string key.
 */
interface AccountWebViewAnalyticsTracker
