// Stand-in for the architecture components' ViewModel (shrunk package b.o).
package b.o;

public abstract class ViewModel {
}
