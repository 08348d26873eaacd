/*
 * Shows a claim-your-home upsell with two buttons, location search and address search, plus a
 * sign-in area that appears only for users who are not logged in. Each click is logged to
 * analytics and then passed to the host activity, which must implement the nested listener
 * interface. onAttach stores the activity as that listener and onDetach clears it, so only clicks
 * made while attached reach it. The options menu is inflated here, but its search and add-home
 * items are hidden on every prepare pass. On phones the banner image is hidden in landscape and
 * shown again in portrait.
 */
package com.galvedex.android.re.ui.yourhomes;

import android.app.Activity;
import android.content.res.Configuration;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.util.UiUtil;

/*
  Upsell for claiming a home, either by location or by address search. Users who are not logged in
  also get a sign in option.
 */

public class YourHomeUpsellFragment extends Fragment {
  /**
   * Intent-extra key built from this class's canonical name plus a suffix, so it cannot clash with
   * keys built from other classes; the V2 fragment defines the same string.
   */
  public static final String EXTRA_SHOW_UPSELL = YourHomeUpsellFragment.class.getCanonicalName() + ".ShowUpsell";

  /**
   * Callbacks the host activity must supply; onAttach rejects any activity that does not implement
   * this interface.
   */
  public interface YourHomeUpsellFragmentListener {
    void launchClaimHomesByLocationSearch(boolean saveFirstSearch);
    void launchClaimHomesByAddressSearch();
    void signinToSeeClaimedHomes();
  }

  /**
   * Set in onAttach and cleared in onDetach; every click handler checks it for null, so a click
   * that arrives while detached does nothing.
   */
  private YourHomeUpsellFragmentListener mFragmentListener;
  public static YourHomeUpsellFragment createInstance(){
    return new YourHomeUpsellFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this call the framework would not invoke onCreateOptionsMenu or
      // onPrepareOptionsMenu for this fragment.
      setHasOptionsMenu(true);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);

      // Tablets keep the banner visible in both orientations.
      if (UiUtil.isLargeTablet(getContext())) {
          // do not need to do anything on tablets
          return;
      }

      // Only the banner visibility changes; the existing view is kept rather than re-inflated, so
      // this works on the view built in onCreateView.
      if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.GONE);
      } else {
          getView().findViewById(R.id.claim_home_banner_imageview).setVisibility(View.VISIBLE);
      }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.yourhomeupsell, container, false);
    View rootView = binding.getRoot();

    final Button useLocationButton = (Button)rootView.findViewById(R.id.claim_home_by_location_button);
    final Button searchForHomeButton = (Button)rootView.findViewById(R.id.claim_home_by_search_button);
    useLocationButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeUseLocationButtonClickEvent();
        if (mFragmentListener != null) {
          // Passing true asks the listener to save the first search; the address-search callback
          // takes no such flag.
          mFragmentListener.launchClaimHomesByLocationSearch(true);
        }
      }
    });

    searchForHomeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackYourHomeSearchButtonClickEvent();
        if (mFragmentListener != null) {
          mFragmentListener.launchClaimHomesByAddressSearch();
        }
      }
    });

    // Login state is read once when the view is built, so signing in while this view exists does
    // not hide the area until the view is recreated.
    if (!LoginManager.getInstance().isUserLoggedIn()) {
      // only show the sign in area if we're not logged in
      rootView.findViewById(R.id.signin_module).setVisibility(View.VISIBLE);
      rootView.findViewById(R.id.your_home_upsell_sign_in).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (mFragmentListener != null) {
            mFragmentListener.signinToSeeClaimedHomes();
          }
        }
      });
    }

    return rootView;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    MenuInflater menuInflater = inflater;
    // The menu is inflated so its items exist; onPrepareOptionsMenu then hides two of them.
    menuInflater.inflate(R.menu.your_home_search_menu, menu);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);

    // findItem returns null when the menu lacks that id, hence the null checks before hiding each
    // item.
    MenuItem searchItem = menu.findItem(R.id.menu_search);
    MenuItem addHomeItem = menu.findItem(R.id.menu_add_more_claimed_homes_list);

    if(searchItem!=null){
      searchItem.setVisible(false).setEnabled(false);
    }

    if(addHomeItem!=null){
      addHomeItem.setVisible(false).setEnabled(false);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // Fails at attach time with a message naming the activity, rather than failing later on a
      // click.
      mFragmentListener = (YourHomeUpsellFragmentListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement YourHomeUpsellFragmentListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    mFragmentListener = null;
  }
}
