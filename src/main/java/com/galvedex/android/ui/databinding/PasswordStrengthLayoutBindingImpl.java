/*
 * Keeps a password-requirements panel in step with seven bound values: three requirement flags, an
 * email-match flag, a show-strength flag, the password text and a strength model. Each setter
 * stores its value, marks one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits, recomputes only the dependent drawables, visibilities and icon id,
 * and writes them to the views. Bit 0x80 means everything is stale and is part of every mask, so
 * the first pass after construction refreshes every view. The flags word is shared across threads
 * and is only read or changed under the instance lock.
 */
package com.galvedex.android.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.signin.PasswordUtil;
import com.galvedex.android.ui.BR;
import com.galvedex.android.ui.R;

public class PasswordStrengthLayoutBindingImpl extends PasswordStrengthLayoutBinding {

    static { ReaperInternal.logMethodEntry(-2407983953854893967L);
    }
    

    /**
     * No other layouts are included in this one, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 16 of the bindings array; slots 0 to 6 hold views found through
     * their tags instead, which is why the constructor resets those seven views' tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pswd_min_len_section, 7);
        sViewsWithIds.put(R.id.pswd_min_length, 8);
        sViewsWithIds.put(R.id.pswd_num_letters_section, 9);
        sViewsWithIds.put(R.id.pswd_chars_numbers, 10);
        sViewsWithIds.put(R.id.pswd_max_len_indicator, 11);
        sViewsWithIds.put(R.id.pswd_max_length, 12);
        sViewsWithIds.put(R.id.pswd_matches_email_indicator, 13);
        sViewsWithIds.put(R.id.pswd_matches_email_view, 14);
        sViewsWithIds.put(R.id.pswd_strength, 15);
        sViewsWithIds.put(R.id.pswd_strength_info, 16);
    }

    public PasswordStrengthLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 17 views, slots 0 to 16, in one pass over the tree and hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        ReaperInternal.logMethodEntry(-2407983953854893967L);
    }
    private PasswordStrengthLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type placed at that slot, or construction fails with
        // ClassCastException; the order of arguments must match the parent constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        ReaperInternal.logMethodEntry(-2407983953854893967L);
        // These views were located by their tags during mapping, and the tags are set back to null
        // once the views are found.
        this.pswdMatchesEmailSection.setTag(null);
        this.pswdMaxLengthSection.setTag(null);
        this.pswdMinLenIndicator.setTag(null);
        this.pswdNumAndLettersIndicator.setTag(null);
        this.pswdStrengthIndicator.setTag(null);
        this.pswdStrengthSection.setTag(null);
        this.pswdValidityLayout.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first bind fills every view, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 alone opens every block in executeBindings,
                // so the per-variable bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 right after construction, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching setter and returns false for ids this layout
        // doesn't declare, so a caller can tell the value was not taken. Passing null for one of
        // the boolean ids fails on unboxing with NullPointerException.
        boolean variableSet = true;
        if (BR.isPswdMinLenReqMet == variableId) {
            setIsPswdMinLenReqMet((boolean) variable);
        }
        else if (BR.pswdMatchesEmail == variableId) {
            setPswdMatchesEmail((boolean) variable);
        }
        else if (BR.pswdStrngth == variableId) {
            setPswdStrngth((com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel) variable);
        }
        else if (BR.pswd == variableId) {
            setPswd((java.lang.String) variable);
        }
        else if (BR.showPswdStrength == variableId) {
            setShowPswdStrength((boolean) variable);
        }
        else if (BR.pswdHasLettersAndNumbers == variableId) {
            setPswdHasLettersAndNumbers((boolean) variable);
        }
        else if (BR.isPswdMaxLenReqMet == variableId) {
            setIsPswdMaxLenReqMet((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPswdMinLenReqMet(boolean IsPswdMinLenReqMet) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners, then request a rebind. The bit is set before requestRebind so the pass that
        // follows sees it; the bits run from 0x1 to 0x40 in the order the setters appear.
        this.mIsPswdMinLenReqMet = IsPswdMinLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isPswdMinLenReqMet);
        super.requestRebind();
    }
    @Override
    public void setPswdMatchesEmail(boolean PswdMatchesEmail) {
        this.mPswdMatchesEmail = PswdMatchesEmail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pswdMatchesEmail);
        super.requestRebind();
    }
    @Override
    public void setPswdStrngth(com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel PswdStrngth) {
        this.mPswdStrngth = PswdStrngth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pswdStrngth);
        super.requestRebind();
    }
    @Override
    public void setPswd(@Nullable java.lang.String Pswd) {
        this.mPswd = Pswd;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pswd);
        super.requestRebind();
    }
    @Override
    public void setShowPswdStrength(boolean ShowPswdStrength) {
        this.mShowPswdStrength = ShowPswdStrength;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showPswdStrength);
        super.requestRebind();
    }
    @Override
    public void setPswdHasLettersAndNumbers(boolean PswdHasLettersAndNumbers) {
        this.mPswdHasLettersAndNumbers = PswdHasLettersAndNumbers;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.pswdHasLettersAndNumbers);
        super.requestRebind();
    }
    @Override
    public void setIsPswdMaxLenReqMet(boolean IsPswdMaxLenReqMet) {
        this.mIsPswdMaxLenReqMet = IsPswdMaxLenReqMet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isPswdMaxLenReqMet);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is an observable that this binding listens to, so only the setters
        // can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inlined variables
        boolean isPswdMinLenReqMet = mIsPswdMinLenReqMet;
        // The fields are copied to locals once, so every block in this pass works from the same
        // values.
        boolean pswdMatchesEmail = mPswdMatchesEmail;
        com.galvedex.android.signin.LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth = mPswdStrngth;
        java.lang.String pswd = mPswd;
        boolean showPswdStrength = mShowPswdStrength;
        boolean pswdHasLettersAndNumbers = mPswdHasLettersAndNumbers;
        boolean isPswdMaxLenReqMet = mIsPswdMaxLenReqMet;
        // A local keeps its default when its block is skipped; that does no harm because each view
        // write below is gated by the same mask as the block that computes its value.
        boolean passwordUtilIsPasswordEmptyPswd = false;
        android.graphics.drawable.Drawable pswdMinLenIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle = null;
        int pswdMatchesEmailSectionAndroidViewVISIBLEAndroidViewGONE = 0;
        int pswdStrngthIconResId = 0;
        int pswdMinLenIndicatorAndroidViewVISIBLEAndroidViewINVISIBLE = 0;
        int pswdStrengthSectionAndroidViewVISIBLEAndroidViewGONE = 0;
        android.graphics.drawable.Drawable pswdNumAndLettersIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle = null;
        int pswdMaxLengthSectionAndroidViewGONEAndroidViewVISIBLE = 0;

        // Chooses the check or cross icon for the minimum-length row, loading it through
        // AppCompatResources with the indicator's own context.
        if ((dirtyFlags & 0x81L) != 0) {


                if ((dirtyFlags & 0x81L) != 0) {
                        if (isPswdMinLenReqMet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                }


                // read isPswdMinLenReqMet ? @drawable/zsg_icon_check : @drawable/x_icon_circle
                pswdMinLenIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle = (isPswdMinLenReqMet) ? (AppCompatResources.getDrawable(pswdMinLenIndicator.getContext(), R.drawable.zsg_icon_check)) : (AppCompatResources.getDrawable(pswdMinLenIndicator.getContext(), R.drawable.x_icon_circle));
        }
        // Each mask is one variable's bit plus 0x80. Example: after only
        // setPswdMatchesEmail(true), dirtyFlags is 0x2, so only this 0x82 block and its matching
        // write below run, and the email section becomes VISIBLE while other views are left
        // untouched.
        if ((dirtyFlags & 0x82L) != 0) {


                if ((dirtyFlags & 0x82L) != 0) {
                        if (pswdMatchesEmail) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                }


                // read pswdMatchesEmail ? View.VISIBLE : View.GONE
                pswdMatchesEmailSectionAndroidViewVISIBLEAndroidViewGONE = ((pswdMatchesEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x84L) != 0) {



                // A null strength model leaves the resource id at 0, and that 0 is still passed to
                // setImageViewResource below.
                if (pswdStrngth != null) {
                    // read pswdStrngth.drawableResId
                    pswdStrngthIconResId = pswdStrngth.drawableResId;
                }
        }
        // Example: after setPswd("") the flags are 0x8; if PasswordUtil.isPasswordEmpty returns
        // true, the three indicators become INVISIBLE, which keeps their space in the layout,
        // unlike GONE, and they return to VISIBLE once it returns false.
        if ((dirtyFlags & 0x88L) != 0) {



                // read PasswordUtil.isPasswordEmpty(pswd)
                passwordUtilIsPasswordEmptyPswd = PasswordUtil.isPasswordEmpty(pswd);

            if((dirtyFlags & 0x88L) != 0) {
                if(passwordUtilIsPasswordEmptyPswd) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read PasswordUtil.isPasswordEmpty(pswd) ? View.INVISIBLE : View.VISIBLE
                pswdMinLenIndicatorAndroidViewVISIBLEAndroidViewINVISIBLE = ((passwordUtilIsPasswordEmptyPswd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // When showPswdStrength is false the strength section is removed from the layout with GONE
        // rather than hidden with INVISIBLE.
        if ((dirtyFlags & 0x90L) != 0) {


                if ((dirtyFlags & 0x90L) != 0) {
                        if (showPswdStrength) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }


                // read showPswdStrength ? View.VISIBLE : View.GONE
                pswdStrengthSectionAndroidViewVISIBLEAndroidViewGONE = ((showPswdStrength) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {


                if ((dirtyFlags & 0xa0L) != 0) {
                        if (pswdHasLettersAndNumbers) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }


                // read pswdHasLettersAndNumbers ? @drawable/zsg_icon_check : @drawable/x_icon_circle
                pswdNumAndLettersIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle = (pswdHasLettersAndNumbers) ? (AppCompatResources.getDrawable(pswdNumAndLettersIndicator.getContext(), R.drawable.zsg_icon_check)) : (AppCompatResources.getDrawable(pswdNumAndLettersIndicator.getContext(), R.drawable.x_icon_circle));
        }
        // The mapping is inverted here: the max-length section shows only while isPswdMaxLenReqMet
        // is false and is GONE once it is true.
        if ((dirtyFlags & 0xc0L) != 0) {


                if ((dirtyFlags & 0xc0L) != 0) {
                        if (isPswdMaxLenReqMet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                }


                // read isPswdMaxLenReqMet ? View.GONE : View.VISIBLE
                pswdMaxLengthSectionAndroidViewGONEAndroidViewVISIBLE = ((isPswdMaxLenReqMet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes reuse the masks of the blocks above, so each view is touched only when one
        // of its inputs, or 0x80, has changed.
        if ((dirtyFlags & 0x82L) != 0) {

            this.pswdMatchesEmailSection.setVisibility(pswdMatchesEmailSectionAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.pswdMaxLengthSection.setVisibility(pswdMaxLengthSectionAndroidViewGONEAndroidViewVISIBLE);
        }
        // One value drives all three indicators: they hide and show together with the password's
        // emptiness, while their images come from separate flags.
        if ((dirtyFlags & 0x88L) != 0) {

            this.pswdMinLenIndicator.setVisibility(pswdMinLenIndicatorAndroidViewVISIBLEAndroidViewINVISIBLE);
            this.pswdNumAndLettersIndicator.setVisibility(pswdMinLenIndicatorAndroidViewVISIBLEAndroidViewINVISIBLE);
            this.pswdStrengthIndicator.setVisibility(pswdMinLenIndicatorAndroidViewVISIBLEAndroidViewINVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pswdMinLenIndicator, pswdMinLenIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pswdNumAndLettersIndicator, pswdNumAndLettersIndicatorAndroidDrawableDrawableAndroidDrawableZsgIconCheckX_icon_circle);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // This helper takes a resource id rather than a Drawable, so the strength icon is set
            // from pswdStrngth.drawableResId as it stands.
            com.galvedex.android.ui.base.bindings.BindingsKt.setImageViewResource(this.pswdStrengthIndicator, pswdStrngthIconResId);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.pswdStrengthSection.setVisibility(pswdStrengthSectionAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPswdMinLenReqMet
        flag 1 (0x2L): pswdMatchesEmail
        flag 2 (0x4L): pswdStrngth
        flag 3 (0x8L): pswd
        flag 4 (0x10L): showPswdStrength
        flag 5 (0x20L): pswdHasLettersAndNumbers
        flag 6 (0x40L): isPswdMaxLenReqMet
        flag 7 (0x80L): null
        flag 8 (0x100L): showPswdStrength ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showPswdStrength ? View.VISIBLE : View.GONE
        flag 10 (0x400L): pswdHasLettersAndNumbers ? @drawable/zsg_icon_check : @drawable/x_icon_circle
        flag 11 (0x800L): pswdHasLettersAndNumbers ? @drawable/zsg_icon_check : @drawable/x_icon_circle
        flag 12 (0x1000L): isPswdMaxLenReqMet ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): isPswdMaxLenReqMet ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): pswdMatchesEmail ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): pswdMatchesEmail ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): PasswordUtil.isPasswordEmpty(pswd) ? View.INVISIBLE : View.VISIBLE
        flag 17 (0x20000L): PasswordUtil.isPasswordEmpty(pswd) ? View.INVISIBLE : View.VISIBLE
        flag 18 (0x40000L): isPswdMinLenReqMet ? @drawable/zsg_icon_check : @drawable/x_icon_circle
        flag 19 (0x80000L): isPswdMinLenReqMet ? @drawable/zsg_icon_check : @drawable/x_icon_circle
    flag mapping end*/
}
