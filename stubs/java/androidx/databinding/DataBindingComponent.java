package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (not served); this app's bindings
 * use no component of their own.
 */
public interface DataBindingComponent {
}
