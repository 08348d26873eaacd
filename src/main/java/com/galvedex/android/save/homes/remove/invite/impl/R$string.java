/*
 * Static int ids for the strings of the remove-invite flow, in three groups: an alert with confirm
 * and dismiss buttons, a bottom sheet, and the button that starts the flow.
 */
package com.galvedex.android.save.homes.remove.invite.impl;

public final class R$string {
    public static int remove_invite_alert_body = 2132024144;
    public static int remove_invite_alert_confirm_button_text = 2132024145;
    public static int remove_invite_alert_dismiss_button_text = 2132024146;
    public static int remove_invite_alert_title = 2132024147;
    public static int remove_invite_bottom_sheet_body = 2132024148;
    public static int remove_invite_bottom_sheet_title = 2132024149;
    public static int remove_invite_button_text = 2132024150;
}
