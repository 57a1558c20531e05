package com.valletra.iNeo.components.notification;

import com.google.firebase.iid.FirebaseInstanceId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test stand-in for the push token that Firebase gets from Google's servers (which can't be reached
 * here): FirebaseInstanceId hands out the token a test sets.
 */
@Implements(FirebaseInstanceId.class)
public class PushTokenShadow {

    static String token;

    @Implementation
    public static FirebaseInstanceId getInstance() {
        return Shadow.newInstanceOf(FirebaseInstanceId.class);
    }

    @Implementation
    public String getToken() {
        return token;
    }
}
