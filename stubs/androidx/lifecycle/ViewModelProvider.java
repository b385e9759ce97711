/* Stand-in for Lifecycle's ViewModelProvider: one model per class in the store. */
package androidx.lifecycle;

import android.os.Bundle;

public final class ViewModelProvider {
    private final ViewModelStore store;
    private final SavedStateViewModelFactory factory;

    public ViewModelProvider(ViewModelStore store, SavedStateViewModelFactory factory, Bundle extras) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's model of that class, made by the factory the first time. */
    public <T extends ViewModel> T get(Class<T> type) {
        ViewModel model = store.map.get(type.getName());
        if (model == null) {
            model = factory.create(type);
            store.map.put(type.getName(), model);
        }
        return type.cast(model);
    }
}
