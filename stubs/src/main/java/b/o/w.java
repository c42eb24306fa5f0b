// Stand-in for the architecture components' ViewModel factory (shrunk name b.o.w): a(Class)
// makes the model.
package b.o;

public interface w {
    <T extends ViewModel> T a(Class<T> modelClass);
}
