/*
 * Collects a prospect's name, mobile number, PAN, annual income, state, city and occupation on one
 * screen, validates them, posts them as a JSON request and shows the returned decision colour.
 * onCreate binds the views and wires the three pickers. initializeViews adds leading-space
 * watchers, builds the city and occupation adapters and reads the state list from an Excel asset,
 * and it attaches the submit handler only after that read succeeds. On submit every validator
 * runs; when all of them pass, onClick builds the nested request into the mainObj field and
 * SendPostRequest sends it on a background thread. The picker dialogs write the chosen city,
 * occupation and state code into fields that onClick reads, and showDialog ends the activity with
 * RESULT_OK while a back press returns RESULT_CANCELED.
 */
package com.valletra.iNeo.components.quickQuotePage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valletra.iNeo.R;
import com.valletra.iNeo.api.API;
import com.valletra.iNeo.application.ui.AppSpinner;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.common.model.IndianStates;
import com.valletra.iNeo.common.utils.Utils;
import com.valletra.iNeo.components.appForm.utils.AppFormValidation;
import com.valletra.iNeo.components.common.ui.activity.BaseActivityWithIpruBackLogo;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, touch and focus listener; onClick reacts only to the submit
 * button's id, and the touch and focus handlers act on whichever views are registered with them.
 */
