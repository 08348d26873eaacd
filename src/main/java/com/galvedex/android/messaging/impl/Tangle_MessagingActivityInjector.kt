/*
 * Adapts a Dagger MembersInjector to Tangle's TangleInjector interface, so Tangle can fill a
 * MessagingActivity's injected members through it.
 */
package com.galvedex.android.messaging.impl

import dagger.MembersInjector
import javax.inject.Inject

import tangle.inject.internal.TangleInjector

@Suppress("RemoveRedundantQualifierName", "unused", "UNUSED_EXPRESSION")
public class Tangle_MessagingActivityInjector @Inject constructor(
  private val injector: MembersInjector<MessagingActivity>,
) : TangleInjector<MessagingActivity> {
  override fun inject(target: MessagingActivity) {
    injector.injectMembers(target)
  }
}
