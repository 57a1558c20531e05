package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;

/**
 * One entry of the "calls" array of the medical pre-population reply. Nothing reads its contents,
 * so it holds no fields; it is Serializable because MedicalPrePopMisData is.
 */
public class MedicalPrePopMisCalls implements Serializable {
}
