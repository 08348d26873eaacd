/*
 * Static int ids for the string resources of the invite row package. They cover the labels for the
 * saved-homes total and the text of the invite-a-partner flow, from sharing the link through its
 * expiry to the connected state.
 */
package com.galvedex.android.save.homes.invite.row.impl;

public final class R$string {
    public static int brandon_share_invite_link_prefix = 2132018263;
    public static int button_got_it = 2132018279;
    public static int failed_to_generate_invite_link = 2132019105;
    public static int invite_a_partner = 2132020706;
    public static int messaging_invitation_expiration_snackbar_message_text = 2132021863;
    public static int messaging_invitation_share_disclaimer = 2132021872;
    public static int modal_button_share_invitation_link = 2132022099;
    public static int modal_invite_a_partner_to_join = 2132022100;
    public static int modal_newly_saved_homes_string = 2132022101;
    public static int modal_once_they_accepted = 2132022102;
    public static int modal_send_it_to_your_partner = 2132022103;
    public static int modal_share_your_invitation = 2132022104;
    public static int modal_virtual_comm_illustration = 2132022105;
    public static int modal_you_are_now_connected = 2132022106;
    public static int resend_invite = 2132024442;
    /**
     * The total has three separate ids: a label, a single-value string and a general value string.
     */
    public static int total_saved_homes_label = 2132025248;
    public static int total_saved_homes_single_value = 2132025249;
    public static int total_saved_homes_value = 2132025250;
}
