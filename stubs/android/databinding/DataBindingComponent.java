// Stand-in for the data-binding runtime's DataBindingComponent (com.android.databinding:library,
// not served here). The app's binding adapters are all static, so the component carries nothing.
package android.databinding;

/**
 * Passed through every generated binding. No instance-level binding adapter exists in this app, so
 * it is an empty interface and the default component is null.
 */
public interface DataBindingComponent {
}
