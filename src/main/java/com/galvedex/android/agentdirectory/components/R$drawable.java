/*
 * Holds integer resource ids for four drawables in this package, read through non-final static
 * fields.
 */
package com.galvedex.android.agentdirectory.components;

public final class R$drawable {
  public static int agent_buyer_handshake = 2131230849;
  public static int no_agents_found = 2131232165;
  public static int something_went_wrong = 2131232287;
  public static int top_agent_card = 2131232325;
}
