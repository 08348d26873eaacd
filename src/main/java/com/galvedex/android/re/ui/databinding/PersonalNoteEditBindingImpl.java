/*
 * Concrete binding for the personal-note edit dialog. It finds the title, text editor, button row
 * and save and delete buttons once by id and passes them, with the root, to the parent
 * constructor. There are no variables, includes or expressions, so binding work reduces to a dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package com.galvedex.android.re.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.controls.DialogTitleWithCloseButton;

public class PersonalNoteEditBindingImpl extends PersonalNoteEditBinding {
    /**
     * No included layouts, so mapBindings resolves views only by tag and id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Five ids fill slots 1 to 5; slot 0 is the root, which gives the six slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.personal_note_dialog_title, 1);
        sViewsWithIds.put(R.id.personal_note_editer, 2);
        sViewsWithIds.put(R.id.note_dialog_buttons, 3);
        sViewsWithIds.put(R.id.note_dialog_save_button, 4);
        sViewsWithIds.put(R.id.note_dialog_delete_button, 5);
    }

    public PersonalNoteEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    private PersonalNoteEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order: slot 3 is the button row, 5 the delete button, 4
        // the save button, 0 the root, 1 the title and 2 the EditText. A swap between the two
        // Button slots would compile and run but wire the wrong button.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (Button) bindings[5], (Button) bindings[4], (LinearLayout) bindings[0], (DialogTitleWithCloseButton) bindings[1], (EditText) bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag left on the personalNote view.
        this.personalNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is nonzero, which holds from construction until the first
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        return true;
    }
}
