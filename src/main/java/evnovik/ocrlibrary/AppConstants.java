/*
 * Holds public String constants named after states, each assigned once from
 * Application.decodeString during class initialization and fixed for the rest of the run.
 */
package evnovik.ocrlibrary;

public class AppConstants {

    /**
     * An exception from Application.decodeString here surfaces as an ExceptionInInitializerError
     * on first use of this class.
     */
    public static final String KERALA = Application.decodeString("");

    public static final String JAMMU_AND_KASHMIR = Application.decodeString("");

    public static final String PUDUCHERRY = Application.decodeString("");

    public static final String RAJASTHAN = Application.decodeString("");

    public static final String ASSAM = Application.decodeString("");

    public static final String MAHARASHTRA = Application.decodeString("");

    public static final String HARYANA = Application.decodeString("");

    public static final String TRIPURA = Application.decodeString("");

    public static final String KARNATAKA = Application.decodeString("");

}
