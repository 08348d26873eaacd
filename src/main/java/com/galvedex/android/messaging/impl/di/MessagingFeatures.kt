package com.galvedex.android.messaging.impl.di

import com.galvedex.android.illuminate.featureflag.ZimVRFeature
import com.galvedex.android.invitation.featureflag.InvitationFeature
import com.galvedex.android.messaging.impl.featureflag.groupmessaging.GroupMessagingFeature
import com.galvedex.android.messaging.impl.featureflag.localpropertyrichobject.LocalPropertyRichObjectFeature
import com.galvedex.android.messaging.media.config.MediaMessagingFeature
import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import javax.inject.Inject

/**
 * The feature flags messaging code reads, gathered in one injectable holder.
 */
class MessagingFeatures @Inject constructor(
    val mediaMessaging: MediaMessagingFeature,
    val richObjects: RichObjectsFeature,
    val invitation: InvitationFeature,
    val zimVRFeature: ZimVRFeature,
    val groupMessaging: GroupMessagingFeature,
    val localPropertyRichObject: LocalPropertyRichObjectFeature,
)
