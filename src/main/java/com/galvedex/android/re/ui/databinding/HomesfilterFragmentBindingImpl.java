/*
 * Binds a home search filter screen's layout to three variables: a HomeSearchFilter, a more-filter
 * flag and a multifamily flag. The public constructor has mapBindings collect the views of the
 * inflated tree into a 106-slot array. The private constructor hands those views to the superclass
 * and keeps the few views this class drives itself. Each setter stores its value, raises one dirty
 * bit under a lock and asks for a rebind; executeBindings later reads and clears those bits and
 * turns the values into visibility changes and a label. An included toolbar layout is a child
 * binding whose invalidation, pending state, lifecycle owner and execution follow this one's.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.BR;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.bindings.BindingsKt;

/**
 * Concrete binding for the filter screen; the superclass holds the public view fields and the
 * three variable fields that the setters write and executeBindings reads.
 */
public class HomesfilterFragmentBindingImpl extends HomesfilterFragmentBinding  {

    /**
     * Describes the single included layout; it is shared by every instance and filled once in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that have no binding expressions to their slot in the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 106 is the size of the bindings array, covering slots 0 through 105, the highest slot
        // used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(106);
        // The include sits inside the view in slot 0, the root layout, and its binding goes into
        // slot 8; index 0 of each array describes that one include.
        sIncludes.setIncludes(0, 
            new String[] {"filter_toolbar_as_actionbar"},
            new int[] {8},
            new int[] {com.galvedex.android.ui.base.R.layout.filter_toolbar_as_actionbar});
        // Slots 9 to 105 are filled from this table by id; slots 1 to 7 are views found through
        // their binding tags, since they are written in executeBindings or cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.save_search_banner, 9);
        sViewsWithIds.put(R.id.save_search_icon, 10);
        sViewsWithIds.put(R.id.save_search_description, 11);
        sViewsWithIds.put(R.id.save_search_button, 12);
        sViewsWithIds.put(R.id.save_search_banner_divider, 13);
        sViewsWithIds.put(R.id.homesfilter_scroll, 14);
        sViewsWithIds.put(R.id.home_filter_for_sale, 15);
        sViewsWithIds.put(R.id.home_filter_for_rent, 16);
        sViewsWithIds.put(R.id.home_filter_recently_sold, 17);
        sViewsWithIds.put(R.id.home_filter_drive_time, 18);
        sViewsWithIds.put(R.id.home_filter_price_filter, 19);
        sViewsWithIds.put(R.id.collapsed_filters_holder, 20);
        sViewsWithIds.put(R.id.collapsed_filters_listing_type_tabs, 21);
        sViewsWithIds.put(R.id.Collapsed_filters_tab_divider, 22);
        sViewsWithIds.put(R.id.collapsed_filters_for_sale_switch, 23);
        sViewsWithIds.put(R.id.collapsed_filter_by_agent, 24);
        sViewsWithIds.put(R.id.collapsed_filter_by_owner, 25);
        sViewsWithIds.put(R.id.collapsed_filter_new_construction, 26);
        sViewsWithIds.put(R.id.collapsed_filter_foreclosures, 27);
        sViewsWithIds.put(R.id.collapsed_filter_coming_soon, 28);
        sViewsWithIds.put(R.id.collapsed_filter_auctions, 29);
        sViewsWithIds.put(R.id.collapsed_filter_foreclosed, 30);
        sViewsWithIds.put(R.id.collapsed_filter_preforeclosure, 31);
        sViewsWithIds.put(R.id.collapsed_filter_abo, 32);
        sViewsWithIds.put(R.id.collapsed_filter_pending, 33);
        sViewsWithIds.put(R.id.collapsed_filters_price_filter, 34);
        sViewsWithIds.put(R.id.home_filter_beds, 35);
        sViewsWithIds.put(R.id.home_filter_beds_header, 36);
        sViewsWithIds.put(R.id.kingfisher_home_filter_bed_list, 37);
        sViewsWithIds.put(R.id.home_filter_baths, 38);
        sViewsWithIds.put(R.id.kingfisher_home_filter_bath_list, 39);
        sViewsWithIds.put(R.id.collapsed_filters_home_type_filter_holder, 40);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_houses, 41);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_townhomes, 42);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_apartments, 43);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_condos, 44);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_combined_apartments_condos_holder, 45);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_combined_apartments_condos, 46);
        sViewsWithIds.put(R.id.home_type_manufactured_lotsland_holder, 47);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_manufactured, 48);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_lotsland, 49);
        sViewsWithIds.put(R.id.collapsed_filter_home_type_multifamily, 50);
        sViewsWithIds.put(R.id.home_filter_rental_subfilters, 51);
        sViewsWithIds.put(R.id.home_filter_large_dogs_checkbox, 52);
        sViewsWithIds.put(R.id.home_filter_small_dogs_checkbox, 53);
        sViewsWithIds.put(R.id.home_filter_cats_checkbox, 54);
        sViewsWithIds.put(R.id.home_filter_onsite_parking_checkbox, 55);
        sViewsWithIds.put(R.id.home_filter_inunit_laundry_checkbox, 56);
        sViewsWithIds.put(R.id.home_filter_income_restricted_checkbox, 57);
        sViewsWithIds.put(R.id.home_filter_apartment_community, 58);
        sViewsWithIds.put(R.id.kingfisher_filter_schools, 59);
        sViewsWithIds.put(R.id.kingfisher_filter_drive_time, 60);
        sViewsWithIds.put(R.id.show_single_story_homes_only, 61);
        sViewsWithIds.put(R.id.home_type_filter_checkboxes, 62);
        sViewsWithIds.put(R.id.home_filter_hometype, 63);
        sViewsWithIds.put(R.id.home_filter_hometype_single_family, 64);
        sViewsWithIds.put(R.id.home_filter_hometype_townhouse, 65);
        sViewsWithIds.put(R.id.home_filter_hometype_apartments, 66);
        sViewsWithIds.put(R.id.home_filter_hometype_condo_co_op, 67);
        sViewsWithIds.put(R.id.home_filter_hometype_combined_apartments_condos, 68);
        sViewsWithIds.put(R.id.home_filter_hometype_manufactured, 69);
        sViewsWithIds.put(R.id.home_filter_hometype_lots_land, 70);
        sViewsWithIds.put(R.id.home_filter_multi_family, 71);
        sViewsWithIds.put(R.id.home_type_bottom_border, 72);
        sViewsWithIds.put(R.id.hoa_filter_layout, 73);
        sViewsWithIds.put(R.id.hoa_filter_name, 74);
        sViewsWithIds.put(R.id.hoa_filter_more_info, 75);
        sViewsWithIds.put(R.id.home_filter_hoa_fee, 76);
        sViewsWithIds.put(R.id.home_filter_hoa_include_incomplete_data, 77);
        sViewsWithIds.put(R.id.parking_spots_layout, 78);
        sViewsWithIds.put(R.id.parking_spots_name, 79);
        sViewsWithIds.put(R.id.home_filter_parking_spots, 80);
        sViewsWithIds.put(R.id.home_filter_must_have_garage, 81);
        sViewsWithIds.put(R.id.kingfisher_square_feet_layout, 82);
        sViewsWithIds.put(R.id.kingfisher_home_filter_square_feet, 83);
        sViewsWithIds.put(R.id.kingfisher_home_filter_lot_size, 84);
        sViewsWithIds.put(R.id.year_built_name, 85);
        sViewsWithIds.put(R.id.kf_home_filter_year_built, 86);
        sViewsWithIds.put(R.id.basement_layout, 87);
        sViewsWithIds.put(R.id.basement_name, 88);
        sViewsWithIds.put(R.id.home_filter_basement, 89);
        sViewsWithIds.put(R.id.home_filter_other_Amenities_subfilters, 90);
        sViewsWithIds.put(R.id.home_filter_must_have_ac, 91);
        sViewsWithIds.put(R.id.home_filter_must_have_pool, 92);
        sViewsWithIds.put(R.id.home_filter_on_waterfront, 93);
        sViewsWithIds.put(R.id.home_filter_view_type_city, 94);
        sViewsWithIds.put(R.id.home_filter_view_type_park, 95);
        sViewsWithIds.put(R.id.home_filter_view_type_water, 96);
        sViewsWithIds.put(R.id.home_filter_view_type_mountain, 97);
        sViewsWithIds.put(R.id.home_filter_days_on_zillow_label, 98);
        sViewsWithIds.put(R.id.home_filter_days_on_zillow, 99);
        sViewsWithIds.put(R.id.home_filter_zillow_owned, 100);
        sViewsWithIds.put(R.id.keywords_label, 101);
        sViewsWithIds.put(R.id.kf_home_filter_keywords, 102);
        sViewsWithIds.put(R.id.kingfisher_satellite_view_on_map, 103);
        sViewsWithIds.put(R.id.custom_button_bar, 104);
        sViewsWithIds.put(R.id.kingfisher_search_button_bar, 105);
    }
    // views
    @NonNull
    private final com.galvedex.android.ui.base.databinding.FilterToolbarAsActionbarBinding filterToolbar;
    /**
     * executeBindings always sets this view's visibility to the opposite of
     * moreFilterSecondView's, so it shows only when the more-filter flag is false.
     */
    @NonNull
    private final android.view.View moreFilterFirstView;
    /**
     * Shares one visibility value with multifamilyHolder; both are driven by the multifamily flag.
     */
    @NonNull
    private final android.widget.LinearLayout multifamilyLayout;
    /**
     * Visible only when the more-filter flag is true.
     */
    @NonNull
    private final android.view.View moreFilterSecondView;

