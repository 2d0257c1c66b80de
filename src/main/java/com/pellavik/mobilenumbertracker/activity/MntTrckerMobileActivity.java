/*
 * Lets the user pick a country dialling code from a spinner and type a number, then starts
 * MntJasonApiActivity with both values as intent extras. onCreate first shows an interstitial ad
 * held by MntSplashScreen if one is there. It then starts loading a native ad when a network is
 * available, and finally bind wires the views, fills spinnerList through spinnerData and attaches
 * the adapter. The activity is its own click, spinner-selection and ad listener: onItemSelected
 * stores the chosen code in selectedCountryCode, onClick reads it when search is pressed, and
 * onAdLoaded fills the ad container later, after loadAd. Back, whether from the system or the
 * on-screen arrow, goes to MntStart_Activity and finishes this screen.
 */
package com.pellavik.mobilenumbertracker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.pellavik.mobilenumbertracker.R;
import com.pellavik.mobilenumbertracker.adapter.MntSpinnerAdapter;
import com.pellavik.mobilenumbertracker.model.MntSpinnerModel;

import java.util.ArrayList;
import java.util.List;

public class MntTrckerMobileActivity extends AppCompatActivity implements
        AdapterView.OnItemSelectedListener, View.OnClickListener, AdListener {
    /**
     * Both image views send taps to onClick, which tells them apart only by comparing the view
     * reference with back; any other clicked view is treated as a search.
     */
    ImageView back, search_btn;
    EditText edt_enter_number;
    Spinner simple_spinner;
    /**
     * selectedCountryCode stays null until the spinner first reports a selection. mNumber keeps
     * the text from the last successful search tap.
     */
    String selectedCountryCode, mNumber;
    private ActionBar mActionBar;
    /**
     * Built in spinnerData and handed to the spinner adapter. Each entry pairs a code string with
     * a country name, and only the code is read back here.
     */
    ArrayList<MntSpinnerModel> spinnerList;
    /**
     * Raw list of single strings that join a code and a name in one text. spinnerData fills it
     * just before spinnerList.
     */
    ArrayList myspinnerList;

    /**
     * Created only when isOnline is true at load time, so it stays null offline; onDestroy checks
     * for that.
     */
    private NativeAd nativeAd;
    /**
     * Receives the inflated ad layout. loadFbNativeAd makes it visible when a load starts and
     * hides it when offline.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Inflated anew on each onAdLoaded call and added to nativeAdContainer as a child.
     */
    private LinearLayout adViewLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_mobiletrcker);

        // Static field set elsewhere; the ad is shown only when that field is non-null, so a
        // missing interstitial is simply skipped.
        if (MntSplashScreen.fbinterstitialAd != null){
            MntSplashScreen.fbinterstitialAd.show();
        }

        /*==========================facebook native ad===========================*/
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_containerstart);
        // Must run after nativeAdContainer is looked up, because both branches of loadFbNativeAd
        // change its visibility.
        loadFbNativeAd();

        // Views and the spinner are wired after the ad load has started; the ad result arrives
        // later through the listener methods.
        bind();
    }

    /**
     * Looks up the views, sets listeners, builds the spinner data and adapter, and hides the soft
     * keyboard if a view already has focus.
     */
    private void bind() {
        search_btn = (ImageView) findViewById(R.id.search_btn);
        edt_enter_number = (EditText) findViewById(R.id.edt_enter_number);




        simple_spinner = (Spinner) findViewById(R.id.simple_spinner);
        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(this);


        // spinnerData must run before the adapter is built, since it creates spinnerList; without
        // it the adapter would receive null.
        spinnerData();
        // The listener is set before the adapter, so the initial selection made once the adapter
        // is in place reaches onItemSelected.
        simple_spinner.setOnItemSelectedListener(this);
        // The adapter draws each row with R.layout.customspiner and the activity's resources,
        // reading the entries of spinnerList in order.
        MntSpinnerAdapter customAdapter = new MntSpinnerAdapter(this, R.layout.customspiner, spinnerList, getResources());
        simple_spinner.setAdapter(customAdapter);


        search_btn.setOnClickListener(this);

        // getCurrentFocus can return null this early in onCreate, so the keyboard is hidden only
        // when some view already holds focus.
        final View viewFocus = getCurrentFocus();
        if (viewFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Flag 0 means no extra hide conditions; the keyboard tied to the focused view's
            // window is closed.
            imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
        }

    }


    @Override
    public void onClick(View v) {
        // The on-screen back arrow takes the same path as the system back key, and the early
        // return keeps it from running the search logic.
        if (v == back) {
            onBackPressed();
            return;
        }

        // Only a completely empty field is refused. Text such as a single space passes this check
        // and is sent on as the number.
        if (edt_enter_number.getText().toString().equals("")) {
            // Shows an inline error on the field; no activity is started on this path.
            edt_enter_number.setError("Enter a number");

        } else {

            // The raw field text is sent unchanged, with no trimming or digit check.
            mNumber = edt_enter_number.getText().toString();
            // String.valueOf turns a null selectedCountryCode into the text "null", so the extra
            // and the log line below always get a non-null string. Log.e needs a non-null message.
            String countryCode = String.valueOf(selectedCountryCode);
            // Explicit intent to the lookup screen; this activity stays on the back stack beneath
            // it.
            Intent intent = new Intent(MntTrckerMobileActivity.this,  MntJasonApiActivity.class);
            // The keys "number_passed" and "selected-country" must match the names
            // MntJasonApiActivity reads. The country extra carries the dialling code, which
            // MntJasonApiActivity joins with the number.
            intent.putExtra("number_passed", mNumber);
            intent.putExtra("selected-country", countryCode);
            Log.e("selected country", countryCode);
            startActivity(intent);

        }

    }


    /*=====================facebook native ad========================*/
    private void loadFbNativeAd() {
        // The network check decides whether an ad request is made at all.
        if (isOnline()) {
            // create the native ad and register the event listener
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id comes from the string resource fbnative. The application context is
            // used, so the ad does not hold this activity directly.
            nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fbnative));
            nativeAd.setAdListener(this);
            // loadAd returns at once; the result comes later through onAdLoaded or onError on this
            // activity.
            nativeAd.loadAd();
        } else {
            // what happens if no network is connected
            Log.e("nativeAdContainer", "GONE");
            // Offline, the container is hidden and nativeAd stays null, so none of the ad
            // callbacks run.
            nativeAdContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Runs after a successful loadAd. It inflates the ad layout, copies the ad's text into it,
     * attaches the media and AdChoices views, and registers the clickable parts.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // hold the native ad content in this layout adViewLayout
        adViewLayout = (LinearLayout) LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.ad_unit, nativeAdContainer, false);
        // Inflating with attachToRoot false only uses the container for layout params, so the view
        // has to be added here by hand. Each call adds another child.
        nativeAdContainer.addView(adViewLayout);


        // here we are going to fill all the widget we made on the ad_unit.xml

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = (TextView) adViewLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adViewLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adViewLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adViewLayout.findViewById(R.id.native_ad_body);
        Button nativeAdCallToAction = (Button) adViewLayout.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdTitle());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdBody.setText(nativeAd.getAdBody());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

        // Set the Media View.
        nativeAdMedia.setNativeAd(nativeAd);

        // Add the AdChoicesView
        LinearLayout adChoiceContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // The AdChoices view is built from the loaded nativeAd and added to the container found
        // above.
        AdChoicesView newAdOption = new AdChoicesView(getApplicationContext(), nativeAd, true);
        adChoiceContainer.addView(newAdOption);

        Log.e("native_ad_container", "native_ad_container");


        // Only the title and the call-to-action button are passed as clickable views; the other ad
        // parts are not in the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration uses the outer nativeAdContainer, not adViewLayout, and the list limits
        // which of its views respond to taps.
        nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);

        Log.e("native_ad_container", "native_ad_container");

    }


    /**
     * Clicks on the ad need no handling on this screen.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * On a failed load nothing changes: the container keeps the visibility set before loading and
     * receives no ad view.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    /**
     * Impression events need no handling here.
     */
    @Override
    public void onLoggingImpression(Ad ad) {

    }

    /**
     * Called before each ad request. getActiveNetworkInfo returns null when no network is active,
     * which counts as offline here; a network that is still connecting already counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        if (netinfo != null && netinfo.isConnectedOrConnecting()) {
            return true;
        } else {

            return false;
        }
    }


    /**
     * Rebuilds both lists from scratch on each call; bind calls it once, before the adapter is
     * created.
     */
    public void spinnerData() {

        myspinnerList = new ArrayList();
        myspinnerList.add("+91 India");
        myspinnerList.add("+1 USA");
        myspinnerList.add("+1 Canada");
        myspinnerList.add("+7 Uzbekistan");
        myspinnerList.add("+7 Ukraine");
        myspinnerList.add("+7 Kazakhstan");
        myspinnerList.add("+20 Egypt");
        myspinnerList.add("+27 South Africa");
        myspinnerList.add("+30 Greece");
        myspinnerList.add("+31 Netherlands");
        myspinnerList.add("+32 Belgium");
        myspinnerList.add("+33 France");
        myspinnerList.add("+34 Spain");
        myspinnerList.add("+36 Italy");
        myspinnerList.add("+36 Hungary");
        myspinnerList.add("+38 Yugoslavia");
        myspinnerList.add("+39 Vatican City");
        myspinnerList.add("+40 Romania");
        myspinnerList.add("+41 Switzerland ");
        myspinnerList.add("+41 Liechtenstein");
        myspinnerList.add("+43 " + " Austria");
        myspinnerList.add("+44 United Kingdom");
        myspinnerList.add("+45 Denmark");
        myspinnerList.add("+46 Sweden");
        myspinnerList.add("+47 Norway");
        myspinnerList.add("+48 Poland ");
        myspinnerList.add("+49 Germany");
        myspinnerList.add("+51 Peru ");
        myspinnerList.add("+52 Mexico ");
        myspinnerList.add("+53 Cuba");
        myspinnerList.add("+54 Argentina");
        myspinnerList.add("+55 Brazil");
        myspinnerList.add("+56 Chile");
        myspinnerList.add("+57 Colombia");
        myspinnerList.add("+58 Venezuela ");
        myspinnerList.add("+60 Malaysia");
        myspinnerList.add("+61 Australia");
        myspinnerList.add("+62 Indonesia");
        myspinnerList.add("+63 Philippines");
        myspinnerList.add("+66 Thailand ");
        myspinnerList.add("+64 New Zealand");
        myspinnerList.add("+65 Singapore");
        myspinnerList.add("+70 Russia");
        myspinnerList.add("+81 Japan");
        myspinnerList.add("+84 Vietnam ");
        myspinnerList.add("+85 Korea");
        myspinnerList.add("+86 China");
        myspinnerList.add("+90 Turkey ");
        myspinnerList.add("+92 Pakistan");
        myspinnerList.add("+93 Afghanistan");
        myspinnerList.add("+94 Sri Lanka");
        myspinnerList.add("+95 Myanmar ");
        myspinnerList.add("+98 Iran");
        myspinnerList.add("+212 Morocco");
        myspinnerList.add("+213 Algeria");
        myspinnerList.add("+216 Tunisia");
        myspinnerList.add("+218 Libya");
        myspinnerList.add("+221 Senegal ");
        myspinnerList.add("+223 Mali ");
        myspinnerList.add("+225 Ivory Coast");
        myspinnerList.add("+230 Mauritius");
        myspinnerList.add("+231c Liberia");
        myspinnerList.add("+232 Sierra Leone");
        myspinnerList.add("+233 Ghana");
        myspinnerList.add("+234 Nigeria");
        myspinnerList.add("+235 Chad");
        myspinnerList.add("+237 Cameroon");
        myspinnerList.add("+241 Gabon");
        myspinnerList.add("+242 " + " Bahamas");
        myspinnerList.add("+242 Congo");
        myspinnerList.add("+243 Zaire");
        myspinnerList.add("+244 Angola");
        myspinnerList.add("+246 " + " Barbados");
        myspinnerList.add("+247 Ascension Island");
        myspinnerList.add("+248 Seychelles");
        myspinnerList.add("+249 Sudan");
        myspinnerList.add("+250 Rwanda ");
        myspinnerList.add("+251 Ethiopia");
        myspinnerList.add("+252 Somalia");
        myspinnerList.add("+254 Kenya");
        myspinnerList.add("+255 Tanzania");
        myspinnerList.add("+256 Uganda");
        myspinnerList.add("+256 Uganda");
        myspinnerList.add("+258 Mozambique ");
        myspinnerList.add("+260 Zambia ");
        myspinnerList.add("+263 Zimbabwe");
        myspinnerList.add("+264 Namibia");
        myspinnerList.add("+268 " + " Anguilla");
        myspinnerList.add("+297 Aruba");
        myspinnerList.add("+299 Greenland");
        myspinnerList.add("+351 Portugal");
        myspinnerList.add("+350 Gibraltar");
        myspinnerList.add("+352 Luxembourg");
        myspinnerList.add("+353 Ireland");
        myspinnerList.add("+354 Iceland");
        myspinnerList.add("+355 Albania");
        myspinnerList.add("+356 Malta");
        myspinnerList.add("+357 Cyprus");
        myspinnerList.add("+358 Finland");
        myspinnerList.add("+359 Bulgaria");
        myspinnerList.add("+370 Lithuania");
        myspinnerList.add("+371 Latvia");
        myspinnerList.add("+373 Moldova");
        myspinnerList.add("+374 Armenia");
        myspinnerList.add("+375 Belarus");
        myspinnerList.add("+376 Andorra");
        myspinnerList.add("+377 Monaco ");
        myspinnerList.add("+381 Serbia");
        myspinnerList.add("+385 Croatia");
        myspinnerList.add("+387 Bosnia");
        myspinnerList.add("+387 Herzegovina");
        myspinnerList.add("+420 Czech Republic");
        myspinnerList.add("+421 Slovakia");
        myspinnerList.add("+503 El Salvador");
        myspinnerList.add("+506 Costa Rica");
        myspinnerList.add("+507 Panama");
        myspinnerList.add("+591 olivia");
        myspinnerList.add("+593 Ecuador");
        myspinnerList.add("+595 Paraguay");
        myspinnerList.add("+598 Uruguay ");
        myspinnerList.add("+672 Australian External Territories");
        myspinnerList.add("+679 Fiji");
        myspinnerList.add("+684 American Samoa");
        myspinnerList.add("+687 New Caledonia");
        myspinnerList.add("+850 North Korea");
        myspinnerList.add("+852 Hong Kong");
        myspinnerList.add("+856 Laos");
        myspinnerList.add("+880 Bangladesh");
        myspinnerList.add("+886 Taiwan");
        myspinnerList.add("+960 Maldives");
        myspinnerList.add("+961 Lebanon");
        myspinnerList.add("+962 Jordan");
        myspinnerList.add("+963 Syria");
        myspinnerList.add("+964 Iraq");
        myspinnerList.add("+965 Kuwait");
        myspinnerList.add("+966 Saudi Arabia");
        myspinnerList.add("+967 Yemen");
        myspinnerList.add("+968 Oman");
        myspinnerList.add("+971 United Arab Emirates");
        myspinnerList.add("+973 Bahrain");
        myspinnerList.add("+974 " + " Qatar");
        myspinnerList.add("+976 " + " Mongolia");
        myspinnerList.add("+977 " + " Nepal");
        myspinnerList.add("+994 " + " Azerbaijan");
        myspinnerList.add("+995 Georgia");


        // The order here is the order shown in the spinner. India is first, so the initial
        // selection sets selectedCountryCode to "+91" before any tap.
        spinnerList = new ArrayList<>();

        spinnerList.add(new MntSpinnerModel("+91", "India"));
        spinnerList.add(new MntSpinnerModel("+1", "USA"));
        spinnerList.add(new MntSpinnerModel("+1", "Canada"));
        spinnerList.add(new MntSpinnerModel("+998", "Uzbekistan "));
        spinnerList.add(new MntSpinnerModel("+380", "Ukraine"));
        spinnerList.add(new MntSpinnerModel("+7", "Kazakhstan"));
        spinnerList.add(new MntSpinnerModel("+20", "Egypt"));
        spinnerList.add(new MntSpinnerModel("+27", "South Africa"));
        spinnerList.add(new MntSpinnerModel("+30", "Greece "));
        spinnerList.add(new MntSpinnerModel("+31", "Netherlands "));
        spinnerList.add(new MntSpinnerModel("+32", "Belgium"));
        spinnerList.add(new MntSpinnerModel("+33", "France"));
        spinnerList.add(new MntSpinnerModel("+34", "Spain"));
        spinnerList.add(new MntSpinnerModel("+39", "Italy"));
        spinnerList.add(new MntSpinnerModel("+36", "Hungary"));
        spinnerList.add(new MntSpinnerModel("+38", "Yugoslavia"));
        spinnerList.add(new MntSpinnerModel("+39", "Vatican City"));
        spinnerList.add(new MntSpinnerModel("+40", "Romania"));
        spinnerList.add(new MntSpinnerModel("+41", "Switzerland "));
        spinnerList.add(new MntSpinnerModel("+41", "Liechtenstein"));
        // Codes are passed on exactly as written, so choosing this entry sends "+43 " with its
        // trailing space in the selected-country extra.
        spinnerList.add(new MntSpinnerModel("+43 ", "Austria "));
        spinnerList.add(new MntSpinnerModel("+44", "United Kingdom"));
        spinnerList.add(new MntSpinnerModel("+45", "Denmark"));
        spinnerList.add(new MntSpinnerModel("+46", "Sweden "));
        spinnerList.add(new MntSpinnerModel("+47", "Norway"));
        spinnerList.add(new MntSpinnerModel("+48", "Poland "));
        spinnerList.add(new MntSpinnerModel("+49", "Germany"));
        spinnerList.add(new MntSpinnerModel("+51", "Peru "));
        spinnerList.add(new MntSpinnerModel("+52", "Mexico "));
        spinnerList.add(new MntSpinnerModel("+53", "Cuba"));
        spinnerList.add(new MntSpinnerModel("+54", "Argentina"));
        spinnerList.add(new MntSpinnerModel("+55", "Brazil"));
        spinnerList.add(new MntSpinnerModel("+56", "Chile"));
        spinnerList.add(new MntSpinnerModel("+57", "Colombia"));
        spinnerList.add(new MntSpinnerModel("+58", "Venezuela "));
        spinnerList.add(new MntSpinnerModel("+60", "Malaysia "));
        spinnerList.add(new MntSpinnerModel("+61", "Australia"));
        spinnerList.add(new MntSpinnerModel("+62", "Indonesia"));
        spinnerList.add(new MntSpinnerModel("+63", "Philippines"));
        spinnerList.add(new MntSpinnerModel("+66", "Thailand "));
        spinnerList.add(new MntSpinnerModel("+64", "New Zealand"));
        spinnerList.add(new MntSpinnerModel("+65", "Singapore"));
        spinnerList.add(new MntSpinnerModel("+7", "Russia"));
        spinnerList.add(new MntSpinnerModel("+81", "Japan"));
        spinnerList.add(new MntSpinnerModel("+84", "Vietnam "));
        spinnerList.add(new MntSpinnerModel("+82", "Korea"));
        spinnerList.add(new MntSpinnerModel("+86", "China"));
        spinnerList.add(new MntSpinnerModel("+90", "Turkey "));
        spinnerList.add(new MntSpinnerModel("+92", "Pakistan"));
        spinnerList.add(new MntSpinnerModel("+93", "Afghanistan"));
        spinnerList.add(new MntSpinnerModel("+94", "Sri Lanka"));
        spinnerList.add(new MntSpinnerModel("+95", "Myanmar "));
        spinnerList.add(new MntSpinnerModel("+98", "Iran"));
        spinnerList.add(new MntSpinnerModel("+212", "Morocco "));
        spinnerList.add(new MntSpinnerModel("+213", "Algeria"));
        spinnerList.add(new MntSpinnerModel("+216", "Tunisia "));
        spinnerList.add(new MntSpinnerModel("+218", "Libya"));
        spinnerList.add(new MntSpinnerModel("+221", "Senegal "));
        spinnerList.add(new MntSpinnerModel("+223", "Mali "));
        spinnerList.add(new MntSpinnerModel("+225", "Ivory Coast"));
        spinnerList.add(new MntSpinnerModel("+230", "Mauritius "));
        spinnerList.add(new MntSpinnerModel("+231", "Liberia"));
        spinnerList.add(new MntSpinnerModel("+232", "Sierra Leone "));
        spinnerList.add(new MntSpinnerModel("+233", "Ghana"));
        spinnerList.add(new MntSpinnerModel("+234", "Nigeria"));
        spinnerList.add(new MntSpinnerModel("+235", "Chad"));
        spinnerList.add(new MntSpinnerModel("+237", "Cameroon"));
        spinnerList.add(new MntSpinnerModel("+241", "Gabon"));
        // Codes are plain strings, so a four-digit value such as "+1242" goes through unchanged,
        // with no parsing or length check.
        spinnerList.add(new MntSpinnerModel("+1242" , "Bahamas"));
        spinnerList.add(new MntSpinnerModel("+242", "Congo "));
        spinnerList.add(new MntSpinnerModel("+243", "Zaire"));
        spinnerList.add(new MntSpinnerModel("+244", "Angola"));
        spinnerList.add(new MntSpinnerModel("+1246" , "Barbados"));
        spinnerList.add(new MntSpinnerModel("+247 " , "Ascension Island "));
        spinnerList.add(new MntSpinnerModel("+248", "Seychelles"));
        spinnerList.add(new MntSpinnerModel("+249", "Sudan"));
        spinnerList.add(new MntSpinnerModel("+250", "Rwanda "));
        spinnerList.add(new MntSpinnerModel("+251", "Ethiopia"));
        spinnerList.add(new MntSpinnerModel("+252", "Somalia"));
        spinnerList.add(new MntSpinnerModel("+254", "Kenya"));
        spinnerList.add(new MntSpinnerModel("+255", "Tanzania"));
        // Two identical entries follow; both appear as separate rows, and either one sets the code
        // to "+256".
        spinnerList.add(new MntSpinnerModel("+256", "Uganda"));
        spinnerList.add(new MntSpinnerModel("+256", "Uganda"));
        spinnerList.add(new MntSpinnerModel("+258", "Mozambique "));
        spinnerList.add(new MntSpinnerModel("+260", "Zambia "));
        spinnerList.add(new MntSpinnerModel("+263", "Zimbabwe"));
        spinnerList.add(new MntSpinnerModel("+264", "Namibia "));
        spinnerList.add(new MntSpinnerModel("+1264", "Anguilla"));
        spinnerList.add(new MntSpinnerModel("+297", "Aruba "));
        spinnerList.add(new MntSpinnerModel("+299", "Greenland "));
        spinnerList.add(new MntSpinnerModel("+351", "Portugal "));
        spinnerList.add(new MntSpinnerModel("+350", "Gibraltar"));
        spinnerList.add(new MntSpinnerModel("+352", "Luxembourg"));
        spinnerList.add(new MntSpinnerModel("+353", "Ireland"));
        spinnerList.add(new MntSpinnerModel("+354", "Iceland "));
        spinnerList.add(new MntSpinnerModel("+355", "Albania"));
        spinnerList.add(new MntSpinnerModel("+356", "Malta "));
        spinnerList.add(new MntSpinnerModel("+357", "Cyprus"));
        spinnerList.add(new MntSpinnerModel("+358", "Finland"));
        spinnerList.add(new MntSpinnerModel("+359", "Bulgaria"));
        spinnerList.add(new MntSpinnerModel("+370", "Lithuania"));
        spinnerList.add(new MntSpinnerModel("+371", "Latvia"));
        spinnerList.add(new MntSpinnerModel("+373", "Moldova "));
        spinnerList.add(new MntSpinnerModel("+374 " ,"Armenia"));
        spinnerList.add(new MntSpinnerModel("+375", "Belarus"));
        spinnerList.add(new MntSpinnerModel("+376", "Andorra"));
        spinnerList.add(new MntSpinnerModel("+377", "Monaco "));
        spinnerList.add(new MntSpinnerModel("+381", "Serbia"));
        spinnerList.add(new MntSpinnerModel("+385", "Croatia"));
        spinnerList.add(new MntSpinnerModel("+387", "Bosnia"));
        spinnerList.add(new MntSpinnerModel("+387", "Herzegovina"));
        spinnerList.add(new MntSpinnerModel("+420", "Czech Republic"));
        spinnerList.add(new MntSpinnerModel("+421", "Slovakia"));
        spinnerList.add(new MntSpinnerModel("+503", "El Salvador"));
        spinnerList.add(new MntSpinnerModel("+506", "Costa Rica"));
        spinnerList.add(new MntSpinnerModel("+507", "Panama"));
        spinnerList.add(new MntSpinnerModel("+591", "Bolivia"));
        spinnerList.add(new MntSpinnerModel("+593", "Ecuador"));
        spinnerList.add(new MntSpinnerModel("+595", "Paraguay"));
        spinnerList.add(new MntSpinnerModel("+598", "Uruguay "));
        spinnerList.add(new MntSpinnerModel("+672 " , "Australian External Territories"));
        spinnerList.add(new MntSpinnerModel("+679", "Fiji"));
        spinnerList.add(new MntSpinnerModel("+1684", "American Samoa"));
        spinnerList.add(new MntSpinnerModel("+687", "New Caledonia"));
        spinnerList.add(new MntSpinnerModel("+850", "North Korea"));
        spinnerList.add(new MntSpinnerModel("+852", "Hong Kong"));
        spinnerList.add(new MntSpinnerModel("+856", "Laos "));
        spinnerList.add(new MntSpinnerModel("+880", "Bangladesh"));
        spinnerList.add(new MntSpinnerModel("+886", "Taiwan"));
        spinnerList.add(new MntSpinnerModel("+960", "Maldives "));
        spinnerList.add(new MntSpinnerModel("+961", "Lebanon"));
        spinnerList.add(new MntSpinnerModel("+962", "Jordan"));
        spinnerList.add(new MntSpinnerModel("+963", "Syria"));
        spinnerList.add(new MntSpinnerModel("+964", "Iraq"));
        spinnerList.add(new MntSpinnerModel("+965", "Kuwait"));
        spinnerList.add(new MntSpinnerModel("+966", "Saudi Arabia"));
        spinnerList.add(new MntSpinnerModel("+967", "Yemen "));
        spinnerList.add(new MntSpinnerModel("+968", "Oman"));
        spinnerList.add(new MntSpinnerModel("+971", "United Arab Emirates"));
        spinnerList.add(new MntSpinnerModel("+973 ", "Bahrain"));
        spinnerList.add(new MntSpinnerModel("+974", "Qatar"));
        spinnerList.add(new MntSpinnerModel("+976", "Mongolia "));
        // The country name here starts with a space; names are only shown in the spinner and never
        // reach the intent.
        spinnerList.add(new MntSpinnerModel("+977", " Nepal"));
        spinnerList.add(new MntSpinnerModel("+994 ", "Azerbaijan "));
        spinnerList.add(new MntSpinnerModel("+995", "Georgia"));

    }

    /**
     * The spinner reports its initial position once the adapter is set and laid out, so
     * selectedCountryCode normally holds the first entry's dialling code before any tap.
     * Positions index straight into spinnerList, so that list must stay the one handed to the
     * adapter, in the same order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position maps straight to a list index, so for example position 1 gives "+1" from
        // the USA entry.
        selectedCountryCode = spinnerList.get(position).getCode();


    }

    /**
     * With nothing selected, selectedCountryCode keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    protected void onDestroy() {
        // Null when the device was offline at load time, since no ad was created then.
        if (nativeAd != null) {
            // Releases the ad before the activity is torn down by super.onDestroy.
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: a new MntStart_Activity is started rather than
        // returning to whatever lies below on the stack.
        Intent intent = new Intent(this, MntStart_Activity.class);
        startActivity(intent);
        // finish removes this screen, so pressing back again from MntStart_Activity does not come
        // back here.
        finish();
    }
}
