package com.galvolix.videocompressor.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AdManager;

/**
 * The launcher: sets up the ads, opens the compress screen and closes.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdManager.initializeAds(this);
        startActivity(new Intent(this, CompressActivity.class));
        finish();
    }
}
