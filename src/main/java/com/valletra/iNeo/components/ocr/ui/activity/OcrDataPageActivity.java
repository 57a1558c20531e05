/*
 * Shows the fields read from one scanned identity or bank document and lets the user confirm them.
 * On start it either parses a response passed in the launching intent or starts OcrActivity and
 * waits for its result. Either way the raw text lands in strJsonResponse, and createDocumnetModel
 * turns it into a DocumentModel, fills the detail views and sets hasProcessedJson. That flag
 * decides which buttons are visible and whether Buy Now forwards the model to
 * ProductSelectionPage. A switch saves the raw response to the local database once per upload,
 * tracked by the click field. A cancelled scan sends the user to OcrProcessingActivity and closes
 * this screen.
 */
package com.valletra.iNeo.components.ocr.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletra.iNeo.R;
import com.valletra.iNeo.application.database.IpruSQLiteOpenHelper;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.json.CommunicationAddress;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;
import com.valletra.iNeo.components.ocr.model.DocumentModel;
import com.valletra.iNeo.components.ocr.model.OcrJsonDataMapping;
import com.valletra.iNeo.components.ocr.utils.OcrUtil;
import com.valletra.iNeo.common.logger.IpruLogger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import evnovik.ocrlibrary.OcrActivity;

/**
 * Screen state lives in these fields. Each parse overwrites strJsonResponse, responseJson and
 * documentModel, while hasProcessedJson and click carry flags between the click, switch and result
 * callbacks.
 */
public class OcrDataPageActivity extends BaseActivityWithIpruBackLogo {
    /**
     * Log tag, used only when the scanner returns without RESULT_OK or for another request code.
     */
    private static final String TAG = "OcrProcessing Activity";

    private TextView tvHdr;
    private TextView doctype_no, document_type_tv;
    /**
     * Buy Now, other-document and reset buttons are shown or hidden together with the parse
     * outcome, in onCreate, onActivityResult and the reset handler.
     */
    private Button btn_other_document, btnBuyNow, btnReset;
    private TextView tvOcrResp;
    private TextView tvJSON;
    /**
     * Detail views are written from documentModel by every recognised document case, so a case
     * that sets no father name or date still overwrites the view with whatever the fresh model
     * holds.
     */
    private TextView first_name, last_name, docNo, dobtv, fatherNametv, mReuploadtv;
    /**
     * Root object of the most recent response, rebuilt on every createDocumnetModel call before
     * any field is read.
     */
    private JSONObject responseJson;
    /**
     * Replaced on each parse and handed to ProductSelectionPage on Buy Now. After a failed parse
     * it can hold a partial model, but Buy Now stays blocked because hasProcessedJson is false.
     */
    private DocumentModel documentModel;
    /**
     * Nested address object, assigned only in the Aadhar-with-QR case, where the response carries
     * the address as a JSON object rather than a string.
     */
    private JSONObject addressJson;
    /**
     * Launching intent, kept so the re-upload listener can forward the same documentType extra to
     * the scanner later.
     */
    private Intent intent;
    private String selectedDocType;
    private final String[] docType = {"Choose your document type..."};

