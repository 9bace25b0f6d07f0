package androidx.databinding;

/**
 * The binding component interface the data binding compiler generates for an app. The app has no
 * binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
