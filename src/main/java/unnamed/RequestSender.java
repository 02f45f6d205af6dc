/*
 * Sends a request object to a URL as a JSON POST on a new thread and reports through a
 * ResponseCallback. toJson builds the body from the request. A status below 400 hands the parsed
 * reply to the response's own fill, and a higher status reads the backend's error message. The
 * static fill maps a reply back onto public fields by reflection.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

// The wire rule: a request's public fields (inherited too; not static, transient or null) go out
// as JSON keys of their names, nested objects alike, collections as arrays, a Map as it is. The
// reply's keys fill the response's public non-final fields of their names (long also from strings,
// arrays as lists).
public abstract class RequestSender {
    /**
     * Returns at once. The callback runs on the worker thread, not the caller's: onSuccess gets
     * the same response object if no error was recorded, and onFailure gets the message otherwise.
     */
    public static void send(String url, Object request, ResponseCallback callback, ApiResponse response, RequestConfig config) {
        new Thread(() -> {
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                if (config != null && config.languageCode != null) {
                    connection.setRequestProperty("X-Firebase-Locale", config.languageCode);
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(toJson(request).toString().getBytes("UTF-8"));
                }
                int status = connection.getResponseCode();
                // Statuses of 400 and above read the error stream, whose body must be JSON with
                // error.message; if it is not, that parse failure becomes the reported text.
                try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    JSONObject reply = new JSONObject(new String(in.readAllBytes(), "UTF-8"));
                    if (status < 400) {
                        response.fill(reply);
                    } else {
                        error = reply.getJSONObject("error").getString("message");
                    }
                }
            } catch (Exception e) {
                // Connection failures, bodies that are not JSON, a missing error field and
                // exceptions from response.fill all end up here, as the text passed to onFailure.
                error = e.toString();
            }
            if (error == null) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(error);
            }
        }).start();
    }

    /**
     * Converts recursively. Null and scalars pass through as they are. A Map is wrapped directly,
     * so its values are not converted further. A collection converts each item. Any other object
     * becomes a JSONObject of its public fields.
     */
    static Object toJson(Object value) throws Exception {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map) value);
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection) value) {
                array.put(toJson(item));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        for (Field field : value.getClass().getFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                // putOpt drops a null value, so a null field writes no key at all rather than a
                // JSON null.
                json.putOpt(field.getName(), toJson(field.get(value)));
            }
        }
        return json;
    }

    /**
     * Looks only at keys named like the target's public fields; a missing key or a JSON null
     * leaves the field's current value.
     */
    public static void fill(Object target, JSONObject json) throws Exception {
        for (Field field : target.getClass().getFields()) {
            Object value = json.opt(field.getName());
            if (value == null || value == JSONObject.NULL || (field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) != 0) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                value = value.toString();
            } else if (type == long.class || type == Long.class) {
                // Parses the text form, so both 3600 and "3600" give 3600L; a fractional or
                // non-numeric value throws NumberFormatException out of fill.
                value = Long.valueOf(value.toString());
            } else if (value instanceof JSONArray) {
                List list = new ArrayList();
                for (int i = 0; i < ((JSONArray) value).length(); i++) {
                    list.add(((JSONArray) value).get(i));
                }
                value = list;
            }
            field.set(target, value);
        }
    }
}
