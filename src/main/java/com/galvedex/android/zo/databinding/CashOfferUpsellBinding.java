/*
 * Abstract data-binding class for the cash offer upsell layout. It exposes four of the layout's
 * views as final fields: the upsell button, the module container, the safety message wrapper and
 * the learn-more link. The constructor takes eight views after the binding component, root view
 * and local field count, and passes only those three leading arguments to ViewDataBinding.
 * DataBinderMapperImpl returns a CashOfferUpsellBindingImpl for views tagged
 * "layout/cash_offer_upsell_0".
 */
package com.galvedex.android.zo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CashOfferUpsellBinding extends ViewDataBinding {
  public final Button cashOfferUpsellButton;

  public final LinearLayout cashOfferUpsellModule;

  public final LinearLayout safetyMessageWrapper;

  public final TextView safetyUpsellLearnMoreLink;

  protected CashOfferUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChatToUs, Button cashOfferUpsellButton, TextView cashOfferUpsellLink,
      LinearLayout cashOfferUpsellModule, TextView contactUs, TextView defaultScheduleButton,
      LinearLayout safetyMessageWrapper, TextView safetyUpsellLearnMoreLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOfferUpsellButton = cashOfferUpsellButton;
    this.cashOfferUpsellModule = cashOfferUpsellModule;
    this.safetyMessageWrapper = safetyMessageWrapper;
    this.safetyUpsellLearnMoreLink = safetyUpsellLearnMoreLink;
  }
}
