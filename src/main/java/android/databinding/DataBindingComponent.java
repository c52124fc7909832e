package android.databinding;

/**
 * The binding component of the app's layouts. No layout uses instance binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
