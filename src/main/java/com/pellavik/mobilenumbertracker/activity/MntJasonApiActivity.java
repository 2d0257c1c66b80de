/*
 * Looks up one phone number through a web service and shows the result. onCreate shows the
 * Facebook interstitial preloaded by the splash screen, adds a banner and reads the number and
 * country code from the launching intent. networkDataFind then builds the request URL and starts
 * NumberAsyncTask. On a worker thread the task fetches the body with httpCalls and parses it with
 * filterJson into the shared pojo field, and onPostExecute copies that field into the text views
 * on the UI thread. The map button later forwards the shown text to MapsActivity.
 */
package com.pellavik.mobilenumbertracker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.subfile.MntGlob;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MntJasonApiActivity extends Activity implements View.OnClickListener{


    TextView validTv,localFormatTv,carrierTv,lineTypeTv,countryNameDetailTv,locationDetailTv;
    ImageView mViewMapBtn;
    String updateTime;
    ConnectivityManager connectivityManager;
    /**
     * Written by filterJson on the worker thread and read by onPostExecute on the UI thread; it
     * stays null until a response parses with every expected key.
     */
    MntPojo pojo;
    boolean mValidBoolean;
    /**
     * Extras from the launching intent; networkDataFind joins them as country code followed by
     * number.
     */
    String gotNumber,gotCountryCode;
    ImageView back;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jason_api);
        // The ad object is a static field on MntSplashScreen and is null if that screen never
        // created it in this process.
        if (MntSplashScreen.fbinterstitialAd != null) {
            MntSplashScreen.fbinterstitialAd.show();
        }
        // The banner is created, attached to this container and loaded before the lookup starts;
        // onDestroy releases it.
        LinearLayout bannerAdSetting = (LinearLayout) findViewById(R.id.fbbanneradsetting);
        // Instantiate an AdView object.
    adView  = new AdView(this, getString(R.string.fbbanner), AdSize.BANNER_320_50);
        bannerAdSetting.addView(adView);
        adView.loadAd();
        // initComponent must run before the next two calls, which use the button, the connectivity
        // manager and the intent extras it assigns.
        initComponent();
        mViewMapBtn.setOnClickListener(this);
        networkDataFind();
    }
    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    public void initComponent() {

        connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        validTv = (TextView) findViewById(R.id.valid_details_tv);
        localFormatTv = (TextView) findViewById(R.id.local_format_details_tv);
        carrierTv = (TextView) findViewById(R.id.carrier_details_tv);
        lineTypeTv = (TextView) findViewById(R.id.line_type_details_tv);
        countryNameDetailTv = (TextView) findViewById(R.id.country_name_details_tv);
        locationDetailTv = (TextView) findViewById(R.id.location_details_tv);
        mViewMapBtn = (ImageView)findViewById(R.id.view_map_btn);
         Intent intent = getIntent();
        gotNumber = intent.getStringExtra("number_passed");
        gotCountryCode = intent.getStringExtra("selected-country");
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The country text is used as the sign that a lookup filled the fields; when it is empty
        // the toast is shown instead of opening the map.
        if(!countryNameDetailTv.getText().toString().equals("") && countryNameDetailTv.getText().toString() != null){
            Intent i=new Intent(this,MapsActivity.class);
            // The map screen receives the displayed strings, including any "null" placeholder put
            // there by onPostExecute.
            i.putExtra("number",localFormatTv.getText().toString());
            i.putExtra("location",locationDetailTv.getText().toString());
            i.putExtra("country",countryNameDetailTv.getText().toString());
            startActivity(i);
        }else {
            Toast.makeText(this, "Invalid number data", Toast.LENGTH_SHORT).show();
        }
    }
    private void filterJson(String s) {
        // no response from the server
        if (s == null) {
            return;
        }
        try {
            // A missing key or wrong type makes getBoolean or getString throw JSONException, so
            // pojo keeps its earlier value, which is null on the first lookup, and nothing is
            // shown.
            JSONObject jsonObject = new JSONObject(s);

            mValidBoolean = jsonObject.getBoolean("valid");
            Log.e("valid checker", String.valueOf(mValidBoolean));

            pojo = new MntPojo(jsonObject.getString("country_name"),
                    jsonObject.getString("location"), jsonObject.getString("carrier"), jsonObject.getString("line_type"), mValidBoolean, jsonObject.getString("local_format"));
            Log.e("MntPojo",pojo.getCountryName());
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * Takes one URL and yields the parsed result; only strings[0] is used.
     */
    public class NumberAsyncTask extends AsyncTask<String,Void,MntPojo> {
        @Override
        protected MntPojo doInBackground(String... strings) {
            String returnData = httpCalls(strings[0]);
           // filterJson writes the outer pojo field; the returned value is that same field, so
           // onPostExecute reads it directly.
           filterJson(returnData);

            return pojo;
        }
        @Override
        protected void onPostExecute(MntPojo result){
            // nothing could be parsed from the response
            if (pojo == null) {
                return;
            }
            validTv.setText(String.valueOf(pojo.getValid()));

            localFormatTv.setText(pojo.getLocalFormat());
            countryNameDetailTv.setText(pojo.getCountryName());
            lineTypeTv.setText(pojo.getLine_type());
            carrierTv.setText(pojo.getCarrier());
            locationDetailTv.setText(pojo.getLocation());
            // Empty location or carrier text is replaced by the literal word null so the row is
            // never blank.
            if(locationDetailTv.getText().equals("")){
                locationDetailTv.setText("null");
            }
            if(carrierTv.getText().equals("")){
                carrierTv.setText("null");
            }

        }

    }
    public void networkDataFind() {

        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline here; unlike isOnline in the start screen, a network that is still connecting is
        // not accepted.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

       if (isConnected) {

            updateTime = new Date().toString();

            String jsonUrl;
            try {
                // URLEncoder encodes the joined text for a query, so a plus sign in it is sent as
                // %2B and a space as +; a missing extra is joined as the text null.
                jsonUrl = MntGlob.validate_link
                        + URLEncoder.encode(gotCountryCode + gotNumber, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new IllegalStateException(e);
            }

            new NumberAsyncTask().execute(jsonUrl);
        } else {
            Toast.makeText(MntJasonApiActivity.this, "Please Press Refresh", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the whole response body with the lines joined and newlines dropped. Any I/O failure
     * returns null, which filterJson treats as no response.
     */
    private  String httpCalls(String urlString) {

        HttpURLConnection con = null;

        try {
            URL url = new URL(urlString);
            con = (HttpURLConnection) url.openConnection();
            con.connect();
            // getInputStream throws IOException for an HTTP error status, so such responses also
            // end in the null return.
            BufferedReader reader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            Log.e("http:", "Uri_run");

            String line;
            String result = "";

            while ((line = reader.readLine()) != null) {
                result += line;
            }
            reader.close();
            Log.e("Httpe", "Data=" + result);
            return result;

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on the success path too, after the result has been built, so
            // the connection is released either way.
            if (con != null) {
                con.disconnect();
            }
        }

        return null;
    }
}
