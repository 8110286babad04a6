/*
 * Fills a progress bar over about three seconds on a background thread, then opens Dashboard and
 * closes itself.
 */
package com.fentatia.LearncSharpe;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {

    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        mProgress = findViewById(R.id.splash_screen_progress_bar);

        // The work runs off the main thread, so the sleeps do not block the interface.
        new Thread(new Runnable() {
            public void run() {
                doWork();
                startApp();
                finish();
            }
        }).start();
    }

    private void doWork() {
        // Steps through 0, 30 and 60 with a one-second sleep before each, about three seconds in
        // all; it stops at 90, which is not below 80.
        for (int progress = 0; progress < 80; progress += 30) {
            try {
                Thread.sleep(1000);
                mProgress.setProgress(progress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startApp() {
        Intent intent = new Intent(SplashScreen.this, Dashboard.class);
        startActivity(intent);
        finish();
    }
}
