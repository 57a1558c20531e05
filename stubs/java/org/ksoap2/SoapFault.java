/*
 * Stand-in for the ksoap2 library's org.ksoap2.SoapFault (ksoap2 is not served by any registry this
 * build can use).
 */
package org.ksoap2;

import java.io.IOException;

/**
 * A SOAP Fault read from a reply. Its message is the fault string.
 */
public class SoapFault extends IOException {

    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
