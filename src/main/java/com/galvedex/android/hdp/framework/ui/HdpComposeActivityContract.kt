package com.galvedex.android.hdp.framework.ui

/**
 * Marks the activity that hosts the compose listing page.
 */
interface HdpComposeActivityContract
