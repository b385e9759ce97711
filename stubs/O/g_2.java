/* Stand-in for Lifecycle's ViewModelProvider: one model per class in the store. */
package O;

import android.os.Bundle;

import androidx.lifecycle.N_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

public final class g_2 {
    private final U_2 store;
    private final N_2 factory;

    public g_2(U_2 store, N_2 factory, Bundle extras) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's model of that class, made by the factory the first time. */
    public ViewModel l(Class<? extends ViewModel> type) {
        ViewModel model = store.a.get(type.getName());
        if (model == null) {
            model = factory.create(type);
            store.a.put(type.getName(), model);
        }
        return model;
    }
}
