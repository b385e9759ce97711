/*
 * Builds each history row in code as a vertical LinearLayout holding two plain TextViews, which
 * onBindViewHolder fills by child index. Rows are read from the public items list by position and
 * the count is its size, so a new list must be set before the adapter is told of the change. A
 * long press hands that row's entry to the listener given at construction.
 */
package adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.ChatEntry;

/**
 * The chat history: a row per entry with its country, dial code and phone, and its message.
 */
public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ChatEntry> items = new ArrayList<>();
    private final Context context;
    private final AdapterListener listener;

    public ChatAdapter(Context context, AdapterListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, 16, 0, 16);
        // Child 0 takes the contact line and child 1 the message; binding and ChatTest.row read
        // them by these indexes, so the order of the two addView calls matters.
        row.addView(new TextView(context));
        row.addView(new TextView(context));
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatEntry entry = items.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(entry.countryName + " " + entry.dialCode + " " + entry.phone);
        ((TextView) row.getChildAt(1)).setText(entry.message);
        // Set anew on every bind because rows are recycled, so the press always refers to the
        // entry now shown; returning true consumes the long press.
        row.setOnLongClickListener(view -> {
            listener.onDeleteEntry(entry);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
