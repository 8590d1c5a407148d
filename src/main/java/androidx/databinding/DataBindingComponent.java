package androidx.databinding;

/** The interface that the data binding annotation processor generates in every app; none runs in this build. */
public interface DataBindingComponent {
}
