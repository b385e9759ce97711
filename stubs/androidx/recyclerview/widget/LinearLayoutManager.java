/* Stand-in for RecyclerView's LinearLayoutManager: one column. Only the vertical orientation (1) is laid out. */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation) {
        super(1);
    }
}
