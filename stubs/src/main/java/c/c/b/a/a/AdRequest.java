// Stand-in for the ads library's AdRequest; its Builder answers both a() and build().
package c.c.b.a.a;

public class AdRequest {
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }

        public AdRequest build() {
            return a();
        }
    }
}
