package androidx.databinding;

/**
 * Gives the binding-adapter instances that BindingImpl classes call. Every binding adapter in this
 * app is static, so no instance getters are needed and the interface has no members.
 */
public interface DataBindingComponent {
}
