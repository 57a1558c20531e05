package com.valletra.iNeo.components.web.model;

/**
 * What the biometric RD service reports in its device-info XML (read by BiometricDataSplitXML):
 * the RDService status and info attributes, and the CAPTURE and DEVICEINFO interface paths.
 */
public class RDServiceInfo {

    private String status;
    private String info;
    private String capturePath;
    private String deviceInfoPath;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setCapturePath(String capturePath) {
        this.capturePath = capturePath;
    }

    public void setDeviceInfoPath(String deviceInfoPath) {
        this.deviceInfoPath = deviceInfoPath;
    }
}
