/*
 * Maps the settings feature's layouts to their data binding classes. A layout resource id is
 * turned into a local number from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * checks the root view's tag against the one expected tag string before building the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables by number. Layouts not
 * listed yield null or 0 here, and collectDependencies returns the mappers of other modules that
 * the data binding library uses together with this one.
 */
package com.galvedex.android.feature.app.settings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.databinding.AppSettingsEmailEditFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.AppSettingsProfileNameFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.AppSettingsProfilePasswordFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.DocumentPreferencesFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.ExpandableTextToggleItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.MoreMenuHeaderItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.NotificationLocationServicesFragmentBindingImpl;
import com.galvedex.android.ui.base.databinding.NavigationItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.NotificationSettingsFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.NotificationWithArrowItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.NotificationsEmailItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.NotificationsOffItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingMenuWithArrowItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.ProfileSettingsFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.TitleTextItemBindingImpl;
import com.galvedex.android.ui.base.databinding.ToggleItemBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.UserSettingsFragmentBindingImpl;
import com.galvedex.android.feature.app.settings.databinding.UserSettingsHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three tables must agree on the same 19 layouts: the local id lookup, the switch cases, and
 * InnerLayoutIdLookup. Adding a layout to only one or two of them breaks one direction of the
 * mapping.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module". Each constant must stay unique and have its own case in
   * the switch in getDataBinder.
   */
  private static final int LAYOUT_APPSETTINGSEMAILEDITFRAGMENT = 1;

  private static final int LAYOUT_APPSETTINGSPROFILENAMEFRAGMENT = 2;

  private static final int LAYOUT_APPSETTINGSPROFILEPASSWORDFRAGMENT = 3;

  private static final int LAYOUT_DOCUMENTPREFERENCESFRAGMENT = 4;

  private static final int LAYOUT_NAVIGATIONITEM = 5;

  private static final int LAYOUT_NOTIFICATIONSOFFITEM = 6;

  private static final int LAYOUT_PROFILESETTINGITEM = 7;

  private static final int LAYOUT_PROFILESETTINGMENUWITHARROWITEM = 8;

  private static final int LAYOUT_PROFILESETTINGSFRAGMENT = 9;

  private static final int LAYOUT_TITLETEXTITEM = 10;

  private static final int LAYOUT_TOGGLEITEM = 11;

  private static final int LAYOUT_USERSETTINGSFRAGMENT = 12;

  private static final int LAYOUT_USERSETTINGSHEADERITEM = 13;

  private static final int LAYOUT_NOTIFICATIONSETTINGSFRAGMENT = 14;

  private static final int LAYOUT_NOTIFICATIONWITHARROWITEM = 15;

  private static final int LAYOUT_NOTIFICATIONSEMAILITEM = 16;

  private static final int LAYOUT_NOTIFICATIONLOCATIONSERVICESFRAGMENT = 17;

  private static final int LAYOUT_EXPANDABLETEXTTOGGLEITEM = 18;

  private static final int LAYOUT_MOREMENUHEADERITEM = 19;

  /**
   * Maps a layout resource id to the local id above, and is sized for the 19 layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Filled once when the class loads. The order of the puts does not matter, but a layout
    // missing here makes getDataBinder return null for it even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_email_edit_fragment, LAYOUT_APPSETTINGSEMAILEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_profile_name_fragment, LAYOUT_APPSETTINGSPROFILENAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_settings_profile_password_fragment, LAYOUT_APPSETTINGSPROFILEPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_preferences_fragment, LAYOUT_DOCUMENTPREFERENCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_item, LAYOUT_NAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_off_item, LAYOUT_NOTIFICATIONSOFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_setting_item, LAYOUT_PROFILESETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_setting_menu_with_arrow_item, LAYOUT_PROFILESETTINGMENUWITHARROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_settings_fragment, LAYOUT_PROFILESETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_text_item, LAYOUT_TITLETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_menu_header_item, LAYOUT_MOREMENUHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_item, LAYOUT_TOGGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_fragment, LAYOUT_USERSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_settings_header_item, LAYOUT_USERSETTINGSHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_fragment, LAYOUT_NOTIFICATIONSETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_with_arrow_item, LAYOUT_NOTIFICATIONWITHARROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_email_item, LAYOUT_NOTIFICATIONSEMAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_location_services_fragment, LAYOUT_NOTIFICATIONLOCATIONSERVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expandable_text_toggle_item, LAYOUT_EXPANDABLETEXTTOGGLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips the whole block and returns null, marking
    // the layout as not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper knows. A known layout whose root has no tag
      // is treated as an error, not as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        // A RuntimeException here, with IllegalArgumentException used in the cases below, keeps a
        // missing tag apart from a wrong one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout path with the _0 suffix, and throws
      // IllegalArgumentException naming the tag it received for anything else. Example: the id of
      // profile_settings_fragment maps to local id 9, and a root tagged
      // "layout/profile_settings_fragment_0" gives a ProfileSettingsFragmentBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_APPSETTINGSEMAILEDITFRAGMENT: {
          // The tag is an Object, so equals is called on the string literal. A tag that is not a
          // String fails the match and reaches the throw instead of causing a cast error.
          if ("layout/app_settings_email_edit_fragment_0".equals(tag)) {
            return new AppSettingsEmailEditFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_settings_email_edit_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETTINGSPROFILENAMEFRAGMENT: {
          if ("layout/app_settings_profile_name_fragment_0".equals(tag)) {
            return new AppSettingsProfileNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_settings_profile_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPSETTINGSPROFILEPASSWORDFRAGMENT: {
          if ("layout/app_settings_profile_password_fragment_0".equals(tag)) {
            return new AppSettingsProfilePasswordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_settings_profile_password_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTPREFERENCESFRAGMENT: {
          if ("layout/document_preferences_fragment_0".equals(tag)) {
            return new DocumentPreferencesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_preferences_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONITEM: {
          if ("layout/navigation_item_0".equals(tag)) {
            // The navigation_item and toggle_item bindings come from the ui.base package, as the
            // imports show, while their layout ids are read through this module's R.
            return new NavigationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSOFFITEM: {
          if ("layout/notifications_off_item_0".equals(tag)) {
            return new NotificationsOffItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_off_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGITEM: {
          if ("layout/profile_setting_item_0".equals(tag)) {
            return new ProfileSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGMENUWITHARROWITEM: {
          if ("layout/profile_setting_menu_with_arrow_item_0".equals(tag)) {
            return new ProfileSettingMenuWithArrowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_setting_menu_with_arrow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILESETTINGSFRAGMENT: {
          if ("layout/profile_settings_fragment_0".equals(tag)) {
            return new ProfileSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETEXTITEM: {
          if ("layout/title_text_item_0".equals(tag)) {
            return new TitleTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_text_item is invalid. Received: " + tag);
        }
        // The cases follow the order of the puts rather than the numeric order of the constants.
        // The order of cases does not affect which one runs.
        case  LAYOUT_MOREMENUHEADERITEM: {
          if ("layout/more_menu_header_item_0".equals(tag)) {
            return new MoreMenuHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_menu_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEITEM: {
          if ("layout/toggle_item_0".equals(tag)) {
            return new ToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSFRAGMENT: {
          if ("layout/user_settings_fragment_0".equals(tag)) {
            return new UserSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_USERSETTINGSHEADERITEM: {
          if ("layout/user_settings_header_item_0".equals(tag)) {
            return new UserSettingsHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_settings_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGSFRAGMENT: {
          if ("layout/notification_settings_fragment_0".equals(tag)) {
            return new NotificationSettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONWITHARROWITEM: {
          if ("layout/notification_with_arrow_item_0".equals(tag)) {
            return new NotificationWithArrowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_with_arrow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSEMAILITEM: {
          if ("layout/notifications_email_item_0".equals(tag)) {
            return new NotificationsEmailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notifications_email_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLOCATIONSERVICESFRAGMENT: {
          if ("layout/notification_location_services_fragment_0".equals(tag)) {
            return new NotificationLocationServicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_location_services_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPANDABLETEXTTOGGLEITEM: {
          if ("layout/expandable_text_toggle_item_0".equals(tag)) {
            return new ExpandableTextToggleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expandable_text_toggle_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup, because every known case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for presence. No case builds a
    // binding from several views here, so the method returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for "unknown tag", the same value SparseIntArray gives for a missing key in the
    // local lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact, so a tag with a different prefix or suffix is not found. The null check
    // before unboxing returns 0 instead of raising a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any number outside 0 to 12, because SparseArray.get gives null for a
    // missing key. Example: 7 gives "pswd" and 12 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 matches the twelve mappers added below. A new list with new
    // mapper instances is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // The first entry is the data binding library's own base adapters mapper. The rest belong to
    // other modules of the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galvedex.android.data.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.analytics.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.base.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.legacy.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.libs.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.resources.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.base.share.DataBinderMapperImpl());
    result.add(new com.galvedex.android.ui.controls.DataBinderMapperImpl());
    result.add(new com.galvedex.android.zganalytics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables by number: 0 is "_all", and 1 to 12 are the variable names in
   * alphabetical order.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the 13 entries below. Lookups go by int key, not by position.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "info");
      sKeys.put(2, "isPswdMaxLenReqMet");
      sKeys.put(3, "isPswdMinLenReqMet");
      sKeys.put(4, "listener");
      sKeys.put(5, "mode");
      sKeys.put(6, "model");
      sKeys.put(7, "pswd");
      sKeys.put(8, "pswdHasLettersAndNumbers");
      sKeys.put(9, "pswdMatchesEmail");
      sKeys.put(10, "pswdStrngth");
      sKeys.put(11, "showPswdStrength");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder. Each key is exactly the tag accepted there,
   * mapped to that layout's resource id. A tag changed in one place but not the other makes the
   * two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // The fully qualified R here is the same class the outer static block uses without
      // qualification, since both are in the same package, so both tables hold the same resource
      // ids.
      sKeys.put("layout/app_settings_email_edit_fragment_0", com.galvedex.android.feature.app.settings.R.layout.app_settings_email_edit_fragment);
      sKeys.put("layout/app_settings_profile_name_fragment_0", com.galvedex.android.feature.app.settings.R.layout.app_settings_profile_name_fragment);
      sKeys.put("layout/app_settings_profile_password_fragment_0", com.galvedex.android.feature.app.settings.R.layout.app_settings_profile_password_fragment);
      sKeys.put("layout/document_preferences_fragment_0", com.galvedex.android.feature.app.settings.R.layout.document_preferences_fragment);
      sKeys.put("layout/navigation_item_0", com.galvedex.android.feature.app.settings.R.layout.navigation_item);
      sKeys.put("layout/notifications_off_item_0", com.galvedex.android.feature.app.settings.R.layout.notifications_off_item);
      sKeys.put("layout/profile_setting_item_0", com.galvedex.android.feature.app.settings.R.layout.profile_setting_item);
      sKeys.put("layout/profile_setting_menu_with_arrow_item_0", com.galvedex.android.feature.app.settings.R.layout.profile_setting_menu_with_arrow_item);
      sKeys.put("layout/profile_settings_fragment_0", com.galvedex.android.feature.app.settings.R.layout.profile_settings_fragment);
      sKeys.put("layout/title_text_item_0", com.galvedex.android.feature.app.settings.R.layout.title_text_item);
      sKeys.put("layout/more_menu_header_item_0", com.galvedex.android.feature.app.settings.R.layout.more_menu_header_item);
      sKeys.put("layout/toggle_item_0", com.galvedex.android.feature.app.settings.R.layout.toggle_item);
      sKeys.put("layout/user_settings_fragment_0", com.galvedex.android.feature.app.settings.R.layout.user_settings_fragment);
      sKeys.put("layout/user_settings_header_item_0", com.galvedex.android.feature.app.settings.R.layout.user_settings_header_item);
      sKeys.put("layout/notification_settings_fragment_0", com.galvedex.android.feature.app.settings.R.layout.notification_settings_fragment);
      sKeys.put("layout/notification_with_arrow_item_0", com.galvedex.android.feature.app.settings.R.layout.notification_with_arrow_item);
      sKeys.put("layout/notifications_email_item_0", com.galvedex.android.feature.app.settings.R.layout.notifications_email_item);
      sKeys.put("layout/notification_location_services_fragment_0", com.galvedex.android.feature.app.settings.R.layout.notification_location_services_fragment);
      sKeys.put("layout/expandable_text_toggle_item_0", com.galvedex.android.feature.app.settings.R.layout.expandable_text_toggle_item);
    }
  }
}
