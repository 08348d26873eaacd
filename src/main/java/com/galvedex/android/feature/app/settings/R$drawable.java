/*
 * Holds drawable resource IDs for password check and strength icons; values rise in name order,
 * and the four strength IDs are consecutive.
 */
package com.galvedex.android.feature.app.settings;

public final class R$drawable {
    public static int ic_password_checkmark = 2131231949;
    public static int ic_password_red_x = 2131231950;
    public static int ic_password_strength_excellent = 2131231951;
    public static int ic_password_strength_fair = 2131231952;
    public static int ic_password_strength_good = 2131231953;
    public static int ic_password_strength_weak = 2131231954;
}
