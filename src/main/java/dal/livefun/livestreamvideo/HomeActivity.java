/*
 * Plays a shuffled list of video URLs, one per ViewPager page. Each page's fragment registers its
 * VideoView in the static videoViews list at its own position. The pager callback pauses the page
 * left behind and starts the new one, except on every fifth call, when it requests an interstitial
 * and the ad's close handler starts the video instead. The static currentPosition links the
 * activity and the fragments: a fragment's player starts by itself only when its position matches
 * currentPosition. A report button drives a timer-filled progress bar that ends in a thank-you
 * toast.
 */
package dal.livefun.livestreamvideo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ads.AdManager;

import b.l.d.q;
import b.l.d.x;

import c.c.c.e.a.d_2;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends HomeTemplate implements View.OnClickListener {

    // Position of the page being shown, -1 before the first one
    public static int currentPosition=-1;
    public ViewPager viewPager;
    public Button reportButton;
    public ProgressBar reportProgress;
    /**
     * Static, so it is not reset when the activity is recreated in the same process.
     */
    public static int pageSelectCount = 1;
    public Timer reportTimer;
    public AdManager adHelper;
    /**
     * Indexes into videoViews; previousPage is the page that gets paused on a page change.
     */
    public int currentPage,previousPage;
    /**
     * Static so that the static VideoFragment can reach it. Index i holds page i's VideoView, or
     * null until that page's view has been created.
     */
    public static ArrayList<VideoView> videoViews;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // A new list is made on each onCreate, so the views of an earlier instance are dropped.
        videoViews = new ArrayList<>(); // Video views of the pages, filled in by their fragments
        currentPage = 0;
        previousPage = 0;
        // Get the report button
        reportButton = findViewById(R.id.reportVideo);
        reportButton.setOnClickListener(this);
        // Get the progress bar
        reportProgress = findViewById(R.id.progressReport);
        // Hide the progress bar for now
        reportProgress.setVisibility(View.GONE);

        // Fade in the swipe notice
        d_2.a(findViewById(R.id.swipeNotice),HomeActivity.this,800);

        // set animation to the swipe guide of pagination
        Animation fadingAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_swipe);
        fadingAnimation.setStartOffset(1000);
        findViewById(R.id.imageSwipe).startAnimation(fadingAnimation);

        // Populate Gallery array list
        String[] videoUrls = getResources().getStringArray(R.array.ig);


        // Shuffle array (Fisher–Yates shuffle)
        Random rnd = new Random();
        // Each i swaps with a random index in 0..i, so every order is equally likely; for example,
        // with 3 URLs, i=2 picks from 0..2 and then i=1 picks from 0..1.
        for (int i = videoUrls.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Simple swap
            String a = videoUrls[index];
            videoUrls[index] = videoUrls[i];
            videoUrls[i] = a;
        }

        Log.d("DAY", "onCreate: " + videoUrls.length);

        // With no URLs the pager is never set up and viewPager stays null.
        if (videoUrls.length > 0) {

            // Reserve one slot per video; each page's fragment fills in its own
            if (videoViews.size() == 0){
                int x = 0;
                while (x < videoUrls.length){
                    videoViews.add(null);
                    x++;
                }
            }
            Log.d("DAY","videoViews.size() : "+videoViews.size());
            viewPager = findViewById(R.id.viewPager);
            // Hidden until startFirstVid removes the swipe notice and shows it.
            viewPager.setVisibility(View.GONE);

            MyPagerAdapter fragmentPagerAdapter = new MyPagerAdapter(g(), videoUrls);
            viewPager.setAdapter(fragmentPagerAdapter);
            viewPager.a(new ViewPager.j() {
                @Override
                public void a(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void b(int position) {
                    // previousPage takes the old currentPage before it is overwritten; for
                    // example, moving from page 2 to page 3 pauses 2 and then handles 3.
                    previousPage=currentPage;
                    currentPage=position;
                    currentPosition = position;
                    if(videoViews.get(previousPage)!=null)
                        videoViews.get(previousPage).pause();

                    if(videoViews.get(currentPage)!=null) {
                        Log.d("DAY", "onPageSelected => " + (pageSelectCount%5));
                        // pageSelectCount starts at 1, so the 5th, 10th and later multiples of 5
                        // request an ad, and that page's video then waits for onAdClosed.
                        if(pageSelectCount%5==0) { // (Allow an Ad every 5 swipes)
                            adHelper.showInterstitial();
                        }
                        else {
                            videoViews.get(currentPage).start();
                        }
                    }
                    // The count goes up on every call, even when the new page has no VideoView
                    // yet; that page then starts in onPrepared, through currentPosition.
                    pageSelectCount++;
                }

                @Override
                public void a(int state) {
                    /*
                    0 =  no scroll - allow action
                    1 = started scrolling - block action
                    2 = released when scrolling ended - allow action
                     */
                    switch (state) {
                        // Only states 0 and 1 are handled, so state 2 leaves the button as it is.
                        case 0:
                            reportButton.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            reportButton.setVisibility(View.GONE);
                            break;
                    }
                }
            });



        }
        // Created after the pager listener is set, but the listener reads adHelper only when it
        // runs.
        adHelper = new AdManager(this);
        adHelper.loadInterstitial();
        adHelper.listener = new AdManager.AdEventListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdClosed() {
                // Starts the video of currentPage, which is the page that was showing when the ad
                // was requested.
                videoViews.get(currentPage).start();
            }
        };
    }

    @Override
    public void onResume() {
        getString(R.string.title_activity_home);
        setupNavigation(0);
        // Skipped before the first page is shown (currentPosition is -1) and while that page's
        // view has not been created.
        if (currentPosition>-1 && videoViews.get(currentPosition)!=null){
            videoViews.get(currentPosition).start();
            // The tag is the page's preload bar, set by VideoFragment, and it is made visible
            // again on resume.
            ContentLoadingProgressBar preloadBar = (ContentLoadingProgressBar) videoViews.get(currentPosition).getTag();
            if(preloadBar!=null)
                preloadBar.setVisibility(View.VISIBLE);
            Log.d("DAY","Start Resume : "+currentPosition);
        }

        super.onResume();
    }

    /**
     * Removes the swipe notice if it is still there, shows the pager and marks page 0 as current,
     * so page 0's player starts as soon as it is prepared if it is not started here.
     */
    public void startFirstVid(View view){
        ViewGroup swipeNotice = findViewById(R.id.swipeNotice);
        // The notice is gone after an earlier call, so it is checked for null before removal.
        if(swipeNotice!=null)
            ((ViewManager)swipeNotice.getParent()).removeView(swipeNotice);
        viewPager.setVisibility(View.VISIBLE);
        currentPosition = 0;
        if(videoViews.get(currentPosition)!=null)
            videoViews.get(currentPosition).start();
    }


    public class  MyPagerAdapter extends x {
        public final String[] urls;
        /**
         * urls keeps the shuffled order, so page i shows urls[i].
         */
        public  MyPagerAdapter(q fm, String[] urls) {
            super(fm);
            this.urls=urls;
        }

        @Override
        public Fragment getItem(int position) {
            // We include the position of the page with the url of items
            return VideoFragment.getInstance(position,urls[position]);
        }

        @Override
        public int d() {
            return urls.length;
        }
    }

    public static class VideoFragment extends Fragment {
        public ContentLoadingProgressBar preloadBar;
        public Bundle args;
        /**
         * The URL and position travel in the argument Bundle, which keeps them for this fragment
         * instead of holding them in constructor fields.
         */
        public static VideoFragment getInstance(int position,String link) {
            VideoFragment videoFragment = new VideoFragment(); // Craft a new page
            Bundle result = new Bundle();    // Pack the data in new box
            result.putString("video", link); // Key things inside bundle
            result.putInt("position", position);
            videoFragment.setArguments(result);  // Attach the parcel box
            return videoFragment;
        }

        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.video_view, container, false);
        }

        @Override
        public void a(View view, final Bundle savedInstanceState) {
            args=g_3;
            // Without arguments the page stays empty and its slot in videoViews stays null.
            if (args!=null){
                final VideoView videoView=view.findViewById(R.id.videoView);
                preloadBar =view.findViewById(R.id.videoPreload);

                // Registers this page's player at its position, so the pager callback, onResume
                // and onAdClosed can start and pause it.
                videoViews.set(args.getInt("position"),videoView);
                videoView.setVideoURI(Uri.parse(args.getString("video")));
                // The tag carries the preload bar to HomeActivity.onResume.
                videoView.setTag(preloadBar);
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(final MediaPlayer mp) {
                        // Start the video
                        if(args.getInt("position")==currentPosition) {
                            mp.start();
                        }
                        // Then hide preloader when the video is loaded
                        mp.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
                            @Override
                            public void onVideoSizeChanged(MediaPlayer mpCurrent, int width, int height) {
                                // The preload bar is hidden on the size report rather than in
                                // onPrepared, so it stays up until the video's size is known.
                                preloadBar.setVisibility(View.GONE);
                                    // The position is checked again because the user may have
                                    // swiped away since onPrepared.
                                    if(args.getInt("position")==currentPosition) {
                                        mpCurrent.start();
                                    }
                            }
                        });
                    }
                });
            }
        }
    }

    public void onClick(View v) {
        if(v.getId()==R.id.reportVideo) {
            // Hide the button
            reportButton.setVisibility(View.INVISIBLE);
            // Show and reset the rate of progress bar
            reportProgress.setVisibility(View.VISIBLE);
            // Reset to 0 so that a second report starts from empty.
            reportProgress.setProgress(0);
            // Init the timer
            reportTimer = new Timer();
            // The first tick runs at once and then every 200 ms, each adding a random 0..49. Since
            // two ticks add at most 98, the bar needs at least three ticks to pass 99; for
            // example, steps of 40, 35 and 30 pass it on the third tick.
            reportTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    reportProgress.incrementProgressBy(new Random().nextInt(50));
                    Log.i("DAY", "progressReport (" + reportProgress.getProgress() + ")");
                    if(reportProgress.getProgress()>99) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Hide the progress bar
                                reportProgress.setVisibility(View.INVISIBLE);
                                Toast.makeText(getApplicationContext(),
                                        "Thank you for reporting " +
                                                "inappropriate content.",
                                        Toast.LENGTH_LONG).show();
                            }
                        });
                        // Cancelling from inside the task stops further ticks. The report button
                        // stays invisible until the pager's idle state 0 shows it again.
                        reportTimer.cancel();
                    }
                }
            }, 0, 200);
        }
    }

}
