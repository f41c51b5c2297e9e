/*
 * Lists every video on external storage and passes the tapped one's path to a target activity.
 * onCreate either lists at once or first asks PermissionsRequestActivity for storage access, and
 * onActivityResult then lists the videos or closes the picker. listVideos walks the storage tree
 * through collectVideos into the shared videos field, sorts it and shows a parallel list of names,
 * so a tapped row's position indexes the same File in videos.
 */
package com.galvolix.mediapicker.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvolix.videocompressor.R;

import files.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the video files of external storage by name. A tap starts the target activity with
 * ARG_RETURN_DATA and the file's path as its data, then closes the picker.
 */
public class MediaPickActivity extends AppCompatActivity {
    private static final String EXTRA_TARGET = "target";
    private static final String EXTRA_TARGET_EXTRAS = "target_extras";
    private static final int PERMISSIONS_REQUEST_CODE = 1;

    /**
     * Filled by collectVideos and read by the click listener; its order matches the rows shown.
     */
    private final List<File> videos = new ArrayList<>();

    /**
     * extras, when given, go to the target too. The two numbers and the ad unit id are not used by
     * this picker.
     */
    public static Intent createIntent(Activity activity, int unused1, int unused2, Class<?> target, Bundle extras, String adUnitId) {
        return new Intent(activity, MediaPickActivity.class)
                .putExtra(EXTRA_TARGET, target)
                .putExtra(EXTRA_TARGET_EXTRAS, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_pick);

        if (PermissionsRequestActivity.hasStoragePermissions(this)) {
            listVideos();
        } else if (savedInstanceState == null) {
            String[] messages = {getString(R.string.mpick_storage_rationale), getString(R.string.mpick_storage_denied)};
            startActivityForResult(PermissionsRequestActivity.createIntent(this,
                    PermissionsRequestActivity.storagePermissions, messages), PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                listVideos();
            } else {
                // Without storage access there is nothing to list, so the picker closes.
                finish();
            }
        }
    }

    private void listVideos() {
        // Cleared first so that a repeated call does not add files twice.
        videos.clear();
        collectVideos(Environment.getExternalStorageDirectory());
        // Names compare as plain Strings, so case matters: "Zoo.mp4" sorts before "a.mp4".
        videos.sort(Comparator.comparing(File::getName));

        List<String> names = new ArrayList<>();
        for (File video : videos) {
            names.add(video.getName());
        }
        ListView list = findViewById(R.id.media_list);
        list.setEmptyView(findViewById(R.id.media_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> pick(videos.get(position).getPath()));
    }

    private void collectVideos(File dir) {
        File[] files = dir.listFiles();
        // listFiles gives null for a folder it cannot read; returning skips that folder while the
        // rest of the walk goes on.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Recurses into every subfolder; a file is kept when FileUtils.getPathType, judging by
            // the MIME type of its name, returns 2, the video type.
            if (file.isDirectory()) {
                collectVideos(file);
            } else if (FileUtils.getPathType(file.getPath()) == 2) {
                videos.add(file);
            }
        }
    }

    private void pick(String path) {
        // The plain path becomes the data as a Uri without a scheme.
        Intent intent = new Intent(this, (Class<?>) getIntent().getSerializableExtra(EXTRA_TARGET))
                .setData(Uri.parse(path))
                .putExtra("ARG_RETURN_DATA", true);
        Bundle extras = getIntent().getBundleExtra(EXTRA_TARGET_EXTRAS);
        if (extras != null) {
            // Added after ARG_RETURN_DATA, so an extras key with that name replaces it.
            intent.putExtras(extras);
        }
        startActivity(intent);
        // The picker closes once the target starts, so Back from the target does not return to it.
        finish();
    }
}
