package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.android.gms.vision.text.TextRecognizer;
import java.util.ArrayList;
import java.util.Timer;
import org.json.JSONObject;

public class DocDetect {

    TextRecognizer textRecognizer;
    Bitmap thisBitmap;
    Timer t;
    public static String detected_pin;
    public static String imgText;
    public String txtBlockText, unwantedKeywords, aadhaarBlock, txtBlockTextPan, txtBlockCheque, txtBlockDLName, addressBlockText;
    private String datapath, lines, words, blocks;
    String name1_voter, name2_voter, lastLine, voterNameBlock, sub;
    boolean is_name1Voter_allCaps, is_name2Voter_allCaps, maskAadharNumber;
    Boolean topLeft;
    Context context;
    DocumentDetection documentDetection;
    int name1Voter_line, name2Voter_line, count;
    JSONObject jsonObj;
    ArrayList<String> passportDateList;
    ArrayList voterDataList;
    VerhoeffAlgorithm verhoeffAlgorithm;
    ArrayList<Point[]> maskingPoints;

    static {
        LibApplication.ii_22("", 1671);
    }

    // Fields are set through the protection runtime, addressed by numeric slot ids.
    public DocDetect(Context context) {
        LibApplication.ii_27(this,
                Application.khb(""),
                485);
        LibApplication.ii_27(this,
                Application.khb(""),
                2054);
        LibApplication.ii_27(this,
                Application.khb(""),
                1509);
        LibApplication.ii_27(this,
                Application.khb(""),
                1819);
        LibApplication.ii_27(this,
                Application.khb(""),
                1881);
        LibApplication.ii_27(this,
                Application.khb(""),
                1454);
        LibApplication.ii_27(this,
                Application.khb(""),
                701);
        Object firstObject = LibApplication.i_9(2124);
        LibApplication.ii_22(firstObject, 899);
        LibApplication.ii_27(this, firstObject, 1575);
        Object firstList = LibApplication.i_9(202);
        LibApplication.ii_22(firstList, 205);
        LibApplication.ii_27(this, firstList, 1964);
        LibApplication.ii_27(this, null, 1723);
        LibApplication.ii_27(this, "", 1289);
        Object secondList = LibApplication.i_9(202);
        LibApplication.ii_22(secondList, 205);
        LibApplication.ii_27(this, secondList, 2096);
        Object secondObject = LibApplication.i_9(1744);
        LibApplication.ii_22(secondObject, 2181);
        LibApplication.ii_27(this, secondObject, 1152);
        LibApplication.ii_36(this, false, 1602);
        Object thirdList = LibApplication.i_9(202);
        LibApplication.ii_22(thirdList, 205);
        LibApplication.ii_27(this, thirdList, 1530);
        LibApplication.ii_27(this, "", 1249);
        LibApplication.ii_23(this, 0, 482);
        LibApplication.ii_36(this, false, 1133);
        LibApplication.ii_36(this, false, 1547);
        LibApplication.ii_27(this, "", 1445);
        LibApplication.ii_27(this, "", 1566);
        LibApplication.ii_23(this, 0, 672);
        LibApplication.ii_23(this, 0, 1420);
        LibApplication.ii_27(this, null, 1074);
        LibApplication.ii_27(this, LibApplication.ii(false, 31), 560);
        LibApplication.ii_27(this,
                Application.khb(""),
                643);
        LibApplication.ii_27(this, context, 1851);
    }

}
