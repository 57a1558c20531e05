/*
 * Lets the user pick an identity or bank document type, starts the OCR capture screen for it, and
 * turns the JSON that comes back into a DocumentModel shown as a readable summary. The spinner
 * choice feeds Fetch, which launches OcrDataPageActivity with request code OCR_REQUEST.
 * onActivityResult takes the jsonData extra, calls createDocumnetModel, and shows or hides the
 * action buttons by the hasProcessedJson flag that the parser sets. That flag gates the screen:
 * Fetch refuses while it is true, Buy Now refuses while it is false and otherwise hands
 * documentModel to ProductSelectionPage, and Reset clears it and hides the result views.
 */
package com.valletra.iNeo.components.ocr.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.utils.Constants;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.model.json.CommunicationAddress;
import com.valletra.iNeo.components.ocr.model.DocumentModel;
import com.valletra.iNeo.components.ocr.ui.activity.OcrDataPageActivity;
import com.valletra.iNeo.components.ocr.ui.activity.ProductSelectionPage;
import com.valletra.iNeo.components.ocr.utils.OcrUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one parse result at a time. documentModel, the raw and parsed JSON and the summary text
 * all describe the last result received, and hasProcessedJson says whether that result parsed
 * fully into a known document type.
 */
public class OcrProcessiongFragment extends Fragment {

    private TextView tvHdr;
    /**
     * Receives either the per-type summary or the failure message written by createDocumnetModel;
     * Reset blanks and hides it.
     */
    private TextView tvOcrResp;
    private Spinner spnrDocType;
    /**
     * Buy Now, Quick Quote and Reset are shown and hidden together by onActivityResult and by
     * Reset; no click listener is attached to btnQuickQuote in this class.
     */
    private Button btnFetch, btnQuickQuote, btnBuyNow, btnReset;
    /**
     * Shows the raw response string as received, whether or not it parsed; Reset does not clear
     * it.
     */
    private TextView tvJSON;

    /**
     * Request code sent with the OCR launch and matched in onActivityResult; a result carrying any
     * other code is ignored.
     */
    private final int OCR_REQUEST = 200;
    /**
     * Spinner entries in display order. The adapter is built from this same array, so a spinner
     * position is an index here. Entry 0 is the prompt, which Fetch treats as no choice. The
     * Constants values must stay distinct compile-time constants, because createDocumnetModel uses
     * them as switch case labels, where a duplicate would not compile.
     */
    private  final String[] docType = {"Select Document Type", Constants.DOC_PAN_WITH_QR, Constants.DOC_PAN, Constants.DOC_AADHAR,
            Constants.DOC_AADHAR_BACK, Constants.DOC_VOTER_ID, Constants.DOC_VOTER_ID_BACK, Constants.DOC_PASSPORT, Constants.DOC_PASSPORT_BACK, Constants.DOC_CHEQUE, Constants.DOC_BANK_STATEMENT,
            Constants.DOC_DRIVING_LICENCE, Constants.DOC_AADHAR_FRONT_BACK, Constants.DOC_AADHAR_WITH_QR, Constants.DOC_PASSPORT_FRONT_BACK,
            Constants.DOC_VOTER_FRONT_BACK};
    /**
     * Always holds an entry of docType; it starts at the prompt entry and is sent to the OCR
     * screen as the documentType extra.
     */
    private String selectedDocType;
    /**
     * Raw JSON text taken from the jsonData result extra and parsed into responseJson by
     * createDocumnetModel.
     */
    private String strJsonResponse = "";
    /**
     * addressJson is set only in the Aadhaar-with-QR case, where the address arrives as a nested
     * object.
     */
    private JSONObject responseJson, addressJson;

    /**
     * True only after a response has parsed fully into a known type. Fetch is blocked while it is
     * true and Buy Now while it is false. Reset, the default case and a JSON failure each set it
     * back to false.
     */
    private boolean hasProcessedJson = false;
    /**
     * Replaced with a fresh instance on every parse attempt, so after a failed parse it may hold
     * only some fields; Buy Now checks hasProcessedJson rather than whether this is non-null.
     */
    private DocumentModel documentModel;

