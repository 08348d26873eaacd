/*
 * Shows a PropertyTagList as a row of chips in a RecyclerView. Outside the two all-selected modes,
 * a non-empty list is followed by one extra chip in edit mode, used to type a new tag. The int
 * mode decides the rest: DELETE_MODE puts deletable tags into delete state, and the all-selected
 * modes turn off the chips' own clicks and attach a weakly held external listener instead. Each
 * ChipViewHolder listens to its own chip and turns chip events into changes of the shared tag list
 * and mode. It then reports those changes to every registered PropertyTagChangedListener.
 */
package com.galvedex.android.ui.base.tags;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.data.PropertyTag;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.Chip;
import com.galvedex.android.ui.controls.Chip3;
import com.galvedex.android.ui.controls.SmallChip;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PropertyTagListAdapter extends RecyclerView.Adapter<PropertyTagListAdapter.ChipViewHolder> {

    /**
     * The no-argument constructor leaves mode at 0, so an adapter built that way starts in
     * ADD_MODE.
     */
    public static int ADD_MODE = 0;
    public static int DELETE_MODE = 1;
    public static int ALL_SELECTED_MODE = 2;
    public static int ALL_SELECTED_MODE_SMALL_CHIP = 3;

    public static enum TagSelectedBackground {
        BLUE, WHITE
    }
    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards.
     * ALL_SELECTED_MODE_SMALL_CHIP takes precedence over it.
     */
    private TagSelectedBackground mSelectedBackground = TagSelectedBackground.BLUE;

    private int mode;
    private PropertyTagList tags;
    /**
     * Held weakly so the adapter does not keep the listener alive. Because the referent can
     * vanish, bind reads it through get() and checks for null.
     */
    private WeakReference<View.OnClickListener> tagOnClickListener;
    /**
     * A set, so registering the same listener twice stores it once, and the order of callbacks is
     * unspecified.
     */
    private Set<PropertyTagChangedListener> mListeners;

    public interface PropertyTagChangedListener {
        public void propertyTagApplied(PropertyTag tag);
        public void propertyTagRemoved(PropertyTag tag);
        public void propertyTagDeleted(PropertyTag tag, int position);
        public void propertyTagAdded(String tag);
        public void duplicateAdd();
    }

    public PropertyTagListAdapter() {
        tags = new PropertyTagList(new ArrayList<PropertyTag>(), new HashSet<PropertyTag>());
        mListeners = new HashSet<PropertyTagChangedListener>();
        // Stable ids come from getItemId, which hashes each tag's text.
        setHasStableIds(true);
    }

    public PropertyTagListAdapter(int mode, View.OnClickListener listener) {
        this();
        this.mode = mode;
        tagOnClickListener = new WeakReference<View.OnClickListener>(listener);
    }

    public void setTagSelectedBackground(TagSelectedBackground type) {
        mSelectedBackground = type;
    }

    public void addListener(PropertyTagChangedListener listener) {
        mListeners.add(listener);
    }

    public void removeListener(PropertyTagChangedListener listener) {
        mListeners.remove(listener);
    }

    public void setTagOnClickListener(View.OnClickListener l) {
        tagOnClickListener = new WeakReference<View.OnClickListener>(l);
    }

    public PropertyTagList getTags() {
        return this.tags;
    }

    /**
     * Keeps the given list itself, not a copy, then rebinds every row.
     */
    public void setTags(PropertyTagList tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    private boolean isAllSelectedMode() {
        return this.mode == ALL_SELECTED_MODE || this.mode == ALL_SELECTED_MODE_SMALL_CHIP;
    }

    @Override
    public int getItemCount() {
        int num = tags.size();
        // Adds one slot for the edit chip only outside all-selected modes and only for a non-empty
        // list. For example, 3 tags in ADD_MODE give 4 items, 0 tags give 0, and 3 tags in
        // ALL_SELECTED_MODE give 3.
        return num + ((!isAllSelectedMode() && num != 0) ? 1 : 0);
    }

    public int getListItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // The edit chip sits at index getListItemCount() and gets id 0. Every other row uses its
        // tag text's int hashCode widened to long, so tags with equal text share an id.
        return (position == getListItemCount()) ? (long)0: (long)tags.get(position).getTag().hashCode();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Chip tag;
        if (this.mode == ALL_SELECTED_MODE_SMALL_CHIP) {
            tag = new SmallChip(parent.getContext(), null);
        } else if (mSelectedBackground == TagSelectedBackground.WHITE) {
            tag = new Chip3(parent.getContext(), null);
        } else {
            tag = new Chip(parent.getContext(), null);
        }
        return new ChipViewHolder(tag);
    }

    @Override
    public void onBindViewHolder(final ChipViewHolder holder, int position) {
        // Re-reads the position from the holder instead of using the parameter.
        position = holder.getAdapterPosition();
        // The last item is the edit chip only outside the all-selected modes. Since getItemCount
        // adds that slot only when tags exist, this branch never runs for an empty list.
        if (!isAllSelectedMode() && position == getItemCount() - 1) {
            holder.setMode(Chip.ChipMode.EDIT);
            holder.setClickable(false);
        } else {
            holder.setTag(tags.get(position).getTag());
            holder.setChecked(tags.isSelected(tags.get(position)));
            // In DELETE_MODE, tags that are not deletable stay in the default state.
            if (mode == PropertyTagListAdapter.DELETE_MODE && tags.get(position).isDeletable()) {
                holder.setMode(Chip.ChipMode.DELETE);
            } else {
                holder.setMode(Chip.ChipMode.DEFAULT);
            }
        }
        // In the all-selected modes, every chip gets the same external listener, if it is still
        // alive.
        if (isAllSelectedMode()) {
            holder.setClickable(false);
            holder.setLongClickable(false);
            if (tagOnClickListener != null) {
                View.OnClickListener l = tagOnClickListener.get();
                if (l != null) {
                    holder.chip.setOnClickListener(l);
                }
            }
        }
    }

    /**
     * Takes a list index, which equals the adapter position because the edit chip always comes
     * after all tags.
     */
    public void remove(int position) {
        tags.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Mode affects how every row binds, so the whole list is redrawn.
     */
    private void setDeleteMode() {
        this.mode = DELETE_MODE;
        notifyDataSetChanged();
    }

    private void setExitDeleteMode() {
        this.mode = ADD_MODE;
        notifyDataSetChanged();
    }

    private void notifyListenersOfDuplicateAdd() {
        for (PropertyTagChangedListener l : mListeners) {
            l.duplicateAdd();
        }
    }

    private void notifyListenersOfApply(PropertyTag tag) {
        for (PropertyTagChangedListener l : mListeners) {
            l.propertyTagApplied(tag);
        }
    }

    private void notifyListenersOfRemove(PropertyTag tag) {
        for (PropertyTagChangedListener l : mListeners) {
            l.propertyTagRemoved(tag);
        }
    }

    private void notifyListenersOfDelete(PropertyTag tag, int position) {
        for (PropertyTagChangedListener l : mListeners) {
            l.propertyTagDeleted(tag, position);
        }
    }

    private void notifyListenersOfAdd(String tag) {
        for (PropertyTagChangedListener l : mListeners) {
            l.propertyTagAdded(tag);
        }
    }

    /**
     * Registers itself on its chip when created, so every chip event arrives here and can be tied
     * to the holder's current adapter position.
     */
    class ChipViewHolder extends RecyclerView.ViewHolder implements Chip.ChipChangedListener {
        Chip chip;

        public ChipViewHolder(View chip) {
            super(chip);
            this.chip = (Chip) chip;
            this.chip.addListener(this);
        }

        private PropertyTag getTag() {
            // A holder no longer bound to a position reports a negative index. The callbacks then
            // get null and do nothing.
            if (this.getAdapterPosition() < 0) return null;
            return tags.get(this.getAdapterPosition());
        }

        private void setTag(String text) {
            chip.setText(text);
        }

        private void setMode(Chip.ChipMode mode) {
            chip.setMode(mode);
        }

        private void setChecked(boolean isChecked) {
            chip.setChecked(isChecked);
        }

        private void setClickable(boolean clickable) {
            chip.setClickable(clickable);
        }

        private void setLongClickable(boolean longClickable) {
            chip.setLongClickable(longClickable);
        }

        @Override
        public void chipAdded(String tag, Chip chip) {
            // Duplicates are judged against the app-wide tag manager's labels. A match only
            // triggers duplicateAdd and adds nothing.
            if(ZillowBaseApplication.getInstance().getPropertyTagManager().containsLabel(tag)) {
                notifyListenersOfDuplicateAdd();
            } else {
                // The temporary id uses the list size before the add, so with 4 tags the new one
                // gets "4_temp".
                PropertyTag newTag = new PropertyTag(tag, true, "", tags.size() + "_temp");
                tags.add(newTag);
                // This holder is the edit chip at the end, so its position equals the old list
                // size, which is the index the new tag now fills. The edit chip shifts down by
                // one.
                int p = getAdapterPosition();
                if (mode == DELETE_MODE) {
                    setExitDeleteMode();
                }
                notifyItemInserted(p);
                // The same chip is cleared and kept in edit mode so it can take the next tag.
                chip.resetEdit();
                chip.setMode(Chip.ChipMode.EDIT);
                notifyListenersOfAdd(tag);
            }
        }

        @Override
        public void chipDeleted(String tag, Chip chip) {
            PropertyTag t = this.getTag();
            if (t == null) {
                return;
            }
            // Only reports the deletion and the current position; the tag list itself is not
            // changed here.
            notifyListenersOfDelete(t, getAdapterPosition());
        }

        @Override
        public void chipDeleteMode(Chip chip) {
            setDeleteMode();
        }

        @Override
        public void chipExitDeleteMode(Chip chip) {
            setExitDeleteMode();
        }

        @Override
        public void chipToggled(Boolean toggled, Chip chip) {
            PropertyTag t = this.getTag();
            if (t == null) {
                return;
            }
            // Selection in the shared list is updated before listeners are called, so they see the
            // new state. Any toggle also leaves DELETE_MODE.
            if (toggled) {
                tags.setSelected(t, true);
                notifyListenersOfApply(t);
            } else {
                tags.setSelected(t, false);
                notifyListenersOfRemove(t);
            }
            if (mode == DELETE_MODE) {
                setExitDeleteMode();
            }
        }
    }
}
