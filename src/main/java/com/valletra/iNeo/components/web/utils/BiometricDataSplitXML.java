/*
 * Handles the XML exchanged with a biometric capture service: splitRDServiceInfo parses the
 * service's info response into an RDServiceInfo with status, info and the capture and device-info
 * paths, and getFormCaptureRequestXML builds the PidOptions request used for a capture. Request
 * attributes come from static fields, several of them public, so callers set values such as
 * timeout, format, fCount or fType before building a request, and those values persist across
 * instances. Both public methods log and return null on any exception instead of throwing.
 */
package com.valletra.iNeo.components.web.utils;

import android.util.Base64;

import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.web.model.RDServiceInfo;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class BiometricDataSplitXML {

    private final String TAG = getClass().getSimpleName();

    /**
     * Fixed request attributes that nothing here changes; wadh is written verbatim as the
     * request's wadh attribute.
     */
    private static String env = "P", pidVer = "2.0", wadh = "MglkKtwVbnGyKvqcYO4XXIfaxYmXgxev2R2B3nqeLnc=",
            iCount = "0", pCount = "0", iType = "0", pType = "0", otp = "";
    /**
     * Public and mutable; timeout, posh and format start empty and are then written as empty
     * attributes, while PIDOptionVersion becomes the root ver attribute.
     */
    public static String timeout = "", PIDOptionVersion = "2.0", posh = "", format = "";
    public static String fCount = "1";

    /**
     * Returns null when the input is null or empty, when parsing fails, or when no RDService
     * element exists, because the null element then throws on getAttribute and the catch below
     * clears the result.
     */
    public RDServiceInfo splitRDServiceInfo(String pidDataXML) {
        RDServiceInfo rdServiceInfo = null;
        DocumentBuilder dBuilder;
        DocumentBuilderFactory dbFactory;
        Document doc;

        try {
            // A declaration is prepended to the raw response, so a response that already begins
            // with its own declaration fails to parse and yields null.
            if (pidDataXML != null && !pidDataXML.isEmpty())
                pidDataXML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>" + pidDataXML;


            dbFactory = DocumentBuilderFactory.newInstance();
            // Do not expand entity references from the device response
            dbFactory.setExpandEntityReferences(false);
            // The device response must not carry a document type declaration
            if (pidDataXML != null && pidDataXML.contains("<!DOCTYPE"))
                throw new IllegalArgumentException("Unexpected DOCTYPE in device info response");
            dBuilder = dbFactory.newDocumentBuilder();
            //Create document from XML String using DocumentBuilder
            doc = dBuilder.parse(new InputSource(new StringReader(pidDataXML)));
            rdServiceInfo = new RDServiceInfo();
            // Merges adjacent text nodes; everything read below is an attribute.
            doc.getDocumentElement().normalize();

            //Getting RDService element
            NodeList RDServiceNodeList = doc.getElementsByTagName("RDService");
            // Only the first RDService element is read.
            Element rdServicenodeElement = (Element) RDServiceNodeList.item(0);
            rdServiceInfo.setStatus(rdServicenodeElement.getAttribute("status"));
            rdServiceInfo.setInfo(rdServicenodeElement.getAttribute("info"));

            //Getting Interface elements
            NodeList interfaceList = doc.getElementsByTagName("Interface");
            // Interface ids match case-insensitively and other ids are ignored; a later element
            // with the same id overwrites an earlier path. Example: id="capture" path="/c" sets
            // capturePath to "/c".
            for (int i = 0; i < interfaceList.getLength(); i++) {
                Element nodeElement = (Element) interfaceList.item(i);
                if (nodeElement.getAttribute("id").equalsIgnoreCase("CAPTURE"))
                    rdServiceInfo.setCapturePath(nodeElement.getAttribute("path"));
                else if (nodeElement.getAttribute("id").equalsIgnoreCase("DEVICEINFO"))
                    rdServiceInfo.setDeviceInfoPath(nodeElement.getAttribute("path"));
            }

        } catch (Exception ex) {
            IpruLogger.e(TAG, "splitRDServiceInfo:- " + ex.getMessage());
            // Discards the partly filled object so callers get null, not a partial result, after
            // any exception.
            rdServiceInfo = null;
        }
        return rdServiceInfo;
    }

    /**
     * Public, like fCount, so a caller can change the fType attribute sent in the next request.
     */
    public static String fType = "0";

    /**
     * Builds a PidOptions root with one Opts child carrying thirteen attributes read from the
     * static fields, so the output reflects whatever callers last assigned; returns null if
     * building or serializing fails.
     */
    public String getFormCaptureRequestXML() {
        String formCaptureRequestXML = null;
        try {
            StringWriter sw = new StringWriter();
            Document doc;
            Element root, child;
            Attr attrType;

            //Create a DocumentBuilderFactory object
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            //Create a DocumentBuilder object
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

            //create object of Document
            doc = documentBuilder.newDocument();
            doc.setXmlStandalone(true);
            //create the root element
            root = doc.createElement("PidOptions");
            doc.appendChild(root);
            //Add attrType value to root
            attrType = doc.createAttribute("ver");
            attrType.setValue(PIDOptionVersion);
            root.setAttributeNode(attrType);

            child = doc.createElement("Opts");
            root.appendChild(child);
            child.setAttribute("env", env);
            child.setAttribute("fCount", fCount);
            child.setAttribute("fType", fType);
            child.setAttribute("iCount", iCount);
            child.setAttribute("iType", iType);
            child.setAttribute("pCount", pCount);
            child.setAttribute("pType", pType);
            child.setAttribute("format", format);
            child.setAttribute("pidVer", pidVer);
            child.setAttribute("timeout", timeout);
            child.setAttribute("otp", otp);
            child.setAttribute("wadh", wadh);


            child.setAttribute("posh", posh);

            //Serialize the DOM to a string without the XML declaration
            Transformer transformerObj = TransformerFactory.newInstance().newTransformer();
            transformerObj.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            transformerObj.transform(new DOMSource(doc), new StreamResult(sw));
            // With default transformer settings the result is unindented, for example <PidOptions
            // ver="2.0"><Opts env="P" fCount="1" .../></PidOptions>.
            formCaptureRequestXML = sw.toString();
        } catch (Exception pce) {
            IpruLogger.e(TAG, "formCaptureRequestXML:- " + pce.getMessage());
        }
        return formCaptureRequestXML;
    }

    /**
     * Hashes a fixed string with SHA-256 and Base64-encodes the 32-byte digest; trim removes the
     * trailing newline that Base64.DEFAULT appends, leaving 44 characters. Returns an empty string
     * if either exception occurs.
     */
    private String generateWadhValue() {
        String WADH_VALUE = "";

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");

            String WADH = "2.1FYYNY";
            byte[] hash = digest.digest(WADH.getBytes("UTF-8"));
            WADH_VALUE = Base64.encodeToString(hash, Base64.DEFAULT).trim();


        } catch (NoSuchAlgorithmException e2) {
            IpruLogger.e(TAG, "generateWadhValue (NoSuchAlgorithmException):- " + e2.getMessage());
        } catch (UnsupportedEncodingException e3) {
            IpruLogger.e(TAG, "generateWadhValue (UnsupportedEncodingException):- " + e3.getMessage());
        }

        return WADH_VALUE;
    }

}
