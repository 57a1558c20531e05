package replacement.server;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the insurer's sign-in service (SOAP at /buy/AuthenticateUser; a sign-in service is
 * not rebuilt): it checks the users, passwords, roles, dates of birth and PINs it holds
 * (signin.user.&lt;ID&gt;.* in data.properties). The app Blowfish-encrypts each argument
 * (Blowfish/ECB/PKCS5Padding, Base64) with signin.blowfish.key, which equals its
 * R.string.BLOWFISH_KEY. Replies are a structure of status, reason, errorCode and, on success, the
 * user's token and details; the status words equal the app's strings (strings_core.xml).
 */
class SignInService implements ReplacementServer.Service {

    static final String LOGIN_SUCCESSFUL = "Login successful";
    static final String LOGIN_FAILED = "Login failed";
    static final String INVALID_USERNAME_PASSWORD = "Invalid username or password";
    static final String MULTIPLE_CLIENTS_FOUND = "Multiple clients found";
    static final String PIN_SUCCESSFUL = "PIN set successfully";
    static final String PIN_MATCHED = "PIN matched";
    static final String PIN_UNMATCHED = "Wrong PIN";
    static final String USER_NOT_AUTH = "User not authorised";
    static final String USER_PIN_DELETED = "User PIN deleted";
    /** Asks the app for the user's date of birth. */
    static final String DOB_NEEDED = "1330";

    private final ServerData data;

    SignInService(ServerData data) {
        this.data = data;
    }

    @Override
    public ReplacementServer.Reply handle(ReplacementServer.Request request) throws Exception {
        Soap.Call call = Soap.parse(request.body);
        String user = decrypt(call.arg("arg0")).toUpperCase();
        switch (call.method) {
            case "deleteUserPinWs": {
                String role = decrypt(call.arg("arg1"));
                if (!role.equalsIgnoreCase(field(user, "loginRole"))) {
                    return reply(call, LOGIN_FAILED, "Unknown user " + user + " for the role " + role, "");
                }
                data.set(key(user, "pin"), null);
                return reply(call, USER_PIN_DELETED, "", "");
            }
            case "userAuthenticationWs":
                return authenticate(call, user, decrypt(call.arg("arg1")), decrypt(call.arg("arg3")),
                        decrypt(call.arg("arg4")), null);
            case "setUserPinWs":
            case "userPinAuthenticationWs":
                return authenticate(call, user, decrypt(call.arg("arg1")), decrypt(call.arg("arg3")),
                        decrypt(call.arg("arg5")), decrypt(call.arg("arg4")));
            default:
                return Soap.fault("Unknown operation " + call.method);
        }
    }

    /** Checks the user, password, role and date of birth, then logs in, sets the PIN or checks it. */
    private ReplacementServer.Reply authenticate(Soap.Call call, String user, String password, String role,
                                                 String dob, String pin) {
        String password0 = field(user, "password");
        if (password0 == null || !role.equalsIgnoreCase(field(user, "loginRole"))) {
            return reply(call, LOGIN_FAILED, "The user ID is not registered as " + role, "");
        }
        if (!password0.equals(password)) {
            return reply(call, LOGIN_FAILED, "The password is wrong", "");
        }
        String dob0 = field(user, "dob");
        if (dob0 != null && !dob0.isEmpty()) {
            if (dob.isEmpty()) {
                return reply(call, MULTIPLE_CLIENTS_FOUND, "Enter your date of birth", DOB_NEEDED);
            }
            if (!dob0.equals(dob)) {
                return reply(call, INVALID_USERNAME_PASSWORD, "", "");
            }
        }
        String status = LOGIN_SUCCESSFUL;
        if ("setUserPinWs".equals(call.method)) {
            if (!pin.matches("\\d{4}")) return reply(call, LOGIN_FAILED, "The PIN must have 4 digits", "");
            data.set(key(user, "pin"), pin);
            status = PIN_SUCCESSFUL;
        } else if ("userPinAuthenticationWs".equals(call.method)) {
            String pin0 = data.get(key(user, "pin"));
            if (pin0 == null) return reply(call, USER_NOT_AUTH, "No PIN is set for this user", "");
            if (!pin0.equals(pin)) return reply(call, PIN_UNMATCHED, "", "");
            status = PIN_MATCHED;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        data.set(key(user, "token"), token);
        Map<String, String> fields = fields(status, "", "");
        fields.put("token", token);
        fields.put("username", user);
        fields.put("role", field(user, "role"));
        fields.put("agentId", field(user, "agentId"));
        fields.put("agnt_IS_AGNT", field(user, "isAgent"));
        fields.put("bre_AGNT_CODE", field(user, "breCode"));
        fields.put("agnt_FSC_NAME", field(user, "fscName"));
        fields.put("agnt_FSC_CHANNEL", field(user, "fscChannel"));
        fields.put("agnt_FSC_EMAIL_ID", field(user, "fscEmail"));
        fields.put("agnt_FSC_MOBILENUM", field(user, "fscMobile"));
        return Soap.struct(call, fields);
    }

    private ReplacementServer.Reply reply(Soap.Call call, String status, String reason, String errorCode) {
        return Soap.struct(call, fields(status, reason, errorCode));
    }

    private static Map<String, String> fields(String status, String reason, String errorCode) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("status", status);
        fields.put("reason", reason);
        fields.put("errorCode", errorCode);
        return fields;
    }

    private String field(String user, String name) {
        return data.get(key(user, name));
    }

    private static String key(String user, String name) {
        return "signin.user." + user + "." + name;
    }

    private String decrypt(String value) throws Exception {
        if (value == null || value.isEmpty()) return "";
        Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                data.get("signin.blowfish.key").getBytes(StandardCharsets.UTF_8), "Blowfish"));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }
}
