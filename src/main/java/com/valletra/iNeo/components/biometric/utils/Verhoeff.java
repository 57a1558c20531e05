package com.valletra.iNeo.components.biometric.utils;

import evnovik.ocrlibrary.VerhoeffAlgorithm;

/**
 * The Verhoeff check-digit test that Aadhaar numbers pass, under the name the iris screen uses; the
 * OCR library's VerhoeffAlgorithm does the work.
 */
public class Verhoeff extends VerhoeffAlgorithm {
}
