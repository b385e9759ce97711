/* Stand-in for RecyclerView's GridLayoutManager: two columns. */
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager() {
        super(2);
    }
}
