/*
 * Static int ids, one field per drawable name, for this renters-insurance package.
 */
package com.galvedex.android.renters.insurance.impl;

public final class R$drawable {
    public static int ic_cn_building = 2131231208;
    public static int ic_cn_house = 2131231486;
    public static int ic_cn_zis = 2131231859;
}
