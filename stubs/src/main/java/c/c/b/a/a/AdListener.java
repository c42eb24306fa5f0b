// Stand-in for the ads library's AdListener (shrunk package c.c.b.a.a): d() loaded, a(code)
// failed to load, a() closed.
package c.c.b.a.a;

public abstract class AdListener {
    public void d() {
    }

    public void a(int errorCode) {
    }

    public void a() {
    }
}
