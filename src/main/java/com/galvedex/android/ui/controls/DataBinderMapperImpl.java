/*
 * Maps this module's layout resources to their binding classes for the data binding library. The
 * static block fills INTERNAL_LAYOUT_ID_LOOKUP, which maps R.layout ids to the local constants.
 * getDataBinder turns a layout id into a local id, checks the root view's tag against the one
 * string expected for that layout, and constructs the matching BindingImpl. getLayoutId runs the
 * other way, from a tag string back to an R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. collectDependencies adds
 * the base adapters mapper, so that mapper is consulted too.
 */
package com.galvedex.android.ui.controls;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.databinding.ActivityDialogTitleLayoutBindingImpl;
import com.galvedex.android.ui.controls.databinding.ChipBindingImpl;
import com.galvedex.android.ui.controls.databinding.CollapsibleLayoutBindingImpl;
import com.galvedex.android.ui.controls.databinding.EducationalPopupBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledCheckboxBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledSettingBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledSwitchBindingImpl;
import com.galvedex.android.ui.controls.databinding.LabeledTextviewWithErrorBindingImpl;
import com.galvedex.android.ui.controls.databinding.SelectableListLayoutItemBindingImpl;
import com.galvedex.android.ui.controls.databinding.SingleInputLayoutBindingImpl;
import com.galvedex.android.ui.controls.databinding.SmallChipBindingImpl;
import com.galvedex.android.ui.controls.databinding.ToggleButtonWithImageBindingImpl;
import com.galvedex.android.ui.controls.databinding.ZBottomViewDialogFragmentBindingImpl;
import com.galvedex.android.ui.controls.databinding.ZModalDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1 and are all positive because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats anything not above 0 as a layout this mapper doesn't
   * know. A new layout needs a constant, an entry in the static block, a case in getDataBinder and
   * a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDIALOGTITLELAYOUT = 1;

  private static final int LAYOUT_CHIP = 2;

  private static final int LAYOUT_LABELEDCHECKBOX = 3;

  private static final int LAYOUT_LABELEDSETTING = 4;

  private static final int LAYOUT_SELECTABLELISTLAYOUTITEM = 5;

  private static final int LAYOUT_SINGLEINPUTLAYOUT = 6;

  private static final int LAYOUT_SMALLCHIP = 7;

  private static final int LAYOUT_TOGGLEBUTTONWITHIMAGE = 8;

  private static final int LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT = 9;

  private static final int LAYOUT_ZMODALDIALOGFRAGMENT = 10;

  private static final int LAYOUT_EDUCATIONALPOPUP = 11;

  private static final int LAYOUT_LABELEDTEXTVIEWWITHERROR = 12;

  private static final int LAYOUT_LABELEDSWITCH = 13;

  private static final int LAYOUT_COLLAPSIBLELAYOUT = 14;

  /**
   * Keys are R.layout ids and values are the local ids above. The capacity of 14 matches the
   * fourteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call can read it.
    ReaperInternal.logMethodEntry(4264920402542227189L);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog_title_layout, LAYOUT_ACTIVITYDIALOGTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip, LAYOUT_CHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_checkbox, LAYOUT_LABELEDCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_setting, LAYOUT_LABELEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selectable_list_layout_item, LAYOUT_SELECTABLELISTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_input_layout, LAYOUT_SINGLEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.small_chip, LAYOUT_SMALLCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_button_with_image, LAYOUT_TOGGLEBUTTONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_bottom_view_dialog_fragment, LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.z_modal_dialog_fragment, LAYOUT_ZMODALDIALOGFRAGMENT);
    // EducationalPopup and LabeledTextViewWithError inflate these two through DataBindingUtil and cast the result to their bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.educational_popup, LAYOUT_EDUCATIONALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_textview_with_error, LAYOUT_LABELEDTEXTVIEWWITHERROR);
    // LabeledSwitch and CollapsibleLayout inflate these two through their bindings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.labeled_switch, LAYOUT_LABELEDSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsible_layout, LAYOUT_COLLAPSIBLELAYOUT);
  }

  public DataBinderMapperImpl() {
    ReaperInternal.logMethodEntry(4264920402542227189L);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // This is a two-step lookup: the R.layout id gives a local id, and a switch on that local id
    // picks the binding. For example, R.layout.chip gives 2 and reaches the LAYOUT_CHIP case,
    // while an id not in the table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view tells which form of the layout was inflated. A view with no tag
      // can't be matched, so it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDIALOGTITLELAYOUT: {
          // Each case accepts exactly one tag string, the same one InnerLayoutIdLookup maps back
          // to this layout. Any other tag means the view doesn't belong to the given layout id,
          // and the case ends in an IllegalArgumentException that names the tag received.
          if ("layout/activity_dialog_title_layout_0".equals(tag)) {
            return new ActivityDialogTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHIP: {
          if ("layout/chip_0".equals(tag)) {
            return new ChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDCHECKBOX: {
          if ("layout/labeled_checkbox_0".equals(tag)) {
            return new LabeledCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSETTING: {
          if ("layout/labeled_setting_0".equals(tag)) {
            return new LabeledSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTABLELISTLAYOUTITEM: {
          if ("layout/selectable_list_layout_item_0".equals(tag)) {
            return new SelectableListLayoutItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selectable_list_layout_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLEINPUTLAYOUT: {
          if ("layout/single_input_layout_0".equals(tag)) {
            return new SingleInputLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_input_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SMALLCHIP: {
          if ("layout/small_chip_0".equals(tag)) {
            return new SmallChipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for small_chip is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEBUTTONWITHIMAGE: {
          if ("layout/toggle_button_with_image_0".equals(tag)) {
            return new ToggleButtonWithImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_button_with_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ZBOTTOMVIEWDIALOGFRAGMENT: {
          if ("layout/z_bottom_view_dialog_fragment_0".equals(tag)) {
            return new ZBottomViewDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for z_bottom_view_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ZMODALDIALOGFRAGMENT: {
          if ("layout/z_modal_dialog_fragment_0".equals(tag)) {
            return new ZModalDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for z_modal_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EDUCATIONALPOPUP: {
          if ("layout/educational_popup_0".equals(tag)) {
            return new EducationalPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for educational_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDTEXTVIEWWITHERROR: {
          if ("layout/labeled_textview_with_error_0".equals(tag)) {
            return new LabeledTextviewWithErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_textview_with_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LABELEDSWITCH: {
          if ("layout/labeled_switch_0".equals(tag)) {
            return new LabeledSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for labeled_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLELAYOUT: {
          if ("layout/collapsible_layout_0".equals(tag)) {
            return new CollapsibleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; a known layout either returns a binding
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of these layouts has a case here, so for a known layout id the method still returns
      // null once views[0] has a non-null tag. A null tag on views[0] throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder: "layout/chip_0" gives R.layout.chip,
    // and a tag not in the map gives 0, as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so 0 gives "_all", 1 gives "mode" and any
    // other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity is 1 for the single dependency. The base adapters mapper is also consulted for
    // layouts and ids this mapper doesn't cover.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built by ordinary class initialization only when
   * convertBrIdToString first touches sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      ReaperInternal.logMethodEntry(-8335767068273048318L);
      sKeys.put(0, "_all");
      sKeys.put(1, "mode");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds fourteen tags, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. Each tag here must equal
     * the string its getDataBinder case compares against, or views from that layout are rejected
     * there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      ReaperInternal.logMethodEntry(-3879063518508987969L);
      sKeys.put("layout/activity_dialog_title_layout_0", R.layout.activity_dialog_title_layout);
      sKeys.put("layout/chip_0", R.layout.chip);
      sKeys.put("layout/labeled_checkbox_0", R.layout.labeled_checkbox);
      sKeys.put("layout/labeled_setting_0", R.layout.labeled_setting);
      sKeys.put("layout/selectable_list_layout_item_0", R.layout.selectable_list_layout_item);
      sKeys.put("layout/single_input_layout_0", R.layout.single_input_layout);
      sKeys.put("layout/small_chip_0", R.layout.small_chip);
      sKeys.put("layout/toggle_button_with_image_0", R.layout.toggle_button_with_image);
      sKeys.put("layout/z_bottom_view_dialog_fragment_0", R.layout.z_bottom_view_dialog_fragment);
      sKeys.put("layout/z_modal_dialog_fragment_0", R.layout.z_modal_dialog_fragment);
      sKeys.put("layout/educational_popup_0", R.layout.educational_popup);
      sKeys.put("layout/labeled_textview_with_error_0", R.layout.labeled_textview_with_error);
      sKeys.put("layout/labeled_switch_0", R.layout.labeled_switch);
      sKeys.put("layout/collapsible_layout_0", R.layout.collapsible_layout);
    }
  }
}
