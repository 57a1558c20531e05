/*
 * Holds public constant strings, each decoded once when the class is initialised, plus one mutable
 * static Boolean flag.
 */
package evnovik.ocrlibrary;

public class Static {
    public static final String AADHAAR_FRONT_AND_BACK = Application.decodeString("");
    public static final String AADHAAR_CARD = Application.decodeString("");
    public static final String AADHAAR_CARD_WITH_QR = Application.decodeString("");
    public static final String BACK_AAHDAAR_CARD = Application.decodeString("");
    public static final String BACK_PASSPORT = Application.decodeString("");
    public static final String BACK_VOTER_ID = Application.decodeString("");
    public static final String BANKSTATEMENT = Application.decodeString("");
    public static final String CHEQUE = Application.decodeString("");
    public static final String DRIVING_LICENCE = Application.decodeString("");
    public static final String DRIVING_LICENCE_BACK = Application.decodeString("");
    public static final String PAN_CARD = Application.decodeString("");
    public static final String PAN_CARD_WITH_QR = Application.decodeString("");
    public static final String PASSPORT = Application.decodeString("");
    public static final String PASSPORT_FRONT_AND_BACK = Application.decodeString("");
    /**
     * This is the only non-final field. It has no initializer, so it is null unless the static
     * block or other code assigns it.
     */
    public static Boolean REQUIRED_ALERT;
    public static final String VOTER_FRONT_AND_BACK = Application.decodeString("");
    public static final String VOTER_ID = Application.decodeString("");

    // Static state is initialised through LibApplication's indexed dispatch
    static {
        // Java runs static initialisers in textual order, so this block runs after every constant
        // above is decoded.
        LibApplication.invoke(LibApplication.getWithBoolean(true, 31), 2144);
    }
}
