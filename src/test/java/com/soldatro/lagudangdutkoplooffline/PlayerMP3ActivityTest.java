/*
 * Robolectric tests for PlayerMP3Activity that watch its MediaPlayer through ShadowMediaPlayer.
 * Before each test, the shadow of each MediaPlayer created is captured into player, so player
 * refers to the latest one. Every data source is given media info, so playback can be checked for
 * a present song and a missing one.
 */
package com.soldatro.lagudangdutkoplooffline;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerMP3ActivityTest {

    private ShadowMediaPlayer player;

    @Before
    public void watchPlayers() {
        // Duration 1000 with zero preparation delay lets prepare succeed at once for any source.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // This is set before the activity is built because the player is created in onCreate.
        ShadowMediaPlayer.setCreateListener((MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) -> player = shadow);
    }

    private ActivityController<PlayerMP3Activity> open(String judul) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerMP3Activity.class).putExtra("JUDUL", judul);
        // setup drives the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(PlayerMP3Activity.class, intent).setup();
    }

    @Test
    public void playsTheTitledSongUntilClosed() {
        ActivityController<PlayerMP3Activity> controller = open("3");
        assertEquals("3", ((TextView) controller.get().findViewById(R.id.judul)).getText().toString());
        assertEquals(State.STARTED, player.getState());

        // destroy reaches onDestroy, whose release puts the shadow into END.
        controller.pause().stop().destroy();
        assertEquals(State.END, player.getState());
    }

    @Test
    public void titleWithNoSongOpensWithoutPlaying() {
        ActivityController<PlayerMP3Activity> controller = open("99");
        assertEquals("99", ((TextView) controller.get().findViewById(R.id.judul)).getText().toString());
        // The test expects no 99.mp3 asset, so openFd throws before setDataSource and the player
        // stays IDLE.
        assertEquals(State.IDLE, player.getState());
    }
}
