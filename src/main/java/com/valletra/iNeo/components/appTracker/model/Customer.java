package com.valletra.iNeo.components.appTracker.model;

import java.io.Serializable;

/**
 * The "customer" object of the ATS details reply. Nothing reads its contents, so it holds no
 * fields; it is Serializable because ATSDetails travels in an intent.
 */
public class Customer implements Serializable {
}
