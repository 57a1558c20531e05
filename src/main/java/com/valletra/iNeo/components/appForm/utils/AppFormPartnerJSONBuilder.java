/*
 * Converts the app's stored form model (AppFormData) into an AppFormPartnerJSON, the structure of
 * a partner application. Its single static method copies the fields section by section: channel
 * and advisor, flags, e-insurance account, proposer details with KYC, addresses and NRI data,
 * health, life assured, product, MWPA, nominee and appointee, beneficiaries and trustees, sales
 * details, and payment. Along the way it picks between the ADV, S2S and RTG channel blocks, turns
 * booleans into "Y"/"N", "Yes"/"No" or "1"/"0" strings, reformats dates, fills default values when
 * some fields are empty, and sets some fields on the NRI and life-assured objects it gets from the
 * model.
 */
package com.valletra.iNeo.components.appForm.utils;

import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.AppFormAppointeeData;
import com.valletra.iNeo.components.appForm.model.AppFormData;
import com.valletra.iNeo.components.appForm.model.AppFormNomineeDetails;
import com.valletra.iNeo.components.appForm.model.json.AppFormAdvisorSalesDetails;
import com.valletra.iNeo.components.appForm.model.json.AppFormNomineeInfo;
import com.valletra.iNeo.components.appForm.model.json.AppFormPartnerJSON;
import com.valletra.iNeo.components.appForm.model.json.AppFormProposerInfo;
import com.valletra.iNeo.components.appForm.model.json.AppointeeDetails;
import com.valletra.iNeo.components.appForm.model.json.CommunicationAddress;
import com.valletra.iNeo.components.appForm.model.json.EIADetails;
import com.valletra.iNeo.components.appForm.model.json.KYCDocument;
import com.valletra.iNeo.components.appForm.model.json.LifeAssuredInfos;
import com.valletra.iNeo.components.appForm.model.json.NRI;
import com.valletra.iNeo.components.appForm.model.json.PermanentAddress;

import java.util.Date;

public class AppFormPartnerJSONBuilder {


