package com.galvedex.android.messaging.impl.monitoring.messaging

import javax.inject.Inject

/**
 * The conversation screen's monitoring publisher, handed to its view model. The conversation
 * publishes no monitoring events, so it holds nothing.
 */
class MessagingMonitoringPublisher @Inject constructor()
