package dal.livefun.livestreamvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import b.b.k.l;

/**
 * Greets the user with StartActivity.userName, then opens HomeActivity four seconds later.
 */
public class ConnectActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        TextView helloText = findViewById(R.id.hello);
        helloText.setText(getString(R.string.hello,StartActivity.userName));
        Handler h = new Handler();
        DelayedStartRunnable delayedStartRunnable = new DelayedStartRunnable(this);
        // The post is never removed, so HomeActivity opens after 4000 ms even if this screen was
        // left earlier.
        h.postDelayed(delayedStartRunnable, 4000);
    }

    public class DelayedStartRunnable implements Runnable {
        public final Context context;
        public DelayedStartRunnable(Context context) {
            this.context = context;
        }
        @Override
        public void run() {
            startActivity(new Intent(context,  HomeActivity.class));
        }
    }
}
