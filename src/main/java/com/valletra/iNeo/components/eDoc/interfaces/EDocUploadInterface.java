/*
 * Upload-tap callback carrying the application number and sub-screen position, both as strings.
 */
package com.valletra.iNeo.components.eDoc.interfaces;

public interface EDocUploadInterface {

    void onUploadClick(String appNo, String subScreenPosition);
}
