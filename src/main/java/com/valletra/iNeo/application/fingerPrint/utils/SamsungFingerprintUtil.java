/*
 * Declares an empty class with no fields or methods.
 */
package com.valletra.iNeo.application.fingerPrint.utils;

public class SamsungFingerprintUtil {

}
