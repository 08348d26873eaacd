package com.galvedex.android.showcase.module.professionalinfo.impl;

/**
 * Profile string IDs. They are not constants, so they cannot be used as switch case labels.
 */
public final class R$string {
    public static int professional_info_profile_entry_point_description = 2132023706;
    public static int professional_info_title = 2132023707;
}
