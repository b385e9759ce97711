package data;

import java.util.Arrays;
import java.util.List;

import store.CategoryStore;

/**
 * The message texts of each category, in the order of the chips.
 */
public final class CategoryData {
    private static final String[][] TEXTS = {
            {"Hi! How are you?", "Good morning!", "Hello, nice to meet you."},
            {"Is this still available?", "What is the price?", "Please send me the details."},
            {"Can you help me?", "Please call me back.", "I have a question."},
            {"Don't forget our meeting.", "See you tomorrow.", "I'm running late."},
            {"Did you get home safe?", "Are you free now?", "Any news?"},
            {"Thank you!", "Thanks for your help.", "Much appreciated."},
    };

    /** Categories 0 to 5, the saved texts for 6, and null for any other index. */
    public static List<String> getItems(int category) {
        if (category == 6) {
            return CategoryStore.categories;
        }
        return category >= 0 && category < TEXTS.length ? Arrays.asList(TEXTS[category]) : null;
    }
}
