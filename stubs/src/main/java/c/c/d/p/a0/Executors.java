// Stand-in for Firestore's executors: `a` runs the work at once on the calling thread.
package c.c.d.p.a0;

import java.util.concurrent.Executor;

public class Executors {
    public static final Executor a = Runnable::run;
}