    /**
     * Builds from an inflated root; mapBindings walks the tree once and returns 106 slots holding
     * views, or, for slot 8, the toolbar's binding, which the private constructor then casts.
     */
    public HomesfilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the superclass constructor's parameter order, and each
     * cast picks a slot by the number assigned in the static table or by binding tag; a mismatch
     * gives a ClassCastException or the wrong view in a field.
     */
    private HomesfilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which fits onFieldChange observing nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[32]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[29]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[24]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[25]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[28]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[30]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[27]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[41]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[42]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[26]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[33]
            , (com.galvedex.android.ui.controls.KingfisherCheckbox) bindings[31]
            , (com.galvedex.android.ui.controls.CollapsedFiltersExpandableSwitch) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[40]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.galvedex.android.ui.base.filter.KingfisherFilterPriceFilter) bindings[34]
            , (com.galvedex.android.ui.controls.FilterFragmentButtonBar) bindings[104]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[58]
            , (android.widget.Spinner) bindings[89]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[54]
            , (android.widget.Spinner) bindings[99]
            , (android.widget.TextView) bindings[98]
            , (com.galvedex.android.ui.controls.ExpandableSwitch) bindings[18]
            , (com.galvedex.android.ui.controls.ExpandableSwitch) bindings[16]
            , (com.galvedex.android.ui.controls.ExpandableSwitch) bindings[15]
            , (android.widget.Spinner) bindings[76]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[77]
            , (android.widget.TextView) bindings[63]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[66]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[68]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[67]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[70]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[69]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[64]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[65]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[57]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[56]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[52]
            , (com.galvedex.android.ui.controls.CheckboxWithLabel) bindings[71]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[91]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[81]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[92]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[93]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[55]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.Spinner) bindings[80]
            , (com.galvedex.android.ui.base.filter.PriceFilter) bindings[19]
            , (com.galvedex.android.ui.controls.ExpandableSwitch) bindings[17]
            , (android.widget.LinearLayout) bindings[51]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[53]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[94]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[97]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[95]
            , (com.galvedex.android.ui.controls.LabeledCheckbox) bindings[96]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[100]
            , (android.view.View) bindings[72]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[101]
            , (android.widget.EditText) bindings[102]
            , (com.galvedex.android.ui.controls.KingfisherRangeEditText) bindings[86]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[60]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[59]
            , (com.galvedex.android.ui.controls.SingleSelectableListLayout) bindings[39]
            , (com.galvedex.android.ui.base.KingfisherBedroomsControl) bindings[37]
            , (com.galvedex.android.ui.controls.RangeSpinner) bindings[84]
            , (com.galvedex.android.ui.controls.RangeSpinner) bindings[83]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[103]
            , (com.galvedex.android.ui.controls.HomeFilterFragmentButtonBar) bindings[105]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitchWithBadge) bindings[2]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[4]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[3]
            , (com.galvedex.android.ui.controls.ExposedFilterExpandableSwitch) bindings[61]
            , (android.widget.TextView) bindings[85]
            );
        // Clears the binding tag mapBindings used to find the root, leaving the view's tag free;
        // the same is done for each tag-found view below.
        this.homesfilterLayout.setTag(null);
        this.filterToolbar = (com.galvedex.android.ui.base.databinding.FilterToolbarAsActionbarBinding) bindings[8];
        // Registers the toolbar binding as contained in this one; the overrides below also pass
        // invalidation, the lifecycle owner and execution on to it.
        setContainedBinding(this.filterToolbar);
        this.moreFilterFirstView = (android.view.View) bindings[5];
        this.moreFilterFirstView.setTag(null);
        this.multifamilyLayout = (android.widget.LinearLayout) bindings[6];
        this.multifamilyLayout.setTag(null);
        this.moreFilterSecondView = (android.view.View) bindings[7];
        this.moreFilterSecondView.setTag(null);
        this.multifamilyHolder.setTag(null);
        this.show3dHomesOnly.setTag(null);
        this.showOnlyOpenHouse.setTag(null);
        this.showPriceCutsOnly.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the static bit dirty and requests the first rebind, so default visibilities and
        // the label are applied before any setter runs.
        invalidateAll();
    }

    /**
     * Resets the flags to the static bit alone rather than setting all three variable bits. Every
     * variable block in executeBindings tests a mask that includes 0x8 (0x9, 0xa, 0xc), so this
     * still recomputes every view from the current field values.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters may run while executeBindings reads and
        // clears it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included toolbar so both rebind together.
        filterToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the toolbar still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry point used with BR ids; it returns false for ids this layout does not declare.
     * The boolean casts unbox, so passing null for either flag throws NullPointerException, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each branch goes through the typed setter, so dirty bits and notifications match a
        // direct setter call.
        if (BR.filter == variableId) {
            setFilter((HomeSearchFilter) variable);
        }
        else if (BR.isKingfisherMoreFilter == variableId) {
            setIsKingfisherMoreFilter((boolean) variable);
        }
        else if (BR.showMultiFamily == variableId) {
            setShowMultiFamily((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: it stores the field, sets its dirty bit under the lock,
     * notifies observers, then requests a rebind. The field is written before the bit is raised,
     * so the bind pass that bit triggers reads the new value.
     */
    public void setFilter(@Nullable HomeSearchFilter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x1 feeds the 0x9 mask in executeBindings, which drives showOnlyOpenHouse and
            // showPriceCutsOnly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row lead to one bind pass that handles all their bits.
        super.requestRebind();
    }
    public void setIsKingfisherMoreFilter(boolean IsKingfisherMoreFilter) {
        this.mIsKingfisherMoreFilter = IsKingfisherMoreFilter;
        synchronized(this) {
            // Bit 0x2 feeds the 0xa mask, which drives both more-filter views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isKingfisherMoreFilter);
        super.requestRebind();
    }
    public void setShowMultiFamily(boolean ShowMultiFamily) {
        this.mShowMultiFamily = ShowMultiFamily;
        synchronized(this) {
            // Bit 0x4 feeds the 0xc mask, which drives multifamilyLayout and multifamilyHolder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showMultiFamily);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar shares this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind; only the setters and
     * invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags, recomputes only the values whose mask bits are set, and
     * writes them to views. For example, after setShowMultiFamily(true) alone, dirtyFlags is 0x4,
     * so only the 0xc blocks run: both multifamily views become VISIBLE while the other views keep
     * their state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setter that runs during this pass raises its bit again
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so every view in this pass uses the same values.
        com.galvedex.android.data.HomeSearchFilter filter = mFilter;
        boolean isKingfisherMoreFilter = mIsKingfisherMoreFilter;
        int filterIncludeForSale = 0;
        int moreFilterSecondViewVisibility = 0;
        boolean filterIncludeForSale1 = false;
        int multifamilyVisibility = 0;
        int moreFilterFirstViewVisibility = 0;
        boolean showMultiFamily = mShowMultiFamily;

        // Runs when the filter changed or after a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null filter counts as not including homes for sale, so showOnlyOpenHouse becomes
            // GONE.
            if (filter != null) {
                filterIncludeForSale1 = filter.isIncludeForSale();
            }
            if(filterIncludeForSale1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // isIncludeForSale() returning true gives View.VISIBLE; false, or a null filter, gives
            // View.GONE.
            filterIncludeForSale = ((filterIncludeForSale1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the more-filter flag changed or after a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {
            if(isKingfisherMoreFilter) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            // The two more-filter views always take opposite visibilities: true shows
            // moreFilterSecondView and hides moreFilterFirstView, and false does the reverse.
            moreFilterSecondViewVisibility = ((isKingfisherMoreFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            moreFilterFirstViewVisibility = ((isKingfisherMoreFilter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when the multifamily flag changed or after a full invalidate; false, including the
        // default, hides both multifamily views.
        if ((dirtyFlags & 0xcL) != 0) {
            if(showMultiFamily) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            multifamilyVisibility = ((showMultiFamily) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after all values are computed, using the same masks as above, so
        // a view is touched only when its input may have changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.moreFilterFirstView.setVisibility(moreFilterFirstViewVisibility);
            this.moreFilterSecondView.setVisibility(moreFilterSecondViewVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.multifamilyLayout.setVisibility(multifamilyVisibility);
            this.multifamilyHolder.setVisibility(multifamilyVisibility);
        }
        // The label depends on no variable, so it is set only on the static bit, that is, after
        // invalidateAll, including the first bind started by the constructor.
        if ((dirtyFlags & 0x8L) != 0) {
            this.show3dHomesOnly.setSwitchLabelText(this.show3dHomesOnly.getResources().getString(R.string.master_3d_tours_only_title_case));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.showOnlyOpenHouse.setVisibility(filterIncludeForSale);
            // This view receives the raw boolean through a binding helper, while showOnlyOpenHouse
            // receives the int computed from it; both follow the same isIncludeForSale() value.
            BindingsKt.setVisibility(this.showPriceCutsOnly, filterIncludeForSale1);
        }
        // Runs the included toolbar's own pending bindings after this layout's, keeping the child
        // in step with each pass.
        executeBindingsOn(filterToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filter
        flag 1 (0x2L): isKingfisherMoreFilter
        flag 2 (0x4L): showMultiFamily
        flag 3 (0x8L): static bindings
    flag mapping end*/
}
