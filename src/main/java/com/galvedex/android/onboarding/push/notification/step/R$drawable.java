/*
 * Holds the resource ID of the single image drawable used by the push-notification onboarding
 * step.
 */
package com.galvedex.android.onboarding.push.notification.step;

public final class R$drawable {
  public static int onboarding_notification_image = 0x7f0805c1;
}
