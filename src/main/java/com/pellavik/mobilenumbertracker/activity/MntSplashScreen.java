/*
 * Shows the splash layout for three seconds while two full-screen ads load, then opens the start
 * screen and closes itself. The Facebook and Google interstitials are kept in public static fields
 * so later screens can show them: MntJasonApiActivity shows the Facebook one and MntStart_Activity
 * the Google one. Each ad's listener loads a new ad once the current one is dismissed, so the same
 * static object can be shown again.
 */
package com.pellavik.mobilenumbertracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.pellavik.mobilenumbertracker.R;

public class MntSplashScreen extends AppCompatActivity {
    // Splash screen timer
    private static int SPLASH_TIME_OUT = 3000;
    /**
     * Replaced with a new instance on each onCreate of this screen.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitial;
    public static com.facebook.ads.InterstitialAd fbinterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both loads start before the timer, so they get the whole splash delay to finish.
        showFullFbAd();
        showGoogleFull();
        // The redirect fires after the timeout whether or not either ad has finished loading,
        // unless the user has already left this screen.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // This method will be executed once the timer is over
                // Start your app main activity
                Intent i = new Intent(MntSplashScreen.this, MntStart_Activity.class);
                startActivity(i);

                // close this activity
                finish();
            }
        }, SPLASH_TIME_OUT);
    }
    private void showGoogleFull() {
        // Create an ad request.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Prepare an interstitial ad.
        interstitial = new com.google.android.gms.ads.InterstitialAd(this);

        // The ad unit id must be set before loadAd, which the Google Mobile Ads interstitial
        // requires.
        interstitial.setAdUnitId(getString(R.string.fullgoogle));

        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Reuses the same request to fetch a fresh ad after each close, so a later show
                // call on the static field has something to display.
                interstitial.loadAd(adRequest);
            }
        });
    }

    private void showFullFbAd() {
        fbinterstitialAd    = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        // Load the ad
        fbinterstitialAd.loadAd();
        fbinterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the next Facebook ad after each dismissal for the same reason.
                fbinterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged; the ad stays unloaded and no retry is made here.
                Log.d("MyLog", "onError: " + adError.getErrorMessage());

                Log.e("errror",":"+adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });



    }
}
