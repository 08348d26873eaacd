/*
 * Holds two string-resource IDs as mutable static ints, read by name.
 */
package com.galvedex.android.showcase.module.mlsheader.impl;

public final class R$string {
    public static int property_source_label = 2132023803;
    public static int showcase_hdp_mls_header_title = 2132024976;
}
