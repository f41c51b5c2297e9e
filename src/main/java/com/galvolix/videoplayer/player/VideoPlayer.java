/*
 * play starts this activity with the path and title as extras; onCreate reads them back, shows the
 * title and plays the path in a VideoView with a MediaController.
 */
package com.galvolix.videoplayer.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolix.videocompressor.R;

/**
 * Plays one video file with the standard playback controls, its title in the action bar.
 */
public class VideoPlayer extends AppCompatActivity {
    private static final String EXTRA_PATH = "path";
    private static final String EXTRA_TITLE = "title";

    /**
     * The last argument is not used by this player.
     */
    public static void play(Activity activity, String path, String title, boolean unused) {
        activity.startActivity(new Intent(activity, VideoPlayer.class)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_TITLE, title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));

        VideoView video = findViewById(R.id.player_video);
        MediaController controller = new MediaController(this);
        // Anchoring to the VideoView places the controls over the video.
        controller.setAnchorView(video);
        video.setMediaController(controller);
        video.setVideoPath(getIntent().getStringExtra(EXTRA_PATH));
        // Called before the file is prepared; VideoView begins playback once preparation finishes.
        video.start();
    }
}
