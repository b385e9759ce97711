package store;

import java.util.ArrayList;

/**
 * The texts that the search button saved, newest first: category 6.
 */
public final class CategoryStore {
    public static final ArrayList<String> categories = new ArrayList<>();
}
