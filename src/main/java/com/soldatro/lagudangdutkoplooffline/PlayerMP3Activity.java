/*
 * Shows the title passed in the JUDUL extra and, in onCreate, plays the asset named by that title
 * with .mp3 appended. The player is released in onDestroy.
 */
package com.soldatro.lagudangdutkoplooffline;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.IOException;

public class PlayerMP3Activity extends AppCompatActivity {

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        // With JUDUL set to 3, the asset opened is 3.mp3.
        String judul = getIntent().getStringExtra("JUDUL");
        ((TextView) findViewById(R.id.judul)).setText(judul);

        // The song is the asset that the title names; a missing one is printed and ignored.
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getAssets().openFd(judul + ".mp3");
            // An asset descriptor can point into the packaged APK, so the offset and length bound
            // the song within that file.
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the source is ready, and start needs a prepared player.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is created before the try, so it exists here even when loading failed.
        mediaPlayer.release();
    }
}
