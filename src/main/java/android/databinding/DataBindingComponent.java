package android.databinding;

/**
 * The component the databinding compiler generates per app. Every binding adapter the layouts use
 * is static, so it declares no instance adapters.
 */
public interface DataBindingComponent {
}
