package androidx.databinding;

/**
 * The data-binding compiler's component interface. The app's binding adapters are all static, so the
 * generated bindings need no instance adapters from it.
 */
public interface DataBindingComponent {
}
