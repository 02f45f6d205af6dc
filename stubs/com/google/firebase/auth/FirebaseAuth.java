package com.google.firebase.auth;

import unnamed.AuthClient;
import unnamed.ConnectivityMonitor;

// Stand-in for Firebase Auth's entry point (not served): the app, the request runner and the tenant.
public class FirebaseAuth {
    public ConnectivityMonitor a;
    public AuthClient e;
    public String i;

    public static FirebaseAuth getInstance(ConnectivityMonitor app) {
        throw new UnsupportedOperationException("TODO");
    }
}
