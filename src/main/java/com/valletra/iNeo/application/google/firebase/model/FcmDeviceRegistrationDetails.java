package com.valletra.iNeo.application.google.firebase.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device registration that is POSTed as a JSON body to the notification server so that it
 * can push messages to this device: device type, FCM token, user, sender mobile number, role,
 * app code ("MR") and IMEI.
 */
public class FcmDeviceRegistrationDetails {

    private final String type;
    private final String token;
    private final String user;
    private final String from;
    private final String role;
    private final String app;
    private final String imei;

    public FcmDeviceRegistrationDetails(String type, String token, String user, String from, String role, String app, String imei) {
        this.type = type;
        this.token = token;
        this.user = user;
        this.from = from;
        this.role = role;
        this.app = app;
        this.imei = imei;
    }

    /**
     * The registration as a JSON object; null values are sent as JSON null.
     */
    public JSONObject getFcmJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", value(type));
        json.put("token", value(token));
        json.put("user", value(user));
        json.put("from", value(from));
        json.put("role", value(role));
        json.put("app", value(app));
        json.put("imei", value(imei));
        return json;
    }

    private static Object value(String s) {
        return s == null ? JSONObject.NULL : s;
    }
}
