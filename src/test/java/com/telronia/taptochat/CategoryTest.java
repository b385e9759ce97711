/*
 * Checks the category grid of MainActivity through its public fields: chips pick a category's
 * texts, the search field filters them, the search button saves its text as category 6, and
 * tapping a cell copies its text into the message field. grid reads cell texts from the
 * RecyclerView's laid-out children, so it checks what is on screen rather than the adapter's list.
 */
package com.telronia.taptochat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import store.CategoryStore;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void noSavedTexts() {
        // CategoryStore.categories is static and outlives each test's activity, so saved texts
        // would leak from one test into the next without this.
        CategoryStore.categories.clear();
    }

    static List<String> grid(MainActivity main) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < main.categoryGrid.getChildCount(); i++) {
            texts.add(((TextView) main.categoryGrid.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /**
     * Setting the text fires SearchTextWatcher, which runs the adapter's search at once.
     */
    static void search(MainActivity main, String text) {
        ((TextView) main.findViewById(R.id.categorySearch)).setText(text);
    }

    @Test
    public void aChipShowsItsTextsAndATappedTextFillsTheMessage() {
        MainActivity main = ChatTest.open();
        main.findViewById(R.id.chipThanks).performClick();
        // The thanks chip shows category 5's three texts in their stored order.
        assertEquals(Arrays.asList("Thank you!", "Thanks for your help.", "Much appreciated."), grid(main));
        // Child 1 is the second cell; its click hands the text to the activity, which fills
        // messageInput.
        main.categoryGrid.getChildAt(1).performClick();
        assertEquals("Thanks for your help.", main.messageInput.getText().toString());
    }

    @Test
    public void typingFiltersIgnoringCaseUntilAnotherCategory() {
        MainActivity main = ChatTest.open();
        search(main, "GOOD");
        // "GOOD" matches only "Good morning!", since search lowercases both sides with
        // Locale.ROOT.
        assertEquals(Arrays.asList("Good morning!"), grid(main));
        main.findViewById(R.id.chipBusiness).performClick();
        // Another chip shows all three of its texts, so the typed filter does not carry over.
        assertEquals(3, grid(main).size());
    }

    @Test
    public void theSearchButtonSavesANewTextOnceAndNoBlankOne() {
        MainActivity main = ChatTest.open();
        search(main, "See you soon");
        main.findViewById(R.id.btnSearch).performClick();
        assertEquals("Added to Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("See you soon"), grid(main));
        // A second click on the same text adds no duplicate and a blank text adds nothing, so the
        // store ends with one entry.
        main.findViewById(R.id.btnSearch).performClick();
        search(main, " ");
        main.findViewById(R.id.btnSearch).performClick();
        assertEquals(Arrays.asList("See you soon"), CategoryStore.categories);
    }

    @Test
    public void aCategoryWithoutTextsEmptiesTheGrid() {
        MainActivity main = ChatTest.open();
        // CategoryData gives null for 7; the grid then shows no cell, and category 0 afterwards
        // refills it.
        main.selectCategory(7);
        assertEquals(0, main.categoryGrid.getChildCount());
        main.selectCategory(0);
        assertEquals(3, grid(main).size());
    }
}
