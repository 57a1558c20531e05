package replacement.server;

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
            Object json = Json.parse(request.bodyText());
            Map<?, ?> digitalInput = (Map<?, ?>) Json.at(json, "digitalInput");
            Map<?, ?> applicant = (Map<?, ?>) Json.at(json, "breInput", "applicant");
            pan = String.valueOf(digitalInput.get("panCard")).toUpperCase();
            income = Long.parseLong(Json.str(applicant, "declaredIncome"));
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
}
