package com.valletra.iNeo.common.interfaces;

/**
 * Receives the result of a document upload or application number check once its background task
 * has finished.
 */
public interface DocUploadCallback {
    void uploadProcessFinish(String response);
}
