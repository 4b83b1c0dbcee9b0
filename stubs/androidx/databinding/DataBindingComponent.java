// Stands in for androidx.databinding.DataBindingComponent (databinding-runtime, not served on Maven Central).
package androidx.databinding;

/**
 * Marker for a component that supplies binding adapters. The layouts here have no expressions, so
 * bindings only carry it along.
 */
public interface DataBindingComponent {
}
