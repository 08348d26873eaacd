/*
 * Names drawable resources as public static int identifiers for a drawable lookup such as
 * ContextCompat.getDrawable. The fields are not images themselves, and their values rise in
 * declaration order from 2131230851 to 2131232291.
 */
package com.galvedex.android.rentalsapplications.pub;

public final class R$drawable {
    public static int application_brownout_background = 2131230851;
    public static int application_card_placeholder = 2131230852;
    public static int application_error_background = 2131230853;
    public static int ic_device_finance = 2131231873;
    public static int ic_launcher_background = 2131231902;
    public static int ic_launcher_foreground = 2131231903;
    public static int income_document_error_preview = 2131232024;
    public static int pet_assistance_header_image = 2131232204;
    public static int plaid_logo = 2131232216;
    public static int submit_application_confirmation_header = 2131232291;
}
