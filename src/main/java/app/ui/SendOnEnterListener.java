/*
 * On the keyboard's search action, sends the field's text to the category adapter's search.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.telronia.taptochat.MainActivity;

public final class SendOnEnterListener implements TextView.OnEditorActionListener {
    public final MainActivity activity;
    public final EditText input;

    public SendOnEnterListener(MainActivity mainActivity, EditText editText) {
        this.activity = mainActivity;
        this.input = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        MainActivity mainActivity = this.activity;
        // 3 is the search action of the soft keyboard
        if (actionId == 3) {
            mainActivity.categoryAdapter.search(input.getText().toString());
            // Returning true consumes the action; other actions return false and get default
            // handling.
            return true;
        }
        return false;
    }
}
