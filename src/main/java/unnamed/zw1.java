package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class zw1 {
    public Object a;
    public Object b;
    // the channel's handler: xj2 for flutter/platform, i92 for flutter/platform_views_2
    public Object c;

    public zw1(String providerId, FirebaseAuth auth) {
        this.a = providerId;
        this.b = auth;
    }

    public static ArrayList u(zw1 channel, JSONArray overlays) throws JSONException, NoSuchFieldException {
        throw new UnsupportedOperationException("TODO");
    }

    public static m63 v(zw1 channel, JSONObject style) throws JSONException, NoSuchFieldException {
        throw new UnsupportedOperationException("TODO");
    }
}
