/*
 * Pushes each list the history LiveData emits into the activity's current chat adapter and redraws
 * every row. Both type values run the same code.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.telronia.taptochat.MainActivity;

import java.util.List;

import adapters.ChatAdapter;
import model.ChatEntry;

public final class ListObserver implements Observer {
    public final int type;
    public final MainActivity activity;

    public ListObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                List<ChatEntry> list = (List) obj;
                MainActivity mainActivity = this.activity;
                // The adapter is read from the activity on every change, so an observer added
                // before the adapter was replaced still feeds the new one.
                ChatAdapter adapter = mainActivity.chatAdapter;
                adapter.items = list;
                adapter.mObservable.notifyChanged();
                return;
            default:
                List list2 = (List) obj;
                MainActivity mainActivity2 = this.activity;
                ChatAdapter adapter2 = mainActivity2.chatAdapter;
                adapter2.items = list2;
                adapter2.mObservable.notifyChanged();
                return;
        }
    }
}
