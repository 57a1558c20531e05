/*
 * Stand-in for Samsung's iris SDK callback com.sec.biometric.iris.SecIrisCallback (a device SDK
 * that cannot be had here).
 */
package com.sec.biometric.iris;

/**
 * Receives the results and preview frames of an iris capture.
 */
public interface SecIrisCallback {

    void onCaptureSuccess();

    void onCaptureFailed(int failureCode);

    void showPreviewFrame(byte[] bytesPreview, int width, int height, int rotation);

    void onEyeInfoUiHints(String previewData, String eyeInfoData);

    void onTimeOut();
}
