/*
 * Static helpers turn maps into fastjson JSON or JSON text, Base64-encode strings and JSON text,
 * parse JSON text into objects, and show short toasts.
 */
package com.elmevel.idcard.http;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class MyJson {


    public static String mapToString(Map map) {
        // A map converts to a JSONObject, so the cast to JSON holds.
        JSON json = (JSON) JSON.toJSON(map);
        return json.toJSONString();
    }

    public static String objectToString(JSONObject json) {
        String jsonStr = json.toJSONString();
        // getBytes uses the platform default charset, and Base64.DEFAULT wraps lines and ends with
        // a newline.
        return Base64.encodeToString(jsonStr.getBytes(), Base64.DEFAULT);
    }

    public static JSON mapToJson(Map map) {
        return (JSON) JSON.toJSON(map);
    }

    public static String base64(String text) {
        return Base64.encodeToString(text.getBytes(), Base64.DEFAULT);
    }

    public static String mapToBase64(Map map) {
        JSON json = (JSON) JSON.toJSON(map);
        String jsonStr = json.toJSONString();
        return Base64.encodeToString(jsonStr.getBytes(), Base64.DEFAULT);
    }


    public static JSONObject stringToJson(String jsonString) {
        return JSONObject.parseObject(jsonString);
    }

    public static void alert(Activity activity, String text) {
        // Toasts need a Looper thread, normally the UI thread.
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

    }
}
