/*
 * Holds four string resource identifiers as public static, non-final int fields.
 */
package com.galvedex.android.video.impl;

public final class R$string {
  public static int video_fast_forward_label = 2132025496;

  public static int video_mute_action = 2132025497;

  public static int video_mute_toggle_content_description = 2132025498;

  public static int video_unmute_action = 2132025499;
}
