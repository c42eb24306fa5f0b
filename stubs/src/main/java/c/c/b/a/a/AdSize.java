// Stand-in for the ads library's AdSize: `f` and `j` are the two banner sizes the app picks.
package c.c.b.a.a;

public class AdSize {
    public static final AdSize f = new AdSize(300, 250);
    public static final AdSize j = new AdSize(320, 50);

    public final int width, height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
