package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The category grid: a cell per visible text; a tap hands the text to the listener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<String> items = new ArrayList<>();
    public List<String> visibleItems = new ArrayList<>();
    public AdapterListener listener;
    /** The searched text, or null when the search is blank. */
    public String query;
    /** The text that visibleItems is filtered by, or null for none. */
    public String filter;

    /** Keeps the items that contain the text, ignoring case, and updates the grid. */
    public void search(String text) {
        query = text == null || text.trim().isEmpty() ? null : text.trim();
        filter = query;
        visibleItems = new ArrayList<>();
        for (String item : items) {
            if (filter == null || item.toLowerCase(Locale.ROOT).contains(filter.toLowerCase(Locale.ROOT))) {
                visibleItems.add(item);
            }
        }
        mObservable.notifyChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setPadding(16, 24, 16, 24);
        return new RecyclerView.ViewHolder(cell) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String text = visibleItems.get(position);
        TextView cell = (TextView) holder.itemView;
        cell.setText(text);
        cell.setOnClickListener(view -> listener.onCategoryText(text));
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }
}
