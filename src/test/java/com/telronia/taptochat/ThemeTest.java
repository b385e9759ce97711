/*
 * Checks how theme overlays reach views: the help chip is inflated in a ThemedContext carrying
 * ChipOverlay, whose colorButtonNormal resolves to the overlay's color; resolveThemedContext
 * returns a context that already carries that overlay as it is, without wrapping it again; and the
 * phone field's layout keeps the activity itself as its context.
 */
package com.telronia.taptochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.TypedValue;

import app.theme.ThemeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import themed.ThemedContext;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    @Test
    public void aChipTakesItsOverlayOnceAndAFieldKeepsItsContext() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Context chip = main.findViewById(R.id.chipHelp).getContext();
        assertEquals(R.style.ChipOverlay, ((ThemedContext) chip).themeResId);
        TypedValue color = new TypedValue();
        chip.getTheme().resolveAttribute(android.R.attr.colorButtonNormal, color, true);
        assertEquals(0xFFB9E4C9, color.data);
        assertSame(chip, ThemeUtils.resolveThemedContext(chip, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ChipOverlay").build(), 0, 0));
        assertSame(main, main.findViewById(R.id.phoneLayout).getContext());
    }
}
