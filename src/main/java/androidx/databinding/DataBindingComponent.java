package androidx.databinding;

/**
 * Written by hand in place of the interface that data binding's code generator makes; the app
 * declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
