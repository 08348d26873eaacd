/*
 * Marker type shared by inbox events; it declares no members.
 */
package com.galvedex.android.messaging.pub.model

interface InboxChannelEvent
