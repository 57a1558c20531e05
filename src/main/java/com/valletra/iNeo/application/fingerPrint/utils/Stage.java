package com.valletra.iNeo.application.fingerPrint.utils;

/**
 * Stage enumeration object to hold the authentication stages of
 * Fingerprint dialog fragment
 */
public enum Stage {
    /**
     * Reordering or inserting constants changes ordinal() and the order of values().
     */
    FINGERPRINT,
    NEW_FINGERPRINT_ENROLLED,
    // Backup Pin authentication, if fingerprint dialog not support
    PASSWORD
}
