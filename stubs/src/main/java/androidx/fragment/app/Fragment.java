// Stand-in for the support library's Fragment: a framework android.app.Fragment whose shrunk
// members are `g_3` (the arguments), a(inflater, container, state) (creates the view) and
// a(view, state) (the view was created).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    public Bundle g_3;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // g_3 gets the arguments only here, so it is null before the view exists.
        g_3 = getArguments();
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }
}
