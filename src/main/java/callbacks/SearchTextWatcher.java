/*
 * Hands every edit of the search field to the category adapter's search, which trims the text and
 * refilters the grid; of the three callbacks only afterTextChanged acts.
 */
package callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import com.telronia.taptochat.MainActivity;

/**
 * Runs the category search with the field's text whenever it changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final MainActivity activity;

    public SearchTextWatcher(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires on setText from code as well as on typing, so clearing the field shows all items
        // again, because a blank text gives a null filter.
        activity.categoryAdapter.search(s.toString());
    }
}