public class LoginAssistantPage extends BaseActivityWithIpruBackLogo implements View.OnTouchListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Error labels under each input; the matching text watcher empties a label as soon as the text
     * no longer starts with a space.
     */
    private TextView txtIplFname, txtIplLname, txtIplMob, txtIplPAN, txtIplAnnualIncome;
    private EditText edtFname, edtLname, edtMob, edtPAN, edtAnnualIncome;
    /**
     * Error labels for the three pickers; a selection in the matching dialog hides the label.
     */
    private TextView tvCityError, tvOccupationError, tvStateError;
    private Button btnSubmit;
    private TextView state_tv,city_textview, occupation_tv;
    /**
     * showListCityDialog replaces these with fresh adapters each time it opens, so the city search
     * filter works on the adapter that the open dialog shows.
     */
    private ArrayAdapter<CharSequence> spnrCityAdapter, spnrOccupationAdapter;
    /**
     * Values submitted when the user never opens a picker; state holds a numeric state code as
     * text, not a state name.
     */
    private String city = "Mumbai", occupation = "Salaried", state = "1";
    private ProgressBar progressbar;
    /**
     * Trimmed input cached by the validators; onClick reads these only after every validator has
     * run, so they match the text at the latest validation pass.
     */
    private String firstName, lastName, mobileNo, panNo, annualIncome;
    HSSFWorkbook workbook;
    AssetManager assetManager;
    ArrayList<IndianStates> statesArrayList;
    /**
     * Request body shared between onClick, which fills it, and SendPostRequest.doInBackground,
     * which serialises it; the same object is reused on each submit, and put replaces the earlier
     * digitalInput and breInput values.
     */
    JSONObject mainObj = new JSONObject();
    InputStream inputStream = null;
    InputStream input;
    LoginAssistantAdapter stateAdapter;
    /**
     * Adapter that the state dialog shows and filters; it is built over statesArrayList after the
     * sheet has been read.
     */
    ListViewAdapter dataAdapte;
    StatesArrayAdapter statesArrayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        initialiseCountryList(this);
        // Phones are locked to portrait, while tablets and extra-large screens keep free rotation.
        boolean istablet = Utils.isTabletDevice(this);
        boolean isXlarge = Utils.isXLargeDevice(this);
        if (!(istablet || isXlarge)) {
            //*** Screen orientation - PORTRAIT ***
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_login_assistant_page, true, "LoginAssistantPage", false);
        progressbar = findViewById(R.id.progressbar);
        txtIplFname = findViewById(R.id.txt_ipl_fname);
        txtIplLname = findViewById(R.id.txt_ipl_lname);
        txtIplMob = findViewById(R.id.txt_ipl_mob);
        txtIplPAN = findViewById(R.id.txt_ipl_pan);
        txtIplAnnualIncome = findViewById(R.id.txt_ipl_annual_income);
        edtFname = findViewById(R.id.edt_fname);
        edtLname = findViewById(R.id.edt_lname);
        edtMob = findViewById(R.id.edt_mob);
        edtPAN = findViewById(R.id.edt_pan);
        edtAnnualIncome = findViewById(R.id.edt_annual_income);
        tvCityError = findViewById(R.id.tv_city_error);
        tvOccupationError = findViewById(R.id.tv_occupation_error);
        tvStateError = findViewById(R.id.tv_state_error);
        btnSubmit = findViewById(R.id.btn_submit);
        state_tv = findViewById(R.id.state_tv);
        city_textview = findViewById(R.id.city_textview);
        occupation_tv = findViewById(R.id.occupation_tv);
        // A single blank entry keeps the list non-empty until initializeViews clears it and
        // refills it from the workbook; if the asset fails to open, the blank entry stays.
        statesArrayList = new ArrayList<>();
        statesArrayList.add(new IndianStates());
        // Must run after every findViewById above, because its watchers and the submit listener
        // use those fields.
        initializeViews();
        // Each picker opens a modal list, and the chosen value is stored in a field that is read
        // at submit time.
        state_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateDialog(LoginAssistantPage.this);
            }
        });
        city_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListCityDialog(LoginAssistantPage.this,"CITY");

            }
        });
        occupation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListCityDialog(LoginAssistantPage.this,"OCCUPATION");

            }
        });
    }

    private void initializeViews() {
        // Strips one leading space per call, and setText fires this watcher again, so "  ab"
        // becomes " ab" and then "ab"; only text that does not start with a space clears the error
        // label.
        edtFname.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(" ")) {
                    String str = s.toString().replaceFirst(" ", "");
                    edtFname.setText(str);
                } else {
                    txtIplFname.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The last name, mobile, PAN and income watchers repeat the same leading-space rule, and
        // each clears only its own error label.
        edtLname.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(" ")) {
                    String str = s.toString().replaceFirst(" ", "");
                    edtLname.setText(str);
                } else {
                    txtIplLname.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtMob.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(" ")) {
                    String str = s.toString().replaceFirst(" ", "");
                    edtMob.setText(str);
                } else {
                    txtIplMob.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPAN.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(" ")) {
                    String str = s.toString().replaceFirst(" ", "");
                    edtPAN.setText(str);
                } else {
                    txtIplPAN.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtAnnualIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().startsWith(" ")) {
                    String str = s.toString().replaceFirst(" ", "");
                    edtAnnualIncome.setText(str);
                } else {
                    txtIplAnnualIncome.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //*** city spinner ***

        spnrCityAdapter = ArrayAdapter.createFromResource(this, R.array.indian_cities, R.layout.login_assistant_dropdown);
        // These adapters are replaced by fresh ones whenever a picker dialog opens.
        spnrCityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //*** Occupation spinner ***
        spnrOccupationAdapter = ArrayAdapter.createFromResource(this, R.array.login_assistant_occupation,
                R.layout.login_assistant_dropdown);
        spnrOccupationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        assetManager = getAssets();
        try {
            // The workbook is read from the app's bundled assets; an IOException here skips the
            // whole state setup, including the submit listener.
            inputStream = assetManager.open("AppFormDetailsExcelSheet.xls");
            input = new BufferedInputStream(inputStream);
            workbook = new HSSFWorkbook(input);
            try {
                // Removes the blank placeholder added in onCreate before the sheet rows are
                // appended.
                statesArrayList.clear();
                //*** column indexes ***
                final int INDEX_COLUMN_STATE_NAME = 1;
                final int INDEX_COLUMN_STATE_CODE = 2;

                // Sheet index 2 is the third sheet, and every row, including any header row,
                // becomes one entry.
                HSSFSheet sheets = workbook.getSheetAt(2);
                for (Row row : sheets) {
                    IndianStates item = new IndianStates();
                    Iterator<Cell> cellIterator = row.cellIterator();
                    // contains index value of row column at which cellIterator is present ***
                    int index = 1;

                    // index counts the cells the iterator returns, starting at 1, so the first
                    // returned cell becomes the name and the second the code; POI's cell iterator
                    // skips cells that were never defined, so a gap in a row shifts later values
                    // left.
                    while (cellIterator.hasNext()) {

                        HSSFCell cell = (HSSFCell) cellIterator.next();

                        // *** Read values in columns ***

                        if (index == INDEX_COLUMN_STATE_NAME) {
                            // *** set state name ***
                            item.setStateName(cell.toString());
                        }
                        // cell.toString() renders a numeric code as a decimal such as "27.0",
                        // which showStateDialog later trims to "27".
                        if (index == INDEX_COLUMN_STATE_CODE) {
                            // *** set state code ***
                            item.setStateCode(cell.toString());
                        }

                        index++;
                    }
                    // *** Add object into elements list ***
                    statesArrayList.add(item);
                }
                // Three adapters are built over the same list; within this class, the state dialog
                // displays only dataAdapte.
                statesArrayAdapter = new StatesArrayAdapter(this, R.layout.customspinnerview, statesArrayList);
                stateAdapter = new LoginAssistantAdapter();
                dataAdapte = new ListViewAdapter(this,statesArrayList);
                stateAdapter.notifyDataSetChanged();
                // The submit listener is set only here, after the sheet has loaded without an
                // exception; any failure above leaves the button without this handler.
                btnSubmit.setOnClickListener(this);
                statesArrayAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                // A failure while parsing is logged, and the screen stays usable apart from the
                // submit button.
                IpruLogger.Log("Login", "initialiseCountryList() Exception: " + e.getMessage());
            }
        } catch (IOException e) {
            IpruLogger.Log("", "Exception: " + e.getMessage());
        }
    }

    /**
     * Shows a full-width list dialog with no title; the "CITY" tag gets a searchable city list,
     * and any other tag shows the occupation list.
     */
    public void showListCityDialog(Activity activity,String tag){
        final Dialog dialog = new Dialog(activity);
        int width = 0;
        int height = 0;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.login_assistant_listview);
        dialog.getWindow().setLayout(width, height);
        final ListView listview = dialog.findViewById(R.id.listview);
        final EditText editTextSearch = dialog.findViewById(R.id.editTextSearch);
        if(tag.equals("CITY")){
            editTextSearch.setVisibility(View.VISIBLE);
            // A fresh adapter per dialog keeps an earlier dialog's filter from carrying over; the
            // search watcher below filters through the field, which now points at this adapter.
            spnrCityAdapter = ArrayAdapter.createFromResource(LoginAssistantPage.this, R.array.indian_cities, R.layout.login_assistant_dropdown);
            listview.setAdapter(spnrCityAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                  tvCityError.setVisibility(View.INVISIBLE);
                  // Reads the item from the list view rather than the resource array, so when a
                  // filter is active the position maps to the filtered entry.
                  city = listview.getItemAtPosition(position).toString();
                  city_textview.setText(city);
                  dialog.dismiss();
              }
          });

            editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //*** filter text according to search text ***
                    LoginAssistantPage.this.spnrCityAdapter.getFilter().filter(s);
                    //*** notify adapter about data changed ***
                    spnrCityAdapter.notifyDataSetChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }else{
            // The occupation list has no search, so the search box is removed from the layout.
            editTextSearch.setVisibility(View.GONE);
            spnrOccupationAdapter = ArrayAdapter.createFromResource(LoginAssistantPage.this, R.array.login_assistant_occupation,
                    R.layout.login_assistant_dropdown);
            listview.setAdapter(spnrOccupationAdapter);
            listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

                    tvOccupationError.setVisibility(View.INVISIBLE);
                    // The chosen text is sent as the applicant's occupation on submit.
                    occupation = listview.getItemAtPosition(position).toString();
                    occupation_tv.setText(occupation);
                    dialog.dismiss();
                }
            });
            dialog.dismiss();
        }
        dialog.show();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // On a press the touched view takes focus, which can trigger the previous field's
        // focus-loss validation; returning false lets the view go on handling the touch as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
            // The keyboard is hidden for spinners and also for edit texts at the moment of the
            // press.
            if (view instanceof Spinner || view instanceof AppSpinner || view instanceof EditText) {
                hideKeyBoard();
            }
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Validates a field only when it loses focus, so errors appear as the user moves on rather
        // than on every keystroke.
        switch (view.getId()) {
            case R.id.edt_fname:
                if (!hasFocus) {
                    firstName = edtFname.getText().toString().trim();
                    isValidateFname();
                }
                break;
            case R.id.edt_lname:
                if (!hasFocus) {
                    lastName = edtLname.getText().toString().trim();
                    isValidateLname();
                }
                break;
            case R.id.edt_mob:
                if (!hasFocus) {
                    mobileNo = edtMob.getText().toString().trim();
                    isValidateMob();
                }
                break;
            case R.id.edt_pan:
                if (!hasFocus) {
                    panNo = edtPAN.getText().toString().trim();
                    isValidatePAN();
                }
                break;
            case R.id.edt_annual_income:
                if (!hasFocus) {
                    annualIncome = edtAnnualIncome.getText().toString().trim();
                    isValidateAnuualIncome();
                }
                break;
        }
    }

    private boolean isValidateAnuualIncome() {
        // For example, "0" sets ANNUAL_INCOME_LESS, "500000000" passes, and "500000001" sets
        // ANNUAL_INCOME_MORE; on success the label is left as it is, and clearing it falls to the
        // text watcher.
        boolean result = false;
        annualIncome = edtAnnualIncome.getText().toString().trim();
        if (annualIncome.equals("") || annualIncome.isEmpty()) {
            txtIplAnnualIncome.setText(R.string.ANNUAL_INCOME_ERROR);
        } else {
            // Accepted range is 1 to 500000000 inclusive. The field takes digits only, so text
            // that is not a plain int is a value above 2147483647.
            try {
                if (Integer.parseInt(annualIncome) <= 0) {
                    txtIplAnnualIncome.setText(R.string.ANNUAL_INCOME_LESS);
                } else if (Integer.parseInt(annualIncome) >= 500000001) {
                    txtIplAnnualIncome.setText(R.string.ANNUAL_INCOME_MORE);
                } else {
                    result = true;
                }
            } catch (NumberFormatException e) {
                txtIplAnnualIncome.setText(R.string.ANNUAL_INCOME_MORE);
            }
        }
        return result;
    }

    private boolean isValidatePAN() {
        // Checks run in order: empty text sets PAN_NO_ERROR, a length other than 10 sets
        // err_pan_length, and only then does AppFormValidation check the format. A 9-character
        // entry therefore stops at the length check, and only a passing PAN clears the label and
        // returns true.
        boolean result = false;
        panNo = edtPAN.getText().toString().trim();
        if (panNo.length() > 0) {
            if (panNo.length() != 10) {
                txtIplPAN.setText(getString(R.string.err_pan_length));
            } else {
                if (!AppFormValidation.isAllIndiaPANIDValid(edtPAN.getText().toString().trim())) {
                    txtIplPAN.setText(getString(R.string.err_invalid_pan));
                } else {
                    txtIplPAN.setText("");
                    result = true;
                }
            }
        } else {
            txtIplPAN.setText(R.string.PAN_NO_ERROR);
        }
        return result;
    }

    private boolean isValidateMob() {
        // An 11-character number starting with 0 is checked without its zero, so "09876543210" is
        // validated as "9876543210" and a failure there sets MOBILE_NO_ERROR. Any other text is
        // checked as typed, and on failure text under 10 characters, or 10 characters starting
        // with 0, gets MOBILE_NO_ERROR while the rest gets hint_mobile_no_invalid.
        boolean result = false;
        mobileNo = edtMob.getText().toString().trim();
        if ((mobileNo.equals("")) || mobileNo.isEmpty()) {
            txtIplMob.setText(R.string.MOBILE_NO_ERROR);
        } else {
            if (mobileNo.startsWith("0") && mobileNo.length() == 11)
            {
                String mobNo = mobileNo.substring(1, 11);
                if (mobileNo.startsWith("6") || mobileNo.startsWith("7") || mobileNo.startsWith("8") || mobileNo.startsWith("9"))
                {
                    txtIplMob.setVisibility(View.GONE);
                    result = true;
                } else if (AppFormValidation.isMobileValid(mobNo)) {
                    result = true;
                } else {
                    txtIplMob.setText(R.string.MOBILE_NO_ERROR);
                }
            } else
            {
                if (AppFormValidation.isMobileValid(mobileNo)) {
                    // A valid number hides the error label with GONE instead of emptying its text.
                    txtIplMob.setVisibility(View.GONE);
                    result = true;
                } else {
                    if (mobileNo.length() < 10) {
                        txtIplMob.setText(R.string.MOBILE_NO_ERROR);
                    } else if (mobileNo.startsWith("0") && mobileNo.length() == 10) {
                        txtIplMob.setText(R.string.MOBILE_NO_ERROR);
                    } else {
                        txtIplMob.setText(getString(R.string.hint_mobile_no_invalid));
                    }
                }
            }
        }
        return result;
    }


    private boolean isValidateLname() {
        boolean result = false;
        lastName = edtLname.getText().toString().trim();
        if (lastName.equals("") || lastName.isEmpty()) {
            // *** if Last name is empty ***
            txtIplLname.setText(R.string.LAST_NAME_ERROR);
        } else {

            // Ignoring case, the pattern matches only when the whole trimmed name consists of runs
            // of three or more of one letter or digit: "aaa" and "AAAbbb" match and are rejected,
            // while "aab" passes. result ends false exactly when the name matches.
            String regexStr = "(?i)(?:([a-z0-9])\\1{2,})*";
            System.out.println("***** PATTERN *****\n" + regexStr + "\n" +
                    "(?i)\t\t\t# Case insensitive flag\n" +
                    "(?:\t\t\t\t# Begin non-capturing group\n" +
                    " (\t\t\t\t# Begin capturing group\n" +
                    "  [a-z0-9]\t\t# Match an alpha or digit character\n" +
                    " )\t\t\t\t# End capturing group\n" +
                    " \\1\t\t\t\t# Back-reference first capturing group\n" +
                    " {2,}\t\t\t# Match previous atom 2 or more times\n" +
                    ")\t\t\t\t# End non-capturing group\n" +
                    "*\t\t\t\t# Match previous atom zero or more characters\n" +
                    "\n");
            Pattern pattern = Pattern.compile(regexStr);
            String[] testStrings = {"aa", "11", "aaa", "111", "aaaaaaaaa", "111111111", "aaa111bbb222ccc333", "aaaaaa111111bbb222"};
            result = true;
            for (String str : testStrings) {
                boolean matchFound = pattern.matcher(lastName).matches();
                if (matchFound) {
                    txtIplLname.setText(R.string.CONSECUTIVE_CHAR_ERROR);
                    System.out.println("Success: " + str);
                    result = false;
                } else {
                    System.out.println("Fail: " + str);
                }
            }
        }
        return result;
    }

    private boolean isValidateFname() {
        // Applies the same empty check and repeated-run pattern as isValidateLname, but reports to
        // the first-name label.
        boolean result = false;
        firstName = edtFname.getText().toString().trim();
        if (firstName.equals("") || firstName.isEmpty()) {
            txtIplFname.setText(R.string.FIRST_NAME_ERROR);
        } else {
            String regexStr = "(?i)(?:([a-z0-9])\\1{2,})*";
            System.out.println("***** PATTERN *****\n" + regexStr + "\n" +
                    "(?i)\t\t\t# Case insensitive flag\n" +
                    "(?:\t\t\t\t# Begin non-capturing group\n" +
                    " (\t\t\t\t# Begin capturing group\n" +
                    "  [a-z0-9]\t\t# Match an alpha or digit character\n" +
                    " )\t\t\t\t# End capturing group\n" +
                    " \\1\t\t\t\t# Back-reference first capturing group\n" +
                    " {2,}\t\t\t# Match previous atom 2 or more times\n" +
                    ")\t\t\t\t# End non-capturing group\n" +
                    "*\t\t\t\t# Match previous atom zero or more characters\n" +
                    "\n");
            Pattern pattern = Pattern.compile(regexStr);
            String[] testStrings = {"aa", "11", "aaa", "111", "aaaaaaaaa", "111111111", "aaa111bbb222ccc333", "aaaaaa111111bbb222"};
            result = true;
            for (String str : testStrings) {
                boolean matchFound = pattern.matcher(firstName).matches();
                if (matchFound) {
                    txtIplFname.setText(R.string.CONSECUTIVE_CHAR_ERROR);
                    System.out.println("Success: " + str);
                    result = false;
                } else {
                    System.out.println("Fail: " + str);
                }
            }
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Each validator first runs once on its own so that every field shows its error at
                // the same time; the && chain below stops at the first failure and would leave
                // later fields unchecked.
                isValidateFname();
                isValidateLname();
                isValidateMob();
                isValidatePAN();
                isValidateAnuualIncome();

                if (isValidateFname() && isValidateLname() && isValidateMob() && isValidatePAN() && isValidateAnuualIncome()) {
                    // The application number is the current time in whole seconds, so two submits
                    // within the same second share a number.
                    long unixTime = System.currentTimeMillis() / 1000L;
                    String appNo = Long.valueOf(unixTime).toString();
                    JSONObject obj1 = new JSONObject();
                    try {
                        String gender = "";
                        // Gender extra "Male" maps to "1" and "Female" to "2"; any other value
                        // leaves the code empty.
                        if (((getIntent().getStringExtra("gender")).equals("Male"))) {
                            gender = "1";
                        } else if (((getIntent().getStringExtra("gender")).equals("Female"))) {
                            gender = "2";
                        }
                        // The digitalInput block combines the typed details, the DOB from the
                        // starting intent and fixed address values.
                        obj1.put("application_no", appNo);
                        obj1.put("city", city);
                        obj1.put("dateOfBirth", getIntent().getStringExtra("DOB"));
                        obj1.put("firstName", firstName);
                        obj1.put("flatNoPlotNoHouseNo", "Test");
                        obj1.put("genderCode", gender);
                        obj1.put("panCard", panNo);
                        obj1.put("phoneNumber", mobileNo);
                        obj1.put("pinCode", "400097");
                        obj1.put("state", state);
                        obj1.put("surname", lastName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The breInput applicant block combines the age from the intent with fixed
                    // income, score and segment values; the product block carries the premium and
                    // sum assured from the intent.
                    JSONObject prodObj = new JSONObject();
                    JSONObject applObj = new JSONObject();
                    JSONObject riderDataObj = new JSONObject();
                    JSONObject riderTestObj = new JSONObject();
                    try {
                        applObj.put("ageAtEntry", getIntent().getStringExtra("Age"));
                        applObj.put("city", city);
                        applObj.put("declaredIncome", "440000");
                        applObj.put("experianCreditScore", "871");
                        applObj.put("incomeSegment", "02");
                        applObj.put("occupation", occupation);
                        riderDataObj.put("ratingFactor", "0");
                        riderDataObj.put("riderCode", "ADBU");
                        riderDataObj.put("riderPremium", "50");
                        riderDataObj.put("riderSumAssured", "100000");
                        riderTestObj.put("ratingFactor", "0");
                        riderTestObj.put("riderCode", "ADBU");
                        riderTestObj.put("riderPremium", "50");
                        riderTestObj.put("riderSumAssured", "100000");
                        // The riders array receives two entries with identical rider values.
                        JSONArray riderArray = new JSONArray();
                        riderArray.put(riderDataObj);
                        riderArray.put(riderTestObj);
                        JSONArray riderTestArray = new JSONArray();
                        riderTestArray.put(riderTestObj);
                        prodObj.put("annualBasePremium", getIntent().getStringExtra("annualBasePremium"));
                        prodObj.put("appliedSumAssured", getIntent().getStringExtra("appliedSumAssured"));
                        prodObj.put("componentCode", "");
                        prodObj.put("productCode", "T51");
                        prodObj.put("ratingFactor", "0");
                        prodObj.put("riders", riderArray);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONObject breinput = new JSONObject();
                    try {
                        breinput.put("applicant", applObj);
                        breinput.put("applicationNumber", appNo);
                        breinput.put("product", prodObj);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Resulting shape: {digitalInput: {...}, breInput: {applicant,
                        // applicationNumber, product}}, with both keys overwritten on each submit.
                        mainObj.put("digitalInput", obj1);
                        mainObj.put("breInput", breinput);
                        // The body actually sent is read from mainObj inside doInBackground.
                        new SendPostRequest().execute("https://beta.lifeinsurer.example/api/experian", mainObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    IpruLogger.Log("LoginAssistantSubmit", "submit::::" + mainObj);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    /**
     * Shows the progress bar, posts on a worker thread, then parses the reply on the UI thread.
     */
    public class SendPostRequest extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            progressbar.setVisibility(View.VISIBLE);
        }

        /**
         * Returns the first line of the body on HTTP 200, "false : " plus the status code
         * otherwise, or "Exception: " plus the message when the request throws.
         */
        protected String doInBackground(String... arg0) {
            try {
                URL url = new URL(API.LOGIN_ASSISTANT);
                Log.e("+++URL+++", API.LOGIN_ASSISTANT);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json");
                conn.connect();
                DataOutputStream wr = new DataOutputStream(conn.getOutputStream());
                wr.writeBytes(mainObj.toString());
                wr.flush();
                wr.close();
                int HttpResult = conn.getResponseCode();
                if (HttpResult == HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    // *** only the first line of the response is read ***
                    String line = br.readLine();
                    if (line != null) {
                        sb.append(line);
                    }

                    br.close();
                    IpruLogger.Log("Doin", sb.toString());
                    return sb.toString();
                } else {
                    return new String("false : " + HttpResult);
                }
            } catch (Exception e) {
                // doInBackground does not run on the UI thread, so hiding the bar is posted back
                // to it.
                runOnUiThread(() -> progressbar.setVisibility(View.GONE));
                return new String("Exception: " + e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(String result1) {
            progressbar.setVisibility(View.GONE);
            Log.e("result", result1);
            JSONObject obj;
            try {
                obj = new JSONObject(result1);
                // On errorCode "200" the path invokeBREINeoRes.return.decision.colorCode is read,
                // and any missing key throws JSONException, which the same catch handles; any
                // other code shows errorMessage as a toast.
                if (obj.getString("errorCode").equals("200")) {
                    JSONObject returnObject = new JSONObject(result1).getJSONObject("invokeBREINeoRes").getJSONObject("return");
                    JSONObject decisionObject = returnObject.getJSONObject("decision");

                    String colorCode = decisionObject.getString("colorCode");
                    showDialog(LoginAssistantPage.this, "*The above results are indicative in nature. Final decision may very post filling up the application form.",colorCode);

                } else {
                    Toast.makeText(getApplicationContext(), obj.getString("errorMessage"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Shows the state list through dataAdapte and filters it by the search text after each edit.
     */
    public void showStateDialog(Activity activity){
        final Dialog dialog = new Dialog(activity);
        int width = 0;
        int height = 0;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.login_assistant_listview);
        dialog.getWindow().setLayout(width, height);
        ListView stateList = dialog.findViewById(R.id.state_list);
        stateList.setAdapter(dataAdapte);
        EditText editTextSearch = dialog.findViewById(R.id.editTextSearch);
        editTextSearch.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                dataAdapte.filter(s.toString());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        stateList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                tvStateError.setVisibility(View.INVISIBLE);
                IndianStates itemValue = statesArrayList.get(pos);
                // Turns a sheet code such as "27.0" into "27"; replace acts on every ".0" in the
                // string, not only a trailing one.
                state = itemValue.getStateCode().replace(".0", "");
                state_tv.setText(itemValue.getStateName());
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Cannot be closed by back or by an outside touch, so Done is the only way out; Done also
     * returns RESULT_OK and finishes the activity.
     */
    public void showDialog(Activity activity, String msg, String colorCode){
        final Dialog dialog = new Dialog(activity);
        int width = 0;
        int height = 0;
        width = ViewGroup.LayoutParams.MATCH_PARENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.login_assistant_dialog);
        dialog.getWindow().setLayout(width, height);
        FloatingActionButton floatingActionButton = dialog.findViewById(R.id.colortextview);
        // "Light Red" gets the light_red tint and "Light Green" the gray_color tint; any other
        // code keeps the layout's own tint.
        if(colorCode.equals("Light Red")){
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_red)));

        }else  if(colorCode.equals("Light Green")){
            floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.gray_color)));
        }
        TextView tv = dialog.findViewById(R.id.text_dialog);
        tv.setText(msg);
        TextView done = dialog.findViewById(R.id.btn_dialog);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
        dialog.show();

    }


    public static void initialiseCountryList(Context context) {
    }
}
