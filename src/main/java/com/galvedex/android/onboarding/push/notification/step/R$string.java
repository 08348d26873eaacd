/*
 * Holds string resource IDs for the push-notification onboarding step. These cover headers,
 * descriptions, accept and defer button labels, image and icon descriptions, and the text of a
 * sample notification. There are two sets of header text, one with an alt prefix and one without.
 */
package com.galvedex.android.onboarding.push.notification.step;

public final class R$string {
  /**
   * Like every field in these resource classes, this is a non-final static, so it is not a
   * compile-time constant and cannot be used as a switch case label.
   */
  public static int onboarding_push_notification_alt_description = 0x7f141666;

  public static int onboarding_push_notification_alt_header = 0x7f141667;

  public static int onboarding_push_notification_alt_header_image_desc = 0x7f141668;

  public static int onboarding_push_notification_arrow_up_icon_desc = 0x7f141669;

  public static int onboarding_push_notification_description = 0x7f14166a;

  public static int onboarding_push_notification_header = 0x7f14166b;

  public static int onboarding_push_notification_header_image_desc = 0x7f14166c;

  public static int onboarding_push_notification_maybe_later = 0x7f14166d;

  public static int onboarding_push_notification_notification_address = 0x7f14166e;

  public static int onboarding_push_notification_notification_image = 0x7f14166f;

  public static int onboarding_push_notification_notification_information_bold = 0x7f141670;

  public static int onboarding_push_notification_notification_title = 0x7f141671;

  public static int onboarding_push_notification_now = 0x7f141672;

  public static int onboarding_push_notification_title = 0x7f141673;

  public static int onboarding_push_notification_yes_notify_me = 0x7f141674;

  public static int onboarding_push_notification_zillow = 0x7f141675;

  public static int onboarding_push_notification_zillow_logo_desc = 0x7f141676;
}
