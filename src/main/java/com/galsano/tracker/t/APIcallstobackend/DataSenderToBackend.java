package com.galsano.tracker.t.APIcallstobackend;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * Posts body as JSON to url on a Volley queue; the answer goes to the listener, a failure to the
 * error listener, both on the main thread.
 */
public class DataSenderToBackend {
    public DataSenderToBackend(String url, JSONObject body, Context context, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        Volley.newRequestQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
