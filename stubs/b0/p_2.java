/* Stand-in for RecyclerView's DiffUtil.calculateDiff: the fewest removals and insertions that turn the old list into the new one. */
package b0;

public final class p_2 {
    public static l_2 a(DiffCallback callback) {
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
        l_2 result = new l_2();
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
}
