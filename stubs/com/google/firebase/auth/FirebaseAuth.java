// Stand-in for Firebase Auth's entry point (not served): the app, the request runner and the tenant.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;
import unnamed.AuthClient;
import unnamed.ConnectivityMonitor;

public class FirebaseAuth {
    private static final Map<ConnectivityMonitor, FirebaseAuth> INSTANCES = new HashMap<>();
    public ConnectivityMonitor app;
    public AuthClient client;
    public String tenantId;

    public FirebaseAuth(ConnectivityMonitor app) {
        this.app = app;
    }

    public static synchronized FirebaseAuth getInstance(ConnectivityMonitor app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }
}
