/*
 * Stand-in for the ksoap2 library's org.ksoap2.serialization.SoapPrimitive (ksoap2 is not served by
 * any registry this build can use).
 */
package org.ksoap2.serialization;

/**
 * A simple SOAP element read from a reply, holding its text.
 */
public class SoapPrimitive {

    private final String value;

    public SoapPrimitive(String value) {
        this.value = value;
    }

    /** The element's text. */
    @Override
    public String toString() {
        return value;
    }
}
