/*
 * Keeps one SQLCipher-encrypted database for the app. It builds each CREATE TABLE statement from
 * string-resource table and column names, creates the tables on first open, and rebuilds some of
 * them on version upgrades. It also offers read and write helpers for login users, FSC and agent
 * details, PINs, notepad entries, offline OCR JSON and document upload counts. Callers get the
 * shared instance from getInstance, and every helper opens the database through the overridden
 * getReadableDatabase or getWritableDatabase, which load the native libraries and pass the
 * resource passphrase. Each table builder stores its SQL in a field that must be filled before the
 * matching execSQL runs. Most lookups scan a whole table and copy cursor values into model
 * objects.
 */
package com.valletra.iNeo.application.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import com.valletra.iNeo.R;
import com.valletra.iNeo.common.logger.IpruLogger;
import com.valletra.iNeo.components.eDoc.model.DocUpload;
import com.valletra.iNeo.components.login.model.FSCDetails;
import com.valletra.iNeo.components.login.model.LoginDetails;
import com.valletra.iNeo.components.login.model.LoginMapping;
import com.valletra.iNeo.components.notepad.model.NotepadBean;
import com.valletra.iNeo.components.ocr.model.OcrJsonDataMapping;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * This Acts as a helper class for managing all database operations in the app.
 * There can be only one instance of this class {@link #ipruSQLiteOpenHelper
 * ipruSQLiteOpenHelper}
 */
