/* Stand-in for RecyclerView: shows a cell per item, made and bound by its adapter, in the columns of its layout manager. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

/**
 * Unlike the library, which recycles cells and updates only changed items, this stub drops and
 * rebuilds every cell on each change and always passes view type 0.
 */
public class RecyclerView extends GridLayout {
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        setColumnCount(layout.columns);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.view = null;
        }
        this.adapter = adapter;
        adapter.mObservable.view = this;
        update();
    }

    @SuppressWarnings("unchecked")
    void update() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            LayoutParams params = new LayoutParams(spec(UNDEFINED), spec(UNDEFINED, 1f));
            params.width = 0;
            addView(holder.itemView, params);
        }
    }

    public abstract static class LayoutManager {
        final int columns;

        LayoutManager(int columns) {
            this.columns = columns;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /**
         * Position and count are ignored here, and the whole list is rebuilt.
         */
        public final void notifyItemRangeInserted(int position, int count) {
            mObservable.notifyChanged();
        }

        public final void notifyItemRangeRemoved(int position, int count) {
            mObservable.notifyChanged();
        }
    }

    public static final class AdapterDataObservable {
        RecyclerView view;

        /** Tells the view that the data changed. */
        public void notifyChanged() {
            if (view != null) {
                view.update();
            }
        }
    }
}
