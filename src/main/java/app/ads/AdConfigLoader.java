/*
 * Fetches the banner and interstitial ad unit ids from the Firestore document "ads" in the "admob"
 * collection of the "(default)" database, but only while AdManager.bannerAdUnitId is still empty.
 * The constructor looks up the Firestore component through the default FirebaseApp, builds a
 * DocumentReference and checks its path, then gets a Task either from a cache lookup or from a
 * one-shot snapshot listener. When the task completes, the fields are copied into AdManager's
 * static ids, and the listener is told the outcome through a cast to StartAdConfigListener. All
 * work starts in the constructor, and the result arrives later through the listener.
 */
package app.ads;

import android.util.Log;

import c.c.b.a.l.OnCompleteListener;
import c.c.b.a.l.Task;
import c.c.b.a.l.TaskCompletionSource;
import c.c.c.e.a.Preconditions;
import c.c.d.FirebaseApp;
import c.c.d.p.CollectionReference;
import c.c.d.p.DocumentReference;
import c.c.d.p.DocumentSnapshot;
import c.c.d.p.FirebaseFirestore;
import c.c.d.p.FirestoreMultiDbComponent;
import c.c.d.p.Source;
import c.c.d.p.a0.AsyncQueue;
import c.c.d.p.a0.Executors;
import c.c.d.p.c_2;
import c.c.d.p.d_2;
import c.c.d.p.e_2;
import c.c.d.p.v.AsyncEventListener;
import c.c.d.p.v.EventManager;
import c.c.d.p.v.FirestoreClient;
import c.c.d.p.v.ListenerRegistrationImpl;
import c.c.d.p.v.Query;
import c.c.d.p.v.QueryListener;
import c.c.d.p.v.o;
import c.c.d.p.v.q;
import c.c.d.p.v.r;
import c.c.d.p.x.DocumentKey;
import c.c.d.p.x.ResourcePath;

import app.ui.StartAdConfigListener;

import java.util.concurrent.Executor;

public class AdConfigLoader {
    public ConfigListener listener;

    public AdConfigLoader(ConfigListener configListener) {
        this.listener = configListener;

        // Fetching happens only while the banner id still has its starting empty value; once a
        // load has stored a non-empty id, the constructor just keeps the listener.
        if(AdManager.bannerAdUnitId.equals("")) {
            FirebaseApp app = FirebaseApp.e();
            if (app == null) {
                throw new IllegalStateException("You must call FirebaseApp.initializeApp first.");
            }
            Preconditions.a(app, "Provided FirebaseApp must not be null.");
            app.a();
            FirestoreMultiDbComponent component = app.d.a(FirestoreMultiDbComponent.class);
            Preconditions.a(component, "Firestore component is not present.");
            CollectionReference collection = component.a("(default)").a("admob");
            Preconditions.a("ads", "Provided document path must not be null.");
            ResourcePath path = collection.a.e.a(ResourcePath.b("ads"));
            FirebaseFirestore db = collection.b;
            // The guard runs before the DocumentReference is built, so a path that breaks the
            // even-segment rule in the message never reaches DocumentKey.
            if (path.d() % 2 != 0) {
                throw new IllegalArgumentException(new StringBuilder("Invalid document reference. Document references must have an even number of segments, but ")
                        .append(path.a()).append(" has ").append(path.d()).toString());
            }
            DocumentReference docRef = new DocumentReference(new DocumentKey(path), db);
            Source source = Source.DEFAULT;
            Task snapshotTask;
            if (source == Source.CACHE) {
                // read the document from the local cache only
                FirestoreClient client = docRef.b.g;
                DocumentKey key = docRef.a;
                client.b();
                AsyncQueue asyncQueue = client.c_4;
                q cacheLookup = new q(client, key);
                snapshotTask = AsyncQueue.c_2.a(asyncQueue.a, cacheLookup).a(r.a).a(Executors.a, new c_2(docRef));
            } else {
                // one-shot snapshot listener that completes the task with the first result
                TaskCompletionSource resultSource = new TaskCompletionSource<>();
                // Both completion sources go to d_2; registrationSource is completed with the
                // registration only after the QueryListener has been queued on the client.
                TaskCompletionSource registrationSource = new TaskCompletionSource<>();
                EventManager.ListenOptions options = new EventManager.ListenOptions();
                options.a = true;
                options.b = true;
                options.c = true;
                Executor executor = Executors.a;
                d_2 snapshotListener = new d_2(resultSource, registrationSource, source);
                e_2 eventListener = new e_2(docRef, snapshotListener);
                AsyncEventListener asyncListener = new AsyncEventListener<>(executor, eventListener);
                Query query = Query.a(docRef.a.b);
                FirestoreClient client = docRef.b.g;
                client.b();
                QueryListener queryListener = new QueryListener(query, options, asyncListener);
                // The listener is queued on the client's c_4 queue before the
                // ListenerRegistrationImpl is built, so the registration always refers to a
                // listener that is already submitted.
                client.c_4.a(new o(client, queryListener));
                ListenerRegistrationImpl registration = new ListenerRegistrationImpl(docRef.b.g, queryListener, asyncListener);
                registrationSource.a.a(registration);
                // The caller waits on resultSource's task, which completes only when d_2 sets it.
                snapshotTask = resultSource.a;
            }
            // The completion callback runs for both outcomes: when task.d() holds, task.b() is
            // read as the snapshot; otherwise the listener hears onLoadFailed and task.a() is
            // logged.
            snapshotTask.a(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void a(Task<DocumentSnapshot> task) {
                    if (task.d()) {
                        DocumentSnapshot document = task.b();
                        String data = "";

                        // When document.a() is false, data becomes "No such document" and both
                        // static ids keep their previous values.
                        if (document.a()) {
                            // These static ids are the values that AdManager.showBanner and
                            // loadInterstitial read later.
                            AdManager.bannerAdUnitId = document.a("banner");
                            AdManager.interstitialAdUnitId = document.a("inter");

                            data += AdManager.bannerAdUnitId + "\n";
                            data += AdManager.interstitialAdUnitId + "\n";

                        } else {
                            data = "No such document";
                        }

                        // ConfigListener declares no methods, so the callback goes through a cast;
                        // a listener of any other ConfigListener type throws ClassCastException
                        // here.
                        if(listener!=null)
                        ((StartAdConfigListener) listener).onConfigLoaded(data);

                    } else {
                        if(listener!=null)
                        ((StartAdConfigListener) listener).onLoadFailed();
                        Log.d("FB", "get failed with ", task.a());
                    }
                }
            });
        }
    }

    /**
     * Marker type with no methods; its callbacks exist only on StartAdConfigListener.
     */
    public interface ConfigListener{
    }
}
