/*
 * Robolectric tests that build MainActivity and check its song list, tap-to-play navigation,
 * collapsing toolbar title and backdrop image. Before each test, the activity is set up and made
 * visible, and the main looper is drained so the RecyclerView has laid out rows before the tests
 * read them.
 */
package com.soldatro.lagudangdutkoplooffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // Idling runs posted work such as layout; without it, getChildAt could return null.
        shadowOf(Looper.getMainLooper()).idle();
        list = (RecyclerView) activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsThe37SongsInOrder() {
        // Only the count and the first row's title are checked.
        assertEquals(37, list.getAdapter().getItemCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tapOnRowStartsPlayerWithItsTitle() {
        // Child index 2 is the third visible row, whose expected title is 3.
        View row = list.getChildAt(2);
        // The point is 10 pixels in from the row's left edge at its vertical middle, so it falls
        // inside this row.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // An UP 50 ms after a DOWN at the same point counts as a quick tap, not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // Robolectric records the started Intent instead of launching it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerMP3Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("JUDUL"));
    }

    @Test
    public void titleShowsOnlyWhenCollapsed() {
        CollapsingToolbarLayout toolbar = (CollapsingToolbarLayout) activity.findViewById(R.id.collapsing_toolbar);
        AppBarLayout appBar = (AppBarLayout) activity.findViewById(R.id.appbar);
        // While expanded, the title is a single space.
        assertEquals(" ", toolbar.getTitle().toString());

        // Passing false skips the animation, so the change is complete once the looper is idled.
        appBar.setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());

        appBar.setExpanded(true, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" ", toolbar.getTitle().toString());
    }

    @Test
    public void coverIsLoadedIntoBackdrop() throws InterruptedException {
        ImageView backdrop = (ImageView) activity.findViewById(R.id.backdrop);
        // Polls up to 100 times at 50 ms, about 5 seconds; each pass sleeps, then runs posted
        // main-thread work that may set the drawable.
        for (int i = 0; i < 100 && backdrop.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(backdrop.getDrawable());
    }
}
