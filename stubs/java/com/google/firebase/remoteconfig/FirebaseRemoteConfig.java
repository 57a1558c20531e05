/*
 * Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig
 * (firebase-config is not served). The app only declares a field of this type and calls none of
 * its members, so the stand-in is the bare type.
 */
package com.google.firebase.remoteconfig;

/**
 * Remote configuration values; unused by the app beyond its field declaration.
 */
public class FirebaseRemoteConfig {
}
