// Stand-in for Firestore's Source: where a read may come from.
package c.c.d.p;

/**
 * Lacks SERVER, which Firestore's Source has.
 */
public enum Source {
    DEFAULT, CACHE
}
