/*
 * Marker type shared by inbox events; it declares no members.
 */
package com.galvedex.android.messaging.pub.data.service

interface InboxChannelEvent
