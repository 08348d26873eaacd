package com.galvedex.android.messaging.richobject.base

/**
 * Frees what the rich objects of a conversation keep once the screen that showed them goes away.
 * The messaging navigation attaches it to each conversation's back-stack entry when it is also a
 * lifecycle observer.
 */
interface RichObjectLifecycleCleanupService
