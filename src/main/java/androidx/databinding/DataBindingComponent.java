package androidx.databinding;

/**
 * What the data-binding compiler would generate: the layouts use no instance binding adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
