/*
 * Registers itself as the click listener of both buttons and tells them apart by view id in
 * onClick, so any id other than exit_yes takes the path back to the home screen.
 */
package com.pellavik.mobilenumbertracker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pellavik.mobilenumbertracker.R;

/**
 * Asks whether to leave: yes closes the app, no returns to the home screen.
 */
public class MntExitActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        findViewById(R.id.exit_yes).setOnClickListener(this);
        findViewById(R.id.exit_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exit_yes) {
            // Finishes this activity and every one below it in the task that shares its affinity.
            finishAffinity();
        } else {
            startActivity(new Intent(this, MntStart_Activity.class));
            finish();
        }
    }
}
