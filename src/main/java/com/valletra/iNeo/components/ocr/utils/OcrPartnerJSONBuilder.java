/*
 * Builds the partner JSON object from the details read off a scanned identity document and a
 * chosen product. setDataToPartnerJSON first copies the person's details through setProposerInfo,
 * then writes fixed product-selection values, sets product name and id from the product code, and
 * finally adds empty appointee, beneficiary and trustee entries. It changes the objects returned
 * by the OCRPartnerJSON getters in place without null checks, so those getters must return
 * existing objects, such as those in the instance getOcrPartnerJSON creates.
 */
package com.valletra.iNeo.components.ocr.utils;

import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.components.appForm.model.json.AppFormProposerInfo;
import com.valletra.iNeo.components.appForm.model.json.AppointeeDetails;
import com.valletra.iNeo.components.appForm.model.json.BeneficiaryDtls;
import com.valletra.iNeo.components.appForm.model.json.LifeStageDetails;
import com.valletra.iNeo.components.appForm.model.json.PermanentAddress;
import com.valletra.iNeo.components.appForm.model.json.ProductSelectionInfo;
import com.valletra.iNeo.components.appForm.model.json.TrusteeDtls;
import com.valletra.iNeo.components.ocr.model.DocumentModel;
import com.valletra.iNeo.components.ocr.model.OCRPartnerJSON;
import com.valletra.iNeo.components.ocr.model.ProductDetails;

public class OcrPartnerJSONBuilder {

    public OcrPartnerJSONBuilder() {
    }

    /**
     * Returns a new, empty partner JSON each call; setDataToPartnerJSON is what fills it.
     */
    public static OCRPartnerJSON getOcrPartnerJSON() {
        return new OCRPartnerJSON();
    }

    /**
     * Both productDetails and documentModel must be non-null, and so must the product code, since
     * a switch on a null String throws NullPointerException.
     */
    public static void setDataToPartnerJSON(OCRPartnerJSON ocrPartnerJSON, ProductDetails productDetails, DocumentModel documentModel) {
        setProposerInfo(ocrPartnerJSON.getProposerInfos(), documentModel);

        ProductSelectionInfo productSelection = ocrPartnerJSON.getProductSelection();
        // These selection values are the same for every product; only name and id below depend on
        // the product code.
        productSelection.setCIBenefit("0");
        productSelection.setPolicyTerm("35");
        productSelection.setPremiumPayingTerm("35");
        productSelection.setSumAssured("4000000");
        productSelection.setProductType("TRADITIONAL");
        productSelection.setLifeCoverOption("Life");
        productSelection.setPremiumpaymentoption("Regular Pay");
        productSelection.setOption("Lump-Sum");
        productSelection.setTobacco("0");
        productSelection.setADHB("0");
        // Each known code sets its own display name and uses the code itself as the product id; an
        // unknown code leaves name and id as they were.
        switch (productDetails.getProductCode()) {
            case "T48":
                productSelection.setProductName("ICICI Pru Heart/Cancer Protect");
                productSelection.setProductId("T48");
                break;
            case "T50":
                productSelection.setProductName("ICICI Prulife iProtect Smart");
                productSelection.setProductId("T50");
                break;
            case "E10":
                productSelection.setProductName("ICICI Cash Advantage");
                productSelection.setProductId("E10");
                break;
            case "E11":
                productSelection.setProductName("ICICI Pru Savings Suraksha");
                productSelection.setProductId("E11");
                break;
            case "E18":
                productSelection.setProductName("ICICI Pru Assured Savings Insurance Plan");
                productSelection.setProductId("E18");
                break;
            case "E19":
                productSelection.setProductName("ICICI Pru Anmol Bachat");
                productSelection.setProductId("E19");
                break;
            case "E21":
                productSelection.setProductName("ICICI Prudential Future Perfect");
                productSelection.setProductId("E21");
                break;
            case "I06":
                productSelection.setProductName("ICICI Pru Immediate Annuity");
                productSelection.setProductId("I06");
                break;
            case "T38":
                productSelection.setProductName("ICICI Pru iCare II RP Option I");
                productSelection.setProductId("T38");
                break;
            case "T43":
                productSelection.setProductName("ICICI Pru Life Raksha");
                productSelection.setProductId("T43");
                break;
            case "T44":
                productSelection.setProductName("ICICI Pru Loan Protect Plus");
                productSelection.setProductId("T44");
                break;
            case "T52":
                productSelection.setProductName("ICICI Pru POS - iProtect Smart");
                productSelection.setProductId("T52");
                break;
            case "T82":
                productSelection.setProductName("ICICI Pru Loan Protect");
                productSelection.setProductId("T82");
                break;
            case "U96":
                productSelection.setProductName("ICICI Pru Easy Retirement");
                productSelection.setProductId("U96");
                break;
            case "U98":
                productSelection.setProductName("ICICI Pru Guaranteed Wealth Protector");
                productSelection.setProductId("U98");
                break;
            case "UB1":
                productSelection.setProductName("ICICI Pru Elite Life Super");
                productSelection.setProductId("UB1");
                break;
            case "UB3":
                productSelection.setProductName("ICICI Pru Elite Wealth Super");
                productSelection.setProductId("UB3");
                break;
            case "UB5":
                productSelection.setProductName("ICICI Pru Life Time Classic");
                productSelection.setProductId("UB5");
                break;
            case "ULA8":
                productSelection.setProductName("ICICI Pru Smart Life");
                productSelection.setProductId("ULA8");
                break;
            case "ULA8_SK":
                productSelection.setProductName("Smart Kid");
                productSelection.setProductId("ULA8_SK");
                break;
            default:
                break;
        }

        // Each call adds one more empty beneficiary and trustee entry, so filling the same object
        // twice leaves two of each.
        ocrPartnerJSON.getNomineeInfos().setApnteDtls(new AppointeeDetails());
        ocrPartnerJSON.getBeneficiaryDtls().add(new BeneficiaryDtls());
        ocrPartnerJSON.getTrusteeDtls().add(new TrusteeDtls());
    }