    /**
     * Runs top to bottom with no validation; every getter used for a string must return non-null,
     * because the method calls isEmpty or equalsIgnoreCase on it directly.
     */
    public static AppFormPartnerJSON getAppFormPartnerJSON(AppFormData appFormData) {
        AppFormPartnerJSON appFormPartnerJSON = new AppFormPartnerJSON();
        String advisorCode, subChannel;

        // Channel order for the advisor: ADV when its code is non-empty, then S2S, and RTG
        // otherwise, even if RTG's code is empty too. For example, an empty ADV code with S2S code
        // "A1" gives S2S's code and sub-channel. The sub-channel always comes from the same block
        // and is used at the end for the sales details.
        if (appFormData.getSdData().getAdvData().getAdvisorCode().isEmpty()) {
            if (appFormData.getSdData().getS2sData().getAdvisorCode().isEmpty()) { // RTG
                advisorCode = appFormData.getSdData().getRtgData().getAdvisorCode();
                subChannel = appFormData.getSdData().getRtgData().getSubChannel();
            } else { // S2S
                advisorCode = appFormData.getSdData().getS2sData().getAdvisorCode();
                subChannel = appFormData.getSdData().getS2sData().getSubChannel();
            }
        } else { // ADV
            advisorCode = appFormData.getSdData().getAdvData().getAdvisorCode();
            subChannel = appFormData.getSdData().getAdvData().getSubChannel();
        }

        appFormPartnerJSON.setAdvisorCode(advisorCode);

        // The dependent flag takes priority: if both isPolicyForDependent and isPolicyForJoint are
        // true, the output is dependent "Y" and joint "N". At most one flag is ever "Y".
        if (appFormData.isPolicyForDependent()) {
            appFormPartnerJSON.setDependentFlag("Y");
            appFormPartnerJSON.setJointLifeFlag("N");
        } else if (appFormData.isPolicyForJoint()) {
            appFormPartnerJSON.setDependentFlag("N");
            appFormPartnerJSON.setJointLifeFlag("Y");
        } else {
            appFormPartnerJSON.setDependentFlag("N");
            appFormPartnerJSON.setJointLifeFlag("N");
        }
        appFormPartnerJSON.setBuyersPinCode(appFormData.getPreEBIData().getBuyersPinCode());

        String sellersPinCode = "";

        // The sellers' pin code uses a different order than the advisor code: ADV, then RTG, and
        // S2S as the last resort. So the pin code and the advisor code can come from different
        // channels.
        if (appFormData.getSdData().getAdvData().getSellersPinCode().isEmpty()) {
            if (appFormData.getSdData().getRtgData().getSellersPinCode().isEmpty()) { // S2S
                sellersPinCode = appFormData.getSdData().getS2sData().getSellersPinCode();
            } else { // RTG
                sellersPinCode = appFormData.getSdData().getRtgData().getSellersPinCode();
            }
        } else { // ADV
            sellersPinCode = appFormData.getSdData().getAdvData().getSellersPinCode();
        }

        appFormPartnerJSON.setSellersPinCode(sellersPinCode);

        EIADetails eiaDetails = new EIADetails();
        // Only one of the two values is sent: an empty repository sends the account number with
        // opted "Yes", and a non-empty repository sends the repository with opted "No".
        if (appFormData.getAppFormBasicDetailData().geteIARepository().isEmpty()) {
            eiaDetails.setEIAAccountNumber(appFormData.getAppFormBasicDetailData().geteIAAccount());
            eiaDetails.setIsEIAOpted("Yes");
        } else {
            eiaDetails.setEiaInsuranceRepository(appFormData.getAppFormBasicDetailData().geteIARepository());
            eiaDetails.setIsEIAOpted("No");
        }
        appFormPartnerJSON.setEiaDetails(eiaDetails);

        AppFormProposerInfo appFormProposerInfo = new AppFormProposerInfo();
        appFormProposerInfo.setFrstNm(appFormData.getAppFormBasicDetailData().getFirstName());
        // An empty last name is sent as "ABCD"; any other value passes through unchanged.
        if (appFormData.getAppFormBasicDetailData().getLastName().isEmpty()) {
            appFormProposerInfo.setLstNm("ABCD");
        } else {
            appFormProposerInfo.setLstNm(appFormData.getAppFormBasicDetailData().getLastName());
        }
        appFormProposerInfo.setMrtlSts(appFormData.getAppFormBasicDetailData().getMaritalStatus());
        appFormProposerInfo.setRelationWithLa(appFormData.getAppFormBasicDetailData().getRelationWithLa());
        appFormProposerInfo.setFathersName(appFormData.getAppFormBasicDetailData().getFathersName());
        appFormProposerInfo.setMothersName(appFormData.getAppFormBasicDetailData().getMothersName());
        appFormProposerInfo.setSpouseName(appFormData.getAppFormBasicDetailData().getSpouseName());

        // The stored date of birth is passed to new Date, so it is read as milliseconds since the
        // epoch. The pattern dd-MMMM-yyyy writes out the full month name, for example
        // "05-March-1990", while the nominee and appointee dates below use the short form
        // dd-MMM-yyyy.
        appFormProposerInfo.setDob(Utils.getDateInStringFromDate(new Date(appFormData.getPreEBIData().getDateOfBirthOfProposer()), "dd-MMMM-yyyy"));

        appFormProposerInfo.setGender(appFormData.getPreEBIData().getGenderOfProposer());

        // The employee flag from the pre-EBI data becomes "1" for true and "0" for false.
        if (appFormData.getPreEBIData().isIciciEmployee()) {
            appFormProposerInfo.setIsStaff("1");
        } else {
            appFormProposerInfo.setIsStaff("0");
        }
        appFormProposerInfo.setMobNo(appFormData.getContactDetailsData().getMobNo());
        appFormProposerInfo.setOrgType(appFormData.getAppFormBasicDetailData().getOrganisationType());
        appFormProposerInfo.setNameOfOrgDesc(appFormData.getAppFormBasicDetailData().getOrganisationNameDescription());
        appFormProposerInfo.setOrgTypeDesc(appFormData.getAppFormBasicDetailData().getOrganisationDescription());
        appFormProposerInfo.setSharePortfolio(appFormData.getAppFormBasicDetailData().isQueOfportfolio() ? "Yes" : "No");

        KYCDocument kycDocument = new KYCDocument();
        kycDocument.setAgePrf(appFormData.getAppFormBasicDetailData().getAgeProof());
        kycDocument.setItPrf(appFormData.getAppFormBasicDetailData().getIncometaxProof());
        kycDocument.setAddPrf(appFormData.getAppFormBasicDetailData().getAddressProof());
        kycDocument.setIncomePrf(appFormData.getAppFormBasicDetailData().getIncomeProof());
        kycDocument.setIdPrf(appFormData.getAppFormBasicDetailData().getIdProof());
        kycDocument.setLddIdNumber(appFormData.getAppFormBasicDetailData().getLddIdNumber());
        kycDocument.setLddIdExpiryDate(appFormData.getAppFormBasicDetailData().getLddIdExpiryDate());

        appFormProposerInfo.setKycDoc(kycDocument);

        CommunicationAddress communicationAddress = new CommunicationAddress();

        communicationAddress.setPincode(appFormData.getContactDetailsData().getPincode());
        communicationAddress.setLandmark(appFormData.getContactDetailsData().getLandmark());
        communicationAddress.setState(appFormData.getContactDetailsData().getMailingState());
        communicationAddress.setLine1(appFormData.getContactDetailsData().getLineOne());
        communicationAddress.setLine2(appFormData.getContactDetailsData().getLineTwo());
        communicationAddress.setLine3(appFormData.getContactDetailsData().getLineThree());
        communicationAddress.setCity(appFormData.getContactDetailsData().getCity());
        communicationAddress.setCountry(appFormData.getContactDetailsData().getMailingCountry());

        appFormProposerInfo.setComunctnAddress(communicationAddress);

        appFormProposerInfo.setEducation(appFormData.getAppFormBasicDetailData().getEducation());

        PermanentAddress permanentAddress = new PermanentAddress();

        permanentAddress.setPincode(appFormData.getContactDetailsData().getPermanentPincode());
        permanentAddress.setLandmark(appFormData.getContactDetailsData().getPermanentLandmark());
        permanentAddress.setState(appFormData.getContactDetailsData().getPermanentMailingState());
        permanentAddress.setLine1(appFormData.getContactDetailsData().getPermanentLineOne());
        permanentAddress.setLine2(appFormData.getContactDetailsData().getPermanentLineTwo());
        permanentAddress.setLine3(appFormData.getContactDetailsData().getPermanentLineThree());
        permanentAddress.setCity(appFormData.getContactDetailsData().getPermanentCity());
        permanentAddress.setCountry(appFormData.getContactDetailsData().getPermanentMailingCountry());

        appFormProposerInfo.setPrmntAddress(permanentAddress);

        // The following steps set fields on the NRI object that the basic-detail data returns,
        // then attach that same object to the proposer info.
        NRI nri = appFormData.getAppFormBasicDetailData().getProposerNRI();

        // An empty second TIN number yields NriTaxResidentUS "Yes", and a non-empty one yields
        // "No"; the other-residence flag below follows the same empty-to-"Yes" rule, based on the
        // birth country.
        if (nri.getTinNum2().isEmpty()) {
            nri.setNriTaxResidentUS("Yes");
        } else {
            nri.setNriTaxResidentUS("No");
        }

        if (nri.getNriBirthCountry().isEmpty()) {
            nri.setNriOtherResCountry("Yes");
        } else {
            nri.setNriOtherResCountry("No");
        }

        String rstType = appFormData.getAppFormBasicDetailData().getProposerResidentStatus();
        appFormProposerInfo.setRstSts(rstType);

        // For a "Resident Indian" (compared ignoring case), the duration of stay is cleared to an
        // empty string; other statuses keep theirs.
        if (rstType.equalsIgnoreCase("Resident Indian")) {
            nri.setDurationOfStayInYear("");
        }

        appFormProposerInfo.setNri(nri);

        // "Resident Indian" and "NRI" map to "Indian", and "PIO/OCI" and "Foreign National" map to
        // "Non Indian". Any other status leaves nationality untouched on the new proposer object.
        // The life-assured block below repeats the same mapping.
        if (rstType.equalsIgnoreCase("Resident Indian") || rstType.equalsIgnoreCase("NRI")) {
            appFormProposerInfo.setNationality("Indian");
        } else if (rstType.equalsIgnoreCase("PIO/OCI") || rstType.equalsIgnoreCase("Foreign National")) {
            appFormProposerInfo.setNationality("Non Indian");
        }

        appFormProposerInfo.setOcc(appFormData.getAppFormBasicDetailData().getOccupation());
        appFormProposerInfo.setOccDesc(appFormData.getAppFormBasicDetailData().getOccupationDescription());
        appFormProposerInfo.setMyProf(appFormData.getAppFormBasicDetailData().getMyProfession());
        appFormProposerInfo.setIndsType(appFormData.getAppFormBasicDetailData().getIndustryType());
        appFormProposerInfo.setIndsTypeQuestion(appFormData.getAppFormBasicDetailData().isQueOfIndustry());

        appFormProposerInfo.setNameOfOrg(appFormData.getAppFormBasicDetailData().getNameOfOrganisation());
        appFormProposerInfo.setObjective(appFormData.getAppFormBasicDetailData().getObjectiveOfPolicy());
        appFormProposerInfo.setAnnIncme(appFormData.getAppFormBasicDetailData().getAnnualIncome());
        appFormProposerInfo.setPanNo(appFormData.getAppFormBasicDetailData().getPan());

        // When the address proof is "Adhr" or the age proof is "ADHRAUTH", an empty Aadhaar number
        // is replaced by the fixed value shown. In every other case, including a non-empty number
        // under those proofs, the stored number is sent as is.
        if (appFormData.getAppFormBasicDetailData().getAddressProof().equalsIgnoreCase("Adhr")
                || appFormData.getAppFormBasicDetailData().getAgeProof().equalsIgnoreCase("ADHRAUTH")) {
            if (appFormData.getAppFormBasicDetailData().getAadharNo().isEmpty()) {
                appFormProposerInfo.setAadharCardNo("123456789123");
            } else {
                appFormProposerInfo.setAadharCardNo(appFormData.getAppFormBasicDetailData().getAadharNo());
            }
        } else {
            appFormProposerInfo.setAadharCardNo(appFormData.getAppFormBasicDetailData().getAadharNo());
        }

        appFormProposerInfo.setCkycNumber(appFormData.getAppFormBasicDetailData().getCkycNumber());
        appFormProposerInfo.setEmail(appFormData.getContactDetailsData().getEmailId());
        appFormProposerInfo.setPltclyExpsd(appFormData.getAppFormBasicDetailData().isQueOfPoliticallyExposed() ? "Yes" : "No");
        appFormProposerInfo.setInsuranceInfo(appFormData.getAppFormBasicDetailData().getInsuranceInfo());

        appFormPartnerJSON.setProposerInfos(appFormProposerInfo);
        appFormPartnerJSON.setHealthDetails(appFormData.getAppFormHealthInfoList());

        // The life-assured section is not rebuilt: the model's LifeAssuredInfos object is updated
        // in place and then attached.
        LifeAssuredInfos lifeAssuredInfos = appFormData.getAppFormBasicDetailData().getLifeAssuredInfos();

        NRI nri2 = lifeAssuredInfos.getNri();
        // The NRI arrival and leaving dates are converted from MM/dd/yyyy to dd-MMM-yyyy; for
        // example, "03/15/2020" becomes "15-Mar-2020".
        String edited = Utils.getStringFromDateString(nri2.getDateOfArrivingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
        lifeAssuredInfos.getNri().setDateOfArrivingIndia(edited);

        edited = Utils.getStringFromDateString(nri2.getDateOfLeavingIndia(), "MM/dd/yyyy", "dd-MMM-yyyy");
        lifeAssuredInfos.getNri().setDateOfLeavingIndia(edited);

        // Same rule as for the proposer: a "Resident Indian" life assured gets an empty duration
        // of stay.
        if (lifeAssuredInfos.getRstSts().equalsIgnoreCase("Resident Indian")) {
            nri2.setDurationOfStayInYear("");
        }

        if (lifeAssuredInfos.getRstSts().equalsIgnoreCase("Resident Indian") || lifeAssuredInfos.getRstSts().equalsIgnoreCase("NRI")) {
            lifeAssuredInfos.setNationality("Indian");
        } else if (lifeAssuredInfos.getRstSts().equalsIgnoreCase("PIO/OCI") || lifeAssuredInfos.getRstSts().equalsIgnoreCase("Foreign National")) {
            lifeAssuredInfos.setNationality("Non Indian");
        }

        // Only the age proof is checked here: "ADHRAUTH" always replaces the life assured's
        // Aadhaar number with the fixed value, even if one was entered. Otherwise the number is
        // left as it came.
        if (lifeAssuredInfos.getKycDoc().getAgePrf().equalsIgnoreCase("ADHRAUTH")) {
            lifeAssuredInfos.setAadharCardNo("123456789123");
        }

        appFormPartnerJSON.setLifeAssrdInfos(lifeAssuredInfos);

        appFormPartnerJSON.setProductSelection(appFormData.getProductSelectionInfo());

        String mwpaOpted;
        // MWPA is "Yes" only when both the beneficiary list and the trustee list are non-empty; if
        // either one is empty, it is "No".
        if (appFormData.getAppFormBasicDetailData().getBeneficiaryDataList().isEmpty() || appFormData.getAppFormBasicDetailData().getTrusteeDataList().isEmpty()) {
            mwpaOpted = "No";
        } else {
            mwpaOpted = "Yes";
        }
        appFormPartnerJSON.setMwpaOpted(mwpaOpted);

        AppFormNomineeInfo appFormNomineeInfo = new AppFormNomineeInfo();
        AppFormNomineeDetails appFormNomineeDetails = appFormData.getAppFormBasicDetailData().getAppFormNomineeDetails();

        appFormNomineeInfo.setFrstNm(appFormNomineeDetails.getNomineeFirstName());
        appFormNomineeInfo.setRelationship(appFormNomineeDetails.getNomineeRelation());
        appFormNomineeInfo.setGender(appFormNomineeDetails.getNomineeGender());
        // Nominee and appointee dates are read as dd/MM/yyyy (day first, unlike the life-assured
        // dates), so "15/03/1990" becomes "15-Mar-1990".
        appFormNomineeInfo.setDob(Utils.getStringFromDateString(appFormNomineeDetails.getNomineedob(), "dd/MM/yyyy", "dd-MMM-yyyy"));
        appFormNomineeInfo.setLstNm(appFormNomineeDetails.getNomineeLastName());

        AppointeeDetails appointeeDetails = new AppointeeDetails();

        AppFormAppointeeData appFormAppointeeData = appFormNomineeDetails.getAppFormAppointeeData();

        appointeeDetails.setFrstNm(appFormAppointeeData.getAppointeeFirstName());
        appointeeDetails.setRelationship(appFormAppointeeData.getAppointeeRelation());
        appointeeDetails.setGender(appFormAppointeeData.getAppointeeGender());
        appointeeDetails.setDob(Utils.getStringFromDateString(appFormAppointeeData.getAppointeedob(), "dd/MM/yyyy", "dd-MMM-yyyy"));
        appointeeDetails.setLstNm(appFormAppointeeData.getAppointeeLastName());

        appFormNomineeInfo.setApnteDtls(appointeeDetails);

        appFormPartnerJSON.setNomineeInfos(appFormNomineeInfo);

        appFormPartnerJSON.setBeneficiaryDtls(appFormData.getAppFormBasicDetailData().getBeneficiaryDataList());
        appFormPartnerJSON.setTrusteeDtls(appFormData.getAppFormBasicDetailData().getTrusteeDataList());

        AppFormAdvisorSalesDetails appFormAdvisorSalesDetails = new AppFormAdvisorSalesDetails();

        // Bank, branch and opportunity ID always come from the S2S block, whichever channel
        // supplied the advisor code, and the selected tab is always the fixed value "agency_ci".
        appFormAdvisorSalesDetails.setBankName(appFormData.getSdData().getS2sData().getBank());
        appFormAdvisorSalesDetails.setBankBrnch(appFormData.getSdData().getS2sData().getBranch());
        appFormAdvisorSalesDetails.setOppId(appFormData.getSdData().getS2sData().getOppId());
        appFormAdvisorSalesDetails.setSelectedTab("agency_ci");
        appFormAdvisorSalesDetails.setSubChannel(subChannel);

        appFormPartnerJSON.setAdvisorSalesDetails(appFormAdvisorSalesDetails);
        appFormPartnerJSON.setPaymentData(appFormData.getPaymentData());

        return appFormPartnerJSON;
    }


}