    private static final String TAG = "OcrProcessing Activity";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, binds the views, fills the spinner and wires the Fetch, Buy Now and
     * Reset handlers; nothing is parsed here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_ocr_processing, container, false);
        // Must run before the adapter and listeners below, because they are attached through the
        // fields this call assigns.
        findview(v);

        // Resets the choice to the prompt each time the view is created, so Fetch asks for a type
        // until the user picks one.
        selectedDocType = docType[0];

        // The same row layout serves both the closed spinner and its drop-down entries.
        ArrayAdapter ad = new ArrayAdapter<String>(getActivity(), R.layout.ocr_spinner_layout, docType);
        ad.setDropDownViewResource(R.layout.ocr_spinner_layout);
        spnrDocType.setAdapter(ad);

        spnrDocType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position maps straight to docType because the adapter was built from that array;
                // choosing position 0 restores the prompt, and Fetch will refuse again.
                selectedDocType = docType[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnFetch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in this order: an existing parsed result blocks Fetch before the
                // type choice is looked at, so the user must press Reset first.
                if (hasProcessedJson) {
                    Toast.makeText(getActivity(), "Please reset the existing data first...", Toast.LENGTH_SHORT).show();
                } else {
                    // Compared by value against the prompt entry rather than by spinner position.
                    if (selectedDocType.equals(docType[0])) {
                        Toast.makeText(getActivity(), "Please choose a doctype...", Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // The chosen type travels as the documentType extra; the JSON is
                            // expected back under jsonData with request code OCR_REQUEST.
                            Intent intent = new Intent(getActivity(), OcrDataPageActivity.class);
                            intent.putExtra("documentType", selectedDocType);
                            // Started through the host activity rather than the fragment, and that
                            // activity is finished right after the launch.
                            getActivity().startActivityForResult(intent, OCR_REQUEST);
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        btnBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a parsed result there is nothing to pass on, so a single-button alert
                // explains why.
                if (!hasProcessedJson) {
                    Utils.createAlertDialog(getActivity(), getResources().getString(R.string.alert), "Please process a document first...", getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                } else {
                    // Uses the two-button overload: Proceed launches ProductSelectionPage and Back
                    // dismisses. documentModel is non-null here, because hasProcessedJson only
                    // becomes true inside createDocumnetModel after the model is created.
                    Utils.createAlertDialog(getActivity(), getResources().getString(R.string.alert), "You have processed the document :" + documentModel.getDocumentType() + " ID\nDo you want to proceed with this data?", getResources().getString(R.string.proceed), getResources().getString(R.string.back), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent in = new Intent(getActivity(), ProductSelectionPage.class);
                            // Passing it as an Intent extra means DocumentModel is Parcelable or
                            // Serializable; the receiving page reads it under the key
                            // ocrProcessedJson.
                            in.putExtra("ocrProcessedJson", documentModel);
                            startActivity(in);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                }
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the flag and the summary views are reset. documentModel, the raw JSON in
                // tvJSON and the spinner choice keep their values until the next result overwrites
                // them.
                hasProcessedJson = false;
                tvOcrResp.setText("");
                tvOcrResp.setVisibility(View.GONE);
                btnBuyNow.setVisibility(View.GONE);
                btnQuickQuote.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
            }
        });

        return v;
    }

    /**
     * Binds each view field to its id in activity_ocr_processing; findViewById returns null for an
     * id missing from the layout, and the first use of that field would then throw.
     */
    private void findview(View v) {
        tvHdr = v.findViewById(R.id.tv_hdr);
        tvOcrResp = v.findViewById(R.id.tv_ocr_response);
        spnrDocType = v.findViewById(R.id.spnr_doc_type);
        btnFetch = v.findViewById(R.id.btn_fetch);
        btnQuickQuote = v.findViewById(R.id.btn_quickquote);
        btnBuyNow = v.findViewById(R.id.btn_buynow);
        tvJSON = v.findViewById(R.id.tv_json);
        btnReset = v.findViewById(R.id.btn_reset);
    }

    /**
     * Handles only a result tagged OCR_REQUEST with RESULT_OK; cancelled or other results leave
     * every view untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OCR_REQUEST && resultCode == Activity.RESULT_OK) {
            // The OCR screen must put its JSON text under the jsonData extra.
            strJsonResponse = data.getStringExtra("jsonData");
            Log.d(TAG, "OCR response received");
            // Must run before the visibility switch below, because it sets hasProcessedJson for
            // this result.
            createDocumnetModel();
            // On success the summary and all three action buttons appear. On failure the summary
            // still shows, now holding the failure message, and the buttons are hidden.
            if (hasProcessedJson) {
                tvOcrResp.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.VISIBLE);
                btnQuickQuote.setVisibility(View.VISIBLE);
                btnReset.setVisibility(View.VISIBLE);
            } else {
                tvOcrResp.setVisibility(View.VISIBLE);
                btnBuyNow.setVisibility(View.GONE);
                btnQuickQuote.setVisibility(View.GONE);
                btnReset.setVisibility(View.GONE);
            }
                // Set in both branches, so the raw text is visible even when parsing failed.
                tvJSON.setText(strJsonResponse);
        }
    }

    /**
     * Parses strJsonResponse, reads DocumentType, and for each type copies the expected keys into
     * a new documentModel, converts dates, sets hasProcessedJson and writes a summary into
     * tvOcrResp. org.json's getString throws JSONException when a key is missing, so any absent
     * expected key sends control to the catch block, which marks the result failed. Each case sets
     * the flag only after all of its reads, so a key missing part-way never leaves it true.
     */
    private void createDocumnetModel() {
        try {
            // Throws JSONException when the text is not a JSON object, which lands in the catch
            // below.
            responseJson = new JSONObject(strJsonResponse);

            // A fresh model per parse, so no field carries over from an earlier document.
            documentModel = new DocumentModel();

            // DocumentType chooses the case below. Its value must equal one of the Constants
            // exactly, or the default case reports failure.
            documentModel.setDocumentType(responseJson.getString("DocumentType"));

            // A String switch compares the value with equals against the same Constants the
            // spinner lists; PAN with QR and plain PAN share one body and read the same keys.
            switch (documentModel.getDocumentType()) {
                case Constants.DOC_PAN_WITH_QR:
                case Constants.DOC_PAN:
                    // Declared here but scoped to the whole switch block, so the voter ID case
                    // below reuses them; each case assigns them before reading, as Java's definite
                    // assignment rule requires.
                    String finalFName;
                    String finalFamHead;
                    if (responseJson.getString("Name1") == null) {
                        finalFName = "";
                    } else {
                        finalFName = responseJson.getString("Name1");
                    }
                    if (responseJson.getString("Name2") == null) {
                        finalFamHead = "";
                    } else {
                        finalFamHead = responseJson.getString("Name2");
                    }
                    String panDob = responseJson.getString("PanDob");
                    String panNo;

                    // The full name goes to splitUserName, and the model takes the parts from its
                    // firstName and lastName keys; the summary still shows the unsplit name.
                    HashMap<String, String> mapUpdatedName1 = OcrUtil.splitUserName(finalFName);
                    documentModel.setFirstName(mapUpdatedName1.get("firstName"));
                    documentModel.setLastName(mapUpdatedName1.get("lastName"));

                    // Name2 is stored as the father's name.
                    documentModel.setFatherName(finalFamHead);

                    if (responseJson.getString("PanNo") != null) {
                        panNo = responseJson.getString("PanNo");
                    } else {
                        panNo = "";
                    }

                    documentModel.setIdNo(panNo);

                    // Passes the date with source pattern dd/MM/yyyy and target pattern
                    // dd-MMM-yyyy; in java.text pattern terms, 05/03/1990 in the first reads as
                    // 05-Mar-1990 in the second.
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", panDob));

                    // Reached only after every key of this case has been read; a JSONException
                    // above skips it.
                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : PAN ID"
                            + "\nName : " + finalFName
                            + "\nFathers Name : " + documentModel.getFatherName()
                            + "\nPan No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob());
                    break;
                // Unlike the other cases, Address here is a nested JSON object whose fields fill
                // the structured communication address directly.
                case Constants.DOC_AADHAR_WITH_QR:
                    String finalAadhaarName;
                    if (responseJson.getString("Name") == null) {
                        finalAadhaarName = "";
                    } else {
                        finalAadhaarName = responseJson.getString("Name");
                    }
                    // Gender, Dob, Yob and AadharNo are read without a fallback, so each must be
                    // present for the parse to succeed.
                    String aadharGender = responseJson.getString("Gender");
                    String aadharDob = responseJson.getString("Dob");
                    String aadharYob = responseJson.getString("Yob");
                    String aadharNo = responseJson.getString("AadharNo");

                    HashMap<String, String> mapUpdatedAadharName = OcrUtil.splitUserName(finalAadhaarName);
                    documentModel.setFirstName(mapUpdatedAadharName.get("firstName"));
                    documentModel.setLastName(mapUpdatedAadharName.get("lastName"));

                    documentModel.setGender(aadharGender);
                    documentModel.setIdNo(aadharNo);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", aadharDob));
                    documentModel.setYob(aadharYob);

                    // getJSONObject throws JSONException if Address is missing or is not an
                    // object, which fails the whole parse.
                    addressJson = responseJson.getJSONObject("Address");
                    // careof is stored as the father's name and shown later as C/O.
                    if (addressJson.getString("careof") != null) {
                        documentModel.setFatherName(addressJson.getString("careof"));
                    }
                    // Fills the model's own address object and then sets it back; each field comes
                    // straight from a nested key.
                    CommunicationAddress address = documentModel.getCommunicationAddress();
                    address.setPincode(addressJson.getString("pincode"));
                    address.setLandmark(addressJson.getString("landmark"));
                    address.setState(addressJson.getString("state"));
                    address.setCity(addressJson.getString("vtc"));
                    address.setCountry("");
                    // Each line joins two keys with one space, so house A and street B give "A B";
                    // an empty key leaves a leading or trailing space.
                    address.setLine1(addressJson.getString("house") + " " + addressJson.getString("street"));
                    address.setLine2(addressJson.getString("location") + " " + addressJson.getString("vtc"));
                    address.setLine3(addressJson.getString("subdistrict") + " " + addressJson.getString("district"));

                    documentModel.setCommunicationAddress(address);
                    // The nested object is also kept as JSON text in the flat address field.
                    documentModel.setAddress(addressJson.toString());

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : AADHAR WITH QR"
                            + "\nName : " + finalAadhaarName
                            + "\nGender : " + documentModel.getGender()
                            + "\nAADHAR No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nYear of Birth : " + documentModel.getYob()
                            + "\n\nAddress : "
                            + "\nC/O : " + documentModel.getFatherName()
                            + "\nLine1 : " + documentModel.getCommunicationAddress().getLine1()
                            + "\nLine2 : " + documentModel.getCommunicationAddress().getLine2()
                            + "\nLine3 : " + documentModel.getCommunicationAddress().getLine3()
                            + "\nCity : " + documentModel.getCommunicationAddress().getCity()
                            + "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark()
                            + "\nState : " + documentModel.getCommunicationAddress().getState()
                            + "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;
                // Reads the same Name1 and Name2 keys as PAN, and adds Gender, DOB in capitals and
                // VoterNo.
                case Constants.DOC_VOTER_ID:
                    if (responseJson.getString("Name1") == null) {
                        finalFName = "";
                    } else {
                        finalFName = responseJson.getString("Name1");
                    }
                    if (responseJson.getString("Name2") == null) {
                        finalFamHead = "";
                    } else {
                        finalFamHead = responseJson.getString("Name2");
                    }
                    // Gender starts empty here, while the other cases read it without a default.
                    String voterGender = "";
                    if (responseJson.getString("Gender") != null) {
                        voterGender = responseJson.getString("Gender");
                    }
                    // The date key is DOB here but Dob in the front-back voter case; each must
                    // match the response exactly.
                    String voterDob = responseJson.getString("DOB");
                    String vNo;
                    if (responseJson.getString("VoterNo") == null) {
                        vNo = "";
                    } else {
                        vNo = responseJson.getString("VoterNo");
                    }

                    HashMap<String, String> mapUpdatedVoterIDName = OcrUtil.splitUserName(finalFName);
                    documentModel.setFirstName(mapUpdatedVoterIDName.get("firstName"));
                    documentModel.setLastName(mapUpdatedVoterIDName.get("lastName"));

                    documentModel.setIdNo(vNo);
                    documentModel.setFatherName(finalFamHead);
                    documentModel.setGender(voterGender);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", voterDob));

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : VOTER ID"
                            + "\nName : " + finalFName
                            + "\nGender : " + documentModel.getGender()
                            + "\nVoter Id No : " + documentModel.getIdNo()
                            + "\nFather's Name : " + documentModel.getFatherName()
                            + "\nDate of Birth : " + documentModel.getDob());
                    break;
                // Front-back voter responses carry Address as one string, which is stored without
                // splitting.
                case Constants.DOC_VOTER_FRONT_BACK:
                    String voterFBName;
                    if (responseJson.getString("Name1") == null) {
                        voterFBName = "";
                    } else {
                        voterFBName = responseJson.getString("Name1");
                    }
                    // These keys are read without a fallback, so any missing one fails the parse.
                    String voterFBId = responseJson.getString("VoterNo");
                    String voterFBFatherName = responseJson.getString("Name2");
                    String voterFBGender = responseJson.getString("Gender");
                    String voterFBDob = responseJson.getString("Dob");
                    String voterFBAddress = responseJson.getString("Address");

                    HashMap<String, String> mapUpdatedVoterFBName = OcrUtil.splitUserName(voterFBName);
                    documentModel.setFirstName(mapUpdatedVoterFBName.get("firstName"));
                    documentModel.setLastName(mapUpdatedVoterFBName.get("lastName"));

                    documentModel.setIdNo(voterFBId);
                    documentModel.setFatherName(voterFBFatherName);
                    documentModel.setGender(voterFBGender);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", voterFBDob));
                    documentModel.setAddress(voterFBAddress);

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : VOTER FRONT-BACK"
                            + "\nLastName : " + voterFBName
                            + "\nGender : " + documentModel.getGender()
                            + "\nVoter Id No : " + documentModel.getIdNo()
                            + "\nFather's Name : " + documentModel.getFatherName()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nAddress : " + documentModel.getAddress());
                    break;
                // Back-side Aadhaar supplies only the number and a flat address; no name or date
                // is read.
                case Constants.DOC_AADHAR_BACK:
                    documentModel.setIdNo(responseJson.getString("AadharNo"));
                    documentModel.setAddress(responseJson.getString("Address"));
                    // splitAddress receives the activity, the model's communication address object
                    // and the flat text. Its return value is not used, and the summary reads the
                    // structured fields back through getCommunicationAddress().
                    OcrUtil.splitAddress(getActivity(), documentModel.getCommunicationAddress(), documentModel.getAddress());

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : AADHAR BACK_SIDE"
                            + "\nAADHAR No : " + documentModel.getIdNo()
                            + "\n\nAddress : "
                            + "\nC/O : " + documentModel.getFatherName()
                            + "\nLine1 : " + documentModel.getCommunicationAddress().getLine1()
                            + "\nLine2 : " + documentModel.getCommunicationAddress().getLine2()
                            + "\nLine3 : " + documentModel.getCommunicationAddress().getLine3()
                            + "\nCity : " + documentModel.getCommunicationAddress().getCity()
                            + "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark()
                            + "\nState : " + documentModel.getCommunicationAddress().getState()
                            + "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;
                // Follows the same flow as the Aadhaar back side, keyed on VoterNo.
                case Constants.DOC_VOTER_ID_BACK:
                    String voterIdNo = "";
                    if (responseJson.getString("VoterNo") != null) {
                        voterIdNo = responseJson.getString("VoterNo");
                    }
                    documentModel.setIdNo(voterIdNo);
                    documentModel.setAddress(responseJson.getString("Address"));
                    OcrUtil.splitAddress(getActivity(), documentModel.getCommunicationAddress(), documentModel.getAddress());
                    hasProcessedJson = true;


                    tvOcrResp.setText("Successfully scanned document : VOTER ID BACK-SIDE"
                            + "\nVoter Id No : " + documentModel.getIdNo()
                            + "\n\nAddress : "
                            + "\nLine1 : " + documentModel.getCommunicationAddress().getLine1()
                            + "\nLine2 : " + documentModel.getCommunicationAddress().getLine2()
                            + "\nLine3 : " + documentModel.getCommunicationAddress().getLine3()
                            + "\nCity : " + documentModel.getCommunicationAddress().getCity()
                            + "\nLandmark : " + documentModel.getCommunicationAddress().getLandmark()
                            + "\nState : " + documentModel.getCommunicationAddress().getState()
                            + "\nPincode : " + documentModel.getCommunicationAddress().getPincode());
                    break;
                // Front-only Aadhaar supplies name, gender, date of birth and number, with no
                // address.
                case Constants.DOC_AADHAR:
                    String finalAadharName;
                    if (responseJson.getString("Name") == null) {
                        finalAadharName = "";
                    } else {
                        finalAadharName = responseJson.getString("Name");
                    }
                    String gender = responseJson.getString("Gender");
                    String dob = responseJson.getString("Dob");
                    String aNo = responseJson.getString("AadharNo");

                    HashMap<String, String> mapUpdatedAadharIDName = OcrUtil.splitUserName(finalAadharName);
                    documentModel.setFirstName(mapUpdatedAadharIDName.get("firstName"));
                    documentModel.setLastName(mapUpdatedAadharIDName.get("lastName"));

                    documentModel.setGender(gender);
                    documentModel.setIdNo(aNo);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", dob));

                    hasProcessedJson = true;


                    tvOcrResp.setText("Successfully scanned document : AADHAR ID"
                            + "\nName : " + finalAadharName
                            + "\nGender : " + documentModel.getGender()
                            + "\nAADHAR No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob());
                    break;
                // Front-back Aadhaar adds Address as one flat string stored unsplit, unlike the
                // nested object in the QR case.
                case Constants.DOC_AADHAR_FRONT_BACK:
                    String finalAadhaarNameFB;
                    if (responseJson.getString("Name") == null) {
                        finalAadhaarNameFB = "";
                    } else {
                        finalAadhaarNameFB = responseJson.getString("Name");
                    }
                    String genderFB = responseJson.getString("Gender");
                    String dobFB = responseJson.getString("Dob");
                    String aNoFB = responseJson.getString("AadharNo");
                    String addressFB = responseJson.getString("Address");

                    HashMap<String, String> mapUpdatedAadharIDNameFB = OcrUtil.splitUserName(finalAadhaarNameFB);
                    documentModel.setFirstName(mapUpdatedAadharIDNameFB.get("firstName"));
                    documentModel.setLastName(mapUpdatedAadharIDNameFB.get("lastName"));

                    documentModel.setGender(genderFB);
                    documentModel.setIdNo(aNoFB);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", dobFB));
                    documentModel.setAddress(addressFB);

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : AADHAR FRONT-BACK"
                            + "\nName : " + finalAadhaarNameFB
                            + "\nGender : " + documentModel.getGender()
                            + "\nAADHAR No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nAddress : " + documentModel.getAddress());
                    break;
                // Keys here differ in style from the other cases: DLNUMBER is upper case, and Doe
                // holds the expiry date, which goes through the same date conversion as the birth
                // date.
                case Constants.DOC_DRIVING_LICENCE:
                    String finalDriversName;
                    if (responseJson.getString("Name") == null) {
                        finalDriversName = "";
                    } else {
                        finalDriversName = responseJson.getString("Name");
                    }
                    String dLNumber = responseJson.getString("DLNUMBER");
                    String dAddress = responseJson.getString("Address");
                    String dlDob = responseJson.getString("Dob");
                    String doe = responseJson.getString("Doe");

                    HashMap<String, String> mapUpdatedDriversLicenseIDName = OcrUtil.splitUserName(finalDriversName);
                    documentModel.setFirstName(mapUpdatedDriversLicenseIDName.get("firstName"));
                    documentModel.setLastName(mapUpdatedDriversLicenseIDName.get("lastName"));

                    documentModel.setIdNo(dLNumber);
                    documentModel.setAddress(dAddress);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", dlDob));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", doe));

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : DRIVING LICENCE"
                            + "\nLastName : " + finalDriversName
                            + "\nDriving Licence No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nDate of Expiry : " + documentModel.getDoe()
                            + "\nAddress : " + documentModel.getAddress());
                    break;
                // Bank statement keys contain spaces, such as Account Name and IFSC Code, and must
                // match exactly.
                case Constants.DOC_BANK_STATEMENT:
                    String finalBankName;
                    if (responseJson.getString("Account Name") == null) {
                        finalBankName = "";
                    } else {
                        finalBankName = responseJson.getString("Account Name");
                    }
                    String bankName = responseJson.getString("Bank Name");
                    String accountNo = responseJson.getString("Account Number");
                    String IFSCCode = responseJson.getString("IFSC Code");
                    String MICRCode = responseJson.getString("MICR Code");

                    // The account holder's name is split in the same way as a person's name.
                    HashMap<String, String> mapUpdatedBankAC = OcrUtil.splitUserName(finalBankName);
                    documentModel.setFirstName(mapUpdatedBankAC.get("firstName"));
                    documentModel.setLastName(mapUpdatedBankAC.get("lastName"));

                    documentModel.setBankName(bankName);
                    documentModel.setAccountNo(accountNo);
                    documentModel.setIFSCode(IFSCCode);
                    documentModel.setMICRNo(MICRCode);

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : BANK STATEMENT"
                            + "\nName : " + finalBankName
                            + "\nBank Name : " + documentModel.getBankName()
                            + "\nAccount No : " + documentModel.getAccountNo()
                            + "\nIFSC Code : " + documentModel.getIFSCode()
                            + "\nMICR Code : " + documentModel.getMICRNo());
                    break;
                // Cheque keys name the same data differently from the statement:
                // AccountHolderName, IFSCode and MICR replace Account Name, IFSC Code and MICR
                // Code. The cheque also adds ChequeNumber and AccountType.
                case Constants.DOC_CHEQUE:
                    String finalPayName;

                    if (responseJson.getString("AccountHolderName") == null) {
                        finalPayName = "";
                    } else {
                        finalPayName = responseJson.getString("AccountHolderName");
                    }
                    String chequeNumber = responseJson.getString("ChequeNumber");
                    String bankN = responseJson.getString("BankName");
                    String accountN = responseJson.getString("AccountNumber");
                    String accountType = responseJson.getString("AccountType");
                    String ifsc = responseJson.getString("IFSCode");
                    String micr = responseJson.getString("MICR");

                    HashMap<String, String> mapUpdatedBank = OcrUtil.splitUserName(finalPayName);
                    documentModel.setFirstName(mapUpdatedBank.get("firstName"));
                    documentModel.setLastName(mapUpdatedBank.get("lastName"));

                    documentModel.setChequeNo(chequeNumber);
                    documentModel.setBankName(bankN);
                    documentModel.setAccountNo(accountN);
                    documentModel.setAccountType(accountType);
                    documentModel.setIFSCode(ifsc);
                    documentModel.setMICRNo(micr);

                    hasProcessedJson = true;
                    tvOcrResp.setText("Successfully scanned document : BANK CHEQUE"
                            + "\nName : " + finalPayName
                            + "\nBank Name : " + documentModel.getBankName()
                            + "\nAccount No : " + documentModel.getAccountNo()
                            + "\nIFSC Code : " + documentModel.getIFSCode()
                            + "\nCheque No : " + documentModel.getChequeNo()
                            + "\nMICR Code : " + documentModel.getMICRNo());
                    break;
                // Front-back passport adds Address as flat text; both passport cases convert Dob
                // and Doe with the same patterns.
                case Constants.DOC_PASSPORT_FRONT_BACK:
                    String finalPassportNameFB;
                    if (responseJson.getString("Name") == null) {
                        finalPassportNameFB = "";
                    } else {
                        finalPassportNameFB = responseJson.getString("Name");
                    }
                    String passportNoFB = responseJson.getString("PassportNo");
                    String dobFBP = responseJson.getString("Dob");
                    String doeFBP = responseJson.getString("Doe");
                    String addressFBP = responseJson.getString("Address");

                    HashMap<String, String> mapUpdatedPassportNameFB = OcrUtil.splitUserName(finalPassportNameFB);
                    documentModel.setFirstName(mapUpdatedPassportNameFB.get("firstName"));
                    documentModel.setLastName(mapUpdatedPassportNameFB.get("lastName"));

                    documentModel.setIdNo(passportNoFB);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", dobFBP));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", doeFBP));
                    documentModel.setAddress(addressFBP);

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : PASSPORT FRONT-BACK"
                            + "\nLastName : " + finalPassportNameFB
                            + "\nPassport No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nDate of Expiry : " + documentModel.getDoe()
                            + "\nAddress : " + documentModel.getAddress());
                    break;
                // Front-only passport supplies name, number and the two dates, without an address.
                case Constants.DOC_PASSPORT:
                    String finalPassportName;
                    if (responseJson.getString("Name") == null) {
                        finalPassportName = "";
                    } else {
                        finalPassportName = responseJson.getString("Name");
                    }
                    String passportNo = responseJson.getString("PassportNo");
                    String dobP = responseJson.getString("Dob");
                    String doeP = responseJson.getString("Doe");

                    HashMap<String, String> mapUpdatedPassportName = OcrUtil.splitUserName(finalPassportName);
                    documentModel.setFirstName(mapUpdatedPassportName.get("firstName"));
                    documentModel.setLastName(mapUpdatedPassportName.get("lastName"));

                    documentModel.setIdNo(passportNo);
                    documentModel.setDob(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", dobP));
                    documentModel.setDoe(OcrUtil.changeDateFormat("dd/MM/yyyy", "dd-MMM-yyyy", doeP));

                    hasProcessedJson = true;

                    tvOcrResp.setText("Successfully scanned document : PASSPORT"
                            + "\nName : " + finalPassportName
                            + "\nPassport No : " + documentModel.getIdNo()
                            + "\nDate of Birth : " + documentModel.getDob()
                            + "\nDate of Expiry : " + documentModel.getDoe());
                    break;
                // The back side yields only the address text, stored without splitting; no name,
                // number or date is set.
                case Constants.DOC_PASSPORT_BACK:
                    documentModel.setAddress(responseJson.getString("Address"));
                    hasProcessedJson = true;
                    tvOcrResp.setText("Successfully scanned document : PASSPORT BACK-SIDE"
                            + "\nAddress : " + documentModel.getAddress());
                    break;
                // Reached when DocumentType is present but matches none of the labels, for example
                // the spinner's prompt text; the flag is cleared so Buy Now stays blocked.
                default:
                    hasProcessedJson = false;
                    tvOcrResp.setText("Failure! Could not detect document.");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            hasProcessedJson = false;
            tvOcrResp.setText("Failure! Could not detect document.");
        }
    }

}