    //TabLayout
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Request code that onActivityResult matches to tell a scanner result apart from any other;
     * each scanner launch in this class passes this field.
     */
    private final int OCR_REQUEST = 200;
    /**
     * Upload marker for the save switch: "1" lets the next switch-on store the response, and "2"
     * means this upload is already stored. Re-upload sets it back to "1".
     */
    private String click = "1";
    /**
     * mCardview is hidden when a response arrives with the intent; mCardViewDetalis holds the
     * detail views and is shown only after a successful scanner result.
     */
    private CardView mCardview, mCardViewDetalis;
    /**
     * True only after a recognised document type had all its keys read without a JSONException.
     * Reset, failed parses and unknown types clear it.
     */
    private boolean hasProcessedJson = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ocr_data_page, true, "", false);

        // All views are looked up before the intent is read, because createDocumnetModel may run a
        // few lines below and writes straight into these views.
        tvHdr = findViewById(R.id.tv_hdr);
        btn_other_document = findViewById(R.id.btn_other_document);
        tvOcrResp = findViewById(R.id.tv_ocr_response);
        btnBuyNow = findViewById(R.id.btn_buynow);
        tvJSON = findViewById(R.id.tv_json);
        btnReset = findViewById(R.id.btn_reset);
        first_name = findViewById(R.id.first_name);
        last_name = findViewById(R.id.last_name);
        docNo = findViewById(R.id.docNo);
        dobtv = findViewById(R.id.dobtv);
        fatherNametv = findViewById(R.id.fatherNametv);
        mReuploadtv = findViewById(R.id.mReuploadtv);
        doctype_no = findViewById(R.id.doctype_no);
        document_type_tv = findViewById(R.id.document_type_tv);
        // mSwitch is declared at the bottom of the class; it is found here with the other views so
        // the parse can attach its listener.
        mSwitch = findViewById(R.id.mSwitch);
        mCardview = findViewById(R.id.mCardview);
        mCardViewDetalis = findViewById(R.id.mCardViewDetalis);
        intent = getIntent();
        // String concatenation turns a missing documentType extra into the text null No., so the
        // label never causes an exception.
        doctype_no.setText(intent.getStringExtra("documentType") + " No.");
        document_type_tv.setText(intent.getStringExtra("documentType"));

        try {
            // A response handed in by the caller uses the lowercase key jsondata, while the
            // scanner result in onActivityResult is read under jsonData; each sender must use its
            // own spelling.
            if (intent.getStringExtra("jsondata") != null) {
                strJsonResponse = intent.getStringExtra("jsondata");
                // The views are then shown regardless of hasProcessedJson, so an unrecognised
                // preloaded response still shows its failure text, with Buy Now visible but gated
                // by the flag.
                createDocumnetModel();
                tvOcrResp.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.VISIBLE);
                btn_other_document.setVisibility(View.VISIBLE);
                // Reset stays hidden for a preloaded response, and the upload card is hidden
                // because no scan has to be started.
                btnReset.setVisibility(View.GONE);
                mCardview.setVisibility(View.GONE);
            } else {
                // Without a response the scanner opens at once. Its reply comes back through
                // onActivityResult with OCR_REQUEST.
                Intent i = new Intent(OcrDataPageActivity.this, OcrActivity.class);
                i.putExtra("documentType", intent.getStringExtra("documentType"));
                startActivityForResult(i, OCR_REQUEST);
            }

        } catch (NullPointerException ne) {
            Intent mIntent = new Intent(OcrDataPageActivity.this, OcrActivity.class);
            mIntent.putExtra("documentType", intent.getStringExtra("documentType"));
            startActivityForResult(mIntent, OCR_REQUEST);
        }

        // Re-upload starts a new scan with the original document type. The current screen stays
        // until the result replaces its contents.
        mReuploadtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(OcrDataPageActivity.this, OcrActivity.class);
                i.putExtra("documentType", intent.getStringExtra("documentType"));
                startActivityForResult(i, OCR_REQUEST);
                // Resetting the marker lets the save switch store the next response once, even if
                // the previous one was already stored.
                click = "1";
            }
        });

        btn_other_document.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other-document button opens OcrProcessingActivity without calling finish, so
                // this screen remains on the back stack beneath it.
                Intent i = new Intent(getApplicationContext(), OcrProcessingActivity.class);
                startActivity(i);
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is the only guard against forwarding an empty or partial model; it is
                // false until a parse completes a recognised case.
                if (!hasProcessedJson) {
                    Utils.createAlertDialog(OcrDataPageActivity.this, getResources().getString(R.string.alert), "Please process a document first...", getResources().getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // documentModel is non-null here, because hasProcessedJson becomes true only
                    // inside createDocumnetModel after a new model was assigned. The message shows
                    // the raw DocumentType string, for example the value matched by
                    // Constants.DOC_PAN.
                    Utils.createAlertDialog(OcrDataPageActivity.this, getResources().getString(R.string.alert), "You have processed the document :" + documentModel.getDocumentType() + " ID\n" +
                                    "Do you want to proceed with this data?", getResources().getString(R.string.proceed), getResources().getString(R.string.back),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // This local intent shadows the field of the same name; the
                                    // field still holds the launching intent.
                                    Intent intent = new Intent(OcrDataPageActivity.this, ProductSelectionPage.class);
                                    // Passing the model object as an extra compiles only if
                                    // DocumentModel is Serializable or Parcelable, so the receiver
                                    // gets a copy, not this instance.
                                    intent.putExtra("ocrProcessedJson", documentModel);
                                    startActivity(intent);
                                }
                            },
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }
            }
        });

        // Reset hides the result panel and clears the detail texts. documentModel and click keep
        // their values, but Buy Now is blocked again through hasProcessedJson.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasProcessedJson = false;
                tvOcrResp.setText("");
                tvOcrResp.setVisibility(View.GONE);
                btn_other_document.setVisibility(View.GONE);
                btnBuyNow.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
                mCardViewDetalis.setVisibility(View.GONE);
                mSwitch.setVisibility(View.GONE);
                first_name.setText("");
                last_name.setText("");
                docNo.setText("");
                dobtv.setText("");
                fatherNametv.setText("");
            }
        });
    }

    /**
     * Handles the reply from each scanner launch: a successful reply is parsed and the panel is
     * shown according to the outcome; anything else leaves the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both conditions must hold. A cancelled scan or any other request code falls through to
        // the else branch.
        if (requestCode == OCR_REQUEST && resultCode == RESULT_OK) {

            // The scanner returns its text under jsonData; createDocumnetModel reads it from the
            // field, so the assignment must come first.
            strJsonResponse = data.getStringExtra("jsonData");
            createDocumnetModel();
            // The flag was just set by the parse, so this branch reflects the new response, not an
            // earlier one.
            if (hasProcessedJson) {
                tvOcrResp.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.VISIBLE);
                btn_other_document.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.VISIBLE);
                mSwitch.setVisibility(View.VISIBLE);
                mCardViewDetalis.setVisibility(View.VISIBLE);
            } else {
                // On failure the response view stays visible to show the failure text, while every
                // action that needs parsed data is hidden.
                tvOcrResp.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
                btn_other_document.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
                mSwitch.setVisibility(View.GONE);
                mCardViewDetalis.setVisibility(View.GONE);
            }
            Log.e("strJsonResponse", "OCR response received+++++");

        } else {
            // Leaving when no result arrives keeps the user from sitting on an empty screen.
            // finish removes this screen from the back stack, so back does not return to it.
            IpruLogger.Log(TAG, "from OCR++++++");
            Intent i = new Intent(getApplicationContext(), OcrProcessingActivity.class);
            startActivity(i);
            finish();
        }
    }


    // Parses the OCR response JSON into the document model and fills the detail views
    private void createDocumnetModel() {
        try {
            // -1 stays when the type string matches no constant, which drives the second switch to
            // its default failure branch.
            int docTypeIndex = -1;

            // Malformed text throws JSONException here and jumps to the catch block, before any
            // field or view is touched.
            responseJson = new JSONObject(strJsonResponse);

            // A new model per response, so fields from an earlier scan never carry over into the
            // model. Every recognised case then fills the detail views from this model.
            documentModel = new DocumentModel();
            // A missing DocumentType key also throws, again before any view is written.
            documentModel.setDocumentType(responseJson.getString("DocumentType"));

            // Maps the type string to an index for the field-mapping switch below. For example, a
            // response whose DocumentType equals Constants.DOC_PASSPORT_BACK gets index 7 and
            // takes the address-only branch.
            switch (documentModel.getDocumentType()) {
                case Constants.DOC_PAN_WITH_QR:
                    docTypeIndex = 0;
                    break;
                case Constants.DOC_PAN:
                    docTypeIndex = 1;
                    break;
                case Constants.DOC_AADHAR:
                    docTypeIndex = 2;
                    break;
                case Constants.DOC_AADHAR_BACK:
                    docTypeIndex = 3;
                    break;
                case Constants.DOC_VOTER_ID:
                    docTypeIndex = 4;
                    break;
                case Constants.DOC_VOTER_ID_BACK:
                    docTypeIndex = 5;
                    break;
                case Constants.DOC_PASSPORT:
                    docTypeIndex = 6;
                    break;
                case Constants.DOC_PASSPORT_BACK:
                    docTypeIndex = 7;
                    break;
                case Constants.DOC_CHEQUE:
                    docTypeIndex = 8;
                    break;
                case Constants.DOC_BANK_STATEMENT:
                    docTypeIndex = 9;
                    break;
                case Constants.DOC_DRIVING_LICENCE:
                    docTypeIndex = 10;
                    break;
                case Constants.DOC_AADHAR_FRONT_BACK:
                    docTypeIndex = 11;
                    break;
                case Constants.DOC_AADHAR_WITH_QR:
                    docTypeIndex = 12;
                    break;
                case Constants.DOC_PASSPORT_FRONT_BACK:
                    docTypeIndex = 13;
                    break;
                case Constants.DOC_VOTER_FRONT_BACK:
                    docTypeIndex = 14;
                    break;
            }

            // mName1 and mName hold the unsplit name as scanned. The summaries print this full
            // string, while the model receives the first and last parts.
            String mName1;
            String mName = "";
            switch (docTypeIndex) {
                // PAN with QR and plain PAN share one mapping, so both responses must carry Name1,
                // Name2, PanNo and PanDob.
                case 0:
                case 1:
                    if (responseJson.getString("Name1") == null) {
                        mName1 = "";
                    } else {
                        mName1 = responseJson.getString("Name1");
                    }

                    // The returned map is read only through its firstName and lastName keys; the
                    // same pattern recurs in every case that carries a name.
                    HashMap<String, String> nameMap = OcrUtil.splitUserName(mName1);

                    documentModel.setFirstName(nameMap.get("firstName"));
                    documentModel.setLastName(nameMap.get("lastName"));
                    documentModel.setFatherName(responseJson.getString("Name2") == null ? "" : responseJson.getString("Name2"));
                    documentModel.setIdNo(responseJson.getString("PanNo") != null ? responseJson.getString("PanNo") : "");
                    // Dates arrive as dd/MM/yyyy and are stored as dd-MMM-yyyy. In these
                    // SimpleDateFormat-style letters, 05/08/1990 corresponds to 05-Aug-1990 in an
                    // English locale.
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("PanDob")));


                    // The flag is set only after every key this case reads has been fetched, so a
                    // missing key throws first and leaves the flag false.
                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : PAN ID" +
                            "\nName : " + mName1 +
                            "\nFathers Name : " + documentModel.getFatherName() +
                            "\nPan No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob());
                    break;

                // Aadhar front side carries name, gender, number and date of birth but no father
                // name, so the father view shows the fresh model's value.
                case 2:
                    if (responseJson.getString("Name") != null) {
                        mName = responseJson.getString("Name");
                    }

                    HashMap<String, String> name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setGender(responseJson.getString("Gender"));
                    documentModel.setIdNo(responseJson.getString("AadharNo"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));

                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    // This view shows the raw Dob text as received, in dd/MM/yyyy form, while the
                    // model and the summary hold the converted date.
                    dobtv.setText(responseJson.getString("Dob"));
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : AADHAR ID" +
                            "\nName : " + mName +
                            "\nGender : " + documentModel.getGender() +
                            "\nAADHAR No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob());
                    break;

                // Aadhar back side supplies only the number and a free-text address. The address
                // is split into the model's communication address, and the name views show the
                // fresh model's values.
                case 3:
                    documentModel.setIdNo(responseJson.getString("AadharNo"));
                    documentModel.setAddress(responseJson.getString("Address"));
                    // The summary below reads line, city, landmark, state and pincode back from
                    // the model's communication address, so it shows whatever that object holds
                    // after this call.
                    OcrUtil.splitAddress(this, documentModel.getCommunicationAddress(), documentModel.getAddress());

                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());
                    // C/O prints the model's father name, which this case never sets.
                    tvOcrResp.setText("Successfully scanned document : AADHAR BACK_SIDE" +
                            "\nAADHAR No : " + documentModel.getIdNo() + "\n\n" +
                            "Address : " +
                            "\nC/O : " + documentModel.getFatherName() +
                            "\nLine1 : " + documentModel.getCommunicationAddress().getLine1() +
                            "\nLine2 : " + documentModel.getCommunicationAddress().getLine2() +
                            "\nLine3 : " + documentModel.getCommunicationAddress().getLine3() +
                            "\nCity : " + documentModel.getCommunicationAddress().getCity() +
                            "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark() +
                            "\nState : " + documentModel.getCommunicationAddress().getState() +
                            "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;

                // Single-side voter ID reads its date under the uppercase key DOB, unlike the
                // combined voter case, which reads Dob.
                case 4:

                    if (responseJson.getString("Name1") == null) {
                        mName1 = "";
                    } else {
                        mName1 = responseJson.getString("Name1");
                    }

                    nameMap = OcrUtil.splitUserName(mName1);

                    documentModel.setFirstName(nameMap.get("firstName"));
                    documentModel.setLastName(nameMap.get("lastName"));
                    documentModel.setIdNo(responseJson.getString("VoterNo") == null ? "" : responseJson.getString("VoterNo"));
                    documentModel.setFatherName(responseJson.getString("Name2") == null ? "" : responseJson.getString("Name2"));
                    documentModel.setGender(responseJson.getString("Gender") != null ? responseJson.getString("Gender") : "");
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("DOB")));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : VOTER ID" +
                            "\nName : " + mName1 +
                            "\nGender : " + documentModel.getGender() +
                            "\nVoter Id No : " + documentModel.getIdNo() +
                            "\nFather's Name : " + documentModel.getFatherName() +
                            "\nDate of Birth : " + documentModel.getDob());
                    break;

                // Voter back side mirrors the Aadhar back case: number plus a free-text address
                // split through OcrUtil.splitAddress.
                case 5:
                    documentModel.setIdNo(responseJson.getString("VoterNo") != null ? responseJson.getString("VoterNo") : "");
                    documentModel.setAddress(responseJson.getString("Address"));
                    OcrUtil.splitAddress(this, documentModel.getCommunicationAddress(), documentModel.getAddress());

                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : VOTER ID BACK-SIDE" +
                            "\nVoter Id No : " + documentModel.getIdNo() +
                            "\n\nAddress : " +
                            "\nLine1 : " + documentModel.getCommunicationAddress().getLine1() +
                            "\nLine2 : " + documentModel.getCommunicationAddress().getLine2() +
                            "\nLine3 : " + documentModel.getCommunicationAddress().getLine3() +
                            "\nCity : " + documentModel.getCommunicationAddress().getCity() +
                            "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark() +
                            "\nState : " + documentModel.getCommunicationAddress().getState() +
                            "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;

                // Passport front adds the expiry date Doe, converted with the same pattern pair as
                // the birth date.
                case 6:

                    if (responseJson.getString("Name") != null) {
                        mName = responseJson.getString("Name");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setIdNo(responseJson.getString("PassportNo"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Doe")));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : PASSPORT" +
                            "\nName : " + mName +
                            "\nPassport No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nDate of Expiry : " + documentModel.getDoe());
                    break;

                case 7:

                    // Only the address is read. The detail views show the fresh model's values.
                    documentModel.setAddress(responseJson.getString("Address"));

                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : PASSPORT BACK-SIDE" +
                            "\nAddress : " + documentModel.getAddress());
                    break;

                // Cheque responses use camel-case keys with no spaces, unlike the bank statement
                // case below; each key must match the response exactly or the parse fails.
                case 8:

                    if (responseJson.getString("AccountHolderName") != null) {
                        mName = responseJson.getString("AccountHolderName");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setBankName(responseJson.getString("BankName"));
                    documentModel.setAccountNo(responseJson.getString("AccountNumber"));
                    documentModel.setIFSCode(responseJson.getString("IFSCode"));
                    documentModel.setChequeNo(responseJson.getString("ChequeNumber"));
                    documentModel.setMICRNo(responseJson.getString("MICR"));
                    // Account type is stored on the model for later screens but is not part of the
                    // summary text.
                    documentModel.setAccountType(responseJson.getString("AccountType"));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : BANK CHEQUE" +
                            "\nName : " + mName +
                            "\nBank Name : " + documentModel.getBankName() +
                            "\nAccount No : " + documentModel.getAccountNo() +
                            "\nIFSC Code : " + documentModel.getIFSCode() +
                            "\nCheque No : " + documentModel.getChequeNo() +
                            "\nMICR Code : " + documentModel.getMICRNo());
                    break;

                // Bank statement keys contain spaces, such as Account Name and MICR Code, and
                // differ from the cheque keys for the same data.
                case 9:

                    if (responseJson.getString("Account Name") != null) {
                        mName = responseJson.getString("Account Name");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setBankName(responseJson.getString("Bank Name"));
                    documentModel.setAccountNo(responseJson.getString("Account Number"));
                    documentModel.setIFSCode(responseJson.getString("IFSC Code"));
                    documentModel.setMICRNo(responseJson.getString("MICR Code"));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : BANK STATEMENT" +
                            "\nName : " + mName +
                            "\nBank Name : " + documentModel.getBankName() +
                            "\nAccount No : " + documentModel.getAccountNo() +
                            "\nIFSC Code : " + documentModel.getIFSCode() +
                            "\nMICR Code : " + documentModel.getMICRNo());
                    break;

                // Driving licence stores number, address and both dates. The summary prints the
                // full unsplit name.
                case 10:
                    if (responseJson.getString("Name") != null) {
                        mName = responseJson.getString("Name");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setIdNo(responseJson.getString("DLNUMBER"));
                    documentModel.setAddress(responseJson.getString("Address"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Doe")));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : DRIVING LICENCE" +
                            "\nLastName : " + mName +
                            "\nDriving Licence No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nDate of Expiry : " + documentModel.getDoe() +
                            "\nAddress : " + documentModel.getAddress());
                    break;

                // Combined Aadhar front and back reads every field from one response, with the
                // address kept as the raw string instead of being split.
                case 11:
                    if (responseJson.getString("Name") != null) {
                        mName = responseJson.getString("Name");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setGender(responseJson.getString("Gender"));
                    documentModel.setIdNo(responseJson.getString("AadharNo"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setAddress(responseJson.getString("Address"));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : AADHAR FRONT-BACK" +
                            "\nName : " + mName +
                            "\nGender : " + documentModel.getGender() +
                            "\nAADHAR No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nAddress : " + documentModel.getAddress());
                    break;

                // QR-read Aadhar supplies a structured address, so the communication address is
                // built field by field here rather than through OcrUtil.splitAddress.
                case 12:
                    if (responseJson.getString("Name") == null) {
                        mName1 = "";
                    } else {
                        mName1 = responseJson.getString("Name");
                    }

                    nameMap = OcrUtil.splitUserName(mName1);

                    documentModel.setFirstName(nameMap.get("firstName"));
                    documentModel.setLastName(nameMap.get("lastName"));
                    documentModel.setGender(responseJson.getString("Gender"));
                    documentModel.setIdNo(responseJson.getString("AadharNo"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setYob(responseJson.getString("Yob"));

                    // Address must be a nested JSON object in this case; a plain string under that
                    // key throws JSONException and the whole parse fails.
                    addressJson = responseJson.getJSONObject("Address");

                    // The care-of field becomes the father name, which is why the summary prints
                    // it as C/O.
                    documentModel.setFatherName(addressJson.getString("careof"));

                    CommunicationAddress communicationAddress = documentModel.getCommunicationAddress();
                    communicationAddress.setPincode(addressJson.getString("pincode"));
                    communicationAddress.setLandmark(addressJson.getString("landmark"));
                    communicationAddress.setState(addressJson.getString("state"));
                    communicationAddress.setCity(addressJson.getString("vtc"));
                    communicationAddress.setCountry("");
                    // Each line joins two parts with one space, so house 12 and street MG Road
                    // give Line1 12 MG Road.
                    communicationAddress.setLine1(addressJson.getString("house") + " " + addressJson.getString("street"));
                    // vtc appears both here and as the city, so that value shows twice in the
                    // summary.
                    communicationAddress.setLine2(addressJson.getString("location") + " " + addressJson.getString("vtc"));
                    communicationAddress.setLine3(addressJson.getString("subdistrict") + " " + addressJson.getString("district"));

                    // Stores the object just filled back on the model, so the model ends up
                    // holding these values whether or not the getter returned its own field.
                    documentModel.setCommunicationAddress(communicationAddress);

                    // The raw address is kept as the nested object's JSON text, unlike the other
                    // cases, which store the plain address string.
                    documentModel.setAddress(addressJson.toString());


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());


                    tvOcrResp.setText("Successfully scanned document : AADHAR WITH QR" +
                            "\nName : " + mName1 +
                            "\nGender : " + documentModel.getGender() +
                            "\nAADHAR No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nYear of Birth : " + documentModel.getYob() + "\n\n" +
                            "Address : " +
                            "\nC/O : " + documentModel.getFatherName() +
                            "\nLine1 : " + documentModel.getCommunicationAddress().getLine1() +
                            "\nLine2 : " + documentModel.getCommunicationAddress().getLine2() +
                            "\nLine3 : " + documentModel.getCommunicationAddress().getLine3() +
                            "\nCity : " + documentModel.getCommunicationAddress().getCity() +
                            "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark() +
                            "\nState : " + documentModel.getCommunicationAddress().getState() +
                            "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;

                // Combined passport response: the front-side fields plus the address in one
                // object. The summary prints the full unsplit name.
                case 13:
                    if (responseJson.getString("Name") != null) {
                        mName = responseJson.getString("Name");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setIdNo(responseJson.getString("PassportNo"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Doe")));
                    documentModel.setAddress(responseJson.getString("Address"));


                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : PASSPORT FRONT-BACK" +
                            "\nLastName : " + mName +
                            "\nPassport No : " + documentModel.getIdNo() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nDate of Expiry : " + documentModel.getDoe() +
                            "\nAddress : " + documentModel.getAddress());
                    break;

                // Combined voter response reads the date under Dob and stores the father name and
                // gender without the empty-string fallbacks used in the single-side case.
                case 14:
                    if (responseJson.getString("Name1") != null) {
                        mName = responseJson.getString("Name1");
                    }

                    name = OcrUtil.splitUserName(mName);

                    documentModel.setFirstName(name.get("firstName"));
                    documentModel.setLastName(name.get("lastName"));
                    documentModel.setIdNo(responseJson.getString("VoterNo"));
                    documentModel.setFatherName(responseJson.getString("Name2"));
                    documentModel.setGender(responseJson.getString("Gender"));
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", responseJson.getString("Dob")));
                    documentModel.setAddress(responseJson.getString("Address"));

                    hasProcessedJson = true;

                    first_name.setText(documentModel.getFirstName());
                    last_name.setText(documentModel.getLastName());
                    docNo.setText(documentModel.getIdNo());
                    dobtv.setText(documentModel.getDob());
                    fatherNametv.setText(documentModel.getFatherName());

                    tvOcrResp.setText("Successfully scanned document : VOTER FRONT-BACK" +
                            "\nLastName : " + mName +
                            "\nGender : " + documentModel.getGender() +
                            "\nVoter Id No : " + documentModel.getIdNo() +
                            "\nFather's Name : " + documentModel.getFatherName() +
                            "\nDate of Birth : " + documentModel.getDob() +
                            "\nAddress : " + documentModel.getAddress());
                    break;

                // Reached only when the type matched no constant. The view text changes, but the
                // detail views keep whatever an earlier scan put there.
                default:
                    hasProcessedJson = false;
                    tvOcrResp.setText("Failure! Could not detect document.");
                    break;
            }

            // Setting a listener replaces the previous one, so each parse leaves exactly one
            // listener on the switch.
            mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Turning the switch on stores the response only while the marker is "1";
                    // turning it off does nothing.
                    if (isChecked && click.equals("1")) {
                        // The listener reads strJsonResponse when the switch changes, not when it
                        // was attached, so it always stores the most recent response.
                        OcrJsonDataMapping ocrDataStatus = new OcrJsonDataMapping(strJsonResponse);
                        // The database helper is obtained as a shared instance from the
                        // application context, which outlives this activity.
                        IpruSQLiteOpenHelper.getInstance(getApplicationContext()).insertOCRDataStatusDb(ocrDataStatus);

                        // Marking the upload as stored keeps repeated switch toggles from
                        // inserting the same response again until re-upload resets it.
                        click = "2";
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Clearing the flag blocks Buy Now and makes onActivityResult hide the actions, even
            // though documentModel was already replaced.
            hasProcessedJson = false;
            tvOcrResp.setText("Failure! Could not detect document.");
        }
    }

    /**
     * Save switch, looked up in onCreate and given its listener by each parse.
     */
    private Switch mSwitch = null;
    /**
     * Raw text of the latest response, written before each call to createDocumnetModel and read
     * again by the switch listener.
     */
    private String strJsonResponse = "";
}
