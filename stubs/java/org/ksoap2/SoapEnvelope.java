/*
 * Stand-in for the ksoap2 library's org.ksoap2.SoapEnvelope (ksoap2 is not served by any registry
 * this build can use). SOAP 1.1 only, the one version the app asks for.
 */
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * A SOAP 1.1 envelope: writes bodyOut inside Envelope/Body and reads a reply's body into bodyIn,
 * where a Fault is read as a SoapFault. Subclasses write and read the body's element.
 */
public abstract class SoapEnvelope {

    /** SOAP 1.1. */
    public static final int VER11 = 110;

    protected static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    protected static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    protected static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;
    /** The reply's body element as read, or a SoapFault. */
    public Object bodyIn;
    /** The request's body element. */
    public Object bodyOut;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    /** Writes the whole envelope with bodyOut in its Body. */
    public void write(XmlSerializer xml) throws IOException {
        xml.setPrefix("soap", ENV);
        xml.setPrefix("xsi", XSI);
        xml.setPrefix("xsd", XSD);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        writeBody(xml);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
    }

    /**
     * Reads a whole reply envelope (the parser must process namespaces). The first element of the
     * Body goes to bodyIn; a SOAP Fault goes there as a SoapFault.
     */
    public void parse(XmlPullParser xml) throws IOException, XmlPullParserException {
        xml.nextTag();
        xml.require(XmlPullParser.START_TAG, ENV, "Envelope");
        xml.nextTag();
        if (ENV.equals(xml.getNamespace()) && "Header".equals(xml.getName())) {
            skip(xml);
            xml.nextTag();
        }
        xml.require(XmlPullParser.START_TAG, ENV, "Body");
        bodyIn = null;
        if (xml.nextTag() != XmlPullParser.START_TAG) {
            return;
        }
        if (ENV.equals(xml.getNamespace()) && "Fault".equals(xml.getName())) {
            String faultcode = null;
            String faultstring = null;
            while (xml.nextTag() == XmlPullParser.START_TAG) {
                if ("faultcode".equals(xml.getName())) {
                    faultcode = xml.nextText();
                } else if ("faultstring".equals(xml.getName())) {
                    faultstring = xml.nextText();
                } else {
                    skip(xml);
                }
            }
            bodyIn = new SoapFault(faultcode, faultstring);
        } else {
            bodyIn = readBody(xml);
        }
    }

    /** Writes bodyOut as the Body's element. */
    protected abstract void writeBody(XmlSerializer xml) throws IOException;

    /** Reads the Body's element, the parser standing on its start tag. */
    protected abstract Object readBody(XmlPullParser xml) throws IOException, XmlPullParserException;

    /** Skips the element whose start tag the parser stands on, up to and with its end tag. */
    private static void skip(XmlPullParser xml) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = xml.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            }
        }
    }
}
