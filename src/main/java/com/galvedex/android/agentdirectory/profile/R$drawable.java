/*
 * Integer resource ids for two drawables, kept as mutable static fields.
 */
package com.galvedex.android.agentdirectory.profile;

public final class R$drawable {
  public static int info_icon = 2131232026;
  public static int premiere_agent = 2131232237;
}
