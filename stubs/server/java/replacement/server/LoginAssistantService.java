package replacement.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * The login assistant's eligibility check (POST JSON {digitalInput, breInput} to /IpruApi/experian):
 * decides from the declared income (breInput.applicant.declaredIncome) and the PAN
 * (digitalInput.panCard) it is sent. An individual's valid PAN (holder types from
 * loginassistant.panHolderTypes) with an income of at least loginassistant.minIncome is
 * "Light Green", anything else "Light Red". Answers on one line, as
 * {"errorCode":"200","invokeBREINeoRes":{"return":{"decision":{"colorCode":...}}}}, or an
 * errorCode and errorMessage for a request it cannot read.
 */
class LoginAssistantService implements ReplacementServer.Service {

    private static final Pattern PAN = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");

    private final ServerData data;

    LoginAssistantService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) {
        String pan;
        long income;
        try {
            Map<?, ?> json = (Map<?, ?>) new Json(request.bodyText()).value();
            Map<?, ?> digitalInput = (Map<?, ?>) json.get("digitalInput");
            Map<?, ?> applicant = (Map<?, ?>) ((Map<?, ?>) json.get("breInput")).get("applicant");
            pan = String.valueOf(digitalInput.get("panCard")).toUpperCase();
            income = Long.parseLong(String.valueOf(applicant.get("declaredIncome")));
        } catch (RuntimeException e) {
            return ReplacementServer.Reply.text("application/json",
                    "{\"errorCode\":\"400\",\"errorMessage\":\"Invalid request: digitalInput and breInput are needed\"}");
        }
        boolean eligible = PAN.matcher(pan).matches()
                && data.get("loginassistant.panHolderTypes").indexOf(pan.charAt(3)) >= 0
                && income >= Long.parseLong(data.get("loginassistant.minIncome"));
        return ReplacementServer.Reply.text("application/json", "{\"errorCode\":\"200\",\"invokeBREINeoRes\":{\"return\":"
                + "{\"decision\":{\"colorCode\":\"" + (eligible ? "Light Green" : "Light Red") + "\"}}}}");
    }

    /** A small JSON reader: objects become maps, arrays lists, numbers and literals their text. */
    static class Json {
        private final String s;
        private int i;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') { i++; return map; }
                do {
                    skip();
                    String key = (String) value();
                    skip();
                    i++; // ':'
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') { i++; return list; }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') {
                StringBuilder sb = new StringBuilder();
                for (i++; s.charAt(i) != '"'; i++) {
                    char ch = s.charAt(i);
                    if (ch == '\\') {
                        ch = s.charAt(++i);
                        if (ch == 'u') { ch = (char) Integer.parseInt(s.substring(i + 1, i + 5), 16); i += 4; }
                        else if (ch == 'n') ch = '\n';
                        else if (ch == 't') ch = '\t';
                    }
                    sb.append(ch);
                }
                i++;
                return sb.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \n\r\t".indexOf(s.charAt(i)) < 0) i++;
            return s.substring(start, i);
        }

        private void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }
    }
}
