/*
 * Runs Robolectric tests that start a local HTTP server returning a fixed seven-byte JSON body,
 * then fetch it through three response handlers and check MyJson conversions. The server starts
 * once per class, and its port is stored in the static url that each request test reads. The
 * synchronous client finishes each request before get returns, so values written to got or shown
 * as a toast are in place when the assertion runs.
 */
package com.elmevel.idcard.http;

import android.app.Activity;

import com.loopj.android.http.SyncHttpClient;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;

import cz.msebera.android.httpclient.Header;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    private static String url;
    /**
     * Set by the handler callbacks and read right after the request returns; stays null if
     * onSuccess never runs.
     */
    private String got;

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 lets the OS pick a free port, so the real port is read back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length 7 matches the byte count of the body written below, which
            // fileHandler checks.
            exchange.sendResponseHeaders(200, 7);
            exchange.getResponseBody().write("{\"a\":1}".getBytes());
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void myJson() {
        Map<String, Integer> map = Collections.singletonMap("a", 1);
        assertEquals("{\"a\":1}", MyJson.mapToJson(map).toString());
        assertEquals("eyJhIjoxfQ==\n", MyJson.base64(MyJson.mapToString(map)));
        assertEquals("eyJhIjoxfQ==\n", MyJson.mapToBase64(map));
        // Parsing the JSON text and encoding it must give the same result as encoding the map
        // directly.
        assertEquals("eyJhIjoxfQ==\n", MyJson.objectToString(MyJson.stringToJson("{\"a\":1}")));
    }

    @Test
    public void textHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SyncHttpClient().get(url, new TextCacheHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                MyJson.alert(activity, statusCode + responseString);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {}
        });
        assertEquals("200{\"a\":1}", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jsonHandler() {
        new SyncHttpClient().get(url, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                got = response.toString();
            }
        });
        assertEquals("{\"a\":1}", got);
    }

    @Test
    public void fileHandler() {
        File file = new File("target/download");
        new SyncHttpClient().get(url, new FileCacheAsyncHttpResponseHandler(file) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, File response) {
                got = response.length() + response.getPath();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, File response) {}
        });
        // got is length followed by path, so a 7-byte download to target/download yields
        // "7target/download".
        assertEquals("7" + file, got);
    }
}