    private static void setProposerInfo(AppFormProposerInfo appFormProposerInfo, DocumentModel documentModel) {
        appFormProposerInfo.setFrstNm(documentModel.getFirstName());
        appFormProposerInfo.setLstNm(documentModel.getLastName());
        appFormProposerInfo.setFathersName(documentModel.getFatherName());
        appFormProposerInfo.setDob(documentModel.getDob());
        appFormProposerInfo.setGender(documentModel.getGender());
        // The Aadhaar option is set to the same value for every document type, including PAN
        // documents.
        appFormProposerInfo.setAadhaarOptionSelected("Aadhaar No");
        // The communication address must be non-null, because the permanent address below reads
        // each of its fields.
        appFormProposerInfo.setComunctnAddress(documentModel.getCommunicationAddress());
        // The permanent address is its own new object with each field copied from the
        // communication address, so changing one later does not change the other.
        appFormProposerInfo.setPrmntAddress(new PermanentAddress());
        appFormProposerInfo.getPrmntAddress().setCity(documentModel.getCommunicationAddress().getCity());
        appFormProposerInfo.getPrmntAddress().setCountry(documentModel.getCommunicationAddress().getCountry());
        appFormProposerInfo.getPrmntAddress().setLandmark(documentModel.getCommunicationAddress().getLandmark());
        appFormProposerInfo.getPrmntAddress().setLine1(documentModel.getCommunicationAddress().getLine1());
        appFormProposerInfo.getPrmntAddress().setLine2(documentModel.getCommunicationAddress().getLine2());
        appFormProposerInfo.getPrmntAddress().setLine3(documentModel.getCommunicationAddress().getLine3());
        appFormProposerInfo.getPrmntAddress().setState(documentModel.getCommunicationAddress().getState());
        appFormProposerInfo.getPrmntAddress().setPincode(documentModel.getCommunicationAddress().getPincode());
        appFormProposerInfo.setLifeStageDetails(new LifeStageDetails());
        // The ID number from the document goes to the PAN field for PAN types and to the Aadhaar
        // field for Aadhaar types; the document type must not be null.
        switch (documentModel.getDocumentType()) {
            case Constants.DOC_PAN_WITH_QR:
            case Constants.DOC_PAN: {
                appFormProposerInfo.setPanNo(documentModel.getIdNo());
                break;
            }
            case Constants.DOC_AADHAR:
            case Constants.DOC_AADHAR_WITH_QR:
            case Constants.DOC_AADHAR_FRONT_BACK:
            case Constants.DOC_AADHAR_BACK: {
                appFormProposerInfo.setAadharCardNo(documentModel.getIdNo());
                break;
            }
            // These types fall through to default, so their ID number is not stored anywhere in
            // the proposer info.
            case Constants.DOC_VOTER_ID:
            case Constants.DOC_VOTER_FRONT_BACK:
            case Constants.DOC_VOTER_ID_BACK:
            case Constants.DOC_PASSPORT:
            case Constants.DOC_PASSPORT_FRONT_BACK:
            case Constants.DOC_PASSPORT_BACK:
            case Constants.DOC_CHEQUE:
            case Constants.DOC_DRIVING_LICENCE:

            default:
                break;
        }
    }
}
