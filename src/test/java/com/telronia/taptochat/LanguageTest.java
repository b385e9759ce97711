/*
 * Checks the language menu, the About dialog and the startup language rule. Choosing a language
 * relabels the open screen at once and is kept, so a freshly built activity uses it too; with
 * nothing stored, LocaleHelper falls back to the JVM default locale.
 */
package com.telronia.taptochat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @Test
    public void frenchRelabelsTheScreenAndIsKeptOverARestart() {
        MainActivity main = ChatTest.open();
        ChatTest.menu(main, R.id.action_language);
        // Item 2 of the language list is French, as the labels asserted next show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("Envoyer", main.sendButton.getText().toString());
        assertEquals("Pays", main.countryInput.getHint().toString());
        assertEquals("Merci", ((TextView) main.findViewById(R.id.chipThanks)).getText().toString());

        // A newly built activity still shows French, so the choice was stored and not only applied
        // to the first screen.
        MainActivity restarted = ChatTest.open();
        assertEquals("Numéro de téléphone", restarted.phoneInput.getHint().toString());
    }

    @Test
    public void aboutShowsItsDialog() {
        MainActivity main = ChatTest.open();
        ChatTest.menu(main, R.id.action_about);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About", shadowOf(dialog).getTitle().toString());
        assertEquals(main.getText(R.string.about_message), shadowOf(dialog).getMessage());
    }

    @Test
    public void withoutASavedLanguageTheDeviceLanguageApplies() {
        // applySavedLanguage falls back to Locale.getDefault when no app_language is stored; this
        // test stores none, so German applies.
        Locale.setDefault(Locale.GERMAN);
        Context context = LocaleHelper.applySavedLanguage(RuntimeEnvironment.getApplication());
        assertEquals("Ohne Ländervorwahl", context.getString(R.string.phone_helper));
    }
}
