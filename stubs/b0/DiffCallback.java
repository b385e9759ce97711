/* Stand-in for RecyclerView's DiffUtil.Callback: the two lists that b0.p_2 compares. */
package b0;

public abstract class DiffCallback {
    public abstract int getOldListSize();

    public abstract int getNewListSize();

    public abstract boolean areItemsTheSame(int oldPosition, int newPosition);
}