public class IpruSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Raising this value makes the library call onUpgrade with the stored and new versions on the
     * next open. onUpgrade only runs statements when the stored version is 6, or 5 or lower. A
     * store already at 7 therefore gets no schema change from onUpgrade unless a branch for 7 is
     * added there.
     */
    private static final int DB_VERSION = 7;// change the version code here for
    // updates

    private final String TAG = getClass().getSimpleName();
    /**
     * Holds the application context that getInstance passes in. It resolves every table and column
     * name from string resources, supplies the passphrase resource, and is handed to loadLibs
     * before each open.
     */
    private final Context context;
    /**
     * Each field holds one CREATE TABLE statement and stays null until its create...Query builder
     * runs. During an upgrade onCreate does not run in the process, so onUpgrade calls the builder
     * itself before executing the field.
     */
    private String CREATE_TABLE_NOTIFICAION, CREATE_TABLE_LOGIN_INFO, CREATE_TABLE_AGNT_DTLS, CREATE_TABLE_FSC_DETAILS, CREATE_USER_PRSN_INFO, CREATE_CUSTOMER_USER_MAP, CREATE_TABLE_IPRUUSERDETAILS, CREATE_TABLE_DOC_UPLOAD, CREATE_NOTEPAD_TABLE, CREATE_OCR_DATA_TABLE;
    /**
     * These statements for the application form tables are filled only by the builders that
     * createAppFormTables calls just before it executes them.
     */
    private String CREATE_TABLE_PRE_EBI, CREATE_TABLE_SD, CREATE_TABLE_APP_FORM_EBI_DETAILS_JSON,
            CREATE_TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS, CREATE_TABLE_APP_FORM_BASIC_EIA_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS, CREATE_TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS,
            CREATE_TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS, CREATE_TABLE_APP_FORM_PAYOUT_DETAILS_JSON,
            CREATE_TABLE_APP_FORM_STATUS_DETAILS, CREATE_TABLE_APP_FORM_SYNC_APP_DETAILS;
    /**
     * The one shared helper. getInstance creates it lazily and it is kept in this static field for
     * the life of the process.
     */
    private static IpruSQLiteOpenHelper ipruSQLiteOpenHelper;

    /**
     * The constructor is private, so instances come only from getInstance, which always passes an
     * application context.
     */
    private IpruSQLiteOpenHelper(Context context) {
        // Opens the database file named by the DB_NAME resource at schema version DB_VERSION. The
        // null factory makes the library use its default cursor type.
        super(context, context.getString(R.string.DB_NAME), null, DB_VERSION);
        this.context = context;
    }

    /**
     * Gets the instance of this Helper class
     */
    synchronized public static IpruSQLiteOpenHelper getInstance(Context context) {
        // The method is static synchronized, so the check and the creation run under the class
        // lock and two threads arriving at the same time still get one instance. Later calls
        // ignore their context argument.
        if (ipruSQLiteOpenHelper == null) {
            // The singleton stores the application context, not the caller's, so it does not hold
            // on to an Activity or Service that may be destroyed while the helper lives on.
            ipruSQLiteOpenHelper = new IpruSQLiteOpenHelper(context.getApplicationContext());
        }
        return ipruSQLiteOpenHelper;
    }

    /**
     * {@link SQLiteOpenHelper#onCreate(SQLiteDatabase)}
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The library calls this only when the file has no schema yet. Each builder must run
        // before the execSQL that reads its field, or that field is still null.
        IpruLogger.Log(getClass().getSimpleName(), "Entering On Create");
        // The builders only fill string fields; nothing touches the database until the execSQL
        // calls below. The builder order differs from the execute order, which does not matter
        // because no statement in this class refers to another table.
        createDocUploadTableQuery();
        createNotificationTableQuery();
        createLoginInfoTableQuery();
        createAgentDetailsTableQuery();
        createFSCDetailsTableQuery();
        createUserPersonInfoTableQuery();
        createCustomerUserMapTableQuery();
        createIpruUserDetailsTableQuery();
        createNotepadTableTableQuery();
        createOCRDataTableQuery();
        // Every statement uses CREATE TABLE IF NOT EXISTS, so running it on a table that already
        // exists leaves that table and its rows unchanged.
        db.execSQL(CREATE_TABLE_NOTIFICAION);
        db.execSQL(CREATE_TABLE_LOGIN_INFO);
        db.execSQL(CREATE_TABLE_AGNT_DTLS);
        db.execSQL(CREATE_TABLE_FSC_DETAILS);
        db.execSQL(CREATE_USER_PRSN_INFO);
        db.execSQL(CREATE_CUSTOMER_USER_MAP);
        db.execSQL(CREATE_TABLE_IPRUUSERDETAILS);
        db.execSQL(CREATE_TABLE_DOC_UPLOAD);
        db.execSQL(CREATE_NOTEPAD_TABLE);
        db.execSQL(CREATE_OCR_DATA_TABLE);
        // The application form tables go through the same method that the version 5 upgrade path
        // uses, so a fresh install and such an upgrade get the same app form schema.
        createAppFormTables(db);
    }

    /**
     * {@link SQLiteOpenHelper#onUpgrade(SQLiteDatabase, int, int)}
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an increase in version runs statements here; equal or lower versions fall through
        // without touching the schema.
        if (newVersion > oldVersion) {
            IpruLogger.Log(getClass().getSimpleName(), "New Version is " + newVersion + " Old Version is " + oldVersion);
            // Each stored version takes one branch. Example: stored 6 and new 7 take this branch
            // and rebuild only the notification table, losing its rows; stored 4 and new 7 take
            // the branch for 5 or lower.
            if (oldVersion == 6) {
                // The drop comes first so that the IF NOT EXISTS create below builds the current
                // column layout instead of keeping the old table.
                db.execSQL("DROP TABLE IF EXISTS " + "NOTIFICATION");
                // The builder must run here, because in an upgrade run onCreate never filled
                // CREATE_TABLE_NOTIFICAION.
                createNotificationTableQuery();
                db.execSQL(CREATE_TABLE_NOTIFICAION);

            } else if (oldVersion <= 5) {
                // All drops and creates sit in one try. If any statement throws, the statements
                // after it are skipped and the exception is only logged, so onUpgrade returns
                // normally with the schema possibly rebuilt only in part.
                try {
                    //drops old tables and creates new tables
                    db.execSQL("DROP TABLE IF EXISTS " + "IPRUUSERDETAILS");
                    // The user details table is recreated right after its drop, so the login
                    // helpers that read it find it with the current column set.
                    createIpruUserDetailsTableQuery();
                    db.execSQL(CREATE_TABLE_IPRUUSERDETAILS);


                    // FSC details are rebuilt the same way. Rows that insertloginInfoDB saved
                    // before the upgrade are gone afterwards.
                    db.execSQL("DROP TABLE IF EXISTS " + "FSC_DETAILS");
                    createFSCDetailsTableQuery();
                    db.execSQL(CREATE_TABLE_FSC_DETAILS);

                    //Drop all the application tables
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PREEBI");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_SD");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_INFO");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_ADDRES_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRNS_DOC_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_EDU_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_FAMLY_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_FINANCL_PRFLE");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_ID_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_INSRNC_POLICY");


                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_LOAN_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PRSN_OCCPTN_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_NOMINE_APP_MAP");


                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_BENEFICIARY_TRUSTEE_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_ANS_INFO");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_ECS_MANDATE_DTLS");


                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_APPLICTN_LIFE_ASSRE_MAP");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_EIADETAILS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_QSTN_MST");

                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_PAYOUT_JSON");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_EBI_JSON");
                    db.execSQL("DROP TABLE IF EXISTS " + "APP_FORM_STATUS_DTLS");
                    db.execSQL("DROP TABLE IF EXISTS " + "APPFORM_SYNC_APP_DTLS");
                    // Recreation comes after every drop, so the IF NOT EXISTS statements build
                    // fresh, empty app form tables instead of keeping old ones.
                    createAppFormTables(db);

                    //NOTIFICATION
                    db.execSQL("DROP TABLE IF EXISTS " + "NOTIFICATION");
                    createNotificationTableQuery();
                    db.execSQL(CREATE_TABLE_NOTIFICAION);
                } catch (Exception ex) {
                    // Only the exception message is logged and the exception is not rethrown, so
                    // the caller of getWritableDatabase sees no failure.
                    IpruLogger.Log(TAG, "onUpgrade: " + ex.getMessage());
                }

            }
        }
    }

    /**
     * {@link SQLiteOpenHelper#getWritableDatabase(String)}
     */
    synchronized public SQLiteDatabase getWritableDatabase() {
        return getWritableDatabase(context.getString(R.string.PRAGMA_KEY));
    }

    /**
     * {@link SQLiteOpenHelper#getWritableDatabase(String)}
     */
    @Override
    synchronized public SQLiteDatabase getWritableDatabase(String secret) {
        // SQLCipher needs its native libraries loaded before a database can be opened. Loading
        // them here on every call means no caller depends on another code path having loaded them
        // first.
        SQLiteDatabase.loadLibs(context);
        // The superclass opens the file with this passphrase, running onCreate or onUpgrade when
        // the stored schema version requires it.
        return super.getWritableDatabase(secret);
    }

    /**
     * {@link SQLiteOpenHelper#getReadableDatabase(String)}
     */
    synchronized public SQLiteDatabase getReadableDatabase() {
        // The read counterpart of the writable overload: it reads the same resource passphrase and
        // passes it to the keyed method below.
        return getReadableDatabase(context.getString(R.string.PRAGMA_KEY));
    }

    /**
     * {@link SQLiteOpenHelper#getReadableDatabase(String)}
     */
    @Override
    synchronized public SQLiteDatabase getReadableDatabase(String secret) {
        // The libraries are loaded here as well, so a read-only open done before any writable open
        // still finds the native code.
        SQLiteDatabase.loadLibs(context);
        return super.getReadableDatabase(secret);
    }

    /**
     * Creates the application form's tables (AppFormDAO).
     */
    private void createAppFormTables(SQLiteDatabase db) {
        // Called from onCreate and from the upgrade path for stores at version 5 or lower. Each
        // builder fills its field first, then the nineteen execSQL calls below create the tables
        // in the same order.
        createPreEBITableQuery();
        createSDTableQuery();
        createAppFormEBIDetailsJSONTableQuery();
        createAppFormBasicPersonalInfoDetailsTableQuery();
        createAppFormBasicDocumentInfoDetailsTableQuery();
        createAppFormBasicEducationInfoDetailsTableQuery();
        createAppFormBasicFamilyInfoDetailsTableQuery();
        createAppFormBasicFinancialInfoDetailsTableQuery();
        createAppFormBasicOccupationInfoDetailsTableQuery();
        createAppFormBasicEIADetailsTableQuery();
        createAppFormBasicNomineeInfoDetailsTableQuery();
        createAppFormBasicBeneficiaryInfoDetailsTableQuery();
        createAppFormBasicInsuranceInfoDetailsTableQuery();
        createAppFormBasicAddressInfoDetailsTableQuery();
        createAppFormBasicQstnMstDetailsTableQuery();
        createAppFormBasicAnsInfoDetailsTableQuery();
        createAppFormPayoutDetailsJSONTableQuery();
        createAppFormStatusDetailsTableQuery();
        createAppFormSyncAppDetailsTableQuery();
        // None of these statements refers to another table, so their order has no effect on the
        // resulting schema.
        db.execSQL(CREATE_TABLE_PRE_EBI);
        db.execSQL(CREATE_TABLE_SD);
        db.execSQL(CREATE_TABLE_APP_FORM_EBI_DETAILS_JSON);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_EIA_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_PAYOUT_DETAILS_JSON);
        db.execSQL(CREATE_TABLE_APP_FORM_STATUS_DETAILS);
        db.execSQL(CREATE_TABLE_APP_FORM_SYNC_APP_DETAILS);
    }

    /**
     * Query to create Pre EBI Table
     */
    private void createPreEBITableQuery() {
        // The lead id is the key that AppFormDAO gets back from its inserts.
        CREATE_TABLE_PRE_EBI = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_PRE_EBI)
                + "("
                + context.getString(R.string.PRE_EBI_LEAD_ID) + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + context.getString(R.string.PRE_EBI_BUYER_PINCODE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_CREATED_DATE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_DEPENDENT_DOB) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_DEPENDENT_GENDER) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_ICICI_EMPLOYEE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_JOINT_SELF_DOB) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_JOINT_SELF_GENDER) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_ORGANISATION_DATE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_ORGANISATION_TYPE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_POLICY_FOR) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_PRODUCT_CODE) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_PRODUCT_NAME) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_PROPOSER_DOB) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_PROPOSER_GENDER) + " TEXT ,"
                + context.getString(R.string.PRE_EBI_PROPOSER_TYPE) + " TEXT "
                + ");";
    }

    /**
     * Query to create SD Table
     */
    private void createSDTableQuery() {
        // Every column, the lead id included, is TEXT, and there is no key, so the same lead can
        // appear in several rows. The pre EBI lead id, by contrast, is an integer key.
        CREATE_TABLE_SD = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_SD)
                + "("
                + context.getString(R.string.SD_ADVISOR_AGENT_CODE) + " TEXT ,"
                + context.getString(R.string.SD_ADVISOR_OPPORTUNITY_ID) + " TEXT ,"
                + context.getString(R.string.SD_LEAD_ID) + " TEXT ,"
                + context.getString(R.string.SD_RTG_AGENT_CODE) + " TEXT ,"
                + context.getString(R.string.SD_RTG_EMPLOYEE_CODE) + " TEXT ,"
                + context.getString(R.string.SD_RTG_OPPORTUNITY_ID) + " TEXT ,"
                + context.getString(R.string.SD_S2S_AGENT_CODE) + " TEXT ,"
                + context.getString(R.string.SD_S2S_BANK) + " TEXT ,"
                + context.getString(R.string.SD_S2S_BRANCH) + " TEXT ,"
                + context.getString(R.string.SD_S2S_EMPLOYEE_CODE) + " TEXT ,"
                + context.getString(R.string.SD_S2S_LEAD_ID) + " TEXT ,"
                + context.getString(R.string.SD_S2S_OPPORTUNITY_ID) + " TEXT ,"
                + context.getString(R.string.SD_S2S_SOURCE) + " TEXT ,"
                + context.getString(R.string.SD_SUB_CHANNEL) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form EBI Details JSON Table
     */
    private void createAppFormEBIDetailsJSONTableQuery() {
        // Two TEXT columns pair an application number with a JSON string. There is no key, so
        // several JSON rows may share one application number.
        CREATE_TABLE_APP_FORM_EBI_DETAILS_JSON = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_EBI_DETAILS_JSON)
                + "("
                + context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_APP_NO) + " TEXT ,"
                + context.getString(R.string.PAYOUT_DETAILS_EBI_GO_DB_JSON_STRING) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Personal Info Details Table
     */
    private void createAppFormBasicPersonalInfoDetailsTableQuery() {
        // The person id is the key that AppFormDAO gets back from its inserts.
        CREATE_TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_PERSONAL_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_ID) + " INTEGER PRIMARY KEY AUTOINCREMENT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PI_RELATIONSHIP_WITH_ASSURED) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_AADHAR_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CKYC_NUMBER) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_CURR_CNTRY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_EMAIL_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_FRST_NM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_GENDER) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_LST_NM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MARITL_STS) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_MOB_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PAN_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PASSPORT_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_DOB) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_PRSN_NATIONLTY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_PERSONAL_PRI_REF_APP_NO) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Document Info Details Table
     */
    private void createAppFormBasicDocumentInfoDetailsTableQuery() {
        // Document rows point to a person only through a TEXT person id column. The schema does
        // not check that such a person row exists.
        CREATE_TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_DOCUMENT_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_NM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_DOC_TYPE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_EXPIRY_DATE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_ID_NUMBER) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_DOCUMENT_PDD_PRSN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Education Info Details Table
     */
    private void createAppFormBasicEducationInfoDetailsTableQuery() {
        // Education text is paired with a person id. Without a key one person may have several
        // rows, and a reader sees all of them.
        CREATE_TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_EDUCATION_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_EDU) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_EDUCATION_PED_PRSN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Family Info Details Table
     */
    private void createAppFormBasicFamilyInfoDetailsTableQuery() {
        // Family details link to a person through a TEXT id. The relationship and parent or spouse
        // names are stored exactly as given.
        CREATE_TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_FAMILY_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_FATHERSNM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PFD_MOTHERSNM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PROFSSION) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_PRSN_RLTNSHIP) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FAMILY_PFD_SPOUSENM) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Financial Info Details Table
     */
    private void createAppFormBasicFinancialInfoDetailsTableQuery() {
        // The income, objective, PAN and bank account type values are all TEXT, so any numeric or
        // format checks happen outside the database.
        CREATE_TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_FINANCIAL_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_ANNL_INCOME) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_NSDL_RTRN_STRNG) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBCTVE_OF_POLICY_DESC) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_OBJCTVE_OF_POLICY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_PRSN_PAN_NUM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_FINANCIAL_PFP_TYPE_OF_BANK_ACCOUNT) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Occupation Info Details Table
     */
    private void createAppFormBasicOccupationInfoDetailsTableQuery() {
        // The occupation, organisation, industry, residency and travel fields all sit in one flat
        // row per person id, with no key.
        CREATE_TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_OCCUPATION_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_NRI_EMPLOYER) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_ORGNSTN_NAME_DESC) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_POLITICALLY_EXPOSED) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_INDUSTRY_TYPE_QSTN) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_OCCPTN_DESC) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_DESC) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_ORGNSTN_NM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_PRSN_RSDNT_STAT) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_OCCUPATION_POD_TRVL_DTLS) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic EIA Details Table
     */
    private void createAppFormBasicEIADetailsTableQuery() {
        // EIA rows are found by application number and person id columns. Neither is unique, so
        // duplicates are possible.
        CREATE_TABLE_APP_FORM_BASIC_EIA_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_EIA_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_ALM_LIFE_ASSRE_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_EIA_APP_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_EIA_EIACCOUNT_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_EIA_INSURANCE_REPOSITORY) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Nominee Info Details Table
     */
    private void createAppFormBasicNomineeInfoDetailsTableQuery() {
        // Nominee and guardian person ids are TEXT references to person rows, matched only by
        // value.
        CREATE_TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_NOMINEE_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APPOINTEE_RELATIONSHIP) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_APP_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_GUARDIAN_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINEE_RELATIONSHIP) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_NOMINEE_NAM_NOMINE_PRSN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Beneficiary Info Details Table
     */
    private void createAppFormBasicBeneficiaryInfoDetailsTableQuery() {
        // The benefit share and the trustee or beneficiary flag are TEXT, so sums or percentages
        // must be worked out by the code that reads them.
        CREATE_TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_BENEFICIARY_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_APP_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_RELATIONSHIP) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_SHARE_BENEFIT) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRSTE_BNFCRY_FLAG) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_BENEFICIARY_BTD_TRUSTEE_TYPE) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Insurance Info Details Table
     */
    private void createAppFormBasicInsuranceInfoDetailsTableQuery() {
        // The sum assured and income fields are TEXT, and one person id may carry several
        // insurance rows.
        CREATE_TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_INSURANCE_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_HUS_PRNT_INCOME) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_INSRNC_CMPNY_NM) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_INSURANCE_PIP_SUM_ASSRE) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Address Info Details Table
     */
    private void createAppFormBasicAddressInfoDetailsTableQuery() {
        // Address and tax residency fields for a person share one flat row. With no key, several
        // address types can exist for the same person id.
        CREATE_TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_ADDRESS_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_BIRTH_INDIA) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_COUNTRY_OF_NATIONALITY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_DURATION_OF_STAY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_BIRTH_PLACE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY2) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_RES_COUNTRY3) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN2) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN3) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_NRI_TIN_ISSUE_COUNTRY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_CITY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_COUNTRY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LANDMARK) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE1) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE2) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_LINE3) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_PIN) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_STATE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ADD_TYPE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_ARRIVING_DATE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_DURATION_OF_STAY_IN_MNTHS) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_LEAVING_DATE) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PAD_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_PURPOSE_OF_STAY) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ADDRESS_TAX_RESIDENT_INDIAN) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Qstn Mst Details Table
     */
    private void createAppFormBasicQstnMstDetailsTableQuery() {
        // Question master rows hold a description and an id, both TEXT, with no uniqueness on the
        // id.
        CREATE_TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_QSTN_MST_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_DESC) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_QSTN_QSM_QSTN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Basic Ans Info Details Table
     */
    private void createAppFormBasicAnsInfoDetailsTableQuery() {
        // The fifteen answer description columns appear in string sort order (1, 10 to 15, then 2
        // to 9). This affects only column positions in SELECT *; lookups by getColumnIndex are not
        // affected.
        CREATE_TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_BASIC_ANS_INFO_DETAILS)
                + "("
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC1) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC10) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC11) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC12) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC13) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC14) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC15) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC2) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC3) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC4) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC5) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC6) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC7) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC8) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_ANS_DESC9) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_APP_NO) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_LIFE_ASSRE_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.BASIC_DETAILS_ANS_ANI_QSTN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Payout Details JSON Table
     */
    private void createAppFormPayoutDetailsJSONTableQuery() {
        // Payout rows hold an application number, a payout id and a JSON string, all TEXT and
        // unkeyed.
        CREATE_TABLE_APP_FORM_PAYOUT_DETAILS_JSON = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_PAYOUT_DETAILS_JSON)
                + "("
                + context.getString(R.string.PAYOUT_DETAILS_PAYOUT_APP_NO) + " TEXT ,"
                + context.getString(R.string.PAYOUT_DETAILS_PAYOUT_ID) + " TEXT ,"
                + context.getString(R.string.PAYOUT_DETAILS_PAYOUT_JSON_STRING) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Status Details Table
     */
    private void createAppFormStatusDetailsTableQuery() {
        // Up to six beneficiary and six trustee id columns sit next to their count columns. The
        // counts are TEXT too, so they are compared as strings unless converted.
        CREATE_TABLE_APP_FORM_STATUS_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_STATUS_DETAILS)
                + "("
                + context.getString(R.string.APP_FORM_STATUS_APPOINTEE_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_1_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_2_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_3_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_4_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_5_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_6_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_BENEFICIARY_COUNT) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_DEPENDENT_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_LEAD_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_NOMINEE_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_POLICY_FOR) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_PROGRESS) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_PROPOSER_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_1_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_2_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_3_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_4_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_5_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_6_ID) + " TEXT ,"
                + context.getString(R.string.APP_FORM_STATUS_TRUSTEE_COUNT) + " TEXT "
                + ");";
    }

    /**
     * Query to create App Form Sync App Details Table
     */
    private void createAppFormSyncAppDetailsTableQuery() {
        // Each sync row pairs an application number with the proposer date of birth, both TEXT.
        CREATE_TABLE_APP_FORM_SYNC_APP_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_APP_FORM_SYNC_APP_DETAILS)
                + "("
                + context.getString(R.string.SYNC_APP_DETAILS_APP_NO) + " TEXT ,"
                + context.getString(R.string.SYNC_APP_DETAILS_PROPOSER_DOB) + " TEXT "
                + ");";
    }

    /**
     * Query to create Doc Upload Table
     */

    private void createDocUploadTableQuery() {
        // The composite primary key of application number, document type and document name allows
        // only one row per document. The count column is INTEGER, and the status is free TEXT.
        CREATE_TABLE_DOC_UPLOAD = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_DOC_UPLOAD)
                + "("
                + context.getString(R.string.DOC_UPLOAD_DOC_NAME) + " TEXT, "
                + context.getString(R.string.DOC_UPLOAD_DOC_STATUS) + " TEXT, "
                + context.getString(R.string.DOC_UPLOAD_APP_NO) + " TEXT, "
                + context.getString(R.string.DOC_UPLOAD_DOC_TYPE) + " TEXT, "
                + context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED) + " INTEGER, "
                + "PRIMARY KEY("
                + context.getString(R.string.DOC_UPLOAD_APP_NO) + ", "
                + context.getString(R.string.DOC_UPLOAD_DOC_TYPE) + ", "
                + context.getString(R.string.DOC_UPLOAD_DOC_NAME)
                + "));";
    }

    /**
     * Query to create Notification Table
     */
    private void createNotificationTableQuery() {
        // AUTOINCREMENT keeps ids from being reused after deletes. SQLite has no datetime type;
        // that declared type gives the date column numeric affinity.
        CREATE_TABLE_NOTIFICAION = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_NOTIFICATION)
                + "("
                + context.getString(R.string.NOTIFICATION_ID) + " INTEGER PRIMARY KEY AUTOINCREMENT," + context.getString(R.string.NOTIFICATION_TEXT) + " TEXT ,"
                + context.getString(R.string.NOTIFICATION_DATE_TIME) + " datetime," + context.getString(R.string.NOTIFICATION_IS_READ) + " TEXT,"
                + context.getString(R.string.NOTIFICATION_USERID) + " TEXT"
                + ");";
    }


    /**
     * Query to create OCR JSON Data
     */
    private void createOCRDataTableQuery() {
        // One TEXT column holds a whole OCR JSON document per row. With no key, delete and update
        // must match on the full text.
        CREATE_OCR_DATA_TABLE = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_OCRDATA)
                + "("
                + context.getString(R.string.OFFLINE_OCR_DATA) + " TEXT "
                + ");";
    }

    /**
     * Query to create Login info Table
     */
    private void createLoginInfoTableQuery() {
        // Login info has no key and is created only in onCreate. onUpgrade never drops or rebuilds
        // it.
        CREATE_TABLE_LOGIN_INFO = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_LOGIN_INFO)
                + "("
                + context.getString(R.string.USERID) + " TEXT ,"
                + context.getString(R.string.PSSWRD) + " TEXT ,"
                + context.getString(R.string.ROLE) + " TEXT ,"
                + context.getString(R.string.ROLE_TYPE) + " TEXT ,"
                + context.getString(R.string.STATUS) + " TEXT ,"
                + context.getString(R.string.ISUSERLOCKED) + " TEXT ,"
                + context.getString(R.string.ISVLIDUSER) + " TEXT ,"
                + context.getString(R.string.LST_SCCSFL_LGN_TM) + " TEXT ,"
                + context.getString(R.string.TOKEN) + " TEXT ,"
                + context.getString(R.string.DEVIC_ID) + " TEXT ,"
                + context.getString(R.string.AGNT_ID) + " TEXT ,"
                + context.getString(R.string.AGNT_CD) + " TEXT ,"
                + context.getString(R.string.IS_AGNT) + " TEXT ,"
                + context.getString(R.string.AGNT_BRE_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_NAME) + " TEXT ,"
                + context.getString(R.string.FSC_CHANNEL) + " TEXT ,"
                + context.getString(R.string.FSC_EMAIL_ID) + " TEXT ,"
                + context.getString(R.string.PIN) + " TEXT ,"
                + context.getString(R.string.FSC_MOBILENUM) + " TEXT "
                + ");";
    }

    /**
     * Query to create Agent Details Table
     */
    private void createAgentDetailsTableQuery() {
        // There is no key, and insertloginInfoDB adds a row on every call, so rows build up until
        // deleteLoginInfoDb empties the table.
        CREATE_TABLE_AGNT_DTLS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_AGNT_DTLS)
                + "("
                + context.getString(R.string.AGNT_DTLS_AGNT_ID) + " TEXT ,"
                + context.getString(R.string.AGNT_USER_ID) + " TEXT ,"
                + context.getString(R.string.AGNT_NM) + " TEXT ,"
                + context.getString(R.string.AGNT_DTLS_FSC_CODE) + " TEXT ,"
                + context.getString(R.string.AGNT_CRNT_APP_NO) + " TEXT ,"
                + context.getString(R.string.AGNT_DTLS_AGNT_BRE_CODE) + " TEXT ,"
                + context.getString(R.string.AGNT_CLNT_ID) + " TEXT ,"
                + context.getString(R.string.AGNT_CRTD_DATE) + " TEXT "
                + ");";

    }

    /**
     * Query to create FSC Details Table
     */
    private void createFSCDetailsTableQuery() {
        // The LOGIN_ROLETYPE column is how insertloginInfoDB and deleteLoginInfoDb find a user's
        // FSC row. The schema has no unique constraint on it; only the update-then-insert in
        // insertloginInfoDB limits rows per role type.
        CREATE_TABLE_FSC_DETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_FSC_DETAILS)
                + "("
                + context.getString(R.string.REFERRAL_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_DETAILS_FSC_NAME) + " TEXT ,"
                + context.getString(R.string.FSC_DETAILS_FSC_CHANNEL) + " TEXT ,"
                + context.getString(R.string.FSC_DETAILS_FSC_MOBILENUM) + " TEXT ,"
                + context.getString(R.string.FSC_DETAILS_FSC_EMAIL_ID) + " TEXT ,"
                + context.getString(R.string.FSC_BANK) + " TEXT ,"
                + context.getString(R.string.FSC_BRANCH) + " TEXT ,"
                + context.getString(R.string.FSC_SOURCE) + " TEXT ,"
                + context.getString(R.string.OPPORTUNITY_ID) + " TEXT ,"
                + context.getString(R.string.CAFOS_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_EMPLOYEE_ID) + " TEXT ,"
                + context.getString(R.string.FSC_AREA_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_DEPT_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_DEPT_NAME) + " TEXT ,"
                + context.getString(R.string.FSC_UM_CODE) + " TEXT ,"
                + context.getString(R.string.FSC_UM_NAME) + " TEXT ,"
                + context.getString(R.string.FSC_USERID) + " TEXT ,"
                + context.getString(R.string.LOGIN_ROLETYPE) + " TEXT ,"
                + context.getString(R.string.FSC_DETAILS_CRTD_DATE) + " TEXT"
                + ");";
    }

    /**
     * Query to create User Person Info Table
     */
    private void createUserPersonInfoTableQuery() {
        // Person info is a flat set of TEXT columns with no key, created only in onCreate.
        CREATE_USER_PRSN_INFO = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_USER_PRSN_INFO)
                + "("
                + context.getString(R.string.USER_PRSN_INFO_PRI_PRSN_ID) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_FRST_NM) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_MDLE_NM) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_LST_NM) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PHN_NO) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_MOB_NO) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_EMAIL_ID) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PRSN_DOB) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_MARITL_STS) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_GENDER) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_CRTD_BY) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_CRTD_DATE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_UPDTD_BY) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_UPDTD_DATE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PRMNT_CNTRY) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_CURR_CNTRY) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PRSN_NATIONLTY) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_LST_ACSD_DATE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_ALTRNATE_EMAIL_ID_1) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_ALTRNATE_PHN_NO_1) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_ALTRNATE_EMAIL_ID_2) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_ALTRNATE_PHN_NO_2) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PIC_URL) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PS_AGNT_CODE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_TITLE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_BANK_ACNT_NM) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_BANK_NAME) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_BRANCH_NAME) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_MICR_CODE) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PAN_NO) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_SIGN_URL) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_MALE_SLT) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_FEMALE_SLT) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PASSPORT_STATUS) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_PASSPORT_NO) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_IS_STAFF) + " TEXT ,"
                + context.getString(R.string.USER_PRSN_INFO_PRI_FAMILY_ID) + " TEXT ,"
                + context.getString(R.string.PRI_GMAIL_ID) + " TEXT ,"
                + context.getString(R.string.PRI_YAHOO_ID) + " TEXT ,"
                + context.getString(R.string.PRI_FACEBOOK_ID) + " TEXT ,"
                + context.getString(R.string.PRI_HOTMAIL_ID) + " TEXT ,"
                + context.getString(R.string.PRI_TWITTER_ID) + " TEXT ,"
                + context.getString(R.string.PRI_LINKEDIN_ID) + " TEXT "
                + ");";
    }

    /**
     * Query to create Customer User Mapping Table
     */
    private void createCustomerUserMapTableQuery() {
        // The user id column is INTEGER, so SQLite stores text that looks like an integer as an
        // integer and keeps other text as text.
        CREATE_CUSTOMER_USER_MAP = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_CUSTOMER_USER_MAP)
                + "("
                + context.getString(R.string.CUST_ID) + " TEXT ,"
                + context.getString(R.string.CUSTOMER_USER_MAP_USERID) + " INTEGER ,"
                + context.getString(R.string.CUM_CRTD_DATE) + " TEXT "
                + ");";
    }

    /**
     * Query to create Ipru User Details Table
     */
    private void createIpruUserDetailsTableQuery() {
        // LOGIN_ROLETYPE is the lookup column for most login helpers. The person id, attempt,
        // iteration and try counters are INTEGER; the rest are TEXT.
        CREATE_TABLE_IPRUUSERDETAILS = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_IPRUUSERDETAILS)
                + "("
                + context.getString(R.string.IPRUUSERDETAILS_USERID) + " TEXT ,"
                + context.getString(R.string.FNAME) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_PSSWRD) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_ISUSERLOCKED) + " TEXT ,"
                + context.getString(R.string.ISVALIDUSER) + " TEXT ,"
                + context.getString(R.string.PRSN_ID) + " INTEGER ,"
                + context.getString(R.string.LSTPWD1) + " TEXT ,"
                + context.getString(R.string.LSTPWD2) + " TEXT ,"
                + context.getString(R.string.LSTPWD3) + " TEXT ,"
                + context.getString(R.string.LSTPWD4) + " TEXT ,"
                + context.getString(R.string.LSTPWD5) + " TEXT ,"
                + context.getString(R.string.LSTLGNDT) + " TEXT ,"
                + context.getString(R.string.LSTPWDUPDTDT) + " TEXT ,"
                + context.getString(R.string.SCRTYQSTN) + " TEXT ,"
                + context.getString(R.string.SCRTYANS) + " TEXT ,"
                + context.getString(R.string.LGNATTMPTS) + " INTEGER ,"
                + context.getString(R.string.FRSTLGN) + " TEXT ,"
                + context.getString(R.string.LST_SCCSFL_IP_ADDRS) + " TEXT ,"
                + context.getString(R.string.LST_UNSCCSFL_IP_ADDRS) + " TEXT ,"
                + context.getString(R.string.CRRNT_IP_ADDRS) + " TEXT ,"
                + context.getString(R.string.LST_SCCSFL_MAC_ADDRS) + " TEXT ,"
                + context.getString(R.string.LST_UNSCCSFL_MAC_ADDRS) + " TEXT ,"
                + context.getString(R.string.CRRNT_MAC_ADDRS) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_LST_SCCSFL_LGN_TM) + " TEXT ,"
                + context.getString(R.string.LST_UNSCCSFL_LGN_TM) + " TEXT ,"
                + context.getString(R.string.CRRNT_LGN_TM) + " TEXT ,"
                + context.getString(R.string.BUSINESSPIN) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_TOKEN) + " TEXT ,"
                + context.getString(R.string.ITERATION) + " INTEGER ,"
                + context.getString(R.string.WEBSITEROLECODE) + " TEXT ,"
                + context.getString(R.string.VALIDTN_MECHANISM) + " TEXT ,"
                + context.getString(R.string.IUD_CRTD_DATE) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_ROLE_TYPE) + " TEXT ,"
                + context.getString(R.string.FNAME2) + " TEXT ,"
                + context.getString(R.string.SMS_FLAG) + " TEXT ,"
                + context.getString(R.string.ENCRYPTION_FLAG) + " TEXT ,"
                + context.getString(R.string.UPD_FLAG) + " TEXT ,"
                + context.getString(R.string.EMAIL_FLAG) + " TEXT ,"
                + context.getString(R.string.TRY_NO) + " INTEGER ,"
                + context.getString(R.string.TABLETTOKEN) + " TEXT ,"
                + context.getString(R.string.DEVICE_ID) + " TEXT ,"
                + context.getString(R.string.IPRUUSERDETAILS_PIN) + " TEXT ,"
                + context.getString(R.string.LOGIN_ROLETYPE) + " TEXT "
                + ");";

    }

    /**
     * Query to create Notepad Table
     */
    private void createNotepadTableTableQuery() {
        // NOTEPAD_DATE is INTEGER and holds the long time that getNotepadData reads back with
        // getLong. The name is not unique, so update and delete by name act on every note with
        // that name.
        CREATE_NOTEPAD_TABLE = "CREATE TABLE IF NOT EXISTS "
                + context.getString(R.string.TABLE_NOTEPAD)
                + "("
                + context.getString(R.string.NOTEPAD_NAME) + " TEXT ,"
                + context.getString(R.string.NOTEPAD_DESCRIPTION) + " TEXT, "
                + context.getString(R.string.NOTEPAD_DATE) + " INTEGER, "
                + context.getString(R.string.NOTEPAD_DATE_TIME_TEXT) + " TEXT "
                + ");";

    }


    /**
     * This is used to add new columns if not exists
     */

    private void addColumnIfNotExists(SQLiteDatabase db, String tableName, String columnName, String columnType) {
        // Set to null first so the finally block can tell whether a cursor was ever opened.
        Cursor cr = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports the table's column names, so
            // the check needs no scan of the data.
            cr = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // getColumnIndex gives -1 for an unknown name, which leads to ALTER TABLE ADD COLUMN.
            // An existing column is left alone, so repeated calls change nothing.
            if (cr.getColumnIndex(columnName) < 0) {
                // Table, column and type are joined straight into the SQL because identifiers
                // cannot be bound as parameters. They must therefore be valid names and a type
                // keyword.
                db.execSQL("ALTER TABLE "
                        + tableName
                        + " ADD COLUMN "
                        + columnName + " "
                        + columnType);
            }
        } catch (Exception ex) {
            // Errors such as a missing table are logged and not rethrown, so the caller cannot
            // tell whether the column was added.
            IpruLogger.Log(TAG, ex.getMessage());
        } finally {
            // The cursor is closed in finally so it is released even when the query or the ALTER
            // fails.
            if (cr != null) cr.close();
        }
    }

    /**
     * Inserts or updates the user details, agent details and FSC details of the
     * given login.
     */

    public void insertloginInfoDB(LoginMapping loginMapping) {

        // One ContentValues object is reused for three tables and cleared between them, so columns
        // meant for one table never reach the next.
        ContentValues contentValues = new ContentValues();
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_USERID), loginMapping.userid);
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_PSSWRD), loginMapping.psswrd);
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_ROLE_TYPE), loginMapping.role_type);
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_ISUSERLOCKED), loginMapping.userid);
        contentValues.put(context.getString(R.string.ISVALIDUSER), loginMapping.isvliduser);
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_LST_SCCSFL_LGN_TM), loginMapping.lst_sccsfl_lgn_tm);
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_TOKEN), loginMapping.token);
        contentValues.put(context.getString(R.string.LOGIN_ROLETYPE), loginMapping.login_roleType);

        // The update runs first: every user details row whose login role type equals the given one
        // gets these values. COLLATE NOCASE ignores case for ASCII letters only.
        int updatedRows = getWritableDatabase().update(context.getString(R.string.TABLE_IPRUUSERDETAILS), contentValues, context.getString(R.string.LOGIN_ROLETYPE) + "=? COLLATE NOCASE",
                new String[]{String.valueOf(loginMapping.login_roleType)});

        // When no row matched, the same values become a new row. Starting from at most one row per
        // role type, this keeps it that way as long as rows are written only here.
        if (updatedRows == 0) {
            getWritableDatabase().insert(context.getString(R.string.TABLE_IPRUUSERDETAILS), null, contentValues);
        }
        contentValues.clear();
        contentValues.put(context.getString(R.string.DEVIC_ID), loginMapping.userid);
        contentValues.put(context.getString(R.string.AGNT_CD), loginMapping.userid);
        contentValues.put(context.getString(R.string.IS_AGNT), loginMapping.userid);
        contentValues.clear();

        // Agent details are always inserted, never updated, so each call adds one more row with
        // the agent id and code.
        contentValues.put(context.getString(R.string.AGNT_DTLS_AGNT_ID), loginMapping.agnt_id);
        contentValues.put(context.getString(R.string.AGNT_DTLS_AGNT_BRE_CODE), loginMapping.agnt_bre_code);
        getWritableDatabase().insert(context.getString(R.string.TABLE_AGNT_DTLS), null, contentValues);
        contentValues.clear();

        // FSC values are tied to the user id and the same login role type used above.
        contentValues.put(context.getString(R.string.FSC_USERID), loginMapping.userid);
        contentValues.put(context.getString(R.string.FSC_DETAILS_FSC_NAME), loginMapping.fsc_name);
        contentValues.put(context.getString(R.string.FSC_DETAILS_FSC_CHANNEL), loginMapping.fsc_channel);
        contentValues.put(context.getString(R.string.FSC_DETAILS_FSC_EMAIL_ID), loginMapping.fsc_email_id);
        contentValues.put(context.getString(R.string.FSC_DETAILS_FSC_MOBILENUM), loginMapping.fsc_mobilenum);
        contentValues.put(context.getString(R.string.LOGIN_ROLETYPE), loginMapping.login_roleType);
        // Unlike the user details update, this match is case-sensitive. Example: a stored "scb"
        // and a new "SCB" update the user details row but add a second FSC row.
        int updated = getWritableDatabase().update(context.getString(R.string.TABLE_FSC_DETAILS), contentValues, context.getString(R.string.LOGIN_ROLETYPE) + "=?",
                new String[]{String.valueOf(loginMapping.login_roleType)});
        if (updated == 0) {
            getWritableDatabase().insert(context.getString(R.string.TABLE_FSC_DETAILS), null, contentValues);
        }
        contentValues.clear();
    }

    /**
     * Tells whether any user details row has the given login role type, ignoring case. It scans
     * the table in Java rather than with a WHERE clause.
     */
    public boolean doesRoleTypeInfoExists(String role_type) {
        boolean isExists = false;
        try {
            // Reads every column of every row, although only the role type is used.
            String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS);

            Cursor cursor = getReadableDatabase().rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                while (!cursor.isAfterLast()) {
                    String roleType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.LOGIN_ROLETYPE)));

                    // The first case-insensitive match ends the scan. A row whose role type is
                    // NULL throws at isEmpty, and the catch below then ends the whole check with
                    // false.
                    if (!roleType.isEmpty() && roleType.equalsIgnoreCase(role_type)) {
                        isExists = true;
                        break;
                    }

                    cursor.moveToNext();
                }
            }

            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception ex) {
            // Any exception is logged and swallowed, so the method returns false rather than
            // failing.
            IpruLogger.Log(TAG, "doesRoleTypeInfoExists: " + ex.getMessage());
        }
        return isExists;
    }

    //deletes all agent details and notes, and the login info corresponding to the login_roletype


    public void deleteLoginInfoDb(String roleType) {
        // The four statements run separately, with no transaction. If a later one throws, the
        // earlier deletes stay done and the error is only logged.
        try {
            // The agent details and notepad tables are emptied completely, whatever role type is
            // passed.
            getWritableDatabase().execSQL("delete from " + context.getString(R.string.TABLE_AGNT_DTLS));
            getWritableDatabase().execSQL("delete from " + context.getString(R.string.TABLE_NOTEPAD));
            // Only user details and FSC rows whose role type equals roleType exactly are removed.
            // A null roleType becomes the text "null" through String.valueOf, and that matches no
            // NULL column.
            getWritableDatabase().delete(context.getString(R.string.TABLE_IPRUUSERDETAILS),
                    context.getString(R.string.LOGIN_ROLETYPE) + "=?", new String[]{String.valueOf(roleType)});
            getWritableDatabase().delete(context.getString(R.string.TABLE_FSC_DETAILS),
                    context.getString(R.string.LOGIN_ROLETYPE) + "=?", new String[]{String.valueOf(roleType)});
        } catch (Exception ex) {
            IpruLogger.Log(TAG, "deleteLoginInfoDb:- " + ex.getMessage());
        }
    }

    /**
     * Updates the pin of the user with the given role type in the DB
     *
     * @param pin pin entered by the user
     */

    public void enterPinIntoDB(String role_type, String pin) {
        // The PIN is written only into existing rows. Without a matching row nothing is stored,
        // because there is no insert fallback.
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_PIN), pin);

        // Every user details row whose login role type equals role_type exactly, case included,
        // gets the new PIN.
        sqLiteDatabase.update(context.getString(R.string.TABLE_IPRUUSERDETAILS), contentValues,
                context.getString(R.string.LOGIN_ROLETYPE) + " = ? ",
                new String[]{String.valueOf(role_type)});

        contentValues.clear();
    }

    /**
     * Writes the given time into the last-successful-login column of every row whose USERID column
     * equals userid exactly. If no row matches, nothing changes.
     */
    public void updateLastLoginTimeInDB(String userid, String time) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(context.getString(R.string.IPRUUSERDETAILS_LST_SCCSFL_LGN_TM), time);
        sqLiteDatabase.update(
                context.getString(R.string.TABLE_IPRUUSERDETAILS),
                contentValues,
                context.getString(R.string.USERID) + " = ? ",
                new String[]{String.valueOf(userid)});
        contentValues.clear();
    }

    /**
     * Returns the pin stored for the given user id
     *
     * @return Pin
     */

    public String returnPin(String username) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // An empty string is returned when no row has this user id.
        String pin = "";

        String selectQuery = "SELECT " + context.getString(R.string.IPRUUSERDETAILS_PIN) + " FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS)
                + " WHERE " + context.getString(R.string.IPRUUSERDETAILS_USERID) + "=?";
        // The user id is bound as a parameter. If several rows share it, only the first is read.
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{String.valueOf(username)});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // A stored NULL PIN comes back as null, so callers may get either "" or null when no
            // PIN is set.
            pin = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PIN)));
        }

        return pin;
    }

    /**
     * Finds the FSC contact details for a user by scanning every FSC row and comparing the user id
     * in Java.
     */
    public FSCDetails returnFSCDetails(String userid) {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        FSCDetails fscDetails = null;
        String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_FSC_DETAILS);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String user = cursor.getString(cursor.getColumnIndex(context.getString(R.string.FSC_USERID)));
                // User ids are compared exactly, case included. A null userid matches no row
                // because equals(null) is false.
                if (user != null && user.equals(userid)) {
                    // Each matching row replaces the previous result, and the scan stops at the
                    // first match with a non-empty mobile number. Example: rows for "u1" with
                    // mobiles "", "123" and "456" give "123". If every match has an empty mobile,
                    // the last match's values are returned.
                    fscDetails = new FSCDetails();
                    String fsc_mobile = cursor.getString(cursor.getColumnIndex(context.getString(R.string.FSC_DETAILS_FSC_MOBILENUM)));
                    String fsc_email = cursor.getString(cursor.getColumnIndex(context.getString(R.string.FSC_DETAILS_FSC_EMAIL_ID)));
                    fscDetails.setFsc_mobilenum(fsc_mobile);
                    fscDetails.setFsc_email_id(fsc_email);
                    if (fsc_mobile != null && !fsc_mobile.equals("")) {
                        break;
                    }
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        // null is returned when no FSC row has this user id.
        return fscDetails;
    }


    /**
     * Returns every non-empty login role type in the user details table, in cursor order.
     * Duplicates are kept, and an empty table gives an empty list, never null.
     */
    public ArrayList<String> getAllRoleTypes() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();

        ArrayList<String> roleTypes = new ArrayList<>();

        String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String role = cursor.getString(cursor.getColumnIndex(context.getString(R.string.LOGIN_ROLETYPE)));
                if (role != null && !role.equals("")) {
                    roleTypes.add(role);
                }

                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return roleTypes;
    }

    /**
     * True as soon as any user details row has a non-empty PIN, whatever its role type or user id.
     */
    public boolean isPinAlreadySet() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        boolean isPinSet = false;
        String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String pin = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PIN)));
                if (pin != null && !pin.equals("")) {
                    isPinSet = true;
                    break;
                }

                cursor.moveToNext();
            }

        }

        if (cursor != null) {
            cursor.close();
        }

        return isPinSet;
    }


    /**
     * Returns the first non-empty PIN in table order. If none is non-empty, the last row's value
     * (null or "") is returned, and null if the table has no rows.
     */
    public String getPin() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        String retPin = null;
        String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS);

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String pin = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PIN)));
                // The value is assigned before the test, which is what leaves the last row's PIN
                // in place when no row has a real one.
                retPin = pin;
                if (pin != null && !pin.equals("")) {
                    break;
                }

                cursor.moveToNext();
            }

        }

        if (cursor != null) {
            cursor.close();
        }

        return retPin;
    }


    /**
     * Fetches the login details of the first user that has a pin set, else of
     * the last user in the user details table
     *
     * @return login details present in the DB
     */

    public LoginDetails getLoginDataFromDB() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS);
        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, null);
        // The result object is created before the scan, so an empty table gives a LoginDetails
        // with no fields set rather than null.
        LoginDetails loginDetails = new LoginDetails();
        String pin, username, password, role, login_roleType, lastlogintime;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                pin = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PIN)));
                username = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_USERID)));
                password = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PSSWRD)));
                role = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_ROLE_TYPE)));
                login_roleType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.LOGIN_ROLETYPE)));
                lastlogintime = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_LST_SCCSFL_LGN_TM)));
                // All six fields are set before the PIN test. This is why a later row's values
                // replace earlier ones until a row with a PIN stops the loop.
                loginDetails.setUsername(username);
                loginDetails.setPassword(password);
                loginDetails.setPin(pin);
                loginDetails.setRole(role);
                loginDetails.setLogin_roleType(login_roleType);
                loginDetails.setLastLoginTime(lastlogintime);
                if (pin != null && !pin.equals("")) {
                    break;
                }
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return loginDetails;
    }

    /**
     * Fetches the login details stored for the given role type
     *
     * @return user corresponding to the roletype
     */
    public LoginDetails getUserDataFromDB(String roleType) {
        // The role type match is exact and case-sensitive, unlike the NOCASE update in
        // insertloginInfoDB.
        String selectQuery = "SELECT * FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS) + " WHERE " + context.getString(R.string.LOGIN_ROLETYPE) + "=?";
        Cursor cursor = getReadableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(roleType)});
        LoginDetails loginDetails = new LoginDetails();
        String pin, username, password, role, login_roleType, lastloginTime;
        // With no matching row, an empty LoginDetails is returned rather than null.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                pin = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PIN)));
                username = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_USERID)));
                password = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_PSSWRD)));
                role = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_ROLE_TYPE)));
                login_roleType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.LOGIN_ROLETYPE)));
                lastloginTime = cursor.getString(cursor.getColumnIndex(context.getString(R.string.IPRUUSERDETAILS_LST_SCCSFL_LGN_TM)));
                // The loop has no break, so when several rows share the role type the last row's
                // values are the ones returned.
                loginDetails.setUsername(username);
                loginDetails.setPassword(password);
                loginDetails.setPin(pin);
                loginDetails.setRole(role);
                loginDetails.setLogin_roleType(login_roleType);
                loginDetails.setLastLoginTime(lastloginTime);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return loginDetails;
    }


    /**
     * check whether the given user has an SCB role type, if yes return true else return false.
     */
    public boolean isSCBuser(String username) {
        /*
         * 1:if username is not null then compare it case-insensitively with the user ids in the table
         * 2:check only role_type either SCB or SCB_FSC
         * */
        if (username == null) {
            // A null user id returns before the database is opened.
            return false;
        }
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        // UPPER on both sides makes the user id match case-insensitive. SQLite's built-in upper()
        // folds ASCII letters only.
        String role_type = "", selectQuery = "SELECT " + context.getString(R.string.ROLE_TYPE) + " FROM " + context.getString(R.string.TABLE_IPRUUSERDETAILS)
                + " WHERE UPPER(" + context.getString(R.string.USERID) + ")=UPPER(?)";

        Cursor cursor = sqLiteDatabase.rawQuery(selectQuery, new String[]{username});
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // Only the first matching row's role type is checked. A NULL value yields false
            // through the null test below.
            role_type = cursor.getString(cursor.getColumnIndex(context.getString(R.string.ROLE_TYPE)));
            cursor.close();
            if (role_type != null && (role_type.equalsIgnoreCase("SCB") || role_type.equalsIgnoreCase("SCB_FSC"))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each call inserts a new row even when the same JSON is already stored. deleteOCRData later
     * removes every copy at once.
     */
    public void insertOCRDataStatusDb(OcrJsonDataMapping ocrJsondata) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(context.getString(R.string.OFFLINE_OCR_DATA), ocrJsondata.getOcrJsonData());
            sqLiteDatabase.insert(context.getString(R.string.TABLE_OCRDATA), null, contentValues);
        } catch (SQLException ex) {
            // android.database.SQLException is caught first only to log a separate message. Both
            // catches only log, so the caller cannot see a failure.
            IpruLogger.e(TAG, "insertOcrDataJsonStatusDb SQLException:- " + ex.getMessage());
        } catch (Exception ex) {
            IpruLogger.e(TAG, "insertOcrDataJsonStatusDb:- " + ex.getMessage());
        }
    }

    /**
     * Deletes every OCR row whose stored text equals this mapping's JSON exactly, duplicates
     * included.
     */
    public void deleteOCRData(OcrJsonDataMapping ocrJsondata) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.delete(context.getString(R.string.TABLE_OCRDATA),
                context.getString(R.string.OFFLINE_OCR_DATA) + "=?", new String[]{String.valueOf(ocrJsondata.getOcrJsonData())});
    }

    /**
     * Rows whose stored text equals ocrJsonData receive the JSON held by ocrJsondata. The match is
     * on the full text.
     */
    public boolean updateOCRData(OcrJsonDataMapping ocrJsondata, String ocrJsonData) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(context.getString(R.string.OFFLINE_OCR_DATA), ocrJsondata.getOcrJsonData());
        int updatedRows = sqLiteDatabase.update(context.getString(R.string.TABLE_OCRDATA), contentValues,
                context.getString(R.string.OFFLINE_OCR_DATA) + "=?",
                new String[]{String.valueOf(ocrJsonData)});
        contentValues.clear();
        return updatedRows == 0;
    }

    /**
     * Notes have no key, so inserting a name that already exists adds a second note with that
     * name. Errors are logged and not rethrown.
     */
    public void insertNotepad(NotepadBean notepadBean) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(context.getString(R.string.NOTEPAD_NAME), notepadBean.getNotepadName());
            contentValues.put(context.getString(R.string.NOTEPAD_DESCRIPTION), notepadBean.getNotepadDescription());
            // The long from getNotepadTime goes into the INTEGER NOTEPAD_DATE column; its text
            // form is stored separately.
            contentValues.put(context.getString(R.string.NOTEPAD_DATE), notepadBean.getNotepadTime());
            contentValues.put(context.getString(R.string.NOTEPAD_DATE_TIME_TEXT), notepadBean.getNotepadDateTimeText());
            getWritableDatabase().insert(context.getString(R.string.TABLE_NOTEPAD), null, contentValues);
            contentValues.clear();
        } catch (Exception ex) {
            IpruLogger.Log(TAG, ex.getMessage());
        }
    }

    /**
     * Every note whose name equals notepadName gets all four new fields, the name included. The
     * result is true only when no note had that name.
     */
    public boolean updateNotepad(NotepadBean notepadBean, String notepadName) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(context.getString(R.string.NOTEPAD_NAME), notepadBean.getNotepadName());
        contentValues.put(context.getString(R.string.NOTEPAD_DESCRIPTION), notepadBean.getNotepadDescription());
        contentValues.put(context.getString(R.string.NOTEPAD_DATE), notepadBean.getNotepadTime());
        contentValues.put(context.getString(R.string.NOTEPAD_DATE_TIME_TEXT), notepadBean.getNotepadDateTimeText());
        int updatedRows = sqLiteDatabase.update(context.getString(R.string.TABLE_NOTEPAD), contentValues,
                context.getString(R.string.NOTEPAD_NAME) + "=?",
                new String[]{String.valueOf(notepadName)});
        contentValues.clear();
        return updatedRows == 0;
    }

    /**
     * Deletes every note whose name equals this bean's name, so same-named notes are removed
     * together.
     */
    public void deleteNotepad(NotepadBean notepadBean) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.delete(context.getString(R.string.TABLE_NOTEPAD),
                context.getString(R.string.NOTEPAD_NAME) + "=?", new String[]{String.valueOf(notepadBean.getNotepadName())});
    }

    public ArrayList<NotepadBean> getNotepadData() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String[] columns = new String[]{context.getString(R.string.NOTEPAD_NAME), context.getString(R.string.NOTEPAD_DESCRIPTION), context.getString(R.string.NOTEPAD_DATE), context.getString(R.string.NOTEPAD_DATE_TIME_TEXT)};
        // The query has no selection and no ORDER BY, so the list comes back in whatever order
        // SQLite returns the rows.
        Cursor cursor = sqLiteDatabase.query(false, context.getString(R.string.TABLE_NOTEPAD), columns, null, null, null, null, null, null);
        ArrayList<NotepadBean> notepadBeans = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                String notepadName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTEPAD_NAME)));
                String notepadDescription = cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTEPAD_DESCRIPTION)));
                // getLong reads the INTEGER time column written by insertNotepad and
                // updateNotepad.
                long notepadDate = cursor.getLong(cursor.getColumnIndex(context.getString(R.string.NOTEPAD_DATE)));
                String notepadDateText = cursor.getString(cursor.getColumnIndex(context.getString(R.string.NOTEPAD_DATE_TIME_TEXT)));
                notepadBeans.add(new NotepadBean(notepadName, notepadDescription, notepadDate, notepadDateText));
                cursor.moveToNext();
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // An empty table gives an empty list, never null.
        return notepadBeans;

    }

    /**
     * Returns null only when the query throws android.database.SQLException. An empty table gives
     * an empty list, and other exceptions propagate to the caller.
     */
    public ArrayList<OcrJsonDataMapping> geOcrJsonDataMappings() {
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        try {
            String[] columns = new String[]{context.getString(R.string.OFFLINE_OCR_DATA)};
            Cursor cursor = sqLiteDatabase.query(false, context.getString(R.string.TABLE_OCRDATA), columns, null, null, null, null, null, null);
            ArrayList<OcrJsonDataMapping> ocrJsonDataMappingArrayList = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String ocrDataFile = cursor.getString(cursor.getColumnIndex(context.getString(R.string.OFFLINE_OCR_DATA)));
                    // Each row's raw JSON text is wrapped in its own mapping object; the JSON is
                    // not parsed here.
                    OcrJsonDataMapping ocrJsonDataMapping = new OcrJsonDataMapping(ocrDataFile);
                    ocrJsonDataMappingArrayList.add(ocrJsonDataMapping);
                    cursor.moveToNext();
                }

            }
            if (cursor != null) {
                cursor.close();
            }

            return ocrJsonDataMappingArrayList;
        } catch (SQLException ex) {
            return null;
        }
    }


    public void insertDocUploadStatusDb(DocUpload docUpload) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // The transaction is marked successful only after the insert returns. endTransaction in
        // finally then commits, or rolls back when an exception skipped setTransactionSuccessful.
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(context.getString(R.string.DOC_UPLOAD_APP_NO), docUpload.getApplicationNumber());
            contentValues.put(context.getString(R.string.DOC_UPLOAD_DOC_TYPE), docUpload.getDocumentType());
            contentValues.put(context.getString(R.string.DOC_UPLOAD_DOC_NAME), docUpload.getDocumentName());
            contentValues.put(context.getString(R.string.DOC_UPLOAD_DOC_STATUS), docUpload.getDocumentStatus());
            contentValues.put(context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED), docUpload.getUploadedCount());
            // A second row with the same application number, document type and name would break
            // the composite primary key. The count of an existing document is therefore changed
            // through updateDocUploadCount.
            sqLiteDatabase.insert(context.getString(R.string.TABLE_DOC_UPLOAD), null, contentValues);
            sqLiteDatabase.setTransactionSuccessful();
        } catch (SQLException ex) {
            IpruLogger.e(TAG, "insertDocUploadStatusDb SQLException:- " + ex.getMessage());
        } catch (Exception ex) {
            IpruLogger.e(TAG, "insertDocUploadStatusDb:- " + ex.getMessage());
        } finally {
            // The transaction is always ended, so the connection is never left inside an open
            // transaction, even after an exception.
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Changes only the count column, for the one row whose three key columns match exactly. When
     * no row matches, nothing changes and nothing is inserted.
     */
    public void updateDocUploadCount(DocUpload docUpload) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        sqLiteDatabase.beginTransaction();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED), docUpload.getUploadedCount());
            // The three key values are bound in the same order as the placeholders: application
            // number, document type, document name.
            sqLiteDatabase.update(context.getString(R.string.TABLE_DOC_UPLOAD), contentValues, context.getString(R.string.DOC_UPLOAD_APP_NO) + " = ?  AND " +
                            context.getString(R.string.DOC_UPLOAD_DOC_TYPE) + " = ?  AND " +
                            context.getString(R.string.DOC_UPLOAD_DOC_NAME) + " = ? ",
                    new String[]{docUpload.getApplicationNumber(), docUpload.getDocumentType(), docUpload.getDocumentName()});
            contentValues.clear();
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception ex) {
            IpruLogger.e(TAG, "insertDocUploadStatusDb:- " + ex.getMessage());
        } finally {
            sqLiteDatabase.endTransaction();
        }
    }


    /**
     * Adds up the counts of every document row for the application. Example: rows with counts 2, 0
     * and 3 give 5, and no rows give 0.
     */
    public int getUploadCountForApplicationNumber(String applicationNumber) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " +
                context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED)
                + " FROM " + context.getString(R.string.TABLE_DOC_UPLOAD)
                + " WHERE " + context.getString(R.string.DOC_UPLOAD_APP_NO) + "=?",
                new String[]{String.valueOf(applicationNumber)});
        int uploadCount = 0;
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                uploadCount += cursor.getInt(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED)));
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }

        return uploadCount;
    }

    /**
     * Returns -1 when no row exists, so callers can tell a missing document from a stored count of
     * 0.
     */
    public int getUploadCountForDocName(DocUpload docUpload) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        int uploadCount = -1;
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " +
                context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED)
                + " FROM " + context.getString(R.string.TABLE_DOC_UPLOAD)
                + " WHERE " + context.getString(R.string.DOC_UPLOAD_APP_NO) + "=?"
                + " AND "
                + context.getString(R.string.DOC_UPLOAD_DOC_TYPE) + "=?"
                + " AND "
                + context.getString(R.string.DOC_UPLOAD_DOC_NAME) + "=?",
                new String[]{String.valueOf(docUpload.getApplicationNumber()),
                        String.valueOf(docUpload.getDocumentType()),
                        String.valueOf(docUpload.getDocumentName())});
        // The composite primary key allows at most one row for the three values, so reading the
        // first row is enough.
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                uploadCount = cursor.getInt(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_NUMBER_OF_DOCS_UPLOADED)));
            }

        }
        if (cursor != null) {
            cursor.close();
        }

        return uploadCount;
    }


    /**
     * Lists each application number that has at least one document row. An empty table gives an
     * empty list.
     */
    public ArrayList<String> getDistinctApplicationNumbers() {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        String distinct = context.getString(R.string.DOC_UPLOAD_APP_NO);
        String[] columns = new String[]{distinct, context.getString(R.string.DOC_UPLOAD_DOC_TYPE),
                context.getString(R.string.DOC_UPLOAD_DOC_STATUS),};
        // Grouping by application number gives one row per number. The type and status columns are
        // selected but never read, and the order is not specified.
        Cursor cursor = sqLiteDatabase.query(true, context.getString(R.string.TABLE_DOC_UPLOAD), columns, null, null, distinct, null, null, null);
        ArrayList<String> appNumbers = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                String appNum = cursor.getString(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_APP_NO)));
                appNumbers.add(appNum);

                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return appNumbers;

    }


    /**
     * Builds one DocUpload per row whose application number matches exactly, including document
     * name, status and type. No match gives an empty list.
     */
    public ArrayList<DocUpload> getAllRecordsForAppNo(String appNum) {
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        // The upload count is not copied into the returned objects.
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM " + context.getString(R.string.TABLE_DOC_UPLOAD)
                + " WHERE " + context.getString(R.string.DOC_UPLOAD_APP_NO) + "=?", new String[]{String.valueOf(appNum)});
        ArrayList<DocUpload> docUploadList = new ArrayList<>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {

                // A new object is created for each row, so entries in the list never share state.
                DocUpload docUpload = new DocUpload();
                String appNo = cursor.getString(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_APP_NO)));
                String docName = cursor.getString(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_DOC_NAME)));
                String docStatus = cursor.getString(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_DOC_STATUS)));
                String docType = cursor.getString(cursor.getColumnIndex(context.getString(R.string.DOC_UPLOAD_DOC_TYPE)));
                docUpload.setApplicationNumber(appNo);
                docUpload.setDocumentName(docName);
                docUpload.setDocumentStatus(docStatus);
                docUpload.setDocumentType(docType);
                docUploadList.add(docUpload);
                cursor.moveToNext();
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return docUploadList;
    }

}
