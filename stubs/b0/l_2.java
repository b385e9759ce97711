/* Stand-in for RecyclerView's DiffUtil.DiffResult: the updates, in the order they apply. */
package b0;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    /** {position, 1} for an inserted item, {position, -1} for a removed one. */
    final List<int[]> updates = new ArrayList<>();

    public void a(RecyclerView.Adapter<?> adapter) {
        for (int[] update : updates) {
            if (update[1] > 0) {
                adapter.notifyItemRangeInserted(update[0], 1);
            } else {
                adapter.notifyItemRangeRemoved(update[0], 1);
            }
        }
    }
}
