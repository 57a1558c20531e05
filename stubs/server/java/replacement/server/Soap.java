package replacement.server;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

/** SOAP 1.1 for the replacement server: reads a call's method and arguments, writes replies and faults. */
public class Soap {

    static final String ENVELOPE_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    /** One SOAP call: the method's name and namespace, and its arguments by element name, in order. */
    public static class Call {
        public final String method;
        public final String namespace;
        public final Map<String, String> args = new LinkedHashMap<>();
        private final List<String[]> sent = new ArrayList<>();

        Call(String method, String namespace) {
            this.method = method;
            this.namespace = namespace;
        }

        public String arg(String name) {
            return args.get(name);
        }

        /** Every value of an argument, in the order sent (args keeps only the last of a repeated one). */
        public List<String> all(String name) {
            List<String> values = new ArrayList<>();
            for (String[] arg : sent) if (arg[0].equals(name)) values.add(arg[1]);
            return values;
        }
    }

    public static Call parse(byte[] body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body));
        Element bodyElement = (Element) doc.getElementsByTagNameNS(ENVELOPE_NS, "Body").item(0);
        Element methodElement = firstElement(bodyElement);
        Call call = new Call(methodElement.getLocalName(), methodElement.getNamespaceURI());
        for (Node n = methodElement.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                String name = ((Element) n).getLocalName() != null ? ((Element) n).getLocalName() : n.getNodeName();
                call.args.put(name, n.getTextContent());
                call.sent.add(new String[]{name, n.getTextContent()});
            }
        }
        return call;
    }

    private static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new IllegalArgumentException("empty SOAP body");
    }

    /** A reply whose return value is plain text. */
    public static ReplacementServer.Reply text(Call call, String value) {
        return envelope(call, "<return>" + escape(value) + "</return>");
    }

    /** A reply whose return value is a structure of named fields, in order. */
    public static ReplacementServer.Reply struct(Call call, Map<String, String> fields) {
        StringBuilder sb = new StringBuilder("<return>");
        fields.forEach((k, v) -> sb.append('<').append(k).append('>').append(escape(v == null ? "" : v))
                .append("</").append(k).append('>'));
        return envelope(call, sb.append("</return>").toString());
    }

    public static ReplacementServer.Reply fault(String message) {
        return new ReplacementServer.Reply(500, "text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE_NS + "\"><soapenv:Body><soapenv:Fault>"
                + "<faultcode>soapenv:Server</faultcode><faultstring>" + escape(message) + "</faultstring>"
                + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>");
    }

    private static ReplacementServer.Reply envelope(Call call, String inner) {
        return ReplacementServer.Reply.text("text/xml; charset=utf-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + ENVELOPE_NS + "\"><soapenv:Body>"
                + "<ns:" + call.method + "Response xmlns:ns=\"" + escape(call.namespace == null ? "" : call.namespace) + "\">"
                + inner + "</ns:" + call.method + "Response></soapenv:Body></soapenv:Envelope>");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
