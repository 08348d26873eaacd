package com.galvedex.android.messaging.pub.model

/**
 * Marks inbox events that may vibrate the device when they arrive.
 */
interface Vibratable
