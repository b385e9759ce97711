/* Stand-in for Lifecycle's ViewModelStore. */
package androidx.lifecycle;

import java.util.HashMap;

public final class ViewModelStore {
    public final HashMap<String, ViewModel> map = new HashMap<>();
}
