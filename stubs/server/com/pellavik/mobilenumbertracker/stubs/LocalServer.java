// Stand-in for the phone-number validation web API and the app's own config API: one small HTTP
// server on this machine. Validation is computed with libphonenumber; the splash configuration of
// each app id comes from stubs/splash-config.json. No key is checked. As a JUnit rule it runs for
// each test.
package com.pellavik.mobilenumbertracker.stubs;

import com.google.firebase.database.DatabaseReference;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder;
import com.pellavik.mobilenumbertracker.subfile.MntGlob;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;

public class LocalServer extends ExternalResource {

    private HttpServer server;

    /**
     * Starts the server and points the app's MntGlob URLs and the Firebase data file at this
     * machine.
     */
    @Override
    protected void before() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/validate", this::validate);
        server.createContext("/splash_16/", this::splash);
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        MntGlob.api_link = url;
        MntGlob.validate_link = url + "api/validate?access_key=YOUR_ACCESS_KEY&number=";
        System.setProperty(DatabaseReference.FILE_PROPERTY, "stubs/firebase-sample.json");
    }

    @Override
    protected void after() {
        server.stop(0);
    }

    private void splash(HttpExchange exchange) throws IOException {
        String appId = exchange.getRequestURI().getPath().substring("/splash_16/".length());
        JSONObject config;
        try {
            config = new JSONObject(Files.readString(Paths.get("stubs/splash-config.json"))).optJSONObject(appId);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        answer(exchange, config == null ? 404 : 200, config == null ? "{}" : config.toString());
    }

    private void validate(HttpExchange exchange) throws IOException {
        String number = "";
        for (String parameter : exchange.getRequestURI().getRawQuery().split("&")) {
            if (parameter.startsWith("number=")) {
                number = URLDecoder.decode(parameter.substring("number=".length()), StandardCharsets.UTF_8);
            }
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            JSONObject body = new JSONObject().put("valid", false).put("local_format", "")
                    .put("country_name", "").put("location", "").put("carrier", "").put("line_type", "");
            try {
                PhoneNumber parsed = util.parse(number, "ZZ");
                if (util.isValidNumber(parsed)) {
                    body.put("valid", true)
                            .put("local_format", util.getNationalSignificantNumber(parsed))
                            .put("country_name", new Locale("", util.getRegionCodeForNumber(parsed)).getDisplayCountry(Locale.ENGLISH))
                            .put("location", PhoneNumberOfflineGeocoder.getInstance().getDescriptionForNumber(parsed, Locale.ENGLISH))
                            .put("carrier", PhoneNumberToCarrierMapper.getInstance().getNameForNumber(parsed, Locale.ENGLISH))
                            .put("line_type", util.getNumberType(parsed).name().toLowerCase(Locale.ROOT));
                }
            } catch (NumberParseException e) {
                // a number that doesn't parse is answered as not valid
            }
            answer(exchange, 200, body.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
