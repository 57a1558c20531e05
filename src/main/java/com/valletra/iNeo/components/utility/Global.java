/*
 * Process-wide mutable user session fields read by the analytics helpers; empty means unset.
 */
package com.valletra.iNeo.components.utility;

public class Global {

    public static String emailId = "";
    public static String mobileNo = "";
    public static String user_type = "";
    public static String clientId = "";
    public static String token = "";
}
