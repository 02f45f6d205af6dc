package com.google.android.gms.common.api;

import android.app.PendingIntent;
import com.google.android.gms.common.ConnectionResult;

// Stand-in for Play services' Status (the served one keeps this constructor package-private).
public class Status {
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
        throw new UnsupportedOperationException("TODO");
    }
}
