/*
 * Main menu screen that the splash hands over to. onCreate starts a Facebook native ad load and a
 * background request whose body is saved in preferences, shows the Google interstitial preloaded
 * by the splash, starts OneSignal, goes full screen and asks for runtime permissions. A Firebase
 * listener on "uploads/" keeps list filled with the entries sorted by position and rebuilds the
 * four-column grid adapter; tapping a cell opens that entry's URL. The start button opens
 * MntTrckerMobileActivity, the options menu offers rate, share and more apps, and back opens
 * MntExitActivity. onDestroy detaches the Firebase listener and frees the native ad.
 */
package com.pellavik.mobilenumbertracker.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.firebase.MntImageUploadInfo;
import com.pellavik.mobilenumbertracker.firebase.MntRecyclerViewAdapter;
import com.pellavik.mobilenumbertracker.subfile.MntGlob;
import com.pellavik.mobilenumbertracker.tokandata.MntCallAPI;
import com.pellavik.mobilenumbertracker.tokandata.MntPreferencesUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class MntStart_Activity extends AppCompatActivity implements View.OnClickListener, MntRecyclerViewAdapter.RecyclerClick {

    ImageView start, startimageblink1, startimageblink2;
    private String gm;
    private int totalHours;
    private boolean dataAvailable = false;
    private long diffMills = 0;
    public static ArrayList<String> listIcon = new ArrayList<String>();
    public static ArrayList<String> listName = new ArrayList<String>();
    public static ArrayList<String> listUrl = new ArrayList<String>();
    /**
     * Rebuilt on every data change from Firebase.
     */
    RecyclerView.Adapter adapter;
    DatabaseReference databaseReference;
    /**
     * Kept so onDestroy can detach the same listener that was added.
     */
    ValueEventListener uploadsListener;
    RecyclerView recyclerView;
    static SharedPreferences.Editor editor;
    private SharedPreferences sp;

    boolean doubleBackToExitPressedOnce = false;
    //upload image
    List<MntImageUploadInfo> list = new ArrayList<>();
    //progressBar
    ProgressDialog progressBar;
    /**
     * None of these is read anywhere in this class.
     */
    int count = 0;
    public static ArrayList<String> mResults = new ArrayList<>();
    private static final int MY_REQUEST_CODE = 100;
    /**
     * Set once the splash request succeeds.
     */
    private boolean isAlreadyCall = false;


    /**
     * Created in onCreate before the splash thread starts, so the success callback can write to
     * it.
     */
    private MntPreferencesUtils pref;
    /* Advertisement */


    private NativeAd nativeAd;
    /**
     * Hidden when offline at startup; otherwise it receives the inflated ad unit once the ad
     * loads.
     */
    private LinearLayout nativeAdContainer;
    private LinearLayout adViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_start);
        // The container must be found before loadFbNativeAd, which changes its visibility.
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_containerstartmai);
        loadFbNativeAd();
        pref = new MntPreferencesUtils(this);
        // Runs the splash request off the UI thread; its result only goes to preferences.
        new Thread(new SplashRunnable()).start();

        /* Advertisement */
        if (MntSplashScreen.interstitial != null) {
            // Static ad from the splash screen; the check skips it when that screen never created
            // it in this process.
            MntSplashScreen.interstitial.show();
        }

        start = (ImageView) findViewById(R.id.start);
        start.setOnClickListener(this);

        //OneSignal//
        OneSignal.startInit(this)
                .setNotificationReceivedHandler(new ExampleNotificationReceivedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Runtime permissions apply only from API 23; before that they are granted at install, so
        // the check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                    (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

                // If any one of the six is missing, all six are requested together under request
                // code 10, and the system prompts only for those not yet granted.
                ActivityCompat.requestPermissions(MntStart_Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10);
            }
        }



        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // using grid layout
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        //firebase
        databaseReference = FirebaseDatabase.getInstance().getReference("uploads/");
        // This listener stays attached until onDestroy, so onDataChange runs again on every change
        // under "uploads/".
        uploadsListener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The list is refilled from the whole snapshot on each change.
                list.clear();
                // An empty snapshot leaves the list empty and the grid blank.
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    // Firebase maps each child onto MntImageUploadInfo, which needs that class to
                    // have a no-argument constructor and matching properties.
                    MntImageUploadInfo img = child.getValue(MntImageUploadInfo.class);
                    list.add(img);
                }
                // Sorted ascending by app position.
                Collections.sort(list, new Comparator<MntImageUploadInfo>() {
                    @Override
                    public int compare(MntImageUploadInfo s1, MntImageUploadInfo s2) {
                        // Integer.compare avoids the overflow a subtraction could cause; positions
                        // 3, 1, 2 end up ordered 1, 2, 3.
                        return Integer.compare(s1.getAppPosition(), s2.getAppPosition());
                    }
                });
                for (MntImageUploadInfo imagesUrl : list) {
                    Log.d("Url Data", " Url Data  " + imagesUrl.getImageName() + " \n " + imagesUrl.getAppURL());
                }
                // A new adapter is built over the same list object each time and replaces the
                // previous one on the grid.
                adapter = new MntRecyclerViewAdapter(MntStart_Activity.this,
                        list, MntStart_Activity.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        // Without detaching, onDataChange would keep running after this activity is gone and touch
        // its views.
        databaseReference.removeEventListener(uploadsListener);
        // nativeAd stays null when loadFbNativeAd found no connection.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called by MntRecyclerViewAdapter with the position of the tapped cell.
     */
    @Override
    public void onItemClick(int position) {
        try {
            // The list is empty until the first Firebase snapshot arrives, so early taps do
            // nothing.
            if (list != null && list.size() != 0) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.get(position).getAppURL())));
            }
        } catch (ActivityNotFoundException actnf) {
            // Raised when no installed app can open the entry's URL; its message is shown as a
            // toast.
            Toast.makeText(MntStart_Activity.this, "" + actnf.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the start image is registered with this listener in onCreate.
        switch (v.getId()) {

            case R.id.start:

                startActivity(new Intent(MntStart_Activity.this, MntTrckerMobileActivity.class));

                break;

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.optionmenu_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.rate:

                // Opens the store listing for this app, built from its package name.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName()));
                startActivity(i);
                return true;

            case R.id.share:

                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject/Title");
                String body = " Create By : Mobile Number Locator  https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, body);
                // The chooser lets the user pick any app that accepts plain text.
                startActivity(Intent.createChooser(intent, "Choose sharing method"));
                return true;

            case R.id.more:
                // More Apps
                if (!isOnline()) {
                    Toast.makeText(MntStart_Activity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
                } else {
                    Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=northwind+labs"));
                    startActivity(i1);
                }

                return true;

            default:
                // Every other item id is still reported as handled.
                return true;
        }
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first and finishes this activity; the exit screen is then
        // started from it.
        super.onBackPressed();

        Intent i = new Intent(MntStart_Activity.this, MntExitActivity.class);
        startActivity(i);
        finish();

    }


    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A network that is still connecting already counts as online here, unlike the check in
        // MntJasonApiActivity.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    private void loadFbNativeAd() {
        // Offline at startup means no ad object is created and the container stays hidden, since
        // this is only called from onCreate.
        boolean isConnected = isOnline();
        if (isConnected) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fbnative));
            nativeAd.setAdListener(new NativeAdListener());
            nativeAd.loadAd();
        } else {
            Log.e("nativeAdContainer", "GONE");

            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the native ad unit once the Facebook ad arrives; errors, clicks and impressions are
     * ignored.
     */
    class NativeAdListener implements AdListener {

        @Override
        public void onAdLoaded(Ad ad) {
            // Inflated without attaching so it takes the container's layout params, then added by
            // hand.
            adViewLayout = (LinearLayout) LayoutInflater.from(getApplicationContext()).inflate(
                    R.layout.ad_unit, nativeAdContainer, false);
            nativeAdContainer.addView(adViewLayout);
            TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
            Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);
            // Setting the Text
            nativeAdTitle.setText(nativeAd.getAdTitle());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBody());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

            // Setting the Media
            nativeAdMedia.setNativeAd(nativeAd);

            // Add adChoices icon
            LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
            // The choices container is looked up on the activity layout, not inside the inflated
            // unit.
            AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
            adChoicesContainer.addView(adChoicesView);
            Log.e("native_ad_container", "native_ad_container");

            // Register the Title and CTA button to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // The whole container is registered, but only the title and call-to-action button
            // respond to clicks.
            nativeAd.registerViewForInteraction(
                    nativeAdContainer, clickableViews);
            Log.e("native_ad_container", "native_ad_container");
        }

        @Override
        public void onError(Ad ad, AdError error) {
            // Ad error callback

        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }
    }


    private class ExampleNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {
        @Override
        public void notificationReceived(OSNotification notification) {
            // The null check below covers notifications sent without custom data.
            JSONObject data = notification.payload.additionalData;
            Log.d("notificationid received", "NotificationID received: " + notification.payload.notificationID);

            if (data != null) {
                // optString with a null fallback returns null when the key is absent, so only
                // present values are logged.
                String customKey = data.optString("customkey", null);
                if (customKey != null)
                    Log.i("OneSignalExample", "customkey set with value: " + customKey);
            }
        }
    }

    // Fetches the splash configuration and stores it in the preferences
    class SplashRunnable implements Runnable {

        @Override
        public void run() {

            // The request path is built from the app id kept in MntGlob.
            MntCallAPI.callGet("", "splash_16/" + MntGlob.appID, false, new SplashResultCallBack());
        }

        class SplashResultCallBack implements MntCallAPI.ResultCallBack {
            @Override
            public void onSuccess(int Code, String data) {

                isAlreadyCall = true;
                System.out.println("Response-" + data);
                System.out.println("Code-" + Code);
                // The raw response body is stored under "splash1_json".
                pref.setPrefString("splash1_json", data);
            }

            /**
             * On cancel or failure nothing is written, so the preferences keep whatever an earlier
             * success stored.
             */
            @Override
            public void onCancelled() {
            }

            @Override
            public void onFailure(int Code, String data) {

            }
        }
    }


}
