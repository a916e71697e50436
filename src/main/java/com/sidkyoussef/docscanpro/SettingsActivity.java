/*
 * Inflates the settings layout and adds no behaviour, so everything the screen shows comes from
 * activity_settings.
 */
package com.sidkyoussef.docscanpro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen: a titled screen.
 */
public class SettingsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }
}
