/*
 * Serializable holder for two public string fields, ocrJsonData and name. The constructor sets
 * only ocrJsonData, so name stays null until setName is called.
 */
package com.valletra.iNeo.components.ocr.model;

import java.io.Serializable;

public class OcrJsonDataMapping implements Serializable {

    public String getOcrJsonData() {
        return ocrJsonData;
    }

    public void setOcrJsonData(String ocrJsonData) {
        this.ocrJsonData = ocrJsonData;
    }

     public String ocrJsonData;

    public OcrJsonDataMapping(String ocrJsonData) {
        this.ocrJsonData = ocrJsonData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String name;
}
