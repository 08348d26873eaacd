/*
 * Android plural resource identifiers for the bathroom, full bath and half bath text, exposed as
 * static ints.
 */
package com.galvedex.android.rentals.bath.impl;

public final class R$plurals {
    
    public static int bathroom_text = 0x7f120003;
    
    public static int full_bath = 0x7f120020;
    
    public static int half_bath = 0x7f120022;
    
}
