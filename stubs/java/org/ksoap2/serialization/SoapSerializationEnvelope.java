/*
 * Stand-in for the ksoap2 library's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2 is
 * not served by any registry this build can use).
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.Vector;

/**
 * Writes a SoapObject request as the body, each property an element with an xsi:type, and reads
 * the reply's body into SoapObject (elements with children), SoapPrimitive (text) and null
 * (xsi:nil) values.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /**
     * When true, the request's property elements are in the method's namespace (as .NET services
     * expect); when false they have no namespace.
     */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The reply's result: the one child of the body's element, a Vector of them when there are
     * several, null when there is none. A fault in the reply is thrown.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (!(bodyIn instanceof SoapObject)) {
            return bodyIn;
        }
        SoapObject body = (SoapObject) bodyIn;
        if (body.getPropertyCount() == 0) {
            return null;
        }
        if (body.getPropertyCount() == 1) {
            return body.getProperty(0);
        }
        Vector<Object> results = new Vector<>();
        for (int i = 0; i < body.getPropertyCount(); i++) {
            results.add(body.getProperty(i));
        }
        return results;
    }

    @Override
    protected void writeBody(XmlSerializer xml) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        xml.setPrefix("n0", request.getNamespace());
        xml.startTag(request.getNamespace(), request.getName());
        writeProperties(xml, request);
        xml.endTag(request.getNamespace(), request.getName());
    }

    private void writeProperties(XmlSerializer xml, SoapObject object) throws IOException {
        String namespace = dotNet ? object.getNamespace() : "";
        for (int i = 0; i < object.getPropertyCount(); i++) {
            String name = object.getPropertyName(i);
            Object value = object.getProperty(i);
            xml.startTag(namespace, name);
            if (value == null) {
                xml.attribute(XSI, "nil", "true");
            } else if (value instanceof SoapObject) {
                writeProperties(xml, (SoapObject) value);
            } else {
                xml.attribute(XSI, "type", value instanceof Integer ? "xsd:int" : "xsd:string");
                xml.text(value.toString());
            }
            xml.endTag(namespace, name);
        }
    }

    @Override
    protected Object readBody(XmlPullParser xml) throws IOException, XmlPullParserException {
        return readElement(xml, xml.getName());
    }

    /**
     * Reads the element the parser stands on. One with child elements becomes a SoapObject of
     * that name (nested ones are named anyType); one with text, or typed as an XML Schema simple
     * type, a SoapPrimitive; an empty untyped one an empty anyType SoapObject.
     */
    private Object readElement(XmlPullParser xml, String objectName)
            throws IOException, XmlPullParserException {
        String namespace = xml.getNamespace();
        boolean nil = "true".equals(xml.getAttributeValue(XSI, "nil"));
        String type = xml.getAttributeValue(XSI, "type");
        boolean schemaType = type != null && XSD.equals(xml.getNamespace(
                type.indexOf(':') < 0 ? null : type.substring(0, type.indexOf(':'))));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = xml.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) {
                    object = new SoapObject(namespace, objectName);
                }
                String name = xml.getName();
                object.addProperty(name, readElement(xml, "anyType"));
            } else if (event == XmlPullParser.TEXT) {
                text.append(xml.getText());
            }
        }
        if (nil) {
            return null;
        }
        if (object != null) {
            return object;
        }
        if (text.length() > 0 || schemaType) {
            return new SoapPrimitive(text.toString());
        }
        return new SoapObject(namespace, "anyType");
    }
}
