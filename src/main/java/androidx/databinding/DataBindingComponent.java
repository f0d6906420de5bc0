package androidx.databinding;

/**
 * The app's binding component: no layout binds through an instance binding adapter, so it is empty.
 */
public interface DataBindingComponent {
}
