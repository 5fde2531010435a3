// Stand-in for the androidx data-binding runtime: the component passed to bindings (the app's adapters are all static, so it has no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
