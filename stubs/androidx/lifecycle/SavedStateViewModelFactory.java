/* Stand-in for Lifecycle's SavedStateViewModelFactory: hands the Application to the model's constructor. */
package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

/**
 * Ignores owner and defaultArgs and gives no SavedStateHandle, unlike the library factory.
 */
public final class SavedStateViewModelFactory {
    private final Application application;

    public SavedStateViewModelFactory(Application application, Object owner, Bundle defaultArgs) {
        this.application = application;
    }

    public ViewModel create(Class<? extends ViewModel> type) {
        try {
            return type.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + type.getName(), e);
        }
    }
}
