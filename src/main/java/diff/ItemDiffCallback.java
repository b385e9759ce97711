package diff;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Compares two lists of the grid; items are the same when equal, and a null list counts as empty.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final int type;
    public final List newList;

    public ItemDiffCallback(List oldList, int type, List newList) {
        this.oldList = oldList != null ? oldList : Collections.emptyList();
        this.type = type;
        this.newList = newList != null ? newList : Collections.emptyList();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }
}
