/*
 * Builds a list screen with a collapsing toolbar whose title shows only when fully collapsed, a
 * banner ad, a preloaded interstitial ad and a vertical list of 37 hard-coded entries. The list is
 * drawn from movieList through MoviesAdapter. onCreate wires these pieces in order, and
 * prepareMovieData fills the shared list last and then tells the adapter to redraw. Tapping a row
 * puts that entry's title into an Intent for PlayerMP3Activity. The player then starts at once,
 * or, when the interstitial is ready, the ad is shown first and the player starts after the ad
 * closes.
 */
package com.soldatro.lagudangdutkoplooffline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {



    /**
     * Banner ad view taken from the layout; onCreate gives it one request and does not reload it.
     */
    private AdView mAdView;

    /**
     * Interstitial shared by every row tap; onCreate loads it once, and each tap replaces its
     * listener.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Backing data for the list; row positions index it directly, so its order is the display
     * order. It starts empty and only prepareMovieData fills it.
     */
    private List<Movie> movieList = new ArrayList<>();
    private RecyclerView recyclerView;
    private MoviesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        initCollapsingToolbar();


        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // The adapter is built around the still-empty list, so entries added later reach the
        // screen through the notifyDataSetChanged call in prepareMovieData.
        mAdapter = new MoviesAdapter(movieList);

        // Tells the RecyclerView that changes to its rows do not change its own size, so content
        // updates need not relayout the view itself.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Row taps come from a touch listener rather than from click handlers inside the adapter,
        // and only the short click does anything.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The position indexes movieList directly; for the third row, position 2 gives the
                // entry built with "3".
                final Movie movie = movieList.get(position);
                final Intent intent = new Intent(MainActivity.this, PlayerMP3Activity.class);
                intent.putExtra("JUDUL", movie.getTitle());


                // When the interstitial is ready, the ad is shown and the player waits for
                // onAdClosed. Otherwise the player opens immediately, so a tap is not held back by
                // an ad that has not loaded.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(intent);

                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
                // The listener captures this tap's intent and replaces any listener set by an
                // earlier tap, so closing the ad opens the row tapped most recently.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Filling runs after the adapter is attached, which is why prepareMovieData ends with
        // notifyDataSetChanged.
        prepareMovieData();


        // Glide loads the cover image bundled in the app's assets into the header backdrop. Any
        // exception is only printed, so the screen still opens without the image.
        try {

            Glide.with(this).load(Uri.parse("file:///android_asset/cover.jpg")).into((ImageView) findViewById(R.id.backdrop));
        }catch (Exception e){

            e.printStackTrace();

        }




    }


    private void initCollapsingToolbar() {

        final CollapsingToolbarLayout collapsingToolbar =
                (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);


        // A single space keeps the title blank while the bar starts expanded.
        collapsingToolbar.setTitle(" ");

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        appBarLayout.setExpanded(true);


        // hiding & showing the title when toolbar expanded & collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isShow records whether the app name is displayed, so the title is reset once when
            // leaving the collapsed state rather than on every offset change.
            boolean isShow = false;
            // -1 marks the scroll range as not yet read; the first offset callback reads it and
            // every later callback reuses the cached value.
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // verticalOffset runs from 0 when fully expanded down to minus the scroll range
                // when fully collapsed. With a range of 300, an offset of -300 sums to 0 and the
                // app name appears, while -150 keeps or resets the blank title.
                if (scrollRange + verticalOffset == 0) {
                    collapsingToolbar.setTitle(getString(R.string.app_name));

                    isShow = true;
                } else if (isShow) {
                    collapsingToolbar.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }


    /**
     * Appends 37 entries whose first and third arguments are the numbers 1 to 37 as strings and
     * whose middle argument is the same text each time, so row position p holds the entry for
     * number p + 1. The list is never cleared, so a second call would append duplicates.
     */
    private void prepareMovieData() {
        Movie movie = new Movie("1","Lagu Dangdut Koplo Offline","1");
        movieList.add(movie);

        movie = new Movie("2","Lagu Dangdut Koplo Offline","2");
        movieList.add(movie);

        movie = new Movie("3","Lagu Dangdut Koplo Offline","3");
        movieList.add(movie);

        movie = new Movie("4","Lagu Dangdut Koplo Offline","4");
        movieList.add(movie);

        movie = new Movie("5","Lagu Dangdut Koplo Offline","5");
        movieList.add(movie);

        movie = new Movie("6","Lagu Dangdut Koplo Offline","6");
        movieList.add(movie);

        movie = new Movie("7","Lagu Dangdut Koplo Offline","7");
        movieList.add(movie);

        movie = new Movie("8","Lagu Dangdut Koplo Offline","8");
        movieList.add(movie);

        movie = new Movie("9","Lagu Dangdut Koplo Offline","9");
        movieList.add(movie);

        movie = new Movie("10","Lagu Dangdut Koplo Offline","10");
        movieList.add(movie);

        movie = new Movie("11","Lagu Dangdut Koplo Offline","11");
        movieList.add(movie);

        movie = new Movie("12","Lagu Dangdut Koplo Offline","12");
        movieList.add(movie);

        movie = new Movie("13","Lagu Dangdut Koplo Offline","13");
        movieList.add(movie);

        movie = new Movie("14","Lagu Dangdut Koplo Offline","14");
        movieList.add(movie);

        movie = new Movie("15","Lagu Dangdut Koplo Offline","15");
        movieList.add(movie);

        movie = new Movie("16","Lagu Dangdut Koplo Offline","16");
        movieList.add(movie);

        movie = new Movie("17","Lagu Dangdut Koplo Offline","17");
        movieList.add(movie);

        movie = new Movie("18","Lagu Dangdut Koplo Offline","18");
        movieList.add(movie);

        movie = new Movie("19","Lagu Dangdut Koplo Offline","19");
        movieList.add(movie);

        movie = new Movie("20","Lagu Dangdut Koplo Offline","20");
        movieList.add(movie);

        movie = new Movie("21","Lagu Dangdut Koplo Offline","21");
        movieList.add(movie);

        movie = new Movie("22","Lagu Dangdut Koplo Offline","22");
        movieList.add(movie);

        movie = new Movie("23","Lagu Dangdut Koplo Offline","23");
        movieList.add(movie);

        movie = new Movie("24","Lagu Dangdut Koplo Offline","24");
        movieList.add(movie);

        movie = new Movie("25","Lagu Dangdut Koplo Offline","25");
        movieList.add(movie);

        movie = new Movie("26","Lagu Dangdut Koplo Offline","26");
        movieList.add(movie);

        movie = new Movie("27","Lagu Dangdut Koplo Offline","27");
        movieList.add(movie);

        movie = new Movie("28","Lagu Dangdut Koplo Offline","28");
        movieList.add(movie);

        movie = new Movie("29","Lagu Dangdut Koplo Offline","29");
        movieList.add(movie);

        movie = new Movie("30","Lagu Dangdut Koplo Offline","30");
        movieList.add(movie);

        movie = new Movie("31","Lagu Dangdut Koplo Offline","31");
        movieList.add(movie);

        movie = new Movie("32","Lagu Dangdut Koplo Offline","32");
        movieList.add(movie);

        movie = new Movie("33","Lagu Dangdut Koplo Offline","33");
        movieList.add(movie);

        movie = new Movie("34","Lagu Dangdut Koplo Offline","34");
        movieList.add(movie);

        movie = new Movie("35","Lagu Dangdut Koplo Offline","35");
        movieList.add(movie);

        movie = new Movie("36","Lagu Dangdut Koplo Offline","36");
        movieList.add(movie);

        movie = new Movie("37","Lagu Dangdut Koplo Offline","37");
        movieList.add(movie);

        // Without this call, the attached adapter would keep showing the empty list it saw when it
        // was created.
        mAdapter.notifyDataSetChanged();

    }

}
