/*
 * Holds string resource IDs for notifications, from channel setup and push event names to
 * preference keys and campaign labels, as mutable static ints sorted by name with rising values.
 */
package com.galvedex.android.feature.notifications;

public final class R$string {
    /**
     * Same value as app_name in the saved homes package, so both read one shared resource.
     */
    public static int app_name = 2132017470;
    /**
     * Production and test base URLs are separate resources with adjacent IDs, so code picks one by
     * which field it reads.
     */
    public static int federated_photos_prod_base_url = 2132019141;
    public static int federated_photos_test_base_url = 2132019142;
    /**
     * The channel ID and name are separate resources, so the shown name can change without
     * changing the ID.
     */
    public static int notification_basic_channel_id = 2132022630;
    public static int notification_basic_channel_name = 2132022631;
    public static int pref_key_app_features_and_update_notifications = 2132023527;
    public static int pref_key_device_registration_id = 2132023542;
    public static int pref_key_uairship_channel_id = 2132023659;
    public static int pref_key_urbanairship_production_mode = 2132023661;
    public static int push_landlordhasinvitedtoapply_event = 2132023831;
    public static int push_rachel_rentalapplication_expiration_event = 2132023871;
    public static int push_rachelapplicationapproved_event = 2132023872;
    public static int push_rachelcoapplicantinvitation_completeapplication_event = 2132023873;
    public static int push_rachelreminder_invitedafewdaysago_event = 2132023874;
    public static int rachel_application_utm_campaign = 2132023911;
    public static int rachel_application_utm_source = 2132023912;
    public static int saved_search_notification_action_contact = 2132024650;
    public static int saved_search_notification_all_updates = 2132024651;
    public static int system_settings_notifications_turned_off = 2132025110;
    public static int system_settings_notifications_turned_off_button = 2132025111;
    public static int system_settings_notifications_turned_off_subheading = 2132025112;
    public static int utm_source_zillow_android = 2132025467;
}
