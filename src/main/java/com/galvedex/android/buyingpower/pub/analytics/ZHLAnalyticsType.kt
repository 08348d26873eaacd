package com.galvedex.android.buyingpower.pub.analytics

/**
 * An analytics event that a home-loans analytics ingress can record.
 */
interface ZHLAnalyticsType
