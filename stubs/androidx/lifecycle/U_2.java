/* Stand-in for Lifecycle's ViewModelStore. */
package androidx.lifecycle;

import java.util.HashMap;

public final class U_2 {
    public final HashMap<String, ViewModel> a = new HashMap<>();
}
