/*
 * Greets the user by StartActivity.userName and opens HomeActivity after four seconds through a
 * runnable posted on this activity's own handler. If the screen is destroyed first, every pending
 * post is removed, so nothing opens.
 */
package dal.livefun.livestreamvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import b.b.k.l;

public class ConnectActivity extends l {
    public final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect);
        TextView helloText = findViewById(R.id.hello);
        helloText.setText(getString(R.string.hello,StartActivity.userName));
        DelayedStartRunnable delayedStartRunnable = new DelayedStartRunnable(this);
        // HomeActivity opens after 4000 ms unless this screen is destroyed first.
        handler.postDelayed(delayedStartRunnable, 4000);
    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message on this handler, including the pending
        // DelayedStartRunnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public class DelayedStartRunnable implements Runnable {
        public final Context context;
        public DelayedStartRunnable(Context context) {
            this.context = context;
        }
        @Override
        public void run() {
            // This activity stays on the back stack, because it is not finished here.
            startActivity(new Intent(context,  HomeActivity.class));
        }
    }
}
