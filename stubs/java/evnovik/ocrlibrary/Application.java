package evnovik.ocrlibrary;

/**
 * Stand-in for the string side of the OCR library's protection runtime, whose strings are hidden (every
 * call passes ""). It only lets the code compile, load and run: it decodes nothing and each method
 * returns the empty string.
 */
public class Application {

    public static String decode(String s) { return ""; }
    public static String decodeString(String s) { return ""; }
    public static String decryptString(String s) { return ""; }
    public static String khb(String s) { return ""; }
}
