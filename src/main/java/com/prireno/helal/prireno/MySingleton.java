/*
 * Holds one lazily built Volley request queue for the whole process; callers fetch the instance
 * through the synchronized getter and hand requests to it.
 */
package com.prireno.helal.prireno;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's one Volley request queue, built with the application context.
 */
public class MySingleton {
    private static MySingleton mInstance;
    private RequestQueue requestQueue;

    private MySingleton(Context context) {
        // Using the application context keeps the queue from holding on to whichever activity
        // first asked for it.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized MySingleton getmInstance(Context context) {
        // Once the instance exists, the context passed by later calls is ignored.
        if (mInstance == null) {
            mInstance = new MySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestque(Request<T> request) {
        requestQueue.add(request);
    }
}
