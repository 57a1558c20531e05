package com.valletra.iNeo.components.ocr.model;

import com.valletra.iNeo.components.appForm.model.json.AppFormNomineeInfo;
import com.valletra.iNeo.components.appForm.model.json.AppFormProposerInfo;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;

import java.util.ArrayList;

/**
 * The partner JSON sent after an OCR scan (through Gson, so the field names are the wire keys).
 * Every part starts non-null because OcrPartnerJSONBuilder fills them in place.
 */
public class OCRPartnerJSON {

    private AppFormProposerInfo proposerInfos = new AppFormProposerInfo();
    private ProductSelectionInfo productSelection = new ProductSelectionInfo();
    private AppFormNomineeInfo nomineeInfos = new AppFormNomineeInfo();
    private ArrayList<BeneficiaryDtls> beneficiaryDtls = new ArrayList<>();
    private ArrayList<TrusteeDtls> trusteeDtls = new ArrayList<>();

    public AppFormProposerInfo getProposerInfos() {
        return proposerInfos;
    }

    public ProductSelectionInfo getProductSelection() {
        return productSelection;
    }

    public AppFormNomineeInfo getNomineeInfos() {
        return nomineeInfos;
    }

    public ArrayList<BeneficiaryDtls> getBeneficiaryDtls() {
        return beneficiaryDtls;
    }

    public ArrayList<TrusteeDtls> getTrusteeDtls() {
        return trusteeDtls;
    }
}
