package androidx.databinding;

/**
 * What the data-binding compiler generates in an app that declares no binding components.
 */
public interface DataBindingComponent {
}
