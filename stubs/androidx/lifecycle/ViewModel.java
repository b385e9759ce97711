/* Stand-in for Lifecycle's ViewModel. */
package androidx.lifecycle;

public abstract class ViewModel {
}
