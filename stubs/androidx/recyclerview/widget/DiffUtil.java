/* Stand-in for RecyclerView's DiffUtil: the fewest removals and insertions that turn the old list into the new one. */
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.List;

public final class DiffUtil {

    public static DiffResult calculateDiff(Callback callback) {
        int oldSize = callback.getOldListSize();
        int newSize = callback.getNewListSize();
        // kept[i][j]: how many items old[i..] and new[j..] can keep in common
        int[][] kept = new int[oldSize + 1][newSize + 1];
        for (int i = oldSize - 1; i >= 0; i--) {
            for (int j = newSize - 1; j >= 0; j--) {
                kept[i][j] = callback.areItemsTheSame(i, j)
                        ? kept[i + 1][j + 1] + 1
                        : Math.max(kept[i + 1][j], kept[i][j + 1]);
            }
        }
        DiffResult result = new DiffResult();
        int i = 0, j = 0, position = 0;
        while (i < oldSize || j < newSize) {
            if (i < oldSize && j < newSize && callback.areItemsTheSame(i, j)) {
                i++;
                j++;
                position++;
            } else if (j < newSize && (i == oldSize || kept[i][j + 1] >= kept[i + 1][j])) {
                result.updates.add(new int[] {position++, 1});
                j++;
            } else {
                result.updates.add(new int[] {position, -1});
                i++;
            }
        }
        return result;
    }

    /** The two lists that calculateDiff compares. */
    public abstract static class Callback {
        public abstract int getOldListSize();

        public abstract int getNewListSize();

        public abstract boolean areItemsTheSame(int oldPosition, int newPosition);
    }

    /** The updates, in the order they apply. */
    public static final class DiffResult {
        /** {position, 1} for an inserted item, {position, -1} for a removed one. */
        final List<int[]> updates = new ArrayList<>();

        public void dispatchUpdatesTo(RecyclerView.Adapter<?> adapter) {
            for (int[] update : updates) {
                if (update[1] > 0) {
                    adapter.notifyItemRangeInserted(update[0], 1);
                } else {
                    adapter.notifyItemRangeRemoved(update[0], 1);
                }
            }
        }
    }
}
