/*
 * Exercises sending and the history end to end. send fills the three fields and clicks Send, then
 * settle waits for the view model's executor and drains the main looper, so the posted history is
 * bound before rows are read. The tests cover the wa.me link, how the country field yields a name
 * and dial code, keeping chats over a new activity, deletion by long press and clearing from the
 * toolbar menu, both confirmed through the latest AlertDialog.
 */
package com.telronia.taptochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        return main;
    }

    /** Lets the view model's tasks run and their history arrive. */
    static void settle(MainActivity main) {
        try {
            // An empty task queued behind the others can finish only after them, because the
            // executor has one thread; get() blocks until then.
            main.viewModel.executor.submit(() -> { }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // postValue delivers on the main looper, which Robolectric holds paused, so idle() runs
        // that delivery.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void send(MainActivity main, String country, String phone, String message) {
        main.countryInput.setText(country);
        main.phoneInput.setText(phone);
        main.messageInput.setText(message);
        main.sendButton.performClick();
        settle(main);
    }

    static String row(MainActivity main, int index) {
        // Rows follow the newest-first history, so index 0 is the chat sent last.
        LinearLayout row = (LinearLayout) main.chatList.getChildAt(index);
        return ((TextView) row.getChildAt(0)).getText() + " / " + ((TextView) row.getChildAt(1)).getText();
    }

    static void menu(MainActivity main, int item) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(item, 0);
    }

    static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The tests call settle after this, so the change that the button starts can reach the
        // list.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendOpensTheLinkAndKeepsTheChatOverARestart() {
        MainActivity main = open();
        send(main, "India (+91)", "98765 43210", "Hello there");
        // The + and the phone's space are dropped and the message is percent-encoded: India (+91)
        // with 98765 43210 gives 919876543210, and the space in Hello there becomes %20.
        assertEquals("https://wa.me/919876543210?text=Hello%20there",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("India +91 9876543210 / Hello there", row(main, 0));

        // A new activity reads the same chats.db, so the chat outlives the first screen.
        MainActivity restarted = open();
        assertEquals("India +91 9876543210 / Hello there", row(restarted, 0));
    }

    @Test
    public void aDialCodeOfTwoGroupsLosesItsSpace() {
        MainActivity main = open();
        send(main, "Bahamas (+1 242)", "5551234", "");
        // The two groups of +1 242 join into 1242, and an empty message adds no text parameter.
        assertEquals("https://wa.me/12425551234", shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals("Bahamas +1242 5551234 / ", row(main, 0));
    }

    @Test
    public void longPressAndOkDeletesTheChat() {
        MainActivity main = open();
        send(main, "India (+91)", "1111", "");
        send(main, "France (+33)", "2222", "");
        // Index 1 is the older India chat, since the newest comes first.
        main.chatList.getChildAt(1).performLongClick();
        confirm();
        settle(main);
        assertEquals(1, main.chatList.getChildCount());
        assertEquals("France +33 2222 / ", row(main, 0));
    }

    @Test
    public void clearFromTheMenuEmptiesTheHistory() {
        MainActivity main = open();
        send(main, "India (+91)", "1111", "");
        menu(main, R.id.action_clear);
        confirm();
        settle(main);
        assertEquals(0, main.chatList.getChildCount());
        assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBareDialCodeIsLookedUpAndAnUnknownOneIsKept() {
        MainActivity main = open();
        // A bare +91 is matched to India, while +999 has no country and is kept as Unknown Country
        // with its code.
        send(main, "+91", "1111", "");
        send(main, "+999", "2222", "");
        assertEquals("Unknown Country +999 2222 / ", row(main, 0));
        assertEquals("India +91 1111 / ", row(main, 1));
    }

    @Test
    public void missingPhoneOrCountryCodeIsRefused() {
        MainActivity main = open();
        // A blank phone and a country without a dial code are each refused with a toast; neither
        // opens a link nor saves a row.
        send(main, "India (+91)", " ", "Hi");
        assertEquals("Enter a phone number", ShadowToast.getTextOfLatestToast());
        send(main, "Atlantis", "1111", "Hi");
        assertEquals("Pick a country from the list", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.chatList.getChildCount());
    }
}
