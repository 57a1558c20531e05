package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

import com.google.android.gms.vision.text.TextRecognizer;
import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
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

        // Keyword lists and string operations are resolved through LibApplication by numeric code.
        public boolean BlockKeywordAddress(String str) {
            Object keywords = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 1513), 10);
            Object input = LibApplication.invokeUnary(str, 10);
            if (LibApplication.invokeBinaryBoolean(input, Application.decodeString(""), 2)) {
                Object[] strArr = (Object[]) LibApplication.invokeBinary(input, Application.decodeString(""), 28);
                for (Object element : strArr) {
                    Object part = LibApplication.invokeUnary(element, 10);
                    if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(part, 5), 2)
                            && LibApplication.invokeUnaryInt(part, 19) > 1) {
                        return true;
                    }
                }
                return false;
            }
            return LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(input, 5), 2);
        }

            public boolean BlockKeywordForName(String str) {
            Object keywords = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 632), 10);
            Object input = LibApplication.invokeUnary(str, 10);
            if (LibApplication.invokeBinaryBoolean(input, Application.decodeString(""), 2)) {
                Object[] strArr = (Object[]) LibApplication.invokeBinary(input, Application.decodeString(""), 28);
                for (Object element : strArr) {
                    Object part = LibApplication.invokeUnary(element, 10);
                    if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(part, 5), 2)
                            && LibApplication.invokeUnaryInt(part, 19) > 2) {
                        return true;
                    }
                }
                return false;
            }
            return LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(input, 5), 2);
        }

        public boolean detectUnwantedKeywords(String strInput) {

            Object strKw = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 2006), 10);
            Object input = LibApplication.invokeUnary(strInput, 10);
            Object[] keywords = (Object[]) LibApplication.invokeBinary(strKw, Application.decodeString(""), 28);
            boolean isGarbageWord = false;
            for (Object sub : keywords) {
                if (LibApplication.invokeBinaryBoolean(input, LibApplication.invokeUnary(sub, 5), 2)) {
                    isGarbageWord = true;
                    break;
                }
            }
            return isGarbageWord;
        }


        public boolean BlockKeyWordForCheque(String str) {
            Object[] keywords = (Object[]) LibApplication.invokeBinary(LibApplication.invokeUnary(this, 931), Application.decodeString(""), 28);
            boolean found = false;
            Object input = str;
            for (Object element : keywords) {
                Object keyword = LibApplication.invokeUnary(element, 10);
                input = LibApplication.invokeUnary(input, 10);
                if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(input, 5), LibApplication.invokeUnary(keyword, 5), 2)) {
                    found = true;
                    break;
                }
            }
            return found;
        }


        public boolean BlockKeyWordForNameDL(String str) {
            Object[] keywords = (Object[]) LibApplication.invokeBinary(LibApplication.invokeUnary(this, 1448), Application.decodeString(""), 28);
            boolean found = false;
            Object input = str;
            for (Object element : keywords) {
                Object keyword = element;
                if (LibApplication.invokeBinaryBoolean(keyword, Application.decodeString(""), 2)) {
                    keyword = LibApplication.invokeTernary(keyword, Application.decodeString(""), Application.decodeString(""), 0);
                }
                Object normalizedKeyword = LibApplication.invokeUnary(keyword, 10);
                input = LibApplication.invokeUnary(input, 10);
                if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(input, 5), LibApplication.invokeUnary(normalizedKeyword, 5), 2)) {
                    found = true;
                    break;
                }
            }
            return found;
        }

    public ArrayList detectPanFields(String scanText) {
        Object holderNames = LibApplication.newInstance(202);
        LibApplication.invokeVoid(holderNames, 205);
        Object panFields = LibApplication.newInstance(202);
        LibApplication.invokeVoid(panFields, 205);
        LibApplication.invokeBooleanWithArg(panFields,
                Application.decodeString(""),
                21);
        Object panText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 5), 19)
                == 10) {
            if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 5),
                    19) == 10
                    && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                    67), panText, 63), 54)
                    && !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(LibApplication.invoke(this, 632),
                    10), 5), LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 2)
                    & LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "",
                    0), 5), 19) >= 10) {
                Object fieldBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(fieldBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder,
                        LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 3),
                        Application.decodeString(""), 3), 12), 21);
            }
        } else {
            Object[] panWords = (Object[]) LibApplication.invokeArrayWithArg(panText, Application.decodeString(""), 28);
            int i;
            if (panWords.length >= 2) {
                i = 2;
            } else {
                i = 0;
            }
            for (; i < panWords.length; i++) {
                Object word = panWords[i];
                LibApplication.invokeWithArgs(word, Application.decodeString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invoke(word, 5), 19) >= 10) {
                    // A PAN is split into its letters, digits and check letter and rebuilt
                    Object wordBuilder = LibApplication.newInstance(1642);
                    LibApplication.invokeVoidWithArg(wordBuilder, word, 1462);
                    Object panLetters = LibApplication.invokeWithTwoInts(wordBuilder, 0, 5, 591);
                    Object panDigits = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithTwoInts(wordBuilder,
                            5, 9, 591), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0);
                    Object panCheckLetter = LibApplication.invokeWithInt(wordBuilder, 9, 2037);
                    Object candidateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(candidateBuilder, 14);
                    Object panCandidate = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(candidateBuilder,
                            panLetters, 3), panDigits, 3), panCheckLetter, 3), 12);
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                            67), panCandidate, 63), 54)) {
                        boolean notKnown = !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(LibApplication.invoke(this,
                                632), 10), 5), panCandidate, 2);
                        if (LibApplication.invokeInt(LibApplication.invoke(panCandidate, 5), 19) >= 10 & notKnown) {
                            Object fieldBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, word, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                }
            }
        }
        Object dateText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 5), 19)
                == 10) {
            Object dateBuilder = LibApplication.newInstance(15);
            LibApplication.invokeVoid(dateBuilder, 14);
            Object formattedDate = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 0, 2, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 3, 5, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0);
            Object inputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(inputFormat, Application.decodeString(""),
                    50);
            Object outputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(outputFormat, Application.decodeString(""),
                    50);
            try {
                // Lets the ParseException thrown by the reflective calls be caught
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                        67), formattedDate, 63), 54)) {
                    Object convertedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, formattedDate, 154), 311);
                    Object fieldBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, convertedDate, 3),
                            Application.decodeString(""), 3), 12), 21);
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            for (Object dateWord : (Object[]) LibApplication.invokeArrayWithArg(dateText, Application.decodeString(""), 28)) {
                if (LibApplication.invokeInt(LibApplication.invoke(dateWord, 5), 19) == 10) {
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object formattedDate = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            LibApplication.invokeWithTwoInts(dateWord, 0, 2, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeWithTwoInts(dateWord, 3, 5, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeWithTwoInts(dateWord, 6, 10, 8), 3), 12), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                    Object inputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(inputFormat,
                            Application.decodeString(""), 50);
                    Object outputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(outputFormat,
                            Application.decodeString(""), 50);
                    try {
                        // Lets the ParseException thrown by the reflective calls be caught
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object convertedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, formattedDate, 154), 311);
                        Object fieldBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, convertedDate, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                }
            }
        }
        Object nameText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0);
        Object[] nameWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(nameText, Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), 28);
        int i;
        if (nameWords.length > 3) {
            i = 2;
        } else {
            i = 0;
        }
        for (; i < nameWords.length; i++) {
            Object word = nameWords[i];
            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(word, 10), 5),
                    Application.decodeString(""), 2)) {
                break;
            }
            Object namePattern = LibApplication.invoke(Application.decodeString(""),
                    67);
            if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(namePattern, word, 63), 54) && !LibApplication.invokeBooleanWithArg(this, word, 1090)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2) && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)) {
                if (LibApplication.invokeInt(word, 19) >= 4) {
                    LibApplication.invokeBooleanWithArg(holderNames, word, 21);
                }
            } else if (LibApplication.invokeInt(LibApplication.invoke(word, 5), 19) > 4
                    && LibApplication.invokeBoolean(LibApplication.invokeWithArg(namePattern,
                    LibApplication.invoke(LibApplication.invokeWithInt(word, 1, 34), 5), 63), 54)
                    && !LibApplication.invokeBooleanWithArg(this, word, 527)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2) && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)
                    && LibApplication.invokeInt(word, 19) >= 4) {
                LibApplication.invokeBooleanWithArg(holderNames, word, 21);
            }
        }
        if (!LibApplication.invokeBoolean(holderNames, 508)) {
            if (LibApplication.invokeInt(holderNames, 29) < 2) {
                Object[] allWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(nameText, Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), 28);
                // Find where the single name stands in the text
                int nameIndex = 0;
                while (true) {
                    if (nameIndex >= allWords.length) {
                        nameIndex = 0;
                        break;
                    }
                    if (LibApplication.invokeBooleanWithArg(allWords[nameIndex], LibApplication.invokeWithInt(holderNames, 0, 6), 16)) {
                        break;
                    }
                    nameIndex++;
                }
                if (nameIndex > 0) {
                    Object[] nameParts = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6),
                            Application.decodeString(""), 28);
                    for (int part = 0; part < nameParts.length; part++) {
                        int previousIndex = nameIndex - 1;
                        if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(allWords[previousIndex], 10), LibApplication.invoke(nameParts[part], 10),
                                2)) {
                            LibApplication.invokeWithInt(holderNames, 0, 618);
                            LibApplication.invokeWithIntAndArg(holderNames, 0, LibApplication.invoke(allWords[previousIndex], 10), 184);
                            LibApplication.invokeWithIntAndArg(holderNames, 1, LibApplication.invoke(allWords[nameIndex], 10), 184);
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                        int nextIndex = nameIndex + 1;
                        if (nextIndex < allWords.length
                                && LibApplication.invokeBooleanWithArg(LibApplication.invoke(allWords[nextIndex], 10), LibApplication.invoke(nameParts[part], 10),
                                2)) {
                            LibApplication.invokeWithInt(holderNames, 0, 618);
                            LibApplication.invokeWithIntAndArg(holderNames, 0, LibApplication.invoke(allWords[nameIndex], 10), 184);
                            LibApplication.invokeWithIntAndArg(holderNames, 1, LibApplication.invoke(allWords[nextIndex], 10), 184);
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                }
                if (LibApplication.invokeInt(holderNames, 29) < 2) {
                    Object fieldBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder,
                            LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                }
            } else if (LibApplication.invokeInt(holderNames, 29) == 2) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invokeWithInt(holderNames, LibApplication.invokeInt(holderNames, 29) - 2, 6), 3),
                        Application.decodeString(""), 3), 12), 21);
                Object secondBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(secondBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                        LibApplication.invokeWithInt(holderNames, LibApplication.invokeInt(holderNames, 29) - 1, 6), 3),
                        Application.decodeString(""), 3), 12), 21);
            } else if (LibApplication.invokeInt(holderNames, 29) == 3) {
                // Find the last name that is shorter than the first one
                Object firstName = LibApplication.invokeWithInt(holderNames, 0, 6);
                int shorterIndex = -1;
                for (int index = 0; index < LibApplication.invokeInt(holderNames, 29); index++) {
                    if (LibApplication.invokeInt(LibApplication.invokeWithInt(holderNames, index, 6), 19) < LibApplication.invokeInt(firstName, 19)) {
                        shorterIndex = index;
                    }
                }
                if (shorterIndex != -1) {
                    if (shorterIndex == 0) {
                        Object firstBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(firstBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                        Object secondBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(secondBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                    } else if (shorterIndex == 1) {
                        if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6), Application.decodeString(""),
                                28)).length > ((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 2, 6),
                                Application.decodeString(""), 28)).length) {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6),
                                Application.decodeString(""), 28)).length
                                == ((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 2, 6),
                                Application.decodeString(""), 28)).length) {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } else {
                        Object firstBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(firstBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                        Object secondBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(secondBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""), 3),
                                LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                } else {
                    Object firstBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(firstBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                            LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                    Object secondBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(secondBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                            LibApplication.invokeWithInt(holderNames, 2, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                }
            } else if (LibApplication.invokeInt(holderNames, 29) == 4) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3), LibApplication.invokeWithInt(holderNames, 1, 6),
                        3), Application.decodeString(""), 3), 12), 21);
                Object secondBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(secondBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                        LibApplication.invokeWithInt(holderNames, 2, 6), 3), Application.decodeString(""), 3), LibApplication.invokeWithInt(holderNames, 3, 6),
                        3), Application.decodeString(""), 3), 12), 21);
            }
        }
        return (ArrayList) panFields;
    }

    public boolean BlockKeywordForNamepAN(String documentDetails) {
        Object keywords = LibApplication.select(LibApplication.select(this, 1153), 10);
        Object input = LibApplication.select(documentDetails, 10);
        if (LibApplication.matches(input, Application.decodeString(""), 2)) {
            for (Object part : (Object[]) LibApplication.toArray(input, Application.decodeString(""), 28)) {
                part = LibApplication.select(part, 10);
                if (LibApplication.isPair(this, keywords, part, 646) && LibApplication.count(part, 19) > 1) {
                    return true;
                }
            }
            return false;
        } else if (!LibApplication.matches(LibApplication.select(keywords, 5), LibApplication.select(input, 5), 2)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isBlockKeywordContains(String mInputText, String blockText) {
        Object o = LibApplication.newSource(15);
        LibApplication.prepare(o, 14);
        return LibApplication.isEqual(LibApplication.concat(LibApplication.select(LibApplication.select(LibApplication.concat(LibApplication.concat(LibApplication.concat(o, Application.decodeString(""), 3), LibApplication.select(blockText, 5), 3), Application.decodeString(""), 3), 12), 67), LibApplication.select(mInputText, 5), 63), 991);
    }

    public String findPin( String aadhaar) {
        Object o = LibApplication.newSource(1091);
        LibApplication.prepare(o, 942);
        Object[] blockIters = (Object[]) LibApplication.toArray(LibApplication.concat(o,
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(aadhaar,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 11), 883), Application.decodeString(""), 28);
        if (blockIters.length > 0) {
            for (int i = 0; i < blockIters.length; i++) {
                Object iterator = LibApplication.replace(LibApplication.replace(blockIters[i], Application.decodeString(""), "", 11), Application.decodeString(""), "", 0);
                if (LibApplication.isEqual(LibApplication.concat(LibApplication.select(Application.decodeString(""), 67), iterator, 63), 54) && !LibApplication.matches(LibApplication.convert(LibApplication.slice(iterator, 0, 49), 859), Application.decodeString(""), 16)) {
                    LibApplication.prepare(iterator, 1671);
                    return (String) iterator;
                }
            }
        }
        return (String) null;
    }

    public String findPinMain(String aadhaar) {
        Object o = LibApplication.newSource(1091);
        LibApplication.prepare(o, 942);
        Object instalmentString = LibApplication.select(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(aadhaar,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 10);
        String[] keyWords = {Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
        // Start from the first part that matches a keyword; start from 0 when none does
        int i = 0;
        outer:
        while (true) {
            if (i >= ((Object[]) LibApplication.toArray(instalmentString, Application.decodeString(""), 28)).length) {
                i = 0;
                break;
            }
            for (String keyWord : keyWords) {
                if (LibApplication.matches(((Object[]) LibApplication.toArray(instalmentString, Application.decodeString(""), 28))[i], keyWord, 2)) {
                    break outer;
                }
            }
            i++;
        }
        Object addText = LibApplication.concat(o, LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(instalmentString, Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 11), 883);
        Object[] blockIters = (Object[]) LibApplication.toArray(addText, Application.decodeString(""), 28);
        if (blockIters.length > 0) {
            for (; i < blockIters.length; i++) {
                Object[] spaceIters = (Object[]) LibApplication.toArray(blockIters[i], Application.decodeString(""), 28);
                for (int j = 0; j < spaceIters.length; j++) {
                    Object addPin = LibApplication.replace(LibApplication.replace(spaceIters[j], Application.decodeString(""), "", 11), Application.decodeString(""), "", 0);
                    if (LibApplication.isEqual(LibApplication.concat(LibApplication.select(Application.decodeString(""), 67), addPin, 63), 54) && !LibApplication.matches(LibApplication.convert(LibApplication.slice(addPin, 0, 49), 859), Application.decodeString(""), 16)) {
                        LibApplication.prepare(addPin, 1671);
                        return (String) addPin;
                    }
                }
            }
        }
        return (String) "";
    }

    public String checkFrontAadharAddress(String imagePath, String address, Bitmap bitmap, Context context, String front_aadhar_address_value) {
        int width = LibApplication.callInt(bitmap, 190), height = LibApplication.callInt(bitmap, 147);
        double m =(double)width*0.5;
        int stable=width-(int)(m);
        // crop to the left part of the image
        Object croppedBitmap = LibApplication.callObjectWithFourInts(bitmap, 0, 0, stable, height, 1088);
        Object ocr_text = LibApplication.createObject(202);
        LibApplication.callVoid(ocr_text,205);
        Object cleanedText = LibApplication.callObject(this, 1154);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), Application.decodeString(""), 0);
        cleanedText = LibApplication.callObjectWithTwoArgs(cleanedText, Application.decodeString(""), "", 11);
        Object[] lines = (Object[]) LibApplication.callArrayWithArg(cleanedText, Application.decodeString(""), 28);
        if (lines.length > 0) {
            for (int i = 0; i < lines.length; i++) {
                Object line = lines[i];
                line =  LibApplication.callObjectWithTwoArgs(line,Application.decodeString(""),"",11);
                line =  LibApplication.callObjectWithTwoArgs(line,Application.decodeString(""),"",0);
                if(LibApplication.callBoolean(LibApplication.callObjectWithArg(LibApplication.callObject( Application.decodeString(""),67), line,63),54)){
                    LibApplication.callObject( this,938);
                    if(LibApplication.callBoolean(line,855)){
                        Object lineBuilder = LibApplication.createObject(15);
                        LibApplication.callVoid(lineBuilder,14);
                        LibApplication.callBooleanWithArg(ocr_text,
                                LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(lineBuilder, line,3),Application.decodeString(""),3),12),21);
                    }
                }
            }
        }
        Object detectorBuilder = LibApplication.createObject(514);
        LibApplication.callVoidWithArg(detectorBuilder, context,602);
        Object detector = LibApplication.callObject(detectorBuilder,499);
        LibApplication.callBoolean(detector,1957);
        Object imageBuilder = LibApplication.createObject(2029);
        LibApplication.callVoid(imageBuilder,1406);
        Object detectedAdd = LibApplication.callObjectWithArg(detector, LibApplication.callObject(LibApplication.callObjectWithArg(imageBuilder, croppedBitmap,1841),922),1502);
        Object newOcrString = "";
        for (int i=0; i<LibApplication.callInt(detectedAdd,804); i++){
            Object ocr_line = LibApplication.callObjectWithIndex(detectedAdd,i,2150);
            Object textBuilder = LibApplication.createObject(15);
            LibApplication.callVoid(textBuilder,14);
            newOcrString = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(textBuilder, newOcrString,3),LibApplication.callObject(ocr_line,1208),3),Application.decodeString(""),3),12);
        }
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString,Application.decodeString(""),Application.decodeString(""),0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"",0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        newOcrString = LibApplication.callObjectWithTwoArgs(newOcrString , Application.decodeString(""),"" , 0);
        Object cEW = "";
        if (LibApplication.callBooleanWithArg(newOcrString,Application.decodeString(""),2)) {
            Object[] seperatedAdd = (Object[]) LibApplication.callArrayWithArg(newOcrString, Application.decodeString(""), 28);
            // non-zero when the current word is split up and scanned part by part; kept across words
            int scanWord = 0;
            wordLoop:
            for (int iS=0;iS<seperatedAdd.length; iS++){
                Object sWord = seperatedAdd[iS];
                if (!LibApplication.callBooleanWithArg(sWord,Application.decodeString(""),2)
                        && !LibApplication.callBooleanWithArg(sWord,Application.decodeString(""),2)
                        && !LibApplication.callBooleanWithArg(sWord,Application.decodeString(""),2)) {
                    if (!LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,10),
                            Application.decodeString(""),Application.decodeString(""),0),
                            Application.decodeString(""),2)
                            && !LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,
                            10),Application.decodeString(""),Application.decodeString(""),0),Application.decodeString(""),
                            "",0),Application.decodeString(""),16)
                            && !LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),
                            Application.decodeString(""),2)
                            && !LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),
                            Application.decodeString(""),2)) {
                        if (!LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(sWord,
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),2)
                                && !LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(sWord,
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),2)
                                && !LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(LibApplication.callObjectWithTwoArgs(sWord,
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),Application.decodeString(""),0),
                                Application.decodeString(""),2)) {
                            if (LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),front_aadhar_address_value,2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),16)
                                    || LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),Application.decodeString(""),2)) {
                                if (LibApplication.callBooleanWithArg(LibApplication.callObject(sWord,10),front_aadhar_address_value,2)
                                        && LibApplication.callInt(LibApplication.callObject(cEW,5),19) > 7) {
                                    break;
                                }
                                scanWord = 0;
                            }
                        } else {
                            scanWord = 1;
                        }
                    } else {
                        LibApplication.callVoidWithArg(this,LibApplication.callWithBoolean(true,31),560);
                        scanWord = 1;
                    }
                } else {
                    LibApplication.callVoidWithArg(this,LibApplication.callWithBoolean(false,31),560);
                    scanWord = 1;
                }
                if (scanWord != 0) {
                    // cleaned copy of the word; the result is not used further
                    Object replacedWord = sWord;
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    replacedWord = LibApplication.callObjectWithTwoArgs(replacedWord ,Application.decodeString(""),Application.decodeString(""),0);
                    if (!LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,10),Application.decodeString(""),Application.decodeString(""),0),Application.decodeString(""),2)
                            && !LibApplication.callBooleanWithArg(LibApplication.callObject(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,10),Application.decodeString(""),Application.decodeString(""),0),5),Application.decodeString(""),16)
                            && (!LibApplication.callBooleanWithArg(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,10),Application.decodeString(""),Application.decodeString(""),0),Application.decodeString(""),2)
                            && !LibApplication.callBooleanWithArg(LibApplication.callObject(LibApplication.callObjectWithTwoArgs(LibApplication.callObject(sWord,10),Application.decodeString(""),Application.decodeString(""),0),5),Application.decodeString(""),16))) {
                        for (Object deSeLoWord : (Object[]) LibApplication.callArrayWithArg(sWord, Application.decodeString(""), 28)) {
                            if (LibApplication.callInt(deSeLoWord,19) > 1) {
                                Object firstMatcher = LibApplication.callObjectWithArg(LibApplication.callObject(Application.decodeString(""),67), deSeLoWord,63);
                                Object secondMatcher = LibApplication.callObjectWithArg(LibApplication.callObject(Application.decodeString(""),67), deSeLoWord,63);
                                Object thirdMatcher = LibApplication.callObjectWithArg(LibApplication.callObject(Application.decodeString(""),67), deSeLoWord,63);
                                Object fourthMatcher = LibApplication.callObjectWithArg(LibApplication.callObject(Application.decodeString(""),67), deSeLoWord,63);
                                if (LibApplication.callBooleanWithArg(LibApplication.callObject(deSeLoWord,10),Application.decodeString(""),2) ) {
                                    cEW="";
                                }

                                if (!(LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2) || LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2) || LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2) || LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2) || LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2) || LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),2))) {
                                   if((LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 32)) && (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 1, 49), 139)) && !LibApplication.callBooleanWithArg(this, deSeLoWord, 302)) {
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }else if((LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 32)) && (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 1, 49), 32)) && !LibApplication.callBooleanWithArg(this, deSeLoWord, 302)) {
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }else if((LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 32)) && (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 1, 49), 106))){
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }else if((LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 106)) && (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 1, 49), 106)) && (LibApplication.callInt(deSeLoWord,19) < 6)){
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }else if((LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),483)) && (LibApplication.callBooleanWithArg(deSeLoWord,Application.decodeString(""),483))){
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }else if((LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 106)) && (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 1, 49), 106)) && (LibApplication.callInt(deSeLoWord,19) == 6)){
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                        if (!LibApplication.callBoolean(front_aadhar_address_value,117) && LibApplication.callBooleanWithArg(deSeLoWord,front_aadhar_address_value,432) && LibApplication.callInt(LibApplication.callObject(cEW,5),19) > 7) {
                                            break wordLoop;
                                        }
                                    }else if ((!LibApplication.callBoolean(firstMatcher,54) && !LibApplication.callBoolean(secondMatcher,54) && !LibApplication.callBoolean(thirdMatcher,54)) || LibApplication.callBooleanWithArg(this, deSeLoWord, 302)) {
                                        if (LibApplication.callCharBoolean(LibApplication.callCharWithIndex(deSeLoWord, 0, 49), 32)
                                                && (LibApplication.callBooleanWithArg(LibApplication.callObjectWithRange(deSeLoWord, 1, 2, 8),Application.decodeString(""),16)
                                                || LibApplication.callBooleanWithArg(LibApplication.callObjectWithRange(deSeLoWord, 1, 2, 8),Application.decodeString(""),16)
                                                || LibApplication.callBooleanWithArg(LibApplication.callObjectWithRange(deSeLoWord, 1, 2, 8),Application.decodeString(""),16)
                                                || LibApplication.callBooleanWithArg(LibApplication.callObjectWithRange(deSeLoWord, 1, 2, 8),Application.decodeString(""),16))){
                                            Object wordBuilder = LibApplication.createObject(15);
                                            LibApplication.callVoid(wordBuilder,14);
                                            cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                        }
                                    }else if (!LibApplication.callBoolean(fourthMatcher,54) || LibApplication.callInt(deSeLoWord,19) <= 6) {
                                        Object wordBuilder = LibApplication.createObject(15);
                                        LibApplication.callVoid(wordBuilder,14);
                                        cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                    }
                                }else{
                                    Object wordBuilder = LibApplication.createObject(15);
                                    LibApplication.callVoid(wordBuilder,14);
                                    cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                                }
                            }else{
                                Object wordBuilder = LibApplication.createObject(15);
                                LibApplication.callVoid(wordBuilder,14);
                                cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),deSeLoWord,3),12);
                            }
                        }
                        continue;
                    }
                    // the following word is skipped as well
                    iS++;
                }else if (LibApplication.callBooleanWithArg(sWord,front_aadhar_address_value,2)){
                    Object wordBuilder = LibApplication.createObject(15);
                    LibApplication.callVoid(wordBuilder,14);
                    cEW = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, cEW,3),Application.decodeString(""),3),front_aadhar_address_value,3),12);
                }
            }
            Object[] newD = (Object[]) LibApplication.callArrayWithArg(cEW , Application.decodeString(""), 28);
            for (int iSs=0; iSs<newD.length; iSs++) {
                if (LibApplication.callBooleanWithArg(this,newD[iSs],1815))
                    cEW = LibApplication.callObjectWithTwoArgs(cEW,newD[iSs],"",11);
            }
        }
        Object newN = LibApplication.callObjectWithArg(this,cEW ,687);
        if (newN != null) {
            Object nameBuilder = LibApplication.createObject(15);
            LibApplication.callVoid(nameBuilder,14);
            LibApplication.callBooleanWithArg(ocr_text,
                    LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(nameBuilder, newN,3),Application.decodeString(""),3),12),21);
        }
        newOcrString = LibApplication.callObject((Object[]) LibApplication.callArrayWithArg(cEW, Application.decodeString(""),28),1467);
        Object ocrString = LibApplication.createObject(202);
        Object sepEle = LibApplication.createObject(962);
        LibApplication.callVoidWithArg(sepEle, newOcrString,1889);
        LibApplication.callVoidWithArg(ocrString, sepEle,900);
        Object tempText = "";
        for(int i=0;i<LibApplication.callInt(ocrString,200); i++){
            Object textBuilder = LibApplication.createObject(15);
            LibApplication.callVoid(textBuilder,14);
            tempText = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(textBuilder, tempText,3),Application.decodeString(""),3),LibApplication.callObject(LibApplication.callObjectWithIndex(ocrString, i, 920), 166),3),12);
        }
        tempText = LibApplication.callObjectWithTwoArgs(tempText, Application.decodeString(""),"",11);
        tempText = LibApplication.callObjectWithTwoArgs( tempText,  Application.decodeString(""),"",11);
        tempText = LibApplication.callObjectWithTwoArgs( tempText,  Application.decodeString(""),"",11);
        String sCT =  Application.decodeString("");
        Object[] sumArrs = (Object[]) LibApplication.callArrayWithArg(address, sCT, 28);
        Object tOTT= "";
        for (int iS=0; iS<sumArrs.length;iS++) {
            Object[] sArrs = (Object[]) LibApplication.callArrayWithArg(sumArrs[iS], Application.decodeString(""), 28);
            for (int jS=0; jS<sArrs.length;jS++){
                if (LibApplication.callBooleanWithArg(tempText,sArrs[jS],2)){
                    Object wordBuilder = LibApplication.createObject(15);
                    LibApplication.callVoid(wordBuilder,14);
                    tOTT = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, tOTT,3),Application.decodeString(""),3),sArrs[jS],3),12);
                }else{
                    int matchScore = LibApplication.callIntWithArg(tempText,sArrs[jS],789);
                    if (LibApplication.callInt(sArrs[jS],19) <= 4) {
                        if (matchScore > 95) {
                            Object wordBuilder = LibApplication.createObject(15);
                            LibApplication.callVoid(wordBuilder,14);
                            tOTT = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, tOTT,3),Application.decodeString(""),3),sArrs[jS],3),12);
                        }
                    }else if(LibApplication.callInt(sArrs[jS],19) > 4 && matchScore >= 80){
                        Object wordBuilder = LibApplication.createObject(15);
                        LibApplication.callVoid(wordBuilder,14);
                        tOTT = LibApplication.callObject(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(LibApplication.callObjectWithArg(wordBuilder, tOTT,3),Application.decodeString(""),3),sArrs[jS],3),12);
                    }
                }
            }
        }
        if (!LibApplication.callBoolean(tOTT,117)){
            Object cleanedAddress = LibApplication.callObjectWithTwoArgs(LibApplication.callObject(tOTT,5),Application.decodeString(""),Application.decodeString(""),11);
            Object[] arrs = (Object[]) LibApplication.callArrayWithArg(cleanedAddress, Application.decodeString(""), 28);
            if (arrs.length > 4) {
                address = (String) cleanedAddress;
            }
        }
        return address;
    }

    /**
     * Check for text in ocr text
     *
     * @param ocrText Text which need to check
     */
    public Boolean checkFullAadhaar(String ocrText) {
        Object FullAadharlist = LibApplication.boxBoolean(false, 31);
        String[] fullAadharArr = new String[]{Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
                Application.decodeString("")};
        for (int i = 0; i < fullAadharArr.length; i++) {
            if (LibApplication.contains(LibApplication.apply(ocrText, 10), fullAadharArr[i], 2)) {
                FullAadharlist = LibApplication.boxBoolean(true, 31);
                break;
            }
        }
        return (Boolean) FullAadharlist;
    }

    /**
     * Check for text in ocr text
     *
     * @param w Text which need to check
     */

    private boolean findWholeWords(String w) {

        Object isWordPresent = LibApplication.boxBoolean(false, 31);
        Object c = LibApplication.apply(this, 666);

        Object[] words = (Object[]) LibApplication.split(c, Application.decodeString(""), 28);
        for (int i = 0; i < words.length; i++) {
            if (LibApplication.contains(words[i], w, 16)) {
                isWordPresent = LibApplication.boxBoolean(true, 31);
                break;
            }
        }


        return LibApplication.isTrue(isWordPresent, 89);
    }

    public ArrayList detectBackSideAadharFields(String ocrGoogleText, Bitmap image, Context context) {
        Object fields;
        try {
            fields = LibApplication.newBuilder(202);
            LibApplication.reset(fields, 205);
            Object lastKey = null;
            // Normalise the OCR text and split it into lines
            Object[] lines = (Object[]) LibApplication.split(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    ocrGoogleText, Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 11),
                    Application.decodeString(""), 28);
            if (lines.length > 0) {

                for (int i = 0; i < lines.length; i++) {
                    Object text = LibApplication.replace(LibApplication.replace(lines[i], Application.decodeString(""), "", 11), Application.decodeString(""), "", 0);
                    if (LibApplication.isTrue(LibApplication.combine(LibApplication.apply(Application.decodeString(""), 67), text, 63), 54)) {
                        LibApplication.apply(this, 938);
                        if (LibApplication.isTrue(text, 855)) {
                            Object builder = LibApplication.newBuilder(15);
                            LibApplication.reset(builder, 14);
                            LibApplication.contains(fields, LibApplication.apply(LibApplication.combine(LibApplication.combine(builder, text, 3), Application.decodeString(""), 3), 12), 21);

                            lastKey = text;
                        } else {
                            lastKey = text;
                        }
                    }
                }
            }


            Object cleanedText = LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                    LibApplication.replace(
                    ocrGoogleText, Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0);

            Object addressString = "";
            if (LibApplication.contains(cleanedText, Application.decodeString(""), 2)) {

                Object[] lines2 = (Object[]) LibApplication.split(cleanedText, Application.decodeString(""), 28);
                boolean isEngAddress = false;

                // Collect the address lines
                for (Object lineWords2 : lines2) {
                    if (LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2)) {
                        isEngAddress = true;
                    } else if (LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2) || LibApplication.contains(LibApplication.apply(lineWords2, 10), Application.decodeString(""), 2)) {
                        isEngAddress = false;
                    }
                    if (isEngAddress) {
                        if (LibApplication.length(lineWords2, 19) > 1) {

                            Object firstMatch = LibApplication.combine(LibApplication.apply(Application.decodeString(""), 67), lineWords2, 63);
                            Object secondMatch = LibApplication.combine(LibApplication.apply(Application.decodeString(""), 67), lineWords2, 63);
                            Object thirdMatch = LibApplication.combine(LibApplication.apply(Application.decodeString(""), 67), lineWords2, 63);
                            if (LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2) || LibApplication.contains(lineWords2, Application.decodeString(""), 2)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            } else if (LibApplication.isChar(LibApplication.charAt(lineWords2, 0, 49), 32) && LibApplication.isChar(LibApplication.charAt(lineWords2, 1, 49), 139) && !LibApplication.contains(this, lineWords2, 302)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            }
                            if (LibApplication.isChar(LibApplication.charAt(lineWords2, 0, 49), 32) && LibApplication.isChar(LibApplication.charAt(lineWords2, 1, 49), 32)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            } else if (LibApplication.isChar(LibApplication.charAt(lineWords2, 0, 49), 32) && LibApplication.isChar(LibApplication.charAt(lineWords2, 1, 49), 106)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            } else if (lastKey != null && LibApplication.contains(lastKey, lineWords2, 2)) {
                                isEngAddress = false;
                            } else if (LibApplication.isChar(LibApplication.charAt(lineWords2, 0, 49), 106) && LibApplication.isChar(LibApplication.charAt(lineWords2, 1, 49), 106) && LibApplication.length(lineWords2, 19) < 10) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            } else if (LibApplication.contains(lineWords2, Application.decodeString(""), 483) && LibApplication.contains(lineWords2, Application.decodeString(""), 483)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);
                            } else if (LibApplication.isChar(LibApplication.charAt(lineWords2, 0, 49), 106) && LibApplication.isChar(LibApplication.charAt(lineWords2, 1, 49), 106) && LibApplication.length(lineWords2, 19) == 6) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);

                            } else if ((LibApplication.isTrue(firstMatch, 54) || LibApplication.isTrue(secondMatch, 54) || LibApplication.isTrue(thirdMatch, 54)) && !LibApplication.contains(this, lineWords2, 302)) {
                                Object builder = LibApplication.newBuilder(15);
                                LibApplication.reset(builder, 14);
                                addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);

                            }
                        } else {
                            Object builder = LibApplication.newBuilder(15);
                            LibApplication.reset(builder, 14);
                            addressString = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, addressString, 3), Application.decodeString(""), 3), lineWords2, 3), 12);

                        }
                    }
                    Object[] split_word = (Object[]) LibApplication.split(addressString, Application.decodeString(""), 28);
                    for (int w = 0; w < split_word.length; w++) {
                        if (LibApplication.contains(this, split_word[w], 1815)) {
                            addressString = LibApplication.replace(addressString, split_word[w], "", 11);
                        }
                    }
                }
            }

            Object tempText = LibApplication.combine(this, ocrGoogleText, 2148);
            if (tempText != null) {
                Object builder = LibApplication.newBuilder(15);
                LibApplication.reset(builder, 14);
                LibApplication.contains(fields, LibApplication.apply(LibApplication.combine(LibApplication.combine(builder, tempText, 3), Application.decodeString(""), 3), 12), 21);

            } else {
                tempText = "";
            }
            Object[] lineWords2 = (Object[]) LibApplication.split(addressString, Application.decodeString(""), 28);
            addressString = LibApplication.apply(lineWords2, 1467);


            Object addressList = LibApplication.newBuilder(202);

            Object uniqueWords = LibApplication.newBuilder(962);
            LibApplication.addAll(uniqueWords, addressString, 1889);
            LibApplication.addAll(addressList, uniqueWords, 900);

            Object add2 = "";
            for (int i = 0; i < LibApplication.length(addressList, 200); i++) {
                Object builder = LibApplication.newBuilder(15);
                LibApplication.reset(builder, 14);
                Object lineStr = LibApplication.apply(LibApplication.get(addressList, i, 920), 166);
                add2 = LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(builder, add2, 3), Application.decodeString(""), 3), lineStr, 3), 12);

            }

            Object fieldsBuilder = LibApplication.newBuilder(15);
            LibApplication.reset(fieldsBuilder, 14);
            Object detected = LibApplication.detectFields(this, ocrGoogleText, LibApplication.apply(LibApplication.combine(LibApplication.combine(LibApplication.combine(fieldsBuilder, LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.apply(add2, 10), Application.decodeString(""), "", 11), Application.decodeString(""), "", 11), Application.decodeString(""), "", 11), tempText, "", 11), 3), Application.decodeString(""), 3), tempText, 3), 12), image, context, 2171);
            lineWords2 = (Object[]) LibApplication.split(detected, Application.decodeString(""), 28);

            Object firstBuilder = LibApplication.newBuilder(15);
            LibApplication.reset(firstBuilder, 14);
            LibApplication.contains(fields, LibApplication.apply(LibApplication.combine(LibApplication.combine(firstBuilder, lineWords2[0], 3), Application.decodeString(""), 3), 12), 21);

            if (lineWords2.length == 2 && !LibApplication.contains(lineWords2[1], "", 16)) {
                Object secondBuilder = LibApplication.newBuilder(15);
                LibApplication.reset(secondBuilder, 14);
                LibApplication.contains(fields, LibApplication.apply(LibApplication.combine(LibApplication.combine(secondBuilder, lineWords2[1], 3), Application.decodeString(""), 3), 12), 21);

            }
        } catch (Exception ex) {
            LibApplication.reset(ex, 164);
            return null;
        }
        return (ArrayList) fields;
    }

    public String checkBackAadharAddress(String name, String rawText, Bitmap frontImg, Context ctx) {
        int imageWidth = LibApplication.callInt(frontImg, 190);
        int imageHeight = LibApplication.callInt(frontImg, 147);
        int cropLeft = (int) (imageWidth * 0.4);
        // Region of the image to the right of the left 40%
        Object crop_addr = LibApplication.invoke(frontImg, cropLeft, 0, imageWidth - cropLeft, imageHeight, 1088);
        Object address1 = LibApplication.create(202);
        LibApplication.callVoid(address1, 205);
        Object[] words = (Object[]) LibApplication.callArray(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.call(this, 1154),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 11), Application.decodeString(""), 28);
        int length = words.length;
        Object lastMatch = null;
        if (length > 0) {
            for (int i = 0; i < words.length; i++) {
                Object candidate = LibApplication.callTwoArgs(LibApplication.callTwoArgs(words[i], Application.decodeString(""), "", 11),
                        Application.decodeString(""), "", 0);
                if (LibApplication.callBoolean(LibApplication.callOneArg(LibApplication.call(Application.decodeString(""),
                        67), candidate, 63), 54)) {
                    LibApplication.call(this, 938);
                    if (LibApplication.callBoolean(candidate, 855)) {
                        Object builder = LibApplication.create(15);
                        LibApplication.callVoid(builder, 14);
                        LibApplication.callBooleanOneArg(address1,
                                LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(builder, candidate, 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                    lastMatch = candidate;
                }
            }
        }
        Object outputText = LibApplication.create(514);
        LibApplication.callVoidOneArg(outputText, ctx, 602);
        Object GoogleText = LibApplication.call(outputText, 499);
        if (!LibApplication.callBoolean(GoogleText, 1957)) {
            LibApplication.callIntOneArg(Application.decodeString(""),
                    Application.decodeString(""),
                    2116);
        }
        Object outputText2 = LibApplication.create(2029);
        LibApplication.callVoid(outputText2, 1406);
        Object textBlocks = LibApplication.callOneArg(GoogleText, LibApplication.call(LibApplication.callOneArg(outputText2, crop_addr, 1841), 922), 1502);
        Object txtStr = "";
        for (int i = 0; i < LibApplication.callInt(textBlocks, 804); i++) {
            Object block = LibApplication.callIndexed(textBlocks, i, 2150);
            Object builder = LibApplication.create(15);
            LibApplication.callVoid(builder, 14);
            txtStr = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder, txtStr, 3),
                    LibApplication.call(block, 1208), 3), Application.decodeString(""), 3), 12);
        }
        Object cleanedText = LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                txtStr,
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
        Object filteredText;
        Object lineRemainder;
        if (LibApplication.callBooleanOneArg(cleanedText, Application.decodeString(""), 2)) {
            Object[] lines = (Object[]) LibApplication.callArray(cleanedText, Application.decodeString(""), 28);
            filteredText = "";
            lineRemainder = "";
            boolean flag = false;
            for (Object line : lines) {
                if (!LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)
                        && !LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)
                        && !LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)
                        && !LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)
                        && !LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)
                        && !LibApplication.callBooleanOneArg(line, Application.decodeString(""), 2)) {
                    if (LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(LibApplication.call(line, 10), Application.decodeString(""), 2)) {
                        flag = false;
                    }
                } else {
                    flag = true;
                }
                if (flag) {
                    Object normalizedLine = LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                            LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                            LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                            LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(
                            line,
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                    if ((LibApplication.callBooleanOneArg(normalizedLine, Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(normalizedLine, Application.decodeString(""), 2)
                            || LibApplication.callBooleanOneArg(normalizedLine, Application.decodeString(""), 2))
                            && !LibApplication.callBooleanOneArg(LibApplication.call(normalizedLine, 5), Application.decodeString(""), 2)
                            && !LibApplication.callBooleanOneArg(LibApplication.call(normalizedLine, 5), Application.decodeString(""), 2)
                            && LibApplication.callInt(LibApplication.call(normalizedLine, 5), 19) > 3) {
                        lineRemainder = LibApplication.call(LibApplication.callIndexed(LibApplication.call(line, 5), 3, 34), 5);
                    }
                    for (Object word : (Object[]) LibApplication.callArray(line, Application.decodeString(""), 28)) {
                        if (LibApplication.callInt(word, 19) > 1) {
                            Object firstMatch = LibApplication.callOneArg(LibApplication.call(Application.decodeString(""),
                                    67), word, 63);
                            Object secondMatch = LibApplication.callOneArg(LibApplication.call(Application.decodeString(""),
                                    67), word, 63);
                            Object thirdMatch = LibApplication.callOneArg(LibApplication.call(Application.decodeString(""),
                                    67), word, 63);
                            Object fourthMatch = LibApplication.callOneArg(LibApplication.call(Application.decodeString(""),
                                    67), word, 63);
                            if (!LibApplication.callBooleanOneArg(word, Application.decodeString(""), 16)
                                    && !LibApplication.callBooleanOneArg(word, Application.decodeString(""), 16)
                                    && !LibApplication.callBooleanOneArg(word, Application.decodeString(""), 16)) {
                                if (LibApplication.testChar(LibApplication.invoke(word, 0, 49), 32)
                                        && LibApplication.testChar(LibApplication.invoke(word, 1, 49), 139)
                                        && !LibApplication.callBooleanOneArg(this, word, 302)) {
                                    Object builder = LibApplication.create(15);
                                    LibApplication.callVoid(builder, 14);
                                    filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                            filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                } else if (LibApplication.testChar(LibApplication.invoke(word, 0, 49), 32)
                                        && LibApplication.testChar(LibApplication.invoke(word, 1, 49), 32)
                                        && !LibApplication.callBooleanOneArg(this, word, 302)) {
                                    Object builder = LibApplication.create(15);
                                    LibApplication.callVoid(builder, 14);
                                    filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                            filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                } else if (LibApplication.testChar(LibApplication.invoke(word, 0, 49), 32)
                                        && LibApplication.testChar(LibApplication.invoke(word, 1, 49), 106)) {
                                    Object builder = LibApplication.create(15);
                                    LibApplication.callVoid(builder, 14);
                                    filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                            filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                } else {
                                    if (lastMatch == null || !LibApplication.callBooleanOneArg(lastMatch, word, 2)) {
                                        if (LibApplication.testChar(LibApplication.invoke(word, 0, 49), 106)
                                                && LibApplication.testChar(LibApplication.invoke(word, 1, 49), 106)
                                                && LibApplication.callInt(word, 19) < 4) {
                                            Object builder = LibApplication.create(15);
                                            LibApplication.callVoid(builder, 14);
                                            filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                                    filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                            continue;
                                        }
                                        if (LibApplication.callBooleanOneArg(word,
                                                Application.decodeString(""), 483)
                                                && LibApplication.callBooleanOneArg(word,
                                                Application.decodeString(""),
                                                483)) {
                                            Object builder = LibApplication.create(15);
                                            LibApplication.callVoid(builder, 14);
                                            filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                                    filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                            continue;
                                        }
                                        if (!LibApplication.testChar(LibApplication.invoke(word, 0, 49), 106)
                                                || !LibApplication.testChar(LibApplication.invoke(word, 1, 49), 106)
                                                || LibApplication.callInt(word, 19) != 6) {
                                            if (!LibApplication.callBoolean(firstMatch, 54) && !LibApplication.callBoolean(secondMatch, 54)
                                                    && !LibApplication.callBoolean(thirdMatch, 54)
                                                    || LibApplication.callBooleanOneArg(this, word, 302)
                                                    || LibApplication.callBoolean(fourthMatch, 54) && LibApplication.callInt(word, 19) > 6) {
                                                continue;
                                            }
                                            Object builder = LibApplication.create(15);
                                            LibApplication.callVoid(builder, 14);
                                            filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                                    filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                            continue;
                                        }
                                        Object builder = LibApplication.create(15);
                                        LibApplication.callVoid(builder, 14);
                                        filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                                filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                                    }
                                    flag = false;
                                }
                            } else {
                                Object builder = LibApplication.create(15);
                                LibApplication.callVoid(builder, 14);
                                filteredText = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                        filteredText, 3), Application.decodeString(""), 3), word, 3), 12);
                            }
                        }
                    }
                }
            }
            Object[] parts = (Object[]) LibApplication.callArray(filteredText, Application.decodeString(""), 28);
            for (int i = 0; i < parts.length; i++) {
                if (LibApplication.callBooleanOneArg(this, parts[i], 1815)) {
                    filteredText = LibApplication.callTwoArgs(filteredText, parts[i], "", 11);
                }
            }
        } else {
            lineRemainder = "";
            filteredText = "";
        }
        Object keywords = LibApplication.callOneArg(this, filteredText, 687);
        if (keywords != null) {
            Object builder = LibApplication.create(15);
            LibApplication.callVoid(builder, 14);
            LibApplication.callBooleanOneArg(address1,
                    LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(builder, keywords, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        Object firstLine = LibApplication.call((Object[]) LibApplication.callArray(filteredText, Application.decodeString(""), 28), 1467);
        Object firstLineList = LibApplication.create(202);
        Object firstLineA = LibApplication.create(962);
        LibApplication.callVoidOneArg(firstLineA, firstLine, 1889);
        LibApplication.callVoidOneArg(firstLineList, firstLineA, 900);
        Object a_str = "";
        for (int k = 0; k < LibApplication.callInt(firstLineList, 200); k++) {
            Object builder = LibApplication.create(15);
            LibApplication.callVoid(builder, 14);
            a_str = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder, a_str, 3),
                    Application.decodeString(""), 3), LibApplication.call(LibApplication.callIndexed(firstLineList, k, 920), 166), 3),
                    12);
        }
        Object cleanedFirstLine = LibApplication.call(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(LibApplication.callTwoArgs(a_str,
                Application.decodeString(""), "", 11),
                Application.decodeString(""), "", 11),
                Application.decodeString(""), "", 11),
                Application.decodeString(""), "", 11), 5);
        String rawTextSeparator = Application.decodeString("");
        String originalRawText = rawText;
        Object[] rawLines = (Object[]) LibApplication.callArray(rawText, rawTextSeparator, 28);
        Object splitStr = "";
        for (int i = 0; i < rawLines.length; i++) {
            Object[] lineWords = (Object[]) LibApplication.callArray(rawLines[i], Application.decodeString(""), 28);
            for (int j = 0; j < lineWords.length; j++) {
                Object jj = lineWords[j];
                if (LibApplication.callBooleanOneArg(cleanedFirstLine, jj, 2)) {
                    Object builder = LibApplication.create(15);
                    LibApplication.callVoid(builder, 14);
                    splitStr = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder, splitStr,
                            3), Application.decodeString(""), 3), jj, 3), 12);
                } else {
                    int len = LibApplication.callIntOneArg(cleanedFirstLine, jj, 789);
                    if (LibApplication.callInt(jj, 19) <= 4) {
                        if (len > 95) {
                            Object builder = LibApplication.create(15);
                            LibApplication.callVoid(builder, 14);
                            splitStr = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                    splitStr, 3), Application.decodeString(""), 3), jj, 3), 12);
                        }
                    } else if (LibApplication.callInt(jj, 19) > 4 && len >= 80) {
                        Object builder = LibApplication.create(15);
                        LibApplication.callVoid(builder, 14);
                        splitStr = LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder,
                                splitStr, 3), Application.decodeString(""), 3), jj, 3), 12);
                    }
                }
            }
        }
        Object result;
        if (LibApplication.callBoolean(splitStr, 117)
                || ((Object[]) LibApplication.callArray(result = LibApplication.callTwoArgs(LibApplication.call(splitStr, 5),
                Application.decodeString(""), Application.decodeString(""), 11),
                Application.decodeString(""), 28)).length <= 4) {
            result = originalRawText;
        }
        Object builder = LibApplication.create(15);
        LibApplication.callVoid(builder, 14);
        return (String) LibApplication.call(LibApplication.callOneArg(LibApplication.callOneArg(LibApplication.callOneArg(builder, result, 3),
                Application.decodeString(""), 3), lineRemainder, 3), 12);
    }

    // Every field found is appended to the list returned by LibApplication.call(this, 22), which is also the result.
    public ArrayList detectVoterIDFields(String str) {
        Object cleaned = LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 11);
        Object name_key = LibApplication.call(Application.decode(""),
                67);
        Object line_key = LibApplication.call(Application.decode(""),
                67);
        Object[] lines = (Object[]) LibApplication.callArrayWith(cleaned, Application.decode(""), 28);
        for (Object line : lines) {
            Object b_raw = LibApplication.call(line, 10);
            LibApplication.callWith2(b_raw, Application.decode(""), "", 0);
            if (LibApplication.callInt(b_raw, 19) >= 10 && LibApplication.callBool(LibApplication.callWith(line_key, b_raw, 63), 54)) {
                Object b_marathi = LibApplication.create(15);
                LibApplication.callVoidWith(b_marathi, b_raw, 188);
                Object b_t_name = LibApplication.callRange(b_marathi, 0, 3, 660);
                Object b_m_name = LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callAt(b_marathi,
                        3, 1101), Application.decode(""), Application.decode(""), 11), Application.decode(""),
                        Application.decode(""), 11), Application.decode(""), Application.decode(""), 11),
                        Application.decode(""), Application.decode(""), 11), Application.decode(""),
                        Application.decode(""), 0), Application.decode(""), Application.decode(""), 0);
                Object b_marathi2 = LibApplication.create(15);
                LibApplication.callVoid(b_marathi2, 14);
                Object b_cor = LibApplication.call(LibApplication.callWith(LibApplication.callWith(b_marathi2, b_t_name, 3), b_m_name, 3), 12);
                if (LibApplication.callBool(LibApplication.callWith(name_key, b_cor, 63), 54)) {
                    Object l = LibApplication.call(this, 22);
                    Object concat = LibApplication.create(15);
                    LibApplication.callVoid(concat, 14);
                    LibApplication.callBoolWith(l,
                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat, b_cor, 3),
                            Application.decode(""), 3), 12),
                            21);
                    break;
                }
                if (LibApplication.callBool(LibApplication.callWith(name_key, b_raw, 63), 54)) {
                    Object l2 = LibApplication.call(this, 22);
                    Object concat2 = LibApplication.create(15);
                    LibApplication.callVoid(concat2, 14);
                    LibApplication.callBoolWith(l2,
                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat2, b_raw, 3),
                            Application.decode(""), 3), 12),
                            21);
                    break;
                }
            }
        }
        Object[] raw_lines = (Object[]) LibApplication.callArrayWith(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 11),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), 28);
        for (Object vstar : raw_lines) {
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) == 10) {
                try {
                    if (LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 95), 89)
                            && LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 232), 89)) {
                        Object l3 = LibApplication.call(this, 22);
                        Object concat3 = LibApplication.create(15);
                        LibApplication.callVoid(concat3, 14);
                        LibApplication.callBoolWith(l3,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat3,
                                LibApplication.call(vstar, 5), 3), Application.decode(""), 3),
                                12), 21);
                    }
                } catch (Exception ex) {
                    LibApplication.callVoid(ex, 164);
                }
            }
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) >= 4
                    && LibApplication.callInt(LibApplication.call(vstar, 5), 19) <= 11) {
                vstar = LibApplication.callWith2(LibApplication.call(vstar, 5), Application.decode(""), "", 0);
                if (LibApplication.callBoolWith(vstar, Application.decode(""), 2)) {
                    for (Object vstar2 : (Object[]) LibApplication.callArrayWith(vstar, Application.decode(""), 28)) {
                        Object star_cor = LibApplication.call(Application.decode(""),
                                67);
                        Object star_raw = LibApplication.call(vstar2, 5);
                        if (LibApplication.callBool(LibApplication.callWith(star_cor, star_raw, 63), 54)
                                && LibApplication.callInt(star_raw, 225) > 1910 && LibApplication.callInt(star_raw, 225) < 2000) {
                            Object l4 = LibApplication.call(this, 22);
                            Object concat4 = LibApplication.create(15);
                            LibApplication.callVoid(concat4, 14);
                            LibApplication.callBoolWith(l4,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat4, star_raw, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    }
                } else {
                    LibApplication.callWith2(vstar, Application.decode(""), "", 0);
                    if (LibApplication.callBool(LibApplication.callWith(LibApplication.call(Application.decode(""),
                            67), vstar, 63), 54) && LibApplication.callInt(vstar, 225) > 1910
                            && LibApplication.callInt(vstar, 225) < 2000) {
                        Object l5 = LibApplication.call(this, 22);
                        Object concat5 = LibApplication.create(15);
                        LibApplication.callVoid(concat5, 14);
                        LibApplication.callBoolWith(l5,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat5, vstar, 3),
                                Application.decode(""), 3), 12), 21);
                    }
                }
            }
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) == 11) {
                try {
                    if (LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 95), 89)
                            && LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 232), 89)) {
                        Object l6 = LibApplication.call(this, 22);
                        Object concat6 = LibApplication.create(15);
                        LibApplication.callVoid(concat6, 14);
                        LibApplication.callBoolWith(l6,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat6,
                                LibApplication.call(vstar, 5), 3), Application.decode(""), 3),
                                12), 21);
                    }
                } catch (Exception ex2) {
                    LibApplication.callVoid(ex2, 164);
                }
            }
        }
        Object[] raw_lines2 = (Object[]) LibApplication.callArrayWith(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), Application.decode(""), 0),
                Application.decode(""), "", 0),
                Application.decode(""), 28);
        for (Object v : raw_lines2) {
            if (LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""),
                        21);
                break;
            }
            if (LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""), 21);
                break;
            }
            if (LibApplication.callInt(LibApplication.callWith2(v, Application.decode(""), "", 11), 19) <= 2
                    && LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""), 21);
                break;
            }
            if (LibApplication.callInt(LibApplication.callWith2(v, Application.decode(""), "", 11), 19) <= 2
                    && LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""),
                        21);
                break;
            }
        }
        Object result;
        found: {
            try {
                Object z1 = LibApplication.callWith2(LibApplication.callWith(this,
                        LibApplication.callWith(this, LibApplication.callWith(this, str, 1855), 702), 1758),
                        Application.decode(""), "", 0);
                LibApplication.callIntWith(Application.decode(""), z1, 113);
                Object[] token = (Object[]) LibApplication.callArrayWith(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.call(z1,
                        10), Application.decode(""),
                        Application.decode(""), 0),
                        Application.decode(""), Application.decode(""),
                        0), Application.decode(""),
                        Application.decode(""), 0),
                        Application.decode(""), Application.decode(""),
                        0), Application.decode(""), 28);
                Object VoterNames = LibApplication.create(202);
                LibApplication.callVoid(VoterNames, 205);
                for (int i = 0; i < token.length; i++) {
                    Object token_cur = token[i];
                    if (LibApplication.callInt(token_cur, 19) > 3) {
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61) + 4, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61)
                                    + 6, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61)
                                    + 6, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callInt(LibApplication.call(token_cur, 5), 19) > 3) {
                            Object tok = LibApplication.callWith(this, token_cur, 815);
                            if (!LibApplication.callBoolWith(tok, Application.decode(""), 16)) {
                                LibApplication.callBoolWith(VoterNames, tok, 21);
                            }
                        }
                    }
                }
                Object index = LibApplication.create(202);
                LibApplication.callVoid(index, 205);
                if (LibApplication.callInt(VoterNames, 29) > 2) {
                    for (int i = 0; i < LibApplication.callInt(VoterNames, 29); i++) {
                        LibApplication.callBoolWith(index,
                                LibApplication.callIntArg(LibApplication.callInt(LibApplication.callAt(VoterNames, i, 6), 19), 174), 21);
                    }
                    // index of the longest entry
                    int max = 0;
                    int index2 = 0;
                    for (int j = 0; j < LibApplication.callInt(index, 29); j++) {
                        if (LibApplication.callInt(LibApplication.callAt(index, j, 6), 215) >= max) {
                            max = LibApplication.callInt(LibApplication.callAt(index, j, 6), 215);
                            index2 = j;
                        }
                    }
                    // index of the next longest entry
                    int index_sec = 0;
                    int tmp = 0;
                    for (int k = 0; k < LibApplication.callInt(index, 29); k++) {
                        if (LibApplication.callInt(LibApplication.callAt(index, k, 6), 215) >= tmp && index2 != k) {
                            tmp = LibApplication.callInt(LibApplication.callAt(index, k, 6), 215);
                            index_sec = k;
                        }
                    }
                    // keep index_sec as the earlier of the two positions
                    if (index2 <= index_sec) {
                        int swap = index2;
                        index2 = index_sec;
                        index_sec = swap;
                    }
                    Object name_sec = LibApplication.call(LibApplication.callAt(VoterNames, index_sec, 6), 5);
                    Object name_max = LibApplication.call(LibApplication.callAt(VoterNames, index2, 6), 5);
                    int last = LibApplication.callInt(VoterNames, 29) - 1;
                    if (index2 != last && index2 - index_sec > 1) {
                        int next_sec = index_sec + 1;
                        Object after_sec = LibApplication.callAt(VoterNames, next_sec, 6);
                        int next_max = index2 + 1;
                        if (LibApplication.callIntWith(after_sec, LibApplication.callAt(VoterNames, next_max, 6), 433) > 50) {
                            Object sec_part = LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5);
                            Object max_part = LibApplication.call(LibApplication.callAt(VoterNames, next_max, 6), 5);
                            Object l7 = LibApplication.call(this, 22);
                            Object concat7 = LibApplication.create(15);
                            LibApplication.callVoid(concat7, 14);
                            LibApplication.callBoolWith(l7,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat7,
                                    name_sec, 3), Application.decode(""), 3), sec_part, 3),
                                    Application.decode(""), 3), 12), 21);
                            Object l8 = LibApplication.call(this, 22);
                            Object concat8 = LibApplication.create(15);
                            LibApplication.callVoid(concat8, 14);
                            LibApplication.callBoolWith(l8,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat8,
                                    name_max, 3), Application.decode(""), 3), max_part, 3),
                                    Application.decode(""), 3), 12), 21);
                            result = LibApplication.call(this, 22);
                            break found;
                        }
                    }
                    if (index2 - index_sec > 1) {
                        int next_sec = index_sec + 1;
                        int dif = LibApplication.callIntWith(LibApplication.callAt(VoterNames, next_sec, 6),
                                LibApplication.callAt(VoterNames, index2, 6), 433);
                        if (!LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5), 19) > 4
                                || LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(((Object[]) LibApplication.callArrayWith(LibApplication.call(LibApplication.callAt(VoterNames,
                                next_sec, 6), 5), Application.decode(""), 28))[0], 19) > 4
                                || LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(((Object[]) LibApplication.callArrayWith(LibApplication.call(LibApplication.callAt(VoterNames,
                                next_sec, 6), 5), Application.decode(""), 28))[1], 19) > 4 || dif >= 40) {
                            Object middle = LibApplication.callAt(VoterNames, next_sec, 6);
                            Object l9 = LibApplication.call(this, 22);
                            Object concat9 = LibApplication.create(15);
                            LibApplication.callVoid(concat9, 14);
                            LibApplication.callBoolWith(l9,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat9,
                                    name_sec, 3), Application.decode(""), 3), middle, 3),
                                    Application.decode(""), 3), 12), 21);
                            if (index2 != last) {
                                int next_max = index2 + 1;
                                if (LibApplication.callInt(LibApplication.callAt(VoterNames, next_max, 6), 19) > 4) {
                                    Object after_max = LibApplication.callAt(VoterNames, next_max, 6);
                                    Object l10 = LibApplication.call(this, 22);
                                    Object concat10 = LibApplication.create(15);
                                    LibApplication.callVoid(concat10, 14);
                                    LibApplication.callBoolWith(l10,
                                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat10,
                                            name_max, 3), Application.decode(""), 3), after_max, 3),
                                            Application.decode(""), 3), 12), 21);
                                } else {
                                    Object l11 = LibApplication.call(this, 22);
                                    Object concat11 = LibApplication.create(15);
                                    LibApplication.callVoid(concat11, 14);
                                    LibApplication.callBoolWith(l11,
                                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat11, name_max, 3),
                                            Application.decode(""), 3), 12), 21);
                                }
                            } else {
                                Object l12 = LibApplication.call(this, 22);
                                Object concat12 = LibApplication.create(15);
                                LibApplication.callVoid(concat12, 14);
                                LibApplication.callBoolWith(l12,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat12, name_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            }
                        } else {
                            Object l13 = LibApplication.call(this, 22);
                            Object concat13 = LibApplication.create(15);
                            LibApplication.callVoid(concat13, 14);
                            LibApplication.callBoolWith(l13,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat13, name_sec, 3),
                                    Application.decode(""), 3), 12), 21);
                            Object l14 = LibApplication.call(this, 22);
                            Object concat14 = LibApplication.create(15);
                            LibApplication.callVoid(concat14, 14);
                            LibApplication.callBoolWith(l14,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat14, name_max, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    } else {
                        Object l15 = LibApplication.call(this, 22);
                        Object concat15 = LibApplication.create(15);
                        LibApplication.callVoid(concat15, 14);
                        LibApplication.callBoolWith(l15,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat15, name_sec, 3),
                                Application.decode(""), 3), 12), 21);
                        if (index2 != last) {
                            int next_max = index2 + 1;
                            if (LibApplication.callInt(LibApplication.callAt(VoterNames, next_max, 6), 19) > 4) {
                                Object after_max = LibApplication.callAt(VoterNames, next_max, 6);
                                Object l16 = LibApplication.call(this, 22);
                                Object concat16 = LibApplication.create(15);
                                LibApplication.callVoid(concat16, 14);
                                LibApplication.callBoolWith(l16,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat16,
                                        name_max, 3), Application.decode(""), 3), after_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            } else {
                                Object l17 = LibApplication.call(this, 22);
                                Object concat17 = LibApplication.create(15);
                                LibApplication.callVoid(concat17, 14);
                                LibApplication.callBoolWith(l17,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat17, name_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            }
                        } else {
                            Object l18 = LibApplication.call(this, 22);
                            Object concat18 = LibApplication.create(15);
                            LibApplication.callVoid(concat18, 14);
                            LibApplication.callBoolWith(l18,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat18, name_max, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    }
                } else {
                    if (LibApplication.callInt(VoterNames, 29) == 1) {
                        Object l19 = LibApplication.call(this, 22);
                        Object concat19 = LibApplication.create(15);
                        LibApplication.callVoid(concat19, 14);
                        LibApplication.callBoolWith(l19,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat19,
                                LibApplication.callAt(VoterNames, 0, 6), 3),
                                Application.decode(""), 3), 12), 21);
                    }
                    if (LibApplication.callInt(VoterNames, 29) == 2) {
                        Object l20 = LibApplication.call(this, 22);
                        Object concat20 = LibApplication.create(15);
                        LibApplication.callVoid(concat20, 14);
                        LibApplication.callBoolWith(l20,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat20,
                                LibApplication.callAt(VoterNames, 0, 6), 3),
                                Application.decode(""), 3), 12), 21);
                        Object l21 = LibApplication.call(this, 22);
                        Object concat21 = LibApplication.create(15);
                        LibApplication.callVoid(concat21, 14);
                        LibApplication.callBoolWith(l21,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat21,
                                LibApplication.callAt(VoterNames, 1, 6), 3),
                                Application.decode(""), 3), 12), 21);
                    }
                }
            } catch (Exception e) {
                LibApplication.callVoid(e, 164);
            }
            return (ArrayList) LibApplication.call(this, 22);
        }
        return (ArrayList) result;
    }

    private String replaceFunction(String line){
        Object old_text = line;
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        old_text = LibApplication.invokeWithTwoArgs(old_text, Application.decodeString(""), Application.decodeString(""), 0);
        return (String) old_text;
    }

    private String filterationForVoterName(String line){
        String line2 = line;
        Object[] lineSeprator = (Object[]) LibApplication.invokeForArray(line2,Application.decodeString(""),28);
        Object str = LibApplication.createInstance(202);
        LibApplication.initInstance(str,205);
        Object stringv = "";
        for ( int i =0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(lineSeprator[i],Application.decodeString(""),2)==true)
            {
                // the first accepted word starts a new entry, later ones are joined onto the last entry
                Object b = LibApplication.invokeWithFlag(true,31);
                Object[] lineSeprator1 = (Object[]) LibApplication.invokeForArray(lineSeprator[i], Application.decodeString(""), 28);
                for (int j = 0; j < lineSeprator1.length; j++)
                {
                    if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator1[j], 5), 434)==true)
                    {
                        if (LibApplication.invokeForBoolean(b,89)==true)
                        {
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                b = LibApplication.invokeWithFlag(false,31);
                            }
                        }
                        else
                        {
                            Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                            LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                            Object C = LibApplication.createInstance(15);
                            LibApplication.initInstance(C,14);
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);


                        }
                    }
                    else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 0, 49), 32)==true)
                    {

                        if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 1, 49), 139)==true)
                        {
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                                if (LibApplication.invokeForBoolean(b,89)==true)
                                {
                                    b = LibApplication.invokeWithFlag(false,31);
                                }


                            }
                            else
                            {
                                Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                                LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                                Object C = LibApplication.createInstance(15);
                                LibApplication.initInstance(C,14);
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);
                            }
                        }
                    }
                }
            }
            else
            {
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator[i], 5), 434)==true)
                {
                    LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                }
                else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 0, 49), 32)==true)
                {
                    if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 1, 49), 139)==true)
                    {
                        LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                    }
                }
            }
        }
        // join the collected entries, the last one without a trailing separator
        for (int i =0;i<LibApplication.invokeForInt(str, 29);i++){
            if (LibApplication.testWithArg(stringv,"",16)==true)
            {
                Object c = LibApplication.createInstance(15);
                LibApplication.initInstance(c,14);
                stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
            }
            else
            {
                if (LibApplication.invokeForInt(str, 29) - i == 1)
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3), 12);
                }
                else
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
                }
            }
        }
        return (String) stringv;
    }

    private String filterationForVoterName2(String line){
        String[] name = {Application.decodeString("")};
        String line2 = line;
        Object[] lineSeprator = (Object[]) LibApplication.invokeForArray(line2,Application.decodeString(""),28);
        Object str = LibApplication.createInstance(202);
        LibApplication.initInstance(str,205);
        Object stringv = "";
        for ( int i =0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(lineSeprator[i],Application.decodeString(""),2)==true)
            {
                Object b = LibApplication.invokeWithFlag(true,31);
                Object[] lineSeprator1 = (Object[]) LibApplication.invokeForArray(lineSeprator[i], Application.decodeString(""), 28);
                for (int j = 0; j < lineSeprator1.length; j++)
                {
                    if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator1[j], 5), 434)==true)
                    {
                        if (LibApplication.invokeForBoolean(b,89)==true)
                        {
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                        }
                        else
                        {
                            Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                            LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                            Object C = LibApplication.createInstance(15);
                            LibApplication.initInstance(C,14);
                            LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);


                        }
                    }
                    else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 0, 49), 32)==true)
                    {

                        if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator1[j], 1, 49), 139)==true)
                        {
                            if (LibApplication.invokeForBoolean(b,89)==true)
                            {
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator1[j], 5),21);

                            }
                            else
                            {
                                Object tem = LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 6);
                                LibApplication.invokeAtIndex(str, LibApplication.invokeForInt(str, 29) - 1, 618);
                                Object C = LibApplication.createInstance(15);
                                LibApplication.initInstance(C,14);
                                LibApplication.testWithArg(str,LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(C,LibApplication.invokeForObject(tem, 5),3),Application.decodeString(""),3),LibApplication.invokeForObject(lineSeprator1[j], 5),3), 12),21);
                            }
                        }
                    }
                    if (LibApplication.invokeForBoolean(b,89)==true)
                    {
                        b = LibApplication.invokeWithFlag(false,31);
                    }
                }
            }
            else
            {
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObject(lineSeprator[i], 5), 434)==true)
                {
                    LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                }
                else if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 0, 49), 32)==true)
                {
                    if (LibApplication.checkValue(LibApplication.invokeWithIndex(lineSeprator[i], 1, 49), 139)==true)
                    {
                        LibApplication.testWithArg(str,LibApplication.invokeForObject(lineSeprator[i], 5),21);
                    }
                }
            }
        }
        for (int i =0;i<LibApplication.invokeForInt(str, 29);i++){
            if (LibApplication.testWithArg(stringv,"",16)==true)
            {
                Object c = LibApplication.createInstance(15);
                LibApplication.initInstance(c,14);
                stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
            }
            else
            {
                if (LibApplication.invokeForInt(str, 29) - i == 1)
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3), 12);
                }
                else
                {
                    Object c = LibApplication.createInstance(15);
                    LibApplication.initInstance(c,14);
                    stringv = LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(c,stringv,3),LibApplication.invokeForObject(LibApplication.invokeAtIndex(str, i, 6), 5),3),Application.decodeString(""),3), 12);
                }
            }
        }
        return (String) stringv;
    }


    private String voterNameCheck(String line){
        Object line2 = LibApplication.invokeForObject(line,5);
        Object a = LibApplication.invokeForObject(line,5);
        Object[] lineSeprator;
        lineSeprator = (Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(this,2168), Application.decodeString(""), 28);
        for (int i= 0;i<lineSeprator.length;i++){
            if (LibApplication.testWithArg(a,lineSeprator[i],2)==true)
            {
                line2 = Application.decodeString("");
                break;
            }
        }
        if (LibApplication.invokeForInt(a, 19) == 4)
        {
            if (LibApplication.invokeForIntWithArg(a,Application.decodeString(""),433)> 50)
            {
                line2 = Application.decodeString("");
            }

        }
        if (LibApplication.testWithArg(a,Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(a,Application.decodeString(""),2)==true)
        {
            for (int j= 0;j<((Object[]) LibApplication.invokeForArray(a, Application.decodeString(""), 28)).length;j++){

                if (LibApplication.testWithArg(((Object[]) LibApplication.invokeForArray(a, Application.decodeString(""), 28))[j],Application.decodeString(""),16)==true)
                {
                    line2 = Application.decodeString("");
                    break;
                }
            }
        }
        if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }

        else if (LibApplication.testWithArg(LibApplication.invokeForObject(a, 5),Application.decodeString(""),16)==true)
        {
            line2 = Application.decodeString("");
        }
        else if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
        {
            // a matching word keeps the name only if its neighbouring word is longer than four characters
            Object[] name_string = (Object[]) LibApplication.invokeForArray(line2, Application.decodeString(""), 28);
            for (int k =0;k<name_string.length;k++){
                if (LibApplication.testWithArg(name_string[k],Application.decodeString(""),16)==true
                        || LibApplication.testWithArg(name_string[k],Application.decodeString(""),16)==true)
                {
                    if (k < name_string.length -1)
                    {
                        if (LibApplication.invokeForInt(name_string[k+1], 19) > 4)
                        {
                            if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            else
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            break;
                        }
                        else
                        {
                            line2 = Application.decodeString("");
                            break;
                        }
                    }
                    else if (k != 0)
                    {
                        if (LibApplication.invokeForInt(name_string[k-1], 19) > 4 )
                        {
                            if (LibApplication.testWithArg(line2,Application.decodeString(""),2)==true)
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            else
                            {
                                Object b = LibApplication.invokeWithTwoArgs(line2, Application.decodeString(""), "", 0);
                                line2 = LibApplication.invokeForObject(b,5);
                            }
                            break;
                        }
                        else
                        {
                            line2 = Application.decodeString("");
                            break;
                        }
                    }
                }
            }
        }
        if (LibApplication.invokeForBoolean(line2,434)==false)
        {
            line2 = Application.decodeString("");
        }
        Object finalVoterName = line2;
        return (String) finalVoterName;
    }

    private void voterName(Integer idx, String rawLine) {
        Object pattern = LibApplication.invokeForObject(Application.decodeString(""), 67);

        // Strip the unwanted fragments from the raw line, one after another
        Object cleaned = rawLine;
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeForObject(cleaned, 5);

        // Lines that split into four or more parts are not treated as a name
        if (((Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""),
                "", 11), 5), Application.decodeString(""), 28)).length < 4) {
            Object line = LibApplication.invokeForObject(LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0), 5);
            Object matcher = LibApplication.invokeWithArg(pattern, line, 63);
            if (!LibApplication.invokeForBoolean(line, 117) && LibApplication.testChar(LibApplication.invokeForChar(line, 0, 49), 32)
                    && LibApplication.testChar(LibApplication.invokeForChar(line, 1, 49), 139) && LibApplication.invokeForBoolean(matcher, 54)
                    && !LibApplication.invokeForBooleanWithArg(this, line, 527) && LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                if (LibApplication.invokeForInt(line, 19) > 4) {
                    LibApplication.invokeWithInt(this, LibApplication.invokeForInt(this, 103) + 1, 482);
                    if (LibApplication.invokeForInt(this, 103) == 1) {
                        Object names = LibApplication.invokeForObject(this, 22);
                        Object builder = LibApplication.createInstance(15);
                        LibApplication.invokeOnly(builder, 14);
                        LibApplication.invokeForBooleanWithArg(names,
                                LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } else if (LibApplication.invokeForInt(this, 103) == 2 || LibApplication.invokeForInt(this, 103) == 3) {
                        if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(this, 370), "", 16)) {
                            Object names = LibApplication.invokeForObject(this, 22);
                            Object builder = LibApplication.createInstance(15);
                            LibApplication.invokeOnly(builder, 14);
                            LibApplication.invokeForBooleanWithArg(names,
                                    LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else if (!LibApplication.invokeForBooleanWithArg(line, LibApplication.invokeForObject(this, 370), 2)) {
                            Object names = LibApplication.invokeForObject(this, 22);
                            Object builder = LibApplication.createInstance(15);
                            LibApplication.invokeOnly(builder, 14);
                            LibApplication.invokeForBooleanWithArg(names,
                                    LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                }
            } else if (!LibApplication.invokeForBoolean(line, 117) && LibApplication.invokeForBoolean(line, 434) && LibApplication.invokeForBoolean(matcher, 54)
                    && !LibApplication.invokeForBooleanWithArg(this, line, 527) && LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)
                    && LibApplication.invokeForInt(line, 19) > 4) {
                LibApplication.invokeWithInt(this, LibApplication.invokeForInt(this, 103) + 1, 482);
                if (LibApplication.invokeForInt(this, 103) == 1) {
                    Object names = LibApplication.invokeForObject(this, 22);
                    Object builder = LibApplication.createInstance(15);
                    LibApplication.invokeOnly(builder, 14);
                    LibApplication.invokeForBooleanWithArg(names,
                            LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                            Application.decodeString(""), 3), 12), 21);
                } else if (LibApplication.invokeForInt(this, 103) == 2) {
                    Object names = LibApplication.invokeForObject(this, 22);
                    Object builder = LibApplication.createInstance(15);
                    LibApplication.invokeOnly(builder, 14);
                    LibApplication.invokeForBooleanWithArg(names,
                            LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                            Application.decodeString(""), 3), 12), 21);
                }
            }
        }
    }

    private static boolean isAllUpper(String text) {
        char[] chars = ((char[]) LibApplication.invokeForChars(text, 557));
        for (char c : chars)
        {
            if (LibApplication.testChar(c, 1098) && LibApplication.testChar(c, 139)) return false;
            if (LibApplication.testChar(c, 106)) return false;
        }
        return true;
    }

	public ArrayList detectVoterIDFieldsOld(String scannedtext) {
		Object scannedvalues = LibApplication.create(202);
		LibApplication.run(scannedvalues, 205);

		// Cleaned text, split into tokens for the ID number checks
		Object cleanedText = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 11);
		Object idPattern = LibApplication.call(Application.decode(""),
				67);
		Object tokenPattern = LibApplication.call(Application.decode(""), 67);
		Object[] tokens = (Object[]) LibApplication.callForArray(cleanedText, Application.decode(""), 28);
		for (Object token : tokens) {
			Object word = LibApplication.call(token, 10);
			if (LibApplication.callInt(word, 19) >= 10 && LibApplication.callBool(LibApplication.callWithArg(tokenPattern, word, 63), 54)) {
				Object wordBuilder = LibApplication.create(15);
				LibApplication.runWithArg(wordBuilder, word, 188);
				Object prefix = LibApplication.callWithRange(wordBuilder, 0, 3, 660);
				Object rest = LibApplication.callWithTwoArgs(LibApplication.callWithIndex(wordBuilder, 3, 1101), Application.decode(""),
						Application.decode(""), 11);
				Object joined = LibApplication.create(15);
				LibApplication.run(joined, 14);
				LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(joined, prefix, 3), rest, 3), 12);
				if (LibApplication.callBool(LibApplication.callWithArg(idPattern, word, 63), 54)) {
					Object entry = LibApplication.create(15);
					LibApplication.run(entry, 14);
					LibApplication.callBoolWithArg(scannedvalues,
							LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, word, 3),
							Application.decode(""), 3), 12),
							21);
				}
			}
		}

		// Dates and years
		for (Object line : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0),
				Application.decode(""), "", 11), Application.decode(""),
				28)) {
			if (LibApplication.callInt(LibApplication.call(line, 5), 19) == 10) {
				Object inputFormat = LibApplication.create(51);
				LibApplication.runWithArg(inputFormat,
						Application.decode(""), 50);
				Object outputFormat = LibApplication.create(51);
				LibApplication.runWithArg(outputFormat,
						Application.decode(""), 50);
				try {
					// lets the checked ParseException of the dispatched parse call be caught
					if (false) {
						throw (ParseException) null;
					}
					Object formattedDate = LibApplication.callWithArg(outputFormat, LibApplication.callWithArg(inputFormat, line, 154), 311);
					Object entry = LibApplication.create(15);
					LibApplication.run(entry, 14);
					LibApplication.callBoolWithArg(scannedvalues,
							LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, formattedDate, 3),
							Application.decode(""), 3), 12), 21);
				} catch (ParseException e) {
					LibApplication.run(e, 88);
				}
			}
			if (LibApplication.callInt(LibApplication.call(line, 5), 19) >= 4
					&& LibApplication.callInt(LibApplication.call(line, 5), 19) <= 11) {
				Object digits = LibApplication.callWithTwoArgs(LibApplication.call(line, 5), Application.decode(""), "", 0);
				if (LibApplication.callBoolWithArg(digits, Application.decode(""), 2)) {
					for (Object part : (Object[]) LibApplication.callForArray(digits, Application.decode(""), 28)) {
						Object yearPattern = LibApplication.call(Application.decode(""),
								67);
						Object year = LibApplication.call(part, 5);
						if (LibApplication.callBool(LibApplication.callWithArg(yearPattern, year, 63), 54)
								&& LibApplication.callInt(year, 225) > 1910 && LibApplication.callInt(year, 225) < 2000) {
							Object entry = LibApplication.create(15);
							LibApplication.run(entry, 14);
							LibApplication.callBoolWithArg(scannedvalues,
									LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, year, 3),
									Application.decode(""), 3), 12), 21);
						}
					}
				} else {
					LibApplication.callWithTwoArgs(digits, Application.decode(""), "", 0);
					if (LibApplication.callBool(LibApplication.callWithArg(LibApplication.call(Application.decode(""),
							67), digits, 63), 54) && LibApplication.callInt(digits, 225) > 1910
							&& LibApplication.callInt(digits, 225) < 2000) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, digits, 3),
								Application.decode(""), 3), 12), 21);
					}
				}
			}
		}

		// Gender - first match wins
		for (Object word : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), Application.decode(""), 0),
				Application.decode(""), "", 0), Application.decode(""), 28)) {
			if (LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)) {
				LibApplication.callBoolWithArg(scannedvalues,
						Application.decode(""),
						21);
				break;
			}
			if (LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)
					|| LibApplication.callBoolWithArg(word, Application.decode(""), 2)) {
				LibApplication.callBoolWithArg(scannedvalues,
						Application.decode(""), 21);
				break;
			}
		}

		// Names - only the first two matches are kept
		Object[] words = (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(scannedtext,
				Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""),
				"", 0), Application.decode(""), "", 11), Application.decode(""), 28);
		Object namePattern = LibApplication.call(Application.decode(""),
				67);
		int nameCount = 0;
		for (int index = 0; index < words.length; index++) {
			Object wordBuilder = LibApplication.create(15);
			LibApplication.runWithArg(wordBuilder, words[index], 188);
			Object nameMatcher = LibApplication.callWithArg(namePattern, words[index], 63);
			if (LibApplication.callInt(words[index], 19) > 2) {
				if (LibApplication.callChar(words[index], 0, 49) == ' ') {
					words[index] = LibApplication.call(LibApplication.callWithRangeAndArg(wordBuilder, 0, 1, "", 2130), 1886);
				}
				words[index] = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(words[index],
						Application.decode(""), "", 0),
						Application.decode(""), "", 0);
				if (LibApplication.charCheck(LibApplication.callChar(words[index], 0, 49), 32)
						&& LibApplication.charCheck(LibApplication.callChar(words[index], 1, 49), 139) && LibApplication.callBool(nameMatcher, 54)
						&& (!LibApplication.callBoolWithArg(this, words[index], 527) && LibApplication.callInt(words[index], 19) > 6
						&& LibApplication.callBoolWithArg(words[index], Application.decode(""), 2))) {
					if (++nameCount == 1) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, words[index], 3),
								Application.decode(""), 3), 12), 21);
					} else if (nameCount == 2) {
						Object entry = LibApplication.create(15);
						LibApplication.run(entry, 14);
						LibApplication.callBoolWithArg(scannedvalues,
								LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(entry, words[index], 3),
								Application.decode(""), 3), 12), 21);
					}
				}
			}
		}
		return (ArrayList) scannedvalues;
	}

    public String TextNoiseReduction(String text) {
        Object f_data = "";
        try {
            Object jsObj = LibApplication.call(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(text,
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0), 5);

            // Count matching characters of the cleaned text
            int wlang_count = 0;
            int olang_count = 0;

            for (int l = 0; l < LibApplication.callForInt(jsObj, 19); l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 5), 117)) {
                    if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2))
                        wlang_count++;
                    if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2)) {
                        olang_count++;
                    } else {
                        LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2);
                    }
                }
            }

            boolean saw_missing_linenum;
            if (wlang_count > olang_count / 2) {
                if (wlang_count < olang_count) {
                    saw_missing_linenum = true;
                } else
                    saw_missing_linenum = false;
                olang_count = 0;
            } else if (olang_count > wlang_count / 4) {
                saw_missing_linenum = false;
                wlang_count = 0;
            } else {
                saw_missing_linenum = false;
            }

            // Count lines whose first two characters both match
            int i_wnv = 0;
            for (int l = 0; l < ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length; l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5), 117)) {
                    Object ein_line = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5);
                    if (LibApplication.callForInt(ein_line, 19) > 1)
                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ein_line, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ein_line, 1, 2, 8), 2)) {

                            i_wnv++;
                        }
                }
            }

            boolean disc_line = false;
            boolean t_less = false;
            for (int l = 0; l < ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length; l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5), 117)) {
                    Object ss = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5);
                    if (ss == Application.decodeString("")) {
                        Object q = LibApplication.newInstance(15);
                        LibApplication.callVoid(q, 14);
                        f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        disc_line = true;
                        t_less = false;
                    }

                    // wl != 0 skips the check after the filters
                    int wl = 0;
                    if (LibApplication.callForInt(LibApplication.call(ss, 5), 19) > 0) {

                        if (disc_line == true && t_less == false)
                            t_less = true;

                        if (LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")) {

                            if (!LibApplication.callForBooleanWithArg(this, LibApplication.call(ss, 5), 1361)) {

                                if (wlang_count > 1 && olang_count < 1) {
                                    if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) == 1) {
                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && disc_line == true && t_less == true) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 2) {

                                        if (t_less == true && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, LibApplication.callForInt(LibApplication.call(ss, 5), 19) - 1, LibApplication.callForInt(LibApplication.call(ss, 5), 19), 8), 2) && (LibApplication.callForInt(LibApplication.call(ss, 5), 19) < 8 && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)))) {
                                            t_less = false;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 5 && (saw_missing_linenum == true)) {

                                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            }

                                        } else if (i_wnv > ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length / 10
                                                && i_wnv >= 3 && saw_missing_linenum == false
                                                && LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 1) {
                                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                wl = 1;
                                            } else {
                                                wl = 0;
                                            }

                                            if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 2) {
                                                if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    wl = 1;
                                                }
                                                if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                }
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            }
                                        }
                                    }
                                } else if (wlang_count < 1 && olang_count > 1 || saw_missing_linenum == true) {
                                    if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) == 1 && (saw_missing_linenum == false)) {
                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && disc_line == true && t_less == true) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 2 && (saw_missing_linenum == false)) {

                                        if (t_less == true && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, LibApplication.callForInt(LibApplication.call(ss, 5), 19) - 1, LibApplication.callForInt(LibApplication.call(ss, 5), 19), 8), 2) && (LibApplication.callForInt(LibApplication.call(ss, 5), 19) < 8 && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2))))) {
                                            t_less = false;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && i_wnv > 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 5 && (saw_missing_linenum == true)) {

                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            wl = 1;
                                        } else {
                                            wl = 0;
                                        }

                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && i_wnv > 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    }
                                } else if (LibApplication.call(ss, 5) == Application.decodeString("")) {
                                    Object q = LibApplication.newInstance(15);
                                    LibApplication.callVoid(q, 14);
                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                }
                            } else {
                                continue;
                            }
                        } else {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            continue;
                        }
                    } else {
                        continue;
                    }

                    if (i_wnv > ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length / 10
                            && i_wnv > 3 && wl == 0
                            && LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 1) {

                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        }

                        if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 2) {
                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            }
                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            }
                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        } else if (LibApplication.callForInt(LibApplication.call(ss, 5), 19) > 2 && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2)))) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        }
                    }
                }
            }

            if (LibApplication.callForBoolean(f_data, 117)) {
                return (String) f_data;
            }

            // Second pass over the collected lines
            Object v = LibApplication.callWithTwoArgs(f_data, Application.decodeString(""), Application.decodeString(""), 0);
            Object[] out_lines = (Object[]) LibApplication.callForArray(v, Application.decodeString(""), 28);
            int length = out_lines.length;
            Object prev_word = "";
            int line_index = -1;
            for (int k = 0; k < length; k++) {
                Object line = out_lines[k];
                line_index++;
                int word_count = ((Object[]) LibApplication.callForArray(line, Application.decodeString(""), 28)).length;

                // Set when the first word repeats the previous line's first word
                boolean repeated_first = false;
                if (word_count >= 1
                        && !LibApplication.callForBoolean(line, 117)
                        && LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 0) {
                    if (LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 2
                            && prev_word != LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10)) {
                        prev_word = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10);
                    } else if (LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 2
                            && prev_word == LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10)
                            && !LibApplication.callForBooleanWithArg(Application.decodeString(""),
                            LibApplication.callWithTwoInts(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10), 0, 1, 8), 2)) {
                        repeated_first = true;
                    }
                }

                // Set when the line consists mostly of short words
                boolean drop_line = false;
                int word_groups = ((Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.call(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(line,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28)).length;
                if (word_groups > 2) {
                    Object[] words = (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.call(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(line,
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), 28);
                    int words_length = words.length;
                    int short_count = 0;
                    for (int w = 0; w < words_length; w++) {
                        if (LibApplication.callForInt(words[w], 19) <= 4
                                && !LibApplication.callForBooleanWithArg(Application.decodeString(""),
                                LibApplication.callWithTwoInts(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10), 0, 1, 8), 2)) {
                            short_count++;
                            if (short_count == words.length || short_count > 6) {
                                drop_line = true;
                                break;
                            }
                        }
                    }
                }

                // Each removal works on the text left by the earlier ones.
                if (drop_line) {
                    f_data = v = LibApplication.callWithTwoArgs(v, line, "", 0);
                } else if (repeated_first && line_index > 1) {
                    f_data = v = LibApplication.callWithTwoArgs(v, LibApplication.call(out_lines[line_index - 1], 166), "", 0);
                }
            }

            if (!LibApplication.callForBoolean(f_data, 117)) {
                f_data = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(f_data, Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
            }
        } catch (Exception e) {
            LibApplication.callVoid(e, 164);
        }
        return (String) f_data;
    }

    public boolean checknonMixedWord(String word) {
        Object cleaned = word;
        cleaned = LibApplication.callWithTwoStrings(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
        cleaned = LibApplication.callWithTwoStrings(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
        cleaned = LibApplication.callWithTwoStrings(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
        int firstCharCount = 0;
        int secondCaseCount = 0;
        int firstCaseCount = 0;
        int secondCharCount = 0;
        int index = 0;

        boolean result;
        // Tallies, per single character, matches against two pairs of patterns
        while (LibApplication.callForInt(LibApplication.callNoArgs(cleaned, 5), 19) > index++) {
            String firstCasePattern = Application.decodeString("");
            if (LibApplication.callForBoolean(firstCasePattern, LibApplication.callNoArgs(LibApplication.callNoArgs(LibApplication.callWithRange(cleaned, index - 1, index, 8), 5), 10), 2)) {
                ++firstCaseCount;
            } else if (LibApplication.callForBoolean(Application.decodeString(""), LibApplication.callNoArgs(LibApplication.callNoArgs(LibApplication.callWithRange(cleaned, index - 1, index, 8), 5), 10), 2)) {
                ++secondCaseCount;
            }

            if (LibApplication.callForBoolean(Application.decodeString(""), LibApplication.callNoArgs(LibApplication.callWithRange(cleaned, index - 1, index, 8), 5), 2)) {
                ++firstCharCount;
            } else if (LibApplication.callForBoolean(Application.decodeString(""), LibApplication.callNoArgs(LibApplication.callWithRange(cleaned, index - 1, index, 8), 5), 2)) {
                ++secondCharCount;
            }
        }

        if (secondCharCount >= 1 && firstCharCount >= 2) {
            result = true;
        } else if (secondCaseCount > 0 && firstCaseCount > 0 && LibApplication.callForInt(cleaned, 19) > 2) {
            if (secondCaseCount > 0 && firstCaseCount > 0) {
                if (!LibApplication.callForBoolean(Application.decodeString(""), LibApplication.callWithRange(cleaned, 1, 2, 8), 2)) {
                    if (LibApplication.callForBoolean(Application.decodeString(""), LibApplication.callWithRange(cleaned, 2, 3, 8), 2)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
            } else {
                result = false;
            }
        } else if (secondCaseCount > 0 && firstCaseCount > 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * Reads the fields from the OCR text of the back of a voter ID card and returns them as a list.
     */
    public ArrayList detectBackVoterIDFields(String s) {
        Object fields = LibApplication.allocate(202);
        LibApplication.callVoid(fields, 205);
        Object cleanedText = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(s,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 11);
        Object joinedPattern = LibApplication.callNoArgs(Application.decodeString(""),
                67);
        Object tokenPattern = LibApplication.callNoArgs(Application.decodeString(""), 67);
        Object[] lines = (Object[]) LibApplication.callForArray(cleanedText, Application.decodeString(""), 28);
        lineSearch: for (Object line : lines) {
            Object[] tokens = (Object[]) LibApplication.callForArray(LibApplication.callNoArgs(LibApplication.callNoArgs(line, 10), 5),
                    Application.decodeString(""), 28);
            for (int i = 0; i < tokens.length; i++) {
                LibApplication.callNoArgs(LibApplication.callWithTwoArgs(tokens[i], Application.decodeString(""), "", 0), 5);
                if (LibApplication.callForInt(tokens[i], 19) >= 10
                        && LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(tokenPattern, tokens[i], 63), 54)) {
                    Object tokenBuilder = LibApplication.allocate(15);
                    LibApplication.callVoidWithArg(tokenBuilder, tokens[i], 188);
                    Object head = LibApplication.callWithTwoInts(tokenBuilder, 0, 3, 660);
                    Object tail = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithInt(tokenBuilder,
                            3, 1101), Application.decodeString(""), Application.decodeString(""), 11),
                            Application.decodeString(""), Application.decodeString(""), 11), Application.decodeString(""),
                            Application.decodeString(""), 11), Application.decodeString(""), Application.decodeString(""), 11),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0);
                    Object joinBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(joinBuilder, 14);
                    Object joined = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(joinBuilder, head, 3), tail, 3), 12);
                    if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(joinedPattern, joined, 63), 54)) {
                        Object entryBuilder = LibApplication.allocate(15);
                        LibApplication.callVoid(entryBuilder, 14);
                        LibApplication.callForBoolean(fields,
                                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, joined, 3),
                                Application.decodeString(""), 3), 12),
                                21);
                        break lineSearch;
                    }
                }
            }
        }
        Object wordText = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(s,
                Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 11), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0);
        Object[] words = (Object[]) LibApplication.callForArray(wordText, Application.decodeString(""), 28);
        Object numberFound = LibApplication.callWithBoolean(false, 31);
        for (Object word : words) {
            if (LibApplication.callForInt(LibApplication.callNoArgs(word, 5), 19) == 10) {
                try {
                    if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, LibApplication.callNoArgs(word, 5), 95), 89)
                            && LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, LibApplication.callNoArgs(word, 5), 232), 89)) {
                        Object entryBuilder = LibApplication.allocate(15);
                        LibApplication.callVoid(entryBuilder, 14);
                        LibApplication.callForBoolean(fields,
                                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder,
                                LibApplication.callNoArgs(word, 5), 3), Application.decodeString(""), 3),
                                12), 21);
                        numberFound = LibApplication.callWithBoolean(true, 31);
                    }
                } catch (Exception e) {
                    LibApplication.callVoid(e, 164);
                }
            }
            if (LibApplication.callForInt(LibApplication.callNoArgs(word, 5), 19) >= 4
                    && LibApplication.callForInt(LibApplication.callNoArgs(word, 5), 19) <= 11) {
                word = LibApplication.callWithTwoArgs(LibApplication.callNoArgs(word, 5), Application.decodeString(""), "", 0);
                if (LibApplication.callForBoolean(word, Application.decodeString(""), 2)) {
                    for (Object part : (Object[]) LibApplication.callForArray(word, Application.decodeString(""), 28)) {
                        Object yearPattern = LibApplication.callNoArgs(Application.decodeString(""),
                                67);
                        Object candidate = LibApplication.callNoArgs(part, 5);
                        if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(yearPattern, candidate, 63), 54)
                                && LibApplication.callForInt(candidate, 225) > 1910 && LibApplication.callForInt(candidate, 225) < 2000) {
                            Object entryBuilder = LibApplication.allocate(15);
                            LibApplication.callVoid(entryBuilder, 14);
                            LibApplication.callForBoolean(fields,
                                    LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, candidate, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                } else {
                    LibApplication.callWithTwoArgs(word, Application.decodeString(""), "", 0);
                    if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(LibApplication.callNoArgs(Application.decodeString(""),
                            67), word, 63), 54) && LibApplication.callForInt(word, 225) > 1910
                            && LibApplication.callForInt(word, 225) < 2000) {
                        Object entryBuilder = LibApplication.allocate(15);
                        LibApplication.callVoid(entryBuilder, 14);
                        LibApplication.callForBoolean(fields,
                                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, word, 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
            }
            if (LibApplication.callForInt(LibApplication.callNoArgs(word, 5), 19) == 11) {
                try {
                    if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, LibApplication.callNoArgs(word, 5), 95), 89)
                            && LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, LibApplication.callNoArgs(word, 5), 232), 89)) {
                        Object entryBuilder = LibApplication.allocate(15);
                        LibApplication.callVoid(entryBuilder, 14);
                        LibApplication.callForBoolean(fields,
                                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder,
                                LibApplication.callNoArgs(word, 5), 3), Application.decodeString(""), 3),
                                12), 21);
                        numberFound = LibApplication.callWithBoolean(true, 31);
                    }
                } catch (Exception e) {
                    LibApplication.callVoid(e, 164);
                }
            }
        }
        if (!LibApplication.callNoArgsForBoolean(numberFound, 89)) {
            for (Object word : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(wordText,
                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 28)) {
                if (LibApplication.callForInt(LibApplication.callNoArgs(word, 5), 19) == 8
                        && LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(LibApplication.callNoArgs(Application.decodeString(""),
                        67), LibApplication.callNoArgs(word, 5), 63), 54)) {
                    Object numberBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(numberBuilder, 14);
                    Object number = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(numberBuilder,
                            LibApplication.callWithTwoInts(word, 0, 2, 8), 3), Application.decodeString(""), 3),
                            LibApplication.callWithTwoInts(word, 2, 4, 8), 3), Application.decodeString(""), 3),
                            LibApplication.callWithInt(word, 4, 34), 3), 12);
                    if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, number, 95), 89)
                            && LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(this, number, 232), 89)) {
                        Object entryBuilder = LibApplication.allocate(15);
                        LibApplication.callVoid(entryBuilder, 14);
                        LibApplication.callForBoolean(fields,
                                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder,
                                LibApplication.callNoArgs(number, 5), 3), Application.decodeString(""), 3),
                                12), 21);
                        break;
                    }
                }
            }
        }
        for (Object word : (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(s,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), 28)) {
            if (LibApplication.callForBoolean(word, Application.decodeString(""), 2)
                    || LibApplication.callForBoolean(word, Application.decodeString(""), 2)) {
                LibApplication.callForBoolean(fields,
                        Application.decodeString(""),
                        21);
                break;
            }
            if (LibApplication.callForBoolean(word, Application.decodeString(""), 2)
                    || LibApplication.callForBoolean(word, Application.decodeString(""), 2)
                    || LibApplication.callForBoolean(word, Application.decodeString(""), 2)) {
                LibApplication.callForBoolean(fields,
                        Application.decodeString(""), 21);
                break;
            }
            if (LibApplication.callForInt(LibApplication.callWithTwoArgs(word, Application.decodeString(""), "", 11), 19) <= 2
                    && LibApplication.callForBoolean(word, Application.decodeString(""), 2)) {
                LibApplication.callForBoolean(fields,
                        Application.decodeString(""), 21);
                break;
            }
            if (LibApplication.callForInt(LibApplication.callWithTwoArgs(word, Application.decodeString(""), "", 11), 19) <= 2
                    && LibApplication.callForBoolean(word, Application.decodeString(""), 2)) {
                LibApplication.callForBoolean(fields,
                        Application.decodeString(""),
                        21);
                break;
            }
        }
        Object matchedValue = null;
        Object[] segments = (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(s,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), "",
                11), Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        Object valuePattern = LibApplication.callNoArgs(Application.decodeString(""), 67);
        int length = segments.length;
        int i = 0;
        segmentSearch: while (i < length) {
            Object segment = LibApplication.callNoArgs(segments[i], 5);
            if (!LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(valuePattern, segment, 63), 54)) {
                if (LibApplication.callForBoolean(segment, Application.decodeString(""), 2)) {
                    Object[] pieces = (Object[]) LibApplication.callForArray(segment, Application.decodeString(""), 28);
                    for (int j = 0; j < pieces.length; j++) {
                        if (LibApplication.callNoArgsForBoolean(LibApplication.callWithArg(valuePattern, pieces[j], 63), 54)) {
                            Object entryBuilder = LibApplication.allocate(15);
                            LibApplication.callVoid(entryBuilder, 14);
                            LibApplication.callForBoolean(fields,
                                    LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, pieces[j], 3),
                                    Application.decodeString(""), 3), 12), 21);
                            matchedValue = pieces[j];
                            break segmentSearch;
                        }
                    }
                }
                i++;
                continue;
            }
            Object entryBuilder = LibApplication.allocate(15);
            LibApplication.callVoid(entryBuilder, 14);
            LibApplication.callForBoolean(fields,
                    LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, segment, 3),
                    Application.decodeString(""), 3), 12), 21);
            matchedValue = segment;
            break;
        }
        Object addressText = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(s,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0);
        if (matchedValue != null) {
            Object prefixBuilder = LibApplication.allocate(15);
            LibApplication.callVoid(prefixBuilder, 14);
            Object oldPart = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(prefixBuilder, Application.decodeString(""),
                    3), matchedValue, 3), 12);
            Object newBuilder = LibApplication.allocate(15);
            LibApplication.callVoid(newBuilder, 14);
            addressText = LibApplication.callWithTwoArgs(addressText, oldPart,
                    LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(newBuilder, Application.decodeString(""), 3),
                    matchedValue, 3), 12), 0);
        }
        Object[] addressLines = (Object[]) LibApplication.callForArray(addressText, Application.decodeString(""), 28);
        Object address = "";
        int collecting = 0;
        for (Object addressLine : addressLines) {
            if (!LibApplication.callForBoolean(addressLine, Application.decodeString(""), 2)
                    && !LibApplication.callForBoolean(addressLine, Application.decodeString(""), 2)
                    && !LibApplication.callForBoolean(addressLine, Application.decodeString(""), 2)
                    && !LibApplication.callForBoolean(addressLine, Application.decodeString(""), 2)) {
                if (LibApplication.callForBoolean(LibApplication.callNoArgs(addressLine, 10), Application.decodeString(""), 2)
                        || LibApplication.callForBoolean(LibApplication.callNoArgs(addressLine, 10),
                        Application.decodeString(""), 2)
                        || LibApplication.callForBoolean(LibApplication.callNoArgs(addressLine, 10),
                        Application.decodeString(""), 2)
                        || LibApplication.callForBoolean(LibApplication.callNoArgs(addressLine, 10),
                        Application.decodeString(""), 2)
                        || LibApplication.callForBoolean(LibApplication.callNoArgs(addressLine, 10),
                        Application.decodeString(""), 2) || LibApplication.callForBoolean(this, addressLine, 1482)) {
                    collecting = 0;
                }
            } else {
                collecting = 1;
            }
            if (collecting != 0 && LibApplication.callForInt(addressLine, 19) > 2) {
                if (LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 0, 49), 32)
                        && LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 1, 49), 139)) {
                    Object addressBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(addressBuilder, 14);
                    address = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(addressBuilder, address, 3),
                            Application.decodeString(""), 3), addressLine, 3), 12);
                }
                if (LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 0, 49), 32)
                        && LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 1, 49), 32)) {
                    Object addressBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(addressBuilder, 14);
                    address = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(addressBuilder, address, 3),
                            Application.decodeString(""), 3), addressLine, 3), 12);
                } else if (LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 0, 49), 32)
                        && LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 1, 49), 106)) {
                    Object addressBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(addressBuilder, 14);
                    address = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(addressBuilder, address, 3),
                            Application.decodeString(""), 3), addressLine, 3), 12);
                } else if (LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 0, 49), 106)
                        && LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 1, 49), 106)) {
                    Object addressBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(addressBuilder, 14);
                    address = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(addressBuilder, address, 3),
                            Application.decodeString(""), 3), addressLine, 3), 12);
                } else if (LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 0, 49), 106)
                        && LibApplication.callCharForBoolean(LibApplication.callForChar(addressLine, 1, 49), 32)) {
                    Object addressBuilder = LibApplication.allocate(15);
                    LibApplication.callVoid(addressBuilder, 14);
                    address = LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(addressBuilder, address, 3),
                            Application.decodeString(""), 3), addressLine, 3), 12);
                }
            }
        }
        Object cleanedAddress = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(address,
                Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0);
        Object entryBuilder = LibApplication.allocate(15);
        LibApplication.callVoid(entryBuilder, 14);
        LibApplication.callForBoolean(fields,
                LibApplication.callNoArgs(LibApplication.callWithArg(LibApplication.callWithArg(entryBuilder, cleanedAddress, 3),
                Application.decodeString(""), 3), 12),
                21);
        return (ArrayList) fields;
    }

    private boolean isDate(String text) {
        Pattern p = Pattern.compile(Application.khb(""));
        int i = 0;
        Matcher m = p.matcher(text);
        while (m.find()) {
            i++;
        }
        if(i == 2) {
            return true;
        }
        else return false;
    }

    ///////////AUTO DETECT BACK////////////////
    public ArrayList detectBackVoterIDFieldsOld(String text) {
        ArrayList<String> voteridbackfields = new ArrayList<>();
        String text2 = text.replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replace(Application.khb(""), "");

        Pattern ptnames = Pattern.compile(Application.khb(""));
        Pattern ptnames2 = Pattern.compile(Application.khb(""));
        String[] str = text2.split(Application.khb(""));
        for (String Bsrt : str) {
            Bsrt = Bsrt.trim();
            if (Bsrt.length() >= 10) {
                Matcher m2 = ptnames2.matcher(Bsrt);
                if (m2.find()) {
                    String FrHBsrt = Bsrt.substring(0, 3);
                    String SecHBsrt = Bsrt.substring(3).replace(Application.khb(""), Application.khb(""));
                    String joinedBsrt = FrHBsrt + SecHBsrt;
                    Matcher m = ptnames.matcher(Bsrt);
                    if (m.find()) {
                        voteridbackfields.add(Bsrt + Application.khb(""));
                    }
                }
            }
        }

        String FatherMotherOwn = "";
        Boolean CheckForMotherNFather = false;
        String Text = text.replaceAll(Application.khb(""), Application.khb(""))
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "");
        String[] Txt = Text.split(Application.khb(""));

        for (String TTxt : Txt) {
            if (TTxt.matches(Application.khb("")) || TTxt.matches(Application.khb(""))) {
                CheckForMotherNFather = true;
            } else if (TTxt.trim().matches(Application.khb("")) || TTxt.trim().matches(Application.khb(""))
                    || TTxt.trim().matches(Application.khb("")) || TTxt.trim().matches(Application.khb(""))
                    || TTxt.trim().matches(Application.khb(""))) {
                CheckForMotherNFather = false;
            }
            if (CheckForMotherNFather) {

                if (TTxt.length() > 2) {
                    if (Character.isUpperCase(TTxt.charAt(0)) && Character.isLowerCase(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    if (Character.isUpperCase(TTxt.charAt(0)) && Character.isUpperCase(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    else if (Character.isUpperCase(TTxt.charAt(0)) && Character.isDigit(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    else if (Character.isDigit(TTxt.charAt(0)) && Character.isDigit(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                }
            }
        }
        voteridbackfields.add(FatherMotherOwn.replaceAll(Application.khb(""), "") + Application.khb(""));
        return voteridbackfields;
    }

    public ArrayList detectPassportFields(String detectedText, ArrayList<SingleLine> singleLines) {
        Object arrayList = LibApplication.newInstance(202);
        LibApplication.invokeVoid(arrayList, 205);
        Object replace = LibApplication.invokeWithTwoArgs(detectedText, Application.decryptString(""), Application.decryptString(""), 0);
        String lowerCaseText = Application.decryptString("");
        Object possibleName = "";
        Object[] validateCountryCodes = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(replace,
                lowerCaseText, "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 11), Application.decryptString(""), 28);
        if (validateCountryCodes.length > 0) {
            for (int i = 0; i < validateCountryCodes.length; i++) {
                LibApplication.invokeWithTwoArgs(validateCountryCodes[i], Application.decryptString(""), "", 0);
                if (LibApplication.invokeInt(validateCountryCodes[i], 19) > 5
                        && LibApplication.invokeBooleanWithArg(validateCountryCodes[i], Application.decryptString(""), 2)
                        && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), validateCountryCodes[i], 63), 54)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, validateCountryCodes[i], 3),
                            Application.decryptString(""),
                            3), 12), 21);
                }
            }
        }
        Object[] allParagraphs = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), 28);
        if (allParagraphs.length > 0) {
            for (int i = 0; i < allParagraphs.length; i++) {
                LibApplication.invokeWithTwoArgs(allParagraphs[i], Application.decryptString(""), "", 11);
                if (LibApplication.invokeInt(allParagraphs[i], 19) >= 8) {
                    Object firstPart = LibApplication.invokeWithTwoInts(allParagraphs[i], 0, 1, 8);
                    Object remainingPart = LibApplication.invokeWithInt(allParagraphs[i], 1, 34);
                    Object cleanedFirstPart = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(firstPart,
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0);
                    Object cleanedRemainingPart = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(remainingPart,
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0);
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    allParagraphs[i] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, cleanedFirstPart, 3), cleanedRemainingPart, 3), 12);
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                            67), allParagraphs[i], 63), 54)) {
                        Object resultBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(resultBuilder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, allParagraphs[i], 3),
                                Application.decryptString(""),
                                3), 12), 21);
                    }
                } else if (LibApplication.invokeInt(allParagraphs[i], 19) >= 7
                        && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), allParagraphs[i], 63), 54)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, allParagraphs[i], 3),
                            Application.decryptString(""), 3),
                            12), 21);
                }
            }
        }
        Object possibleline1 = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 11);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 5), 19)
                == 10) {
            Object builder = LibApplication.newInstance(15);
            LibApplication.invokeVoid(builder, 14);
            Object mrz = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 0, 2, 8), 3),
                    Application.decryptString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 3, 5, 8), 3),
                    Application.decryptString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                    Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                    Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                    Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0);
            Object inputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(inputFormat, Application.decryptString(""),
                    50);
            Object outputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(outputFormat, Application.decryptString(""),
                    50);
            try {
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), mrz, 63), 54)) {
                    Object formattedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, mrz, 154), 311);
                    Object resultBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(resultBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, formattedDate, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            for (Object scanData : (Object[]) LibApplication.invokeForArray(possibleline1, Application.decryptString(""), 28)) {
                LibApplication.invokeWithTwoArgs(scanData, Application.decryptString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) == 10) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    Object mrz = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                            LibApplication.invokeWithTwoInts(scanData, 0, 2, 8), 3), Application.decryptString(""), 3),
                            LibApplication.invokeWithTwoInts(scanData, 3, 5, 8), 3), Application.decryptString(""), 3),
                            LibApplication.invokeWithTwoInts(scanData, 6, 10, 8), 3), 12), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0);
                    Object inputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(inputFormat,
                            Application.decryptString(""), 50);
                    Object outputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(outputFormat,
                            Application.decryptString(""), 50);
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object formattedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, mrz, 154), 311);
                        Object nameList = LibApplication.invoke(this, 107);
                        Object nameBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(nameBuilder, 14);
                        LibApplication.invokeBooleanWithArg(nameList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(nameBuilder, formattedDate, 3),
                                Application.decryptString(""), 3), 12), 21);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) < 10
                        && LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) > 8
                        && LibApplication.invokeBooleanWithArg(scanData, Application.decryptString(""), 2)) {
                    Object[] paragraphs = (Object[]) LibApplication.invokeForArray(scanData, Application.decryptString(""), 28);
                    Object splitPossibleMrz;
                    if (paragraphs.length > 2) {
                        splitPossibleMrz = "";
                        for (Object pr : paragraphs) {
                            if (LibApplication.invokeInt(pr, 19) == 1) {
                                Object builder = LibApplication.newInstance(15);
                                LibApplication.invokeVoid(builder, 14);
                                splitPossibleMrz = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                                        splitPossibleMrz, 3), Application.decryptString(""), 3), pr, 3), Application.decryptString(""), 3),
                                        12);
                            } else {
                                Object builder = LibApplication.newInstance(15);
                                LibApplication.invokeVoid(builder, 14);
                                splitPossibleMrz = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                                        splitPossibleMrz, 3), pr, 3), Application.decryptString(""), 3), 12);
                            }
                        }
                    } else {
                        splitPossibleMrz = "";
                    }
                    Object nameList = LibApplication.invoke(this, 107);
                    Object resultBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(resultBuilder, 14);
                    LibApplication.invokeBooleanWithArg(nameList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, splitPossibleMrz, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            }
        }
        String[] fvNames;
        if (LibApplication.invokeInt(LibApplication.invoke(this, 107), 29) > 0) {
            fvNames = new String[LibApplication.invokeInt(LibApplication.invoke(this, 107), 29)];
            for (int i = 0; i < LibApplication.invokeInt(LibApplication.invoke(this, 107), 29); i++) {
                LibApplication.invokeBooleanWithArg(arrayList, LibApplication.invokeWithInt(LibApplication.invoke(this, 107), i, 6), 21);
                ((Object[]) fvNames)[i] = LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithInt(LibApplication.invoke(this,
                        107), i, 6), 166), Application.decryptString(""), "", 0);
            }
        } else {
            fvNames = null;
        }
        if (fvNames != null) {
            Object dateFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(dateFormat, Application.decryptString(""),
                    50);
            if (fvNames.length == 1) {
                try {
                    if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArg(dateFormat, fvNames[fvNames.length - 1], 154),
                            LibApplication.invoke(LibApplication.newInstance(1654), 1308), 195)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, fvNames[fvNames.length - 1], 3),
                                Application.decryptString(""), 3), 12), 21);
                    } else {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, fvNames[fvNames.length - 1], 3),
                                Application.decryptString(""), 3), 12), 21);
                    }
                } catch (Exception e) {
                    LibApplication.invokeVoid(e, 164);
                }
            }
            if (fvNames.length > 1) {
                Object sortFormat = LibApplication.newInstance(51);
                LibApplication.invokeVoidWithArg(sortFormat,
                        Application.decryptString(""), 50);
                // bubble sort of the found values by their parsed form
                for (int i = 0; i < fvNames.length; i++) {
                    for (int k = 1; k < fvNames.length - i; k++) {
                        int previousPosicion = k - 1;
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArg(sortFormat, fvNames[previousPosicion], 154),
                                    LibApplication.invokeWithArg(sortFormat, fvNames[k], 154), 651)) {
                                String tempValue = fvNames[previousPosicion];
                                fvNames[previousPosicion] = fvNames[k];
                                fvNames[k] = tempValue;
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
            if (fvNames.length > 1) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(arrayList,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invoke(fvNames[0], 166), 3), Application.decryptString(""), 3), 12),
                        21);
                Object lastBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(lastBuilder, 14);
                LibApplication.invokeBooleanWithArg(arrayList,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(lastBuilder,
                        LibApplication.invoke(fvNames[fvNames.length - 1], 166), 3),
                        Application.decryptString(""), 3), 12), 21);
            }
        }
        Object[] ps = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                28);
        Object validName = LibApplication.invoke(Application.decryptString(""),
                67);
        Object pn = LibApplication.invoke(Application.decryptString(""),
                67);
        Object nameCandidates = "";
        for (int i = 0; i < ps.length; i++) {
            Object validar1 = LibApplication.invokeWithArg(validName, ps[i], 63);
            Object validar2 = LibApplication.invokeWithArg(pn, ps[i], 63);
            if (LibApplication.invokeBoolean(validar1, 54) || LibApplication.invokeBoolean(validar2, 54)) {
                Object builder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(builder, 14);
                nameCandidates = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, nameCandidates, 3),
                        ps[i], 3), Application.decryptString(""), 3), 12);
            }
        }
        Object[] mpc_Test = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 11), Application.decryptString(""), 28);
        int referencePa_ok = LibApplication.invokeIntWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 0, 6), 112),
                Application.decryptString(""), 61) + 3;
        Object referencePass_Date = LibApplication.invoke(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines,
                0, 6), 112), referencePa_ok, 34), Application.decryptString(""), "", 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0), 10);
        for (int j = 0; j < mpc_Test.length; j++) {
            int instence = LibApplication.invokeIntWithArg(mpc_Test[j], referencePass_Date, 347);
            Object[] odd_count = (Object[]) LibApplication.invokeForArray(mpc_Test[j], Application.decryptString(""), 28);
            if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                    67), mpc_Test[j], 63), 54)) {
                if (LibApplication.invokeInt(mpc_Test[j], 19) <= 4) {
                    if (LibApplication.invokeInt(LibApplication.invoke(mpc_Test[j], 5), 19) > 2 && LibApplication.invokeBooleanWithArg(referencePass_Date,
                            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(mpc_Test[j],
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), 2)
                            && !LibApplication.invokeBooleanWithArg(mpc_Test[j], Application.decryptString(""), 2)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName,
                                3), Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invoke(mpc_Test[j], 5), 19) > 2 && instence > 70) {
                    if (!LibApplication.invokeBooleanWithArg(mpc_Test[j], Application.decryptString(""), 2)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName,
                                3), Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                    }
                } else if (odd_count.length >= 2 && LibApplication.invokeInt(odd_count[0], 19) > 2 && LibApplication.invokeBooleanWithArg(referencePass_Date, odd_count[0], 2)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName, 3),
                            Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                }
            }
        }
        Object possibleNameBuilder = LibApplication.newInstance(15);
        LibApplication.invokeVoid(possibleNameBuilder, 14);
        LibApplication.invokeBooleanWithArg(arrayList,
                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(possibleNameBuilder, possibleName, 3),
                Application.decryptString(""), 3), 12), 21);
        if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                Application.decryptString(""), 2)
                && !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                Application.decryptString(""), 2)
                && LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112), 19) > 18) {
            int odd_idx = LibApplication.invokeIntWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                    Application.decryptString(""), 61) + 3;
            Object lat_Date = LibApplication.invokeWithInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112), odd_idx, 34);
            if (LibApplication.invokeInt(lat_Date, 19) > 6) {
                Object lat7 = LibApplication.invokeWithTwoInts(lat_Date, 0, 6, 8);
                if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 483)
                        && LibApplication.invokeInt(lat7, 19) == 6) {
                    Object[] date = new String[]{(String) LibApplication.invokeWithTwoInts(lat7, 0, 2, 8),
                            (String) LibApplication.invokeWithTwoInts(lat7, 2, 4, 8), (String) LibApplication.invokeWithTwoInts(lat7, 4, 6, 8)};
                    int cdate = LibApplication.invokeInt(date[0], 225);
                    if (cdate < 20) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 20, 148), date[0],
                                3), 12);
                    }
                    if (cdate >= 20) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 19, 148), date[0],
                                3), 12);
                    }
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object date10 = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            date[2], 3), Application.decryptString(""), 3), date[1], 3), Application.decryptString(""), 3),
                            date[0], 3), 12);
                    Object entryBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(entryBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(entryBuilder, date10, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            }
            Object lat7 = LibApplication.invokeWithTwoInts(lat_Date, 6, 14, 8);
            if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)
                    || LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                    LibApplication.invokeBooleanWithArg(arrayList,
                            Application.decryptString(""), 21);
                } else if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                    LibApplication.invokeBooleanWithArg(arrayList,
                            Application.decryptString(""),
                            21);
                }
                Object birthDigits = LibApplication.invokeWithTwoInts(lat7, 2, 8, 8);
                if (LibApplication.invokeBooleanWithArg(birthDigits, Application.decryptString(""), 483)) {
                    Object[] date = new String[3];
                    date[0] = LibApplication.invokeWithTwoInts(birthDigits, 0, 2, 8);
                    int cdate = LibApplication.invokeInt(date[0], 225);
                    if (cdate < 70) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 20, 148), date[0],
                                3), 12);
                    }
                    if (cdate >= 70) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 19, 148), date[0],
                                3), 12);
                    }
                    date[1] = LibApplication.invokeWithTwoInts(birthDigits, 2, 4, 8);
                    date[2] = LibApplication.invokeWithTwoInts(birthDigits, 4, 6, 8);
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object date10 = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            date[2], 3), Application.decryptString(""), 3), date[1], 3), Application.decryptString(""), 3),
                            date[0], 3), 12);
                    Object entryBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(entryBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(entryBuilder, date10, 3),
                            Application.decryptString(""), 3), 12), 21);
                } else {
                    LibApplication.invokeIntWithArg(Application.decryptString(""),
                            Application.decryptString(""),
                            113);
                }
            }
        }
        return (ArrayList) arrayList;
    }

 public ArrayList detectPassportBackFieldsOld(String scanResult, ArrayList<SingleLine> singleLines){
    Object fields = LibApplication.allocate(202);
    LibApplication.construct(fields, 205);

    String invalidCharList = Application.decode("");
    Object result = "";

    // Remove each pattern from the scan result, then split what is left into parts
    Object[] arr = (Object[]) LibApplication.invokeForArray(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(
            scanResult, invalidCharList, "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
            Application.decode(""), "", 0), Application.decode(""),
            "", 11), Application.decode(""), 28);

    Object validator = LibApplication.invoke(Application.decode(""), 67);
    Object selectedPart = "";
    // Keep the last part (or sub-part) of length 6 that the validator accepts
    for(Object part : arr){
        if(LibApplication.invokeForBoolean(part, Application.decode(""), 2)){
            for(Object subPart : (Object[]) LibApplication.invokeForArray(part, Application.decode(""), 28)){
                Object check = LibApplication.invokeWithArg(validator, subPart, 63);
                if(LibApplication.invokeForInt(subPart, 19) == 6 && LibApplication.invokeNoArgForBoolean(check, 54)){
                    selectedPart = subPart;
                }
            }
        }else{
            Object check = LibApplication.invokeWithArg(validator, part, 63);
            if(LibApplication.invokeForInt(part, 19) == 6 && LibApplication.invokeNoArgForBoolean(check, 54)){
                selectedPart = part;
            }
        }
    }

    if(!LibApplication.invokeForBoolean(selectedPart, "", 16)){
        int linePos = 0;
        for(int i = 0 ; i < LibApplication.invokeForInt(singleLines, 29); i++){
            Object line = LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, i, 6), 112);
            if(LibApplication.invokeForBoolean(line, selectedPart, 2)
                    && LibApplication.invokeForBoolean(line, Application.decode(""), 2)){
                linePos = i;
            }
        }

        int endPos;
        if(!LibApplication.invokeForBoolean(LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, linePos, 6), 112),
                Application.decode(""), 2)){
            endPos = linePos + 1;
            try {
                if(!LibApplication.invokeForBoolean(LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, endPos, 6), 112),
                        Application.decode(""), 2)){
                    endPos = linePos;
                }
            } catch (Exception e) {
                LibApplication.invoke(e, 2140);
                endPos = 0;
            }
        }else{
            endPos = linePos;
        }

        if(endPos != 0){
            // Collect the three lines ending at endPos
            for(int k = endPos - 2; k <= endPos; k++){
                Object line = LibApplication.invoke(LibApplication.invokeWithIndex(singleLines, k, 6), 112);
                int otherCount = 0;
                int preferredCount = 0;
                int flaggedCount = 0;
                for(int p = 0; p < LibApplication.invokeForInt(line, 19); p++){
                    if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 106)){
                        flaggedCount++;
                    }
                    if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 139)){
                        preferredCount++;
                    }else if(LibApplication.testChar(LibApplication.invokeWithIndexForChar(line, p, 49), 32)){
                        otherCount++;
                    }
                }
                if((flaggedCount <= otherCount || flaggedCount <= preferredCount) && preferredCount <= otherCount){
                    Object builder = LibApplication.allocate(15);
                    LibApplication.construct(builder, 14);
                    result = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, result,
                            3), line, 3), Application.decode(""), 3), 12);
                }
            }

            Object[] resultLines = (Object[]) LibApplication.invokeForArray(result, Application.decode(""), 28);
            if(resultLines.length == 3){
                Object builder = LibApplication.allocate(15);
                LibApplication.construct(builder, 14);
                result = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                        Application.decode(""),
                        3), resultLines[0], 3),
                        Application.decode(""),
                        3), resultLines[1], 3),
                        Application.decode(""),
                        3), resultLines[2], 3), 12);
            }
        }
    }

    Object builder = LibApplication.allocate(15);
    LibApplication.construct(builder, 14);
    LibApplication.invokeForBoolean(fields,
            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, result, 3),
            Application.decode(""), 3), 12), 21);
    return (ArrayList) fields;
}

    public ArrayList detectPassportBackFields(String textlines,
            ArrayList<SingleLine> lines) {
        Object allLines = LibApplication.create(202);
        LibApplication.cParLSingle(allLines, 205);

        Object[] words = (Object[]) LibApplication.callWithForArray(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(
                textlines,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 28);

        Object identityPattern = LibApplication.call(Application.decodeString(""), 67);
        Object identityNum = "";
        for (Object i : words) {
            if (LibApplication.cEq(i, Application.decodeString(""), 2)) {
                for (Object j : (Object[]) LibApplication.callWithForArray(i, Application.decodeString(""), 28)) {
                    Object cand = LibApplication.callWith(identityPattern, j, 63);
                    if (LibApplication.callForInt(j, 19) == 6 && LibApplication.callForBoolean(cand, 54)) {
                        identityNum = j;
                    }
                }
            } else {
                Object cand = LibApplication.callWith(identityPattern, i, 63);
                if (LibApplication.callForInt(i, 19) == 6 && LibApplication.callForBoolean(cand, 54)) {
                    identityNum = i;
                }
            }

            // Nothing found yet: try the fixed-width slice that follows the marker
            if (identityNum == "" && LibApplication.cEq(i, Application.decodeString(""), 2)) {
                int idx = LibApplication.callWithForInt(i, Application.decodeString(""), 61) + 1;
                Object cand = LibApplication.callWithRange(i, idx, idx + 6, 8);
                if (LibApplication.callForBoolean(LibApplication.callWith(identityPattern, cand, 63), 54)) {
                    identityNum = cand;
                }
            }
        }

        Object builder = LibApplication.create(15);
        LibApplication.cParLSingle(builder, 14);
        LibApplication.cEq(allLines,
                LibApplication.call(LibApplication.callWith(LibApplication.callWith(builder, identityNum, 3),
                Application.decodeString(""), 3), 12), 21);
        int identityId;
        int lineIndex;
        if (!LibApplication.cEq(identityNum, "", 16)) {
            identityId = 0;
            // Index of the last line holding the identity number or the marker
            for (int i = 0; i < LibApplication.callForInt(lines, 29); i++) {
                Object lineText = LibApplication.call(LibApplication.callAt(lines, i, 6), 112);
                if (LibApplication.cEq(lineText, identityNum, 2)
                        || LibApplication.cEq(lineText, Application.decodeString(""), 2)) {
                    identityId = i;
                }
            }
            if (!LibApplication.cEq(LibApplication.call(LibApplication.callAt(lines, identityId, 6), 112),
                    Application.decodeString(""), 2)) {
                int next = identityId + 1;
                try {
                    if (LibApplication.cEq(LibApplication.call(LibApplication.callAt(lines, next, 6), 112),
                            Application.decodeString(""), 2)) {
                        identityId = next;
                    }
                } catch (Exception e) {
                    LibApplication.call(e, 2140);
                    identityId = 0;
                }
            }
            if (identityId != 0) {
                Object collected = "";
                for (int i = identityId - 2; i <= identityId; i++) {
                    Object duplicateData = LibApplication.call(LibApplication.callAt(lines, i, 6), 112);
                    int dig = 0;
                    int spe = 0;
                    int cha = 0;
                    for (int ss = 0; ss < LibApplication.callForInt(duplicateData, 19); ss++) {
                        if (LibApplication.testChar(LibApplication.callForChar(duplicateData, ss, 49), 106)) {
                            cha++;
                        }
                        if (LibApplication.testChar(LibApplication.callForChar(duplicateData, ss, 49), 139)) {
                            dig++;
                        } else if (LibApplication.testChar(LibApplication.callForChar(duplicateData, ss, 49), 32)) {
                            spe++;
                        }
                    }
                    if ((cha <= spe || cha <= dig) && dig <= spe) {
                        Object lineBuilder = LibApplication.create(15);
                        LibApplication.cParLSingle(lineBuilder, 14);
                        collected = LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(lineBuilder, collected,
                                3), duplicateData, 3), Application.decodeString(""), 3), 12);
                    }
                }
                Object[] idNo = (Object[]) LibApplication.callWithForArray(collected, Application.decodeString(""), 28);
                if (idNo.length != 3) {
                    Object joined = "";
                    int part = 0;
                    lineIndex = 0;
                    try {
                        for (; part < idNo.length; part++) {
                            if (LibApplication.cEq(joined, "", 16)) {
                                joined = idNo[part];
                            } else {
                                Object joinBuilder = LibApplication.create(15);
                                LibApplication.cParLSingle(joinBuilder, 14);
                                joined = LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(joinBuilder,
                                        joined, 3), Application.decodeString(""), 3), idNo[part], 3), 12);
                            }
                        }
                        Object trimmed = LibApplication.call(joined, 10);
                        String toRemove = Application.decodeString("");
                        lineIndex = 0;
                        Object replacedData = LibApplication.call(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(trimmed,
                                toRemove, "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), 5);
                        Object resultBuilder = LibApplication.create(15);
                        LibApplication.cParLSingle(resultBuilder, 14);
                        LibApplication.cEq(allLines,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(resultBuilder, replacedData, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } catch (Exception e) {
                        LibApplication.cParLSingle(e, 164);
                    }
                } else {
                    try {
                        Object idBuilder = LibApplication.create(15);
                        LibApplication.cParLSingle(idBuilder, 14);
                        Object replacedData = LibApplication.call(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.callWithTwo(LibApplication.call(LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(idBuilder,
                                idNo[0], 3), Application.decodeString(""), 3), idNo[1], 3), Application.decodeString(""), 3),
                                idNo[2], 3), 12), 10),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), 5);
                        Object resultBuilder = LibApplication.create(15);
                        LibApplication.cParLSingle(resultBuilder, 14);
                        LibApplication.cEq(allLines,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(resultBuilder, replacedData, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } catch (Exception e) {
                        LibApplication.cParLSingle(e, 164);
                    }
                    lineIndex = 0;
                }
            } else {
                lineIndex = 0;
            }
        } else {
            lineIndex = 0;
            identityId = 0;
        }

        if (identityId != 0) {
            Object[] idns = (Object[]) LibApplication.callWithForArray(textlines, Application.decodeString(""), 28);
            while (lineIndex < identityId - 3) {
                try {
                    if (LibApplication.callForBoolean(LibApplication.callWith(LibApplication.call(Application.decodeString(""),
                            67), idns[lineIndex], 63), 54) && lineIndex != 0) {
                        int prev = lineIndex - 1;
                        if (!LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)
                                && !LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)
                                && !LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)) {
                            if (lineIndex != 1) {
                                int prevPrev = lineIndex - 2;
                                if (LibApplication.cEq(LibApplication.call(idns[prevPrev], 10),
                                        Application.decodeString(""), 2)
                                        || LibApplication.cEq(LibApplication.call(idns[prevPrev], 10),
                                        Application.decodeString(""), 2)
                                        || LibApplication.cEq(LibApplication.call(idns[prevPrev], 10),
                                        Application.decodeString(""), 2)) {
                                    Object entryBuilder = LibApplication.create(15);
                                    LibApplication.cParLSingle(entryBuilder, 14);
                                    LibApplication.cEq(allLines,
                                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(entryBuilder, idns[lineIndex],
                                            3),
                                            Application.decodeString(""),
                                            3), 12), 21);
                                }
                            }
                        } else {
                            Object entryBuilder = LibApplication.create(15);
                            LibApplication.cParLSingle(entryBuilder, 14);
                            LibApplication.cEq(allLines,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(entryBuilder, idns[lineIndex], 3),
                                    Application.decodeString(""),
                                    3), 12), 21);
                        }
                        if (LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)
                                || LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""),
                                2) || LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)) {
                            Object entryBuilder = LibApplication.create(15);
                            LibApplication.cParLSingle(entryBuilder, 14);
                            LibApplication.cEq(allLines,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(entryBuilder, idns[lineIndex], 3),
                                    Application.decodeString(""),
                                    3), 12), 21);
                        }
                        if (LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)
                                || LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""),
                                2) || LibApplication.cEq(LibApplication.call(idns[prev], 10),
                                Application.decodeString(""), 2)) {
                            Object entryBuilder = LibApplication.create(15);
                            LibApplication.cParLSingle(entryBuilder, 14);
                            LibApplication.cEq(allLines,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(entryBuilder, idns[lineIndex], 3),
                                    Application.decodeString(""),
                                    3), 12), 21);
                            break;
                        }
                    }
                    lineIndex++;
                } catch (Exception e) {
                    LibApplication.cParLSingle(e, 164);
                    break;
                }
            }
        }
        return (ArrayList) allLines;
    }

    public String getDLState(String state) {
        Object trimmedState = LibApplication.call(state, 10);
        if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)
                || LibApplication.cEq(trimmedState, Application.decodeString(""), 2)
                || LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else if (LibApplication.cEq(trimmedState, Application.decodeString(""), 2)) {
            return Application.decodeString("");
        } else {
            return "";
        }
    }

    public ArrayList detectdrivingFields(String str) {
        Object arlist_string = LibApplication.instantiate(202);
        LibApplication.invokeVoid(arlist_string, 205);
        Object names = LibApplication.instantiate(202);
        LibApplication.invokeVoid(names, 205);
        Object[] objects = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        for (Object object : objects) {
            Object line = LibApplication.invokeObject(object, 10);
            if (!LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)) {
                if (!LibApplication.invokeBooleanArg(LibApplication.invokeObject(line, 10),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeBooleanArg(LibApplication.invokeObjectArgs(LibApplication.invokeObject(line, 10),
                        Application.decodeString(""), Application.decodeString(""), 11),
                        Application.decodeString(""), 2)) {
                    if (LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)) {
                        Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                                LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 6,
                                34), 5);
                        if (LibApplication.invokeInt(value, 19) > 5) {
                            Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                                    ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(arlist_string,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    } else {
                        Object value = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(line,
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0);
                        if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                                67), value, 63), 54) && LibApplication.invokeInt(value, 19) > 10
                                && LibApplication.invokeInt(value, 19) < 20
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(arlist_string,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, value, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                } else {
                    Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                            LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                    if (LibApplication.invokeInt(value, 19) > 5) {
                        Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                                ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                                Application.decodeString(""), 3), 12), 21);
                        break;
                    }
                }
            } else {
                Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                        LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                if (LibApplication.invokeInt(value, 19) > 5) {
                    Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                            ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                    Object builder = LibApplication.instantiate(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanArg(arlist_string,
                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                            Application.decodeString(""), 3), 12), 21);
                    break;
                }
            }
        }
        Object[] additional = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        Object upper = LibApplication.invokeObject(Application.decodeString(""),
                67);
        Object lower = LibApplication.invokeObject(Application.decodeString(""),
                67);
        Object joined = "";
        for (int i = 0; i < additional.length; i++) {
            Object upperMatch = LibApplication.invokeObjectArg(upper, additional[i], 63);
            Object lowerMatch = LibApplication.invokeObjectArg(lower, additional[i], 63);
            if (LibApplication.invokeBoolean(upperMatch, 54) || LibApplication.invokeBoolean(lowerMatch, 54)) {
                Object builder = LibApplication.instantiate(15);
                LibApplication.invokeVoid(builder, 14);
                joined = LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, joined, 3),
                        additional[i], 3), Application.decodeString(""), 3), 12);
            }
        }
        Object name = LibApplication.invokeObjectFlag(this, joined, true, 422);
        Object fallbackName;
        if (LibApplication.invokeBooleanArg(name, "", 607)) {
            fallbackName = LibApplication.invokeObjectFlag(this, joined, false, 422);
        } else {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeVoidArg(this,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                    LibApplication.invokeObject(this, 632), 3), Application.decodeString(""), 3), name, 3), 12), 485);
            fallbackName = "";
        }
        if (LibApplication.invokeBooleanArg(name, Application.decodeString(""), 607)) {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeVoidArg(this,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                    LibApplication.invokeObject(this, 632), 3), Application.decodeString(""), 3), fallbackName, 3), 12), 485);
        }
        Object processed = LibApplication.invokeObjectArg(this, str, 1971);
        Object firstField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(LibApplication.invokeObjectRange(firstField, 0, 5, 8), 10),
                    Application.decodeString(""), 16)) {
                firstField = LibApplication.invokeObjectInt(firstField, 5, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object secondField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(LibApplication.invokeObjectRange(secondField, 0, 3, 8), 10),
                    Application.decodeString(""), 16)) {
                secondField = LibApplication.invokeObjectInt(secondField, 3, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object thirdField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        if (thirdField != null) {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, thirdField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        if (firstField != null) {
            Object cleanedField = LibApplication.invokeBooleanArg(LibApplication.invokeObject(firstField, 10), Application.decodeString(""),
                    2)
                    ? LibApplication.invokeObject(LibApplication.invokeObjectArgs(firstField, Application.decodeString(""), "", 0),
                    5) : firstField;
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleanedField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        if (secondField != null) {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField,
                    10), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(secondField, Application.decodeString(""), "", 0),
                        5);
            }
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(secondField, Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(secondField, Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectRange(secondField, 0, 2, 8), Application.decodeString(""), 16)) {
                secondField = LibApplication.invokeObjectInt(secondField, 2, 34);
            }
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, secondField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        Object[] tokens = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), 28);
        Object collected = "";
        for (Object token : tokens) {
            if (LibApplication.invokeBooleanArg(token, Application.decodeString(""), 2)) {
                Object[] parts = (Object[]) LibApplication.invokeArrayArg(token, Application.decodeString(""), 28);
                for (Object part : parts) {
                    Object cleanedPart = LibApplication.invokeObjectArgs(part, Application.decodeString(""), "", 11);
                    if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                            67), cleanedPart, 63), 54) && !LibApplication.invokeBooleanArg(this, cleanedPart, 1984)
                            && LibApplication.invokeInt(cleanedPart, 19) > 1) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        collected = LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                                collected, 3), Application.decodeString(""), 3), cleanedPart, 3), 12);
                    }
                }
            }
        }
        Object normalized = LibApplication.invokeObject(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), Application.decodeString(""), 11), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), 5);
        Object[] words = (Object[]) LibApplication.invokeArrayArg(normalized, Application.decodeString(""), 28);
        int index = 0;
        String dateFound;
        while (true) {
            if (index >= words.length) {
                dateFound = "";
                break;
            }
            if (LibApplication.invokeBooleanArg(words[index], Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanArg(LibApplication.invokeObject(words[index], 18),
                    Application.decodeString(""), 2)) {
                Object candidate = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(words[index
                        + 1], Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0);
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), candidate, 63), 54)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        // the dispatched calls hide their checked exceptions; this keeps the ParseException handler legal
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, candidate, 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)
                            && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, candidate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, candidate, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateFound = Application.decodeString("");
                        break;
                    }
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), candidate, 63), 54)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, candidate, 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)
                            && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, candidate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, candidate, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateFound = Application.decodeString("");
                        break;
                    }
                }
            }
            index++;
        }
        Object dateText = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(normalized,
                Application.decodeString(""), "", 11),
                Application.decodeString(""),
                Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0);
        if (LibApplication.invokeInt(LibApplication.invokeObject(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 5),
                19) == 10) {
            Object dateBuilder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(dateBuilder, 14);
            Object formatted = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(dateBuilder,
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 0, 2, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 3, 5, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0);
            Object inputFormat = LibApplication.instantiate(51);
            LibApplication.invokeVoidArg(inputFormat, Application.decodeString(""),
                    50);
            Object outputFormat = LibApplication.instantiate(51);
            LibApplication.invokeVoidArg(outputFormat, Application.decodeString(""),
                    50);
            try {
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), formatted, 63), 54)) {
                    Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, formatted, 154), 311);
                    if (LibApplication.invokeInt(names, 29) != 0) {
                        int position = 0;
                        int isNew;
                        while (true) {
                            if (position >= LibApplication.invokeInt(names, 29)) {
                                isNew = 1;
                                break;
                            }
                            Object existing = LibApplication.invokeObjectInt(names, position, 6);
                            Object entryBuilder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(entryBuilder, 14);
                            if (LibApplication.invokeBooleanArg(existing,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 2)) {
                                isNew = 0;
                                break;
                            }
                            position++;
                        }
                        if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(names,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } else if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(names,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            Object[] chunks = (Object[]) LibApplication.invokeArrayArg(dateText, Application.decodeString(""), 28);
            int isNew = 1;
            for (Object chunk : chunks) {
                Object digits = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(chunk, Application.decodeString(""), "",
                        11), Application.decodeString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) == 10) {
                    Object dateBuilder = LibApplication.instantiate(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object formatted = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(dateBuilder,
                            LibApplication.invokeObjectRange(digits, 0, 2, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeObjectRange(digits, 3, 5, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeObjectRange(digits, 6, 10, 8), 3), 12), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                    Object inputFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(inputFormat,
                            Application.decodeString(""), 50);
                    Object outputFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(outputFormat,
                            Application.decodeString(""), 50);
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, formatted, 154), 311);
                        if (LibApplication.invokeInt(names, 29) != 0) {
                            int position = 0;
                            while (position < LibApplication.invokeInt(names, 29)) {
                                Object existing = LibApplication.invokeObjectInt(names, position, 6);
                                Object entryBuilder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(entryBuilder, 14);
                                if (LibApplication.invokeBooleanArg(existing,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 2)) {
                                    isNew = 0;
                                    break;
                                }
                                position++;
                                isNew = 1;
                            }
                            if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                Object builder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(builder, 14);
                                LibApplication.invokeBooleanArg(names,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 21);
                            }
                            continue;
                        }
                        if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(names,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) > 10) {
                    for (int offset = 0; offset < LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) - 10; offset++) {
                        Object slice = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectRange(digits,
                                offset, offset + 10, 8), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                                Application.decodeString(""), 0);
                        Object inputFormat = LibApplication.instantiate(51);
                        LibApplication.invokeVoidArg(inputFormat,
                                Application.decodeString(""), 50);
                        Object outputFormat = LibApplication.instantiate(51);
                        LibApplication.invokeVoidArg(outputFormat,
                                Application.decodeString(""), 50);
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, slice, 154), 311);
                            if (LibApplication.invokeInt(names, 29) != 0) {
                                int position = 0;
                                while (position < LibApplication.invokeInt(names, 29)) {
                                    Object existing = LibApplication.invokeObjectInt(names, position, 6);
                                    Object entryBuilder = LibApplication.instantiate(15);
                                    LibApplication.invokeVoid(entryBuilder, 14);
                                    if (LibApplication.invokeBooleanArg(existing,
                                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                            Application.decodeString(""), 3), 12), 2)) {
                                        isNew = 0;
                                        break;
                                    }
                                    position++;
                                    isNew = 1;
                                }
                                if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                    Object builder = LibApplication.instantiate(15);
                                    LibApplication.invokeVoid(builder, 14);
                                    LibApplication.invokeBooleanArg(names,
                                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                            Application.decodeString(""), 3), 12), 21);
                                }
                                continue;
                            }
                            if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                Object builder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(builder, 14);
                                LibApplication.invokeBooleanArg(names,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 21);
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
        }
        String[] strings;
        if (LibApplication.invokeInt(names, 29) > 0) {
            strings = new String[LibApplication.invokeInt(names, 29)];
            for (int j = 0; j < LibApplication.invokeInt(names, 29); j++) {
                LibApplication.invokeBooleanArg(arlist_string, LibApplication.invokeObjectInt(names, j, 6), 21);
                ((Object[]) strings)[j] = LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectInt(names, j, 6), 166),
                        Application.decodeString(""), "", 0);
            }
        } else {
            strings = null;
        }
        if (strings != null) {
            if (strings.length == 1) {
                Object parsedDate = null;
                Object referenceDate = null;
                try {
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, strings[0], 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, strings[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                } catch (Exception e) {
                    LibApplication.invokeVoid(e, 164);
                }
            }
            if (strings.length > 1) {
                Object dateFormat = LibApplication.instantiate(51);
                LibApplication.invokeVoidArg(dateFormat,
                        Application.decodeString(""), 50);
                // bubble sort of the collected dates
                for (int j = 0; j < strings.length; j++) {
                    for (int k = 1; k < strings.length - j; k++) {
                        int previous = k - 1;
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectArg(dateFormat, strings[previous], 154),
                                    LibApplication.invokeObjectArg(dateFormat, strings[k], 154), 651)) {
                                String temp = strings[previous];
                                strings[previous] = strings[k];
                                strings[k] = temp;
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
            if (strings.length > 1) {
                if (LibApplication.invokeBooleanArg(dateFound, "", 16)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, strings[0], 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, strings[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
                Object builder = LibApplication.instantiate(15);
                LibApplication.invokeVoid(builder, 14);
                LibApplication.invokeBooleanArg(arlist_string,
                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                        LibApplication.invokeObject(strings[strings.length - 1], 166), 3), Application.decodeString(""),
                        3), 12), 21);
            }
        }
        return (ArrayList) arlist_string;
    }

    public ArrayList detectJammuKashmirdrivingFields(String results) {
        Object docType = LibApplication.invokeForObjectWithArg(this, results, 1588);
        Object matches = LibApplication.invokeNoArgs(202);
        LibApplication.invokeVoid(matches, 205);
        Object dates = LibApplication.invokeNoArgs(202);
        LibApplication.invokeVoid(dates, 205);
        Object[] splitMatched = (Object[]) LibApplication.invokeForArray(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(results,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        int lineCount = splitMatched.length;
        int lineIndex = 0;
        Object licenceno;
        while (true) {
            if (lineIndex >= lineCount) {
                licenceno = "";
                break;
            }
            Object line = LibApplication.invokeForObject(splitMatched[lineIndex], 10);
            if (!LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)
                    && !LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)
                    && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoArgs(line, Application.decodeString(""), "", 0),
                    Application.decodeString(""), 2)) {
                if (!LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(line, 10),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(line, 10),
                        Application.decodeString(""), Application.decodeString(""), 11),
                        Application.decodeString(""), 2)) {
                    if (!LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(line, 10),
                            Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(line, 10),
                            Application.decodeString(""), Application.decodeString(""), 11),
                            Application.decodeString(""), 2)) {
                        if (LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                            licenceno = LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(line,
                                    LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61)
                                    + 6, 34), 5);
                            if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                                if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                                    licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                                }
                                Object fieldBuilder = LibApplication.invokeNoArgs(15);
                                LibApplication.invokeVoid(fieldBuilder, 14);
                                LibApplication.invokeForBooleanWithArg(matches,
                                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                        Application.decodeString(""), 3), 12), 21);
                                break;
                            }
                        } else if (!LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(line, 10),
                                Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(line, 10),
                                Application.decodeString(""), Application.decodeString(""), 11),
                                Application.decodeString(""), 2)
                                || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(line, 10),
                                Application.decodeString(""), 2)
                                || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(line, 10),
                                Application.decodeString(""), 2)) {
                            Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(line,
                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                    Application.decodeString(""), "", 0);
                            Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                                    67), cleanedLine, 63);
                            if (LibApplication.invokeForBoolean(matcher, 54)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && LibApplication.invokeForInt(cleanedLine, 19) > 10 && LibApplication.invokeForInt(cleanedLine, 19) < 20
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine,
                                    Application.decodeString(""), 2)
                                    && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                                licenceno = LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                                Object fieldBuilder = LibApplication.invokeNoArgs(15);
                                LibApplication.invokeVoid(fieldBuilder, 14);
                                LibApplication.invokeForBooleanWithArg(matches,
                                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                                        LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3),
                                        Application.decodeString(""), 3), 12), 21);
                                break;
                            }
                        } else {
                            licenceno = LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(line,
                                    LibApplication.invokeForIntWithArg(line,
                                    Application.decodeString(""), 61) + 7, 34), 5);
                            if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                                if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                                    licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                                }
                                if (!LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(licenceno, 18),
                                        Application.decodeString(""), 2)
                                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(licenceno, 18),
                                        Application.decodeString(""), 2)
                                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(licenceno, 18),
                                        Application.decodeString(""), 2)) {
                                    Object fieldBuilder = LibApplication.invokeNoArgs(15);
                                    LibApplication.invokeVoid(fieldBuilder, 14);
                                    LibApplication.invokeForBooleanWithArg(matches,
                                            LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                            Application.decodeString(""), 3), 12), 21);
                                    break;
                                }
                            }
                        }
                    } else {
                        licenceno = LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(line,
                                LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                        if (LibApplication.invokeForBooleanWithArg(licenceno, Application.decodeString(""), 2)) {
                            licenceno = LibApplication.invokeForObjectWithTwoInts(licenceno, 0,
                                    LibApplication.invokeForIntWithArg(licenceno, Application.decodeString(""), 61), 8);
                            if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                                if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                                    licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                                }
                                Object fieldBuilder = LibApplication.invokeNoArgs(15);
                                LibApplication.invokeVoid(fieldBuilder, 14);
                                LibApplication.invokeForBooleanWithArg(matches,
                                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                        Application.decodeString(""), 3), 12), 21);
                                break;
                            }
                        } else if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                            if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                                licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                            }
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(matches,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                } else {
                    licenceno = LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(line,
                            LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                    if (LibApplication.invokeForBooleanWithArg(licenceno, Application.decodeString(""), 2)) {
                        licenceno = LibApplication.invokeForObjectWithTwoInts(licenceno, 0,
                                LibApplication.invokeForIntWithArg(licenceno, Application.decodeString(""), 61), 8);
                        if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                            if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                                licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                            }
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(matches,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    } else if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                        if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                            licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                        }
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                                Application.decodeString(""), 3), 12), 21);
                        break;
                    }
                }
            } else {
                int startIndex = LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61) + 2;
                int endIndex;
                if (LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                    endIndex = LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61);
                } else if (LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                    endIndex = LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61);
                } else if (LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                    endIndex = LibApplication.invokeForIntWithArg(line, Application.decodeString(""), 61);
                } else {
                    endIndex = 0;
                }
                licenceno = LibApplication.invokeForObject(endIndex > startIndex ? LibApplication.invokeForObjectWithTwoInts(line, startIndex, endIndex, 8)
                        : LibApplication.invokeForObjectWithInt(line, startIndex, 34), 5);
                if (LibApplication.invokeForInt(licenceno, 19) > 5) {
                    if (LibApplication.invokeCharTest(LibApplication.invokeForChar(licenceno, 0, 49), 106)) {
                        licenceno = LibApplication.invokeForObjectWithInt(licenceno, 1, 34);
                    }
                    Object fieldBuilder = LibApplication.invokeNoArgs(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeForBooleanWithArg(matches,
                            LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, licenceno, 3),
                            Application.decodeString(""), 3), 12), 21);
                    break;
                }
            }
            lineIndex++;
        }
        if (LibApplication.invokeForBoolean(licenceno, 117)) {
            int variant = -1;
            switch (LibApplication.invokeForInt(docType, 604)) {
                case -2081550274:
                    if (LibApplication.invokeForBooleanWithArg(docType, Application.decodeString(""), 16)) {
                        variant = 3;
                    }
                    break;
                case 62583373:
                    if (LibApplication.invokeForBooleanWithArg(docType, Application.decodeString(""), 16)) {
                        variant = 0;
                    }
                    break;
                case 811185775:
                    if (LibApplication.invokeForBooleanWithArg(docType,
                            Application.decodeString(""), 16)) {
                        variant = 4;
                    }
                    break;
                case 1254951282:
                    if (LibApplication.invokeForBooleanWithArg(docType,
                            Application.decodeString(""), 16)) {
                        variant = 2;
                    }
                    break;
                case 1415095476:
                    if (LibApplication.invokeForBooleanWithArg(docType, Application.decodeString(""), 16)) {
                        variant = 1;
                    }
                    break;
                default:
                    break;
            }
            if (variant == 0) {
                int splitCount = splitMatched.length;
                int index = 0;
                while (index < splitCount) {
                    Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(splitMatched[index],
                            10), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0);
                    if (LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""),
                            2) && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        break;
                    }
                    Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                            67), cleanedLine, 63);
                    if (!LibApplication.invokeForBoolean(matcher, 54)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForInt(cleanedLine, 19) <= 5 || LibApplication.invokeForInt(cleanedLine, 19) >= 20
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            || LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        index++;
                        continue;
                    }
                    licenceno = LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                    Object fieldBuilder = LibApplication.invokeNoArgs(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeForBooleanWithArg(matches,
                            LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                            LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3), Application.decodeString(""), 3),
                            12), 21);
                    break;
                }
                if (LibApplication.invokeForBoolean(licenceno, 117)) {
                    for (Object rawLine : splitMatched) {
                        Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(rawLine,
                                10), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0);
                        if (LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine,
                                Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                            break;
                        }
                        Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                                67), cleanedLine, 63);
                        if (LibApplication.invokeForBoolean(matcher, 54)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForInt(cleanedLine, 19) > 8 && LibApplication.invokeForInt(cleanedLine, 19) < 20
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                            licenceno = LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(matches,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                                    LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                }
                if (LibApplication.invokeForBoolean(licenceno, 117)) {
                    for (Object rawLine : splitMatched) {
                        Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(rawLine,
                                10), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0);
                        if (LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine,
                                Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                            break;
                        }
                        Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                                67), cleanedLine, 63);
                        if (LibApplication.invokeForBoolean(matcher, 54)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && LibApplication.invokeForInt(cleanedLine, 19) > 10 && LibApplication.invokeForInt(cleanedLine, 19) < 20
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                                && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                            LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(matches,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                                    LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                }
            } else if (variant == 1) {
                for (Object rawLine : splitMatched) {
                    Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(rawLine,
                            10), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0);
                    if (LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""),
                            2) && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        break;
                    }
                    Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                            67), cleanedLine, 63);
                    if (LibApplication.invokeForBoolean(matcher, 54)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForInt(cleanedLine, 19) > 8 && LibApplication.invokeForInt(cleanedLine, 19) < 20
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                                LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3), Application.decodeString(""),
                                3), 12), 21);
                        break;
                    }
                }
            } else if (variant == 2 || variant == 3 || variant == 4) {
                for (Object rawLine : splitMatched) {
                    Object cleanedLine = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(rawLine,
                            10), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0);
                    if (LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""),
                            2) && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        break;
                    }
                    Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                            67), cleanedLine, 63);
                    if (LibApplication.invokeForBoolean(matcher, 54)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && LibApplication.invokeForInt(cleanedLine, 19) > 7 && LibApplication.invokeForInt(cleanedLine, 19) < 20
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)
                            && !LibApplication.invokeForBooleanWithArg(cleanedLine, Application.decodeString(""), 2)) {
                        LibApplication.invokeForObjectWithInt(matcher, 0, 48);
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                                LibApplication.invokeForObjectWithInt(matcher, 0, 48), 3), Application.decodeString(""),
                                3), 12), 21);
                        break;
                    }
                }
            }
        }
        Object extractedFields = LibApplication.invokeForObjectWithArg(this, results, 1971);
        Object prefixedValue = LibApplication.invokeForObjectWithArg(extractedFields, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoInts(prefixedValue, 0, 5, 8), 10),
                    Application.decodeString(""), 16)) {
                prefixedValue = LibApplication.invokeForObjectWithInt(prefixedValue, 5, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object shortPrefixedValue = LibApplication.invokeForObjectWithArg(extractedFields, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoInts(shortPrefixedValue, 0, 3, 8), 10),
                    Application.decodeString(""), 16)) {
                shortPrefixedValue = LibApplication.invokeForObjectWithInt(shortPrefixedValue, 3, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object directValue = LibApplication.invokeForObjectWithArg(extractedFields, Application.decodeString(""), 44);
        if (directValue != null) {
            Object fieldBuilder = LibApplication.invokeNoArgs(15);
            LibApplication.invokeVoid(fieldBuilder, 14);
            LibApplication.invokeForBooleanWithArg(matches,
                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, directValue, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        if (prefixedValue != null
                && LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(prefixedValue, 10), Application.decodeString(""), 2)) {
            LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(prefixedValue, Application.decodeString(""), "", 0), 5);
        }
        if (shortPrefixedValue != null) {
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(shortPrefixedValue,
                    10), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                shortPrefixedValue = LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(shortPrefixedValue, Application.decodeString(""), "", 0),
                        5);
            }
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(shortPrefixedValue, 10), Application.decodeString(""), 2)) {
                LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(shortPrefixedValue, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(shortPrefixedValue, 10), Application.decodeString(""), 2)) {
                LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(shortPrefixedValue, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(shortPrefixedValue, 10), Application.decodeString(""), 2)) {
                LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(shortPrefixedValue, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeForBooleanWithArg(shortPrefixedValue, Application.decodeString(""), 2)) {
                LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(shortPrefixedValue, Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithTwoInts(shortPrefixedValue, 0, 2, 8), Application.decodeString(""), 16)) {
                LibApplication.invokeForObjectWithInt(shortPrefixedValue, 2, 34);
            }
        }
        Object candidates = LibApplication.invokeNoArgs(202);
        LibApplication.invokeVoid(candidates, 205);
        Object[] cleanedLines = (Object[]) LibApplication.invokeForArray(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(results,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 28);
        for (int lineNo = 0; lineNo < cleanedLines.length; lineNo++) {
            LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2);
            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2)) {
                Object firstHalf = LibApplication.invokeForObjectWithTwoInts(LibApplication.invokeForObject(cleanedLines[lineNo], 18), 0,
                        LibApplication.invokeForInt(cleanedLines[lineNo], 19) / 2, 8);
                if (!LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2)
                        && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2)) {
                    LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(firstHalf, 18), Application.decodeString(""), 2);
                }
            }
            if (!LibApplication.invokeForBooleanWithArg(docType, Application.decodeString(""), 432)
                    && (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18),
                    Application.decodeString(""), 2)
                    || LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(cleanedLines[lineNo], 18), Application.decodeString(""), 2))) {
                break;
            }
            if (!LibApplication.invokeForBooleanWithArg(this, cleanedLines[lineNo], 1412)) {
                cleanedLines[lineNo] = LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(cleanedLines[lineNo],
                        Application.decodeString(""), Application.decodeString(""), 11), 5);
                Object matcher = LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                        67), cleanedLines[lineNo], 63);
                if (LibApplication.invokeForInt(LibApplication.invokeForObject(cleanedLines[lineNo], 5), 19) > 4
                        && LibApplication.invokeForBooleanWithArg(cleanedLines[lineNo], Application.decodeString(""), 2) && LibApplication.invokeForBoolean(matcher, 54)) {
                    Object builder = LibApplication.invokeNoArgs(15);
                    LibApplication.invokeVoid(builder, 14);
                    Object joined = LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(builder, "", 3),
                            LibApplication.invokeForObject(cleanedLines[lineNo], 5), 3), 12);
                    Object firstPart = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoInts(joined, 0,
                            LibApplication.invokeForInt(joined, 19) / 2, 8), 10), Application.decodeString(""), "",
                            0);
                    Object partBuilder = LibApplication.invokeNoArgs(15);
                    LibApplication.invokeVoid(partBuilder, 14);
                    Object candidate = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                            LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                            LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                            LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                            LibApplication.invokeForObject(LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(partBuilder,
                            firstPart, 3), LibApplication.invokeForObjectWithInt(joined, LibApplication.invokeForInt(joined, 19) / 2, 34), 3), 12), 10),
                            Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""),
                            "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""),
                            "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0);
                    if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(candidate, 5), Application.decodeString(""), 306)) {
                        candidate = LibApplication.invokeForObjectWithTwoArgs(candidate, Application.decodeString(""), "", 0);
                    }
                    Object[] words = (Object[]) LibApplication.invokeForArray(candidate, Application.decodeString(""), 28);
                    if (words.length > 0
                            && !LibApplication.invokeForBooleanWithArg(words[words.length - 1], Application.decodeString(""), 432)
                            && LibApplication.invokeForInt(LibApplication.invokeForObject(candidate, 5), 19) > 5) {
                        LibApplication.invokeForBooleanWithArg(candidates, LibApplication.invokeForObject(candidate, 5), 21);
                    }
                }
            }
        }
        if (!LibApplication.invokeForBoolean(candidates, 508)) {
            if (LibApplication.invokeForInt(candidates, 29) > 1) {
                Object firstBuilder = LibApplication.invokeNoArgs(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeForBooleanWithArg(matches,
                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(firstBuilder,
                        LibApplication.invokeForObjectWithInt(candidates, 0, 6), 182), Application.decodeString(""),
                        3), 12), 21);
                Object secondBuilder = LibApplication.invokeNoArgs(15);
                LibApplication.invokeVoid(secondBuilder, 14);
                LibApplication.invokeForBooleanWithArg(matches,
                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(secondBuilder,
                        LibApplication.invokeForObjectWithInt(candidates, 1, 6), 182), Application.decodeString(""),
                        3), 12), 21);
            } else {
                Object firstBuilder = LibApplication.invokeNoArgs(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeForBooleanWithArg(matches,
                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(firstBuilder,
                        LibApplication.invokeForObjectWithInt(candidates, 0, 6), 182), Application.decodeString(""),
                        3), 12), 21);
            }
        }
        Object[] dateLines = (Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(results,
                Application.decodeString(""), Application.decodeString(""), 11), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                5), Application.decodeString(""), 28);
        int dateLineIndex = 0;
        String dateMarker;
        while (true) {
            if (dateLineIndex >= dateLines.length) {
                dateMarker = "";
                break;
            }
            if (LibApplication.invokeForBooleanWithArg(dateLines[dateLineIndex], Application.decodeString(""), 2)
                    && !LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(dateLines[dateLineIndex], 18),
                    Application.decodeString(""), 2)) {
                Object dateText = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(dateLines[dateLineIndex
                        + 1], Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0);
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                        67), dateText, 63), 54)) {
                    Object parsedDate = null;
                    Object limitDate = null;
                    Object dateFormat = LibApplication.invokeNoArgs(51);
                    LibApplication.invokeVoidWithArg(dateFormat,
                            Application.decodeString(""), 50);
                    String limitText = Application.decodeString("");
                    try {
                        // lets the ParseException catch compile
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeForObjectWithArg(dateFormat, dateText, 96);
                        limitDate = LibApplication.invokeForObjectWithArg(dateFormat, limitText, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeForBooleanWithArg(parsedDate, limitDate, 195)
                            && LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(this, dateText, 95), 89)) {
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, dateText, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateMarker = Application.decodeString("");
                        break;
                    }
                }
                if (LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                        67), dateText, 63), 54)) {
                    Object parsedDate = null;
                    Object limitDate = null;
                    Object dateFormat = LibApplication.invokeNoArgs(51);
                    LibApplication.invokeVoidWithArg(dateFormat,
                            Application.decodeString(""), 50);
                    String limitText = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeForObjectWithArg(dateFormat, dateText, 96);
                        limitDate = LibApplication.invokeForObjectWithArg(dateFormat, limitText, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeForBooleanWithArg(parsedDate, limitDate, 195)
                            && LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(this, dateText, 95), 89)) {
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, dateText, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateMarker = Application.decodeString("");
                        break;
                    }
                }
            }
            dateLineIndex++;
        }
        String[] searchTokens = {Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString("")};
        String[] replacementTokens = {Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
                Application.decodeString(""), Application.decodeString(""), Application.decodeString(""),
                Application.decodeString("")};
        Object[] dateTokens = (Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                LibApplication.invokeForObjectWithTwoArgs(results,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 10), Application.decodeString(""), 28);
        for (int searchIndex = 0; searchIndex < searchTokens.length; searchIndex++) {
            for (int tokenIndex = 0; tokenIndex < dateTokens.length; tokenIndex++) {
                if (LibApplication.invokeForBooleanWithArg(dateTokens[tokenIndex], searchTokens[searchIndex], 2)) {
                    dateTokens[tokenIndex] = LibApplication.invokeForObjectWithTwoArgs(dateTokens[tokenIndex], searchTokens[searchIndex], replacementTokens[searchIndex], 0);
                }
            }
        }
        for (int tokenIndex = 0; tokenIndex < dateTokens.length; tokenIndex++) {
            dateTokens[tokenIndex] = LibApplication.invokeForObjectWithTwoArgs(dateTokens[tokenIndex], Application.decodeString(""),
                    "", 11);
        }
        for (int tokenIndex = 0; tokenIndex < dateTokens.length; tokenIndex++) {
            Object token = LibApplication.invokeForObject(dateTokens[tokenIndex], 5);
            if (LibApplication.invokeForBooleanWithArg(token, Application.decodeString(""), 306)
                    || LibApplication.invokeForBooleanWithArg(token, Application.decodeString(""), 306)) {
                token = LibApplication.invokeForObjectWithInt(token, 1, 34);
            }
            if (LibApplication.invokeForInt(LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(token, Application.decodeString(""), "", 0), 5),
                    19) == 10) {
                Object builder = LibApplication.invokeNoArgs(15);
                LibApplication.invokeVoid(builder, 14);
                Object formattedInput = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(builder,
                        LibApplication.invokeForObjectWithTwoInts(LibApplication.invokeForObjectWithTwoArgs(token, Application.decodeString(""), "", 0), 0, 2, 8), 3),
                        Application.decodeString(""), 3),
                        LibApplication.invokeForObjectWithTwoInts(LibApplication.invokeForObjectWithTwoArgs(token, Application.decodeString(""), "", 0), 3, 5, 8), 3),
                        Application.decodeString(""), 3),
                        LibApplication.invokeForObjectWithTwoInts(LibApplication.invokeForObjectWithTwoArgs(token, Application.decodeString(""), "", 0), 6, 10, 8), 3),
                        12), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                Object inputFormat = LibApplication.invokeNoArgs(51);
                LibApplication.invokeVoidWithTwoArgs(inputFormat,
                        Application.decodeString(""),
                        LibApplication.invokeNoArgs(214), 220);
                Object outputFormat = LibApplication.invokeNoArgs(51);
                LibApplication.invokeVoidWithTwoArgs(outputFormat,
                        Application.decodeString(""),
                        LibApplication.invokeNoArgs(214), 220);
                try {
                    if (false) {
                        throw (ParseException) null;
                    }
                    if (LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObject(Application.decodeString(""),
                            67), formattedInput, 63), 54)) {
                        Object formatted = LibApplication.invokeForObjectWithArg(outputFormat, LibApplication.invokeForObjectWithArg(inputFormat, formattedInput, 154), 311);
                        if (LibApplication.invokeForInt(formatted, 19) > 7
                                && LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(this, formatted, 95), 89)) {
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(dates,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, formatted, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                } catch (ParseException e) {
                    LibApplication.invokeVoid(e, 88);
                }
            } else {
                for (Object part : (Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(LibApplication.invokeForObjectWithTwoArgs(token,
                        Application.decodeString(""), Application.decodeString(""), 11), 5),
                        Application.decodeString(""), 28)) {
                    LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(part, Application.decodeString(""), "", 11),
                            Application.decodeString(""), "", 0);
                    if (LibApplication.invokeForInt(LibApplication.invokeForObject(part, 5), 19) == 10) {
                        Object builder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(builder, 14);
                        Object formattedInput = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObjectWithTwoArgs(
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(builder,
                                LibApplication.invokeForObjectWithTwoInts(part, 0, 2, 8), 3), Application.decodeString(""), 3),
                                LibApplication.invokeForObjectWithTwoInts(part, 3, 5, 8), 3), Application.decodeString(""), 3),
                                LibApplication.invokeForObjectWithTwoInts(part, 6, 10, 8), 3), 12), Application.decodeString(""),
                                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                        Object inputFormat = LibApplication.invokeNoArgs(51);
                        LibApplication.invokeVoidWithTwoArgs(inputFormat,
                                Application.decodeString(""),
                                LibApplication.invokeNoArgs(214), 220);
                        Object outputFormat = LibApplication.invokeNoArgs(51);
                        LibApplication.invokeVoidWithTwoArgs(outputFormat,
                                Application.decodeString(""),
                                LibApplication.invokeNoArgs(214), 220);
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            Object formatted = LibApplication.invokeForObjectWithArg(outputFormat, LibApplication.invokeForObjectWithArg(inputFormat, formattedInput, 154), 311);
                            if (LibApplication.invokeForInt(formatted, 19) > 7
                                    && LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(this, formatted, 95), 89)) {
                                Object fieldBuilder = LibApplication.invokeNoArgs(15);
                                LibApplication.invokeVoid(fieldBuilder, 14);
                                LibApplication.invokeForBooleanWithArg(dates,
                                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, formatted, 3),
                                        Application.decodeString(""), 3), 12), 21);
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    } else if (LibApplication.invokeForInt(LibApplication.invokeForObject(part, 5), 19) < 10
                            && LibApplication.invokeForInt(LibApplication.invokeForObject(part, 5), 19) > 8
                            && LibApplication.invokeForBooleanWithArg(part, Application.decodeString(""), 2)) {
                        Object[] pieces = (Object[]) LibApplication.invokeForArray(part, Application.decodeString(""), 28);
                        Object rebuilt;
                        if (pieces.length > 2) {
                            rebuilt = "";
                            for (Object piece : pieces) {
                                if (LibApplication.invokeForInt(piece, 19) == 1) {
                                    Object pieceBuilder = LibApplication.invokeNoArgs(15);
                                    LibApplication.invokeVoid(pieceBuilder, 14);
                                    rebuilt = LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(pieceBuilder,
                                            rebuilt, 3), Application.decodeString(""), 3), piece, 3), Application.decodeString(""),
                                            3), 12);
                                } else {
                                    Object pieceBuilder = LibApplication.invokeNoArgs(15);
                                    LibApplication.invokeVoid(pieceBuilder, 14);
                                    rebuilt = LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(pieceBuilder,
                                            rebuilt, 3), piece, 3), Application.decodeString(""), 3), 12);
                                }
                            }
                        } else {
                            rebuilt = "";
                        }
                        if (LibApplication.invokeForBoolean(LibApplication.invokeForObjectWithArg(this, rebuilt, 95), 89)) {
                            Object fieldBuilder = LibApplication.invokeNoArgs(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeForBooleanWithArg(dates,
                                    LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, rebuilt, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                }
            }
        }
        String[] dateValues;
        if (LibApplication.invokeForInt(dates, 29) > 0) {
            dateValues = new String[LibApplication.invokeForInt(dates, 29)];
            for (int dateIndex = 0; dateIndex < LibApplication.invokeForInt(dates, 29); dateIndex++) {
                LibApplication.invokeForBooleanWithArg(matches, LibApplication.invokeForObjectWithInt(dates, dateIndex, 6), 21);
                ((Object[]) dateValues)[dateIndex] = LibApplication.invokeForObjectWithTwoArgs(LibApplication.invokeForObject(LibApplication.invokeForObjectWithInt(dates, dateIndex, 6), 166),
                        Application.decodeString(""), "", 0);
            }
        } else {
            dateValues = null;
        }
        if (dateValues != null) {
            if (dateValues.length == 1) {
                Object parsedDate = null;
                try {
                    Object limitDate = null;
                    Object dateFormat = LibApplication.invokeNoArgs(51);
                    LibApplication.invokeVoidWithArg(dateFormat,
                            Application.decodeString(""), 50);
                    String limitText = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeForObjectWithArg(dateFormat, dateValues[0], 96);
                        limitDate = LibApplication.invokeForObjectWithArg(dateFormat, limitText, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeForBooleanWithArg(parsedDate, limitDate, 195)) {
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, dateValues[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                } catch (Exception e) {
                    LibApplication.invokeVoid(e, 164);
                }
            }
            if (dateValues.length > 1) {
                Object dateFormat = LibApplication.invokeNoArgs(51);
                LibApplication.invokeVoidWithArg(dateFormat,
                        Application.decodeString(""), 50);
                // bubble sort of the found dates
                for (int pass = 0; pass < dateValues.length; pass++) {
                    for (int current = 1; current < dateValues.length - pass; current++) {
                        int previous = current - 1;
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObjectWithArg(dateFormat, dateValues[previous], 154),
                                    LibApplication.invokeForObjectWithArg(dateFormat, dateValues[current], 154), 651)) {
                                String swap = dateValues[previous];
                                dateValues[previous] = dateValues[current];
                                dateValues[current] = swap;
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
            if (dateValues.length > 1) {
                if (LibApplication.invokeForBooleanWithArg(dateMarker, "", 16)) {
                    Object parsedDate = null;
                    Object limitDate = null;
                    Object dateFormat = LibApplication.invokeNoArgs(51);
                    LibApplication.invokeVoidWithArg(dateFormat,
                            Application.decodeString(""), 50);
                    String limitText = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeForObjectWithArg(dateFormat, dateValues[0], 96);
                        limitDate = LibApplication.invokeForObjectWithArg(dateFormat, limitText, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeForBooleanWithArg(parsedDate, limitDate, 195)) {
                        Object fieldBuilder = LibApplication.invokeNoArgs(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeForBooleanWithArg(matches,
                                LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder, dateValues[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
                Object fieldBuilder = LibApplication.invokeNoArgs(15);
                LibApplication.invokeVoid(fieldBuilder, 14);
                LibApplication.invokeForBooleanWithArg(matches,
                        LibApplication.invokeForObject(LibApplication.invokeForObjectWithArg(LibApplication.invokeForObjectWithArg(fieldBuilder,
                        LibApplication.invokeForObject(dateValues[dateValues.length - 1], 166), 3), Application.decodeString(""),
                        3), 12), 21);
            }
        }
        return (ArrayList) matches;
    }

	Boolean hasLeftAndRightAddressKeyword(String frontScanText) {
		Object result = LibApplication.wrapValue(false, 31);
		Object scrubbedFrontScanText = LibApplication.invokeWithTwoArgs(frontScanText, Application.decodeString(""), Application.decodeString(""), 0);

		Object[] split = (Object[]) LibApplication.invokeForArray(scrubbedFrontScanText, Application.decodeString(""), 28);
		int count = 0;
		for (int i = 0; i < split.length; i++) {
			if (LibApplication.testWithArg(LibApplication.invokeNoArgs(split[i], 10), Application.decodeString(""), 2)
					|| LibApplication.testWithArg(LibApplication.invokeNoArgs(split[i], 10), Application.decodeString(""), 2)) {
				count++;
				// Two matching parts are enough
				if (count == 2) {
					result = LibApplication.wrapValue(true, 31);
					break;
				}
			}
		}

		return (Boolean) result;
	}

	public ArrayList detectdrivingBackFields(String scrubbedDrivingFrontScanText, Bitmap drivingBackPicsProcessBitmap) {
		Object drivingNumberText;
		Object drivingNumberFrontRightSide;
		Object addrKeyword1;
		Object addr;
		Object fieldList = LibApplication.construct(202);
		LibApplication.initialize(fieldList, 205);

		if (LibApplication.testNoArgs(LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 1949), 89)) {
			if (LibApplication.testNoArgs(LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 1779), 89)) {
				int iconWidth = LibApplication.intNoArgs(drivingBackPicsProcessBitmap, 190) / 2;
				int iconHeight = LibApplication.intNoArgs(drivingBackPicsProcessBitmap, 147);

				// Scan the right half of the bitmap
				addrKeyword1 = LibApplication.invokeWithArg(this, LibApplication.invokeWithFourInts(drivingBackPicsProcessBitmap, iconWidth, 0, iconWidth, iconHeight, 1088), 1544);

				if (LibApplication.testWithArg(LibApplication.invokeNoArgs(addrKeyword1, 10), Application.decodeString(""), 2) || LibApplication.testWithArg(addrKeyword1, Application.decodeString(""), 2)) {
					addr = LibApplication.invokeWithArg(this, addrKeyword1, 206);
				} else {
					addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
				}
			} else {
				addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
			}
		} else {
			addr = LibApplication.invokeWithArg(this, scrubbedDrivingFrontScanText, 206);
		}

		drivingNumberFrontRightSide = LibApplication.invokeWithArg(addr, Application.decodeString(""), 44);

		if (drivingNumberFrontRightSide != null) {
			if (LibApplication.testWithArg(LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 10), Application.decodeString(""), 2)) {
				drivingNumberFrontRightSide = LibApplication.invokeWithInt(drivingNumberFrontRightSide, LibApplication.intWithArg(LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 10), Application.decodeString(""), 61) + 9, 34);
				drivingNumberFrontRightSide = LibApplication.invokeNoArgs(drivingNumberFrontRightSide, 5);
			}

			drivingNumberText = LibApplication.construct(15);
			LibApplication.initialize(drivingNumberText, 14);

			LibApplication.testWithArg(fieldList, LibApplication.invokeNoArgs(LibApplication.invokeWithArg(LibApplication.invokeWithArg(drivingNumberText, drivingNumberFrontRightSide, 3), Application.decodeString(""), 3), 12), 21);
		}

		return (ArrayList) fieldList;
	}

	public static String getCalculatedDate(String dateFormat, String input, int addDate) {
		Object cal = LibApplication.construct(1654);
		Object newDate;
		Object dateFormat1 = LibApplication.construct(51);
		LibApplication.initializeWith(dateFormat1, input, 50);
		LibApplication.invokeWithTwoInts(cal, 1, addDate, 1501);

		try {
			Object date = LibApplication.construct(1799);
			LibApplication.runWithArg(date, LibApplication.valueNoArgs(cal, 1481), 955);
			newDate = LibApplication.invokeWithArg(dateFormat1, date, 1623);
		} catch (Exception e) {
			return null;
		}

		return (String) newDate;
	}

    /**
     * Method to detect address from OCR string.
     * Returns null when the text cannot be processed.
     */
    public Dictionary<String, String> detectDrivingAddress(String ocrDocString) {

        Object dlDic;

        try {
            dlDic = LibApplication.i_9(1706);
            LibApplication.ii_22(dlDic, 1180);

            Object[] lines = (Object[]) LibApplication.ii_55(ocrDocString, Application.decodeString(""), 28);
            int addressStartIndex = -1;
            int pairedLineIndex = -1;
            int labelLineIndex = -1;
            int blockStartIndex = -1;
            int addressBoundaryIndex = -1;

            int i;
            for (i = 0; i < lines.length; i++) {
                if (addressStartIndex == -1 && (LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2))) {
                    addressStartIndex = i;
                }
                if (LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)) {
                    pairedLineIndex = i;
                }
                if (LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)) {
                    labelLineIndex = i;
                }
                if (LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)) {
                    blockStartIndex = i;
                }
                if (LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)
                        || LibApplication.ii_45(LibApplication.ii_11(lines[i], 18), Application.decodeString(""), 2)) {
                    addressBoundaryIndex = i;
                    // a boundary line below the start line ends the search without an end line
                    if (addressStartIndex != -1 && i > addressStartIndex) {
                        i = -1;
                        break;
                    }
                }
                if (LibApplication.ii_45(this, lines[i], 427)) continue;
                Object n = LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(lines[i], 5), Application.decodeString(""), "", 11), Application.decodeString(""), "", 11), Application.decodeString(""), "", 11), 5);
                LibApplication.ii_6(Application.decodeString(""), n, 113);
                if (LibApplication.ii_43(LibApplication.ii_14(LibApplication.ii_11(Application.decodeString(""), 67), n, 63), 54))
                    break;
            }
            if (i >= lines.length) {
                i = -1;
            }
            int addressEndIndex = i;

            String addressStr = Application.decodeString("");
            Object ocraddressstr = LibApplication.i_9(15);
            LibApplication.ii_22(ocraddressstr, 14);
            LibApplication.ii_6(addressStr, LibApplication.ii_11(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_12(LibApplication.ii_14(LibApplication.ii_12(LibApplication.ii_14(ocraddressstr,
                    Application.decodeString(""), 3), addressStartIndex, 148),
                    Application.decodeString(""), 3), pairedLineIndex, 148),
                    Application.decodeString(""), 3), blockStartIndex, 148),
                    Application.decodeString(""), 3), labelLineIndex, 148),
                    Application.decodeString(""), 3), addressEndIndex, 148), 12), 113);

            if (addressStartIndex != -1) {
                Object[] addressStringLines = (Object[]) LibApplication.ii_55(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(ocrDocString,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28);

                addressStringLines[addressStartIndex] = LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(addressStringLines[addressStartIndex], Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
                Object addressBuilder = LibApplication.i_9(15);
                LibApplication.ii_22(addressBuilder, 14);
                if (addressEndIndex != -1) {
                    for (int k = addressStartIndex; k <= addressEndIndex; k++) {
                        if (LibApplication.ii_45(this, addressStringLines[k], 149)) continue;
                        LibApplication.ii_14(LibApplication.ii_14(addressBuilder, addressStringLines[k], 3), Application.decodeString(""), 3);
                    }
                } else if (addressStringLines.length - addressStartIndex < 4) {
                    for (int k = addressStartIndex; k < addressStringLines.length
                            && !(LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                            || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)); k++) {
                        if (LibApplication.ii_45(this, addressStringLines[k], 149)) continue;
                        LibApplication.ii_14(LibApplication.ii_14(addressBuilder, addressStringLines[k], 3), Application.decodeString(""), 3);
                    }
                } else {
                    for (int k = addressStartIndex; k < addressStartIndex + 4; k++) {
                        if (LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)
                                || LibApplication.ii_45(LibApplication.ii_11(LibApplication.ii_11(addressStringLines[k], 10), 5), Application.decodeString(""), 2)) {
                            break;
                        }
                        if (LibApplication.ii_45(this, addressStringLines[k], 149)) continue;
                        LibApplication.ii_14(LibApplication.ii_14(addressBuilder, addressStringLines[k], 3), Application.decodeString(""), 3);
                    }
                }
                LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(LibApplication.ii_11(addressBuilder, 12), 5), 30);
            } else if (addressEndIndex != -1) {
                Object[] addressStringLines = (Object[]) LibApplication.ii_55(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(ocrDocString,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28);
                addressStringLines[addressEndIndex - 3] = LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(addressStringLines[addressEndIndex - 3], Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
                Object addressBuilder = LibApplication.i_9(15);
                LibApplication.ii_22(addressBuilder, 14);
                // without a start line the address is taken from the four lines ending at the end line
                for (int k = addressEndIndex - 3; k <= addressEndIndex; k++) {
                    if (LibApplication.ii_45(this, addressStringLines[k], 149)) continue;
                    LibApplication.ii_14(LibApplication.ii_14(addressBuilder, addressStringLines[k], 3), Application.decodeString(""), 3);
                }
                LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(LibApplication.ii_11(addressBuilder, 12), 5), 30);
            }

            if (pairedLineIndex != -1) {
                Object[] addressStringLines = (Object[]) LibApplication.ii_55(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(ocrDocString,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28);
                if (((Object[]) LibApplication.ii_55(addressStringLines[pairedLineIndex], Application.decodeString(""), 28)).length > 1) {
                    if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[pairedLineIndex + 1], 10),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                        LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex + 1], 5), 30);
                    } else if (pairedLineIndex < addressStringLines.length - 2) {
                        if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[pairedLineIndex + 2], 10),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex + 2], 5), 30);
                        }
                        if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[pairedLineIndex - 1], 10),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex - 1], 5), 30);
                        }
                    }
                    LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(addressStringLines[pairedLineIndex], Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5), 30);
                } else if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[pairedLineIndex + 1], 10),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                    LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex + 1], 5), 30);
                    LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex - 1], 5), 30);
                } else {
                    LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex + 1], 5), 30);
                    if (pairedLineIndex < addressStringLines.length - 2) {
                        if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[pairedLineIndex + 2], 10),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[pairedLineIndex + 2], 5), 30);
                        }
                    }
                }
            }
            if (labelLineIndex != -1) {
                Object[] addressStringLines = (Object[]) LibApplication.ii_55(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(ocrDocString,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28);
                if (((Object[]) LibApplication.ii_55(LibApplication.ii_11(addressStringLines[labelLineIndex], 5), Application.decodeString(""), 28)).length > 1 && (LibApplication.ii_14(dlDic, Application.decodeString(""), 44) == null || LibApplication.ii_43(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 117))) {
                    if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[labelLineIndex + 1], 10),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                        LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[labelLineIndex + 1], 5), 30);
                        if (LibApplication.ii_45(LibApplication.ii_11(addressStringLines[labelLineIndex], 10), Application.decodeString(""), 2) && LibApplication.ii_5(addressStringLines[labelLineIndex], 19) > 8) {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[labelLineIndex], 10), Application.decodeString(""), "", 0), 5), 30);
                        } else {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[labelLineIndex - 1], 10), Application.decodeString(""), "", 0), 5), 30);
                        }
                    } else {
                        LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[labelLineIndex + 1], 5), 30);
                        if (LibApplication.ii_45(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(addressStringLines[labelLineIndex + 2], 10),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                            LibApplication.ii_16(dlDic, Application.decodeString(""), LibApplication.ii_11(addressStringLines[labelLineIndex + 2], 5), 30);
                        }
                    }
                }
            }
            if (blockStartIndex != -1) {

                Object[] addressStringLines = (Object[]) LibApplication.ii_55(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(
                        LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(ocrDocString,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28);
                int k;
                for (k = blockStartIndex; k < addressStringLines.length; k++) {
                    if (LibApplication.ii_45(addressStringLines[k], Application.decodeString(""), 483)) {
                        break;
                    }
                }
                if (k >= addressStringLines.length) {
                    k = -1;
                }
                if (k != -1) {
                    Object addressBuilder = LibApplication.i_9(15);
                    LibApplication.ii_22(addressBuilder, 14);

                    if (addressEndIndex == -1) {
                        if (addressBoundaryIndex != -1) {
                            addressEndIndex = addressBoundaryIndex - 1;
                        } else {
                            addressEndIndex = -1;
                        }
                    }
                    if (addressEndIndex != -1) {
                        for (int l = k; l <= addressEndIndex; l++) {
                            if (LibApplication.ii_45(this, addressStringLines[l], 149)) continue;
                            LibApplication.ii_14(LibApplication.ii_14(addressBuilder, addressStringLines[l], 3), Application.decodeString(""), 3);
                        }

                        if (LibApplication.ii_14(dlDic, Application.decodeString(""), 44) == null || LibApplication.ii_43(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 117)) {
                            try {
                                Object cleaned = LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(LibApplication.ii_11(addressBuilder, 12), 5),
                                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5);
                                LibApplication.ii_16(dlDic, Application.decodeString(""), cleaned, 30);
                            } catch (Exception e) {
                                LibApplication.ii_22(e, 164);
                            }
                        } else {
                            Object cleaned = LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_14(dlDic, Application.decodeString(""), 44),
                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5);
                            LibApplication.ii_16(dlDic, Application.decodeString(""), cleaned, 30);
                        }
                    }
                }

                if (((Object[]) LibApplication.ii_55(LibApplication.ii_11(addressStringLines[blockStartIndex], 5), Application.decodeString(""), 28)).length > 1) {
                    if (LibApplication.ii_14(dlDic, Application.decodeString(""), 44) == null || LibApplication.ii_43(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 117)) {
                        LibApplication.ii_16(dlDic, Application.decodeString(""), addressStringLines[blockStartIndex - 1], 30);
                    }
                    if (LibApplication.ii_14(dlDic, Application.decodeString(""), 44) == null || LibApplication.ii_43(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 117)) {
                        LibApplication.ii_16(dlDic, Application.decodeString(""), addressStringLines[blockStartIndex], 30);
                    }
                }
            }
            if (LibApplication.ii_14(dlDic, Application.decodeString(""), 44) != null && !LibApplication.ii_43(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 117)) {
                LibApplication.ii_14(dlDic, Application.decodeString(""), 44);
                Object addressString = LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_11(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_16(LibApplication.ii_11(LibApplication.ii_11(LibApplication.ii_14(dlDic, Application.decodeString(""), 44), 10), 5), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5);
                try {
                    LibApplication.ii_16(dlDic, Application.decodeString(""), addressString, 30);
                } catch (Exception e) {
                    LibApplication.ii_22(e, 164);
                }
            }
        } catch (Exception ex) {
            LibApplication.ii_22(ex, 164);
            return (Dictionary) null;
        }
        return (Dictionary) dlDic;
    }

    /**
     * Method to get raw text from a bitmap
     */
    String getRawText(Bitmap bitmap) {
        Object imageBuilder = LibApplication.i_9(2029);
        LibApplication.ii_22(imageBuilder, 1406);

        Object image = LibApplication.ii_14(imageBuilder, bitmap, 1841);
        Object visionTextResult = LibApplication.ii_11(image, 922);

        Object options = LibApplication.i_9(514);
        LibApplication.ii_27(options, LibApplication.ii_11(this, 1097), 602);
        Object detector = LibApplication.ii_11(options, 499);
        Object result =
                LibApplication.ii_14(detector, visionTextResult, 1502);
        Object rawText = "";
        for (int i = 0; i < LibApplication.ii_5(result, 804); i++) {
            Object block = LibApplication.ii_12(result, i, 2150);
            Object lineIterator = LibApplication.ii_11(LibApplication.ii_11(block, 2069), 293);
            while (LibApplication.ii_43(lineIterator, 285)) {
                Object line = LibApplication.ii_11(lineIterator, 249);

                Object lineBuilder = LibApplication.i_9(15);
                LibApplication.ii_22(lineBuilder, 14);

                rawText = LibApplication.ii_11(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(lineBuilder, rawText, 3), LibApplication.ii_11(line, 265), 3), Application.decodeString(""), 3), 12);
            }
        }

        return (String) rawText;
    }

    /**
     * Method to check if detected DL is Tamil Nadu DL or not
     */
    Boolean isTamilNaduDL(String dlString) {
        Object isTamilNaduDL = LibApplication.ii(false, 31);
        Object formattedDLString =
                LibApplication.ii_16(dlString, Application.decodeString(""), Application.decodeString(""), 0);
        String[] tamilNaduMarkers = {
                Application.decodeString(""),
                Application.decodeString("")
        };

        Object[] words = (Object[]) LibApplication.ii_55(formattedDLString, Application.decodeString(""), 28);
        search:
        for (int i = 0; i < words.length; i++) {
            for (int j = 0; j < tamilNaduMarkers.length; j++) {
                if (LibApplication.ii_45(LibApplication.ii_11(words[i], 10), LibApplication.ii_11(tamilNaduMarkers[j], 10), 16)) {
                    isTamilNaduDL = LibApplication.ii(true, 31);
                    break search;
                }
            }
        }
        return (Boolean) isTamilNaduDL;
    }

    /**
     * This method used to Detect back side driving address
     */
    public Dictionary<String, String> detectDrivingBackAddress(String extractedText) {
        Object dExtractedInfo;
        try {
            dExtractedInfo = LibApplication.newInstance(1706);
            LibApplication.invokeVoid(dExtractedInfo, 1180);
            Object[] sArSentence = (Object[]) LibApplication.invokeForArray(extractedText, Application.decodeString(""), 28);
            int iIndexEnd = -1;
            int iIndexStart = -1;
            for (int sz = 0; sz < sArSentence.length; sz++) {

                // first line that opens the address block
                if (iIndexStart == -1 && (
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2))) {
                    iIndexStart = sz;
                }

                // a later line of another kind ends the search without a closing line
                if ((LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2) ||
                        LibApplication.invokeBooleanWithArg(LibApplication.invoke(sArSentence[sz], 18), Application.decodeString(""), 2))
                        && iIndexStart != -1 && sz > iIndexStart) {
                    break;
                }
                if (!LibApplication.invokeBooleanWithArg(this, sArSentence[sz], 427)) {

                    Object sValue = LibApplication.invoke(sArSentence[sz], 5);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 11);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 0);
                    sValue = LibApplication.invokeWithTwoArgs(sValue, Application.decodeString(""), "", 0);
                    sValue = LibApplication.invoke(sValue, 5);
                    LibApplication.invokeStatic(Application.decodeString(""), sValue, 113);
                    // line that closes the address block
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""), 67), sValue, 63), 54)) {
                        iIndexEnd = sz;
                        break;
                    }
                }
            }
            String sValue = Application.decodeString("");
            Object sdValue = LibApplication.newInstance(15);
            LibApplication.invokeVoid(sdValue, 14);
            sdValue = LibApplication.invokeWithArg(sdValue, Application.decodeString(""), 3);
            sdValue = LibApplication.invokeWithInt(sdValue, iIndexStart, 148);
            sdValue = LibApplication.invokeWithArg(sdValue, Application.decodeString(""), 3);
            sdValue = LibApplication.invokeWithInt(sdValue, iIndexEnd, 148);
            sdValue = LibApplication.invoke(sdValue, 12);
            LibApplication.invokeStatic(sValue, sdValue, 113);

            if (iIndexStart != -1) {

                Object sText = extractedText;
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                Object[] sArData = (Object[]) LibApplication.invokeForArray(sText, Application.decodeString(""), 28);

                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);
                sArData[iIndexStart] = LibApplication.invokeWithTwoArgs(sArData[iIndexStart], Application.decodeString(""), "", 0);

                Object sdAddress = LibApplication.newInstance(15);
                LibApplication.invokeVoid(sdAddress, 14);

                if (iIndexEnd != -1) {
                    for (int sz = iIndexStart; sz <= iIndexEnd; sz++) {
                        if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                            LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                        }

                    }
                }
                else {
                    if (sArData.length - iIndexStart >= 4) {
                        for (int sz = iIndexStart; sz < iIndexStart + 4; sz++) {
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2)) {
                                break;
                            }
                            if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                                LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                            }
                        }

                    }
                    else {
                        for (int sz = iIndexStart; sz < sArData.length; sz++) {
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2) ||
                                    LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(sArData[sz], 10), 5), Application.decodeString(""), 2)) {
                                break;
                            }
                            if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                                LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                            }
                        }
                    }
                }


                LibApplication.invokeStatic(Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 113);
                LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 30);

            } else {
                if (iIndexEnd != -1) {
                    Object sText = extractedText;
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    sText = LibApplication.invokeWithTwoArgs(sText, Application.decodeString(""), "", 0);
                    Object[] sArData = (Object[]) LibApplication.invokeForArray(sText, Application.decodeString(""), 28);

                    // the address is taken from the three lines before the closing line
                    int iFirst = iIndexEnd - 3;
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);
                    sArData[iFirst] = LibApplication.invokeWithTwoArgs(sArData[iFirst], Application.decodeString(""), "", 0);

                    Object sdAddress = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(sdAddress, 14);
                    for (int sz = iFirst; sz <= iIndexEnd; sz++) {
                        if (!LibApplication.invokeBooleanWithArg(this, sArData[sz], 149)) {
                            LibApplication.invokeWithArg(LibApplication.invokeWithArg(sdAddress, sArData[sz], 3), Application.decodeString(""), 3);
                        }

                    }

                    LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(sdAddress, 12), 5), 30);
                }

            }

            if (LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44) != null
                    && !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44), 117)) {

                LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44);

                Object sCleanValue = LibApplication.invoke(LibApplication.invoke(LibApplication.invokeWithArg(dExtractedInfo, Application.decodeString(""), 44), 10), 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invokeWithTwoArgs(sCleanValue, Application.decodeString(""), "", 0);
                sCleanValue = LibApplication.invoke(sCleanValue, 5);

                try {
                    LibApplication.invokeWithTwoArgs(dExtractedInfo, Application.decodeString(""), sCleanValue, 30);
                }
                catch (Exception ex)
                {
                    LibApplication.invokeVoid(ex, 164);
                }
            }

            return (Dictionary<String, String>) dExtractedInfo;
        } catch (Exception ex) {
            LibApplication.invokeVoid(ex, 164);
            return null;
        }
    }

	//Jammu and Kashmir Drivers License Address Detection
		@SuppressWarnings({ "unchecked", "unchecked", "unchecked" })
		public Dictionary<String, String> detectJammuKashmirDrivingAddress(String text) {
			Object dictionary;
			int lastIndexof =-1;
			int startIndexof =-1;
			int adressIndexof =-1;
			int guardianIndexof=-1;
	        int endIndexof=-1;
	        int addressCheck = -1;
			try {
				 dictionary = LibApplication.newInstance(1706);
				 
					LibApplication.invokeVoid(dictionary, 1180);
					Object[] detectWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(text, Application.decodeString(""), "", 0), Application.decodeString(""), 28);

	            // find the keyword positions and the word where the address ends
	            for (int i = 0; i < detectWords.length; i++) {
						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) startIndexof = i;
						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2)) adressIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) lastIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2)) guardianIndexof = i;

						   if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""), 2) ||
						
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2) ||
								   LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[i], 18), Application.decodeString(""),2)
								
								   ) {
							   if (startIndexof != -1 && i > startIndexof) {
						           
								   endIndexof = i;
								   break;
							   } 
							   endIndexof=i;
						   }

						   // a word that fails the check on this and matches the pattern ends the scan
                       		if (!LibApplication.invokeBooleanWithArg(this, detectWords[i], 427)) {
							   Object splitWord= LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[i], 5), Application.decodeString(""),"", 11), 5);
							   Object nextSplitWord = LibApplication.invoke(Application.decodeString(""), 67);
							   nextSplitWord = LibApplication.invokeWithArg(nextSplitWord, splitWord, 63);
							   			if(LibApplication.invokeBoolean(nextSplitWord, 54)) {
							   				addressCheck = i;
							   				break;
							   			}
               						}
				}
	            
	            if (startIndexof != -1) {
	                detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	                		LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	                		Application.decodeString(""), 28);
	
	                detectWords[startIndexof] = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(detectWords[startIndexof], Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);

	                    Object fAddress =  LibApplication.newInstance(15);
						LibApplication.invokeVoid(fAddress, 14);
						 if (addressCheck != -1) {
		                        for (int i = startIndexof; i <= addressCheck; i++) {

		                            if (LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) continue;
		                            else LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress,detectWords[i], 3),Application.decodeString(""),3);
		                        }
		                    } else {

			                        for (int i = startIndexof; i < endIndexof; i++)
			                        {
				                            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2) ||
				                                LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(detectWords[i],10),5), Application.decodeString(""),2))
	
			                                break;
			
			                            if (LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) continue;
			                            else LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress,detectWords[i], 3),Application.decodeString(""),3);
			                        }
		                    }
						LibApplication.invokeWithArgs(dictionary,Application.decodeString(""), LibApplication.invoke(LibApplication.invoke(fAddress,12),5),30);
                		}

	            if (adressIndexof != -1) {
					 detectWords = (Object[]) LibApplication.invokeArrayWithArg(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
							 LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
							 Application.decodeString(""), 28);

					 if (((Object[]) LibApplication.invokeArrayWithArg(detectWords[adressIndexof], Application.decodeString(""), 28)).length > 1) {
						 int nextIndex = adressIndexof + 1;
						 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
						 } else {
							 int secondNextIndex = adressIndexof + 2;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
							 }
							 int previousIndex = adressIndexof - 1;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[previousIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[previousIndex], 5), 30);
							 }
						 }
						 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
								 LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(detectWords[adressIndexof],
								 Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 5), 30);
					 } else {
						 int nextIndex = adressIndexof + 1;
						 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
								 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[adressIndexof - 1], 5), 30);
						 } else {
							 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
							 int secondNextIndex = adressIndexof + 2;
							 if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
									 Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
								 LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
							 }
						 }
					 }
		            }

	            if (lastIndexof != -1) {
	            	detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), 28);

	            	if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invoke(detectWords[lastIndexof], 5), Application.decodeString(""), 28)).length > 1
	            			&& (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            			|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117))) {
	            		int nextIndex = lastIndexof + 1;
	            		if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[nextIndex], 10),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            				Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
	            			if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(detectWords[lastIndexof], 10), Application.decodeString(""), 2)
	            					&& LibApplication.invokeInt(detectWords[lastIndexof], 19) > 8) {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
	            						LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[lastIndexof], 10), Application.decodeString(""), "", 0), 5), 30);
	            			} else {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""),
	            						LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[lastIndexof - 1], 10), Application.decodeString(""), "", 0), 5), 30);
	            			}
	            		} else {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[nextIndex], 5), 30);
	            			int secondNextIndex = lastIndexof + 2;
	            			if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(detectWords[secondNextIndex], 10),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
	            					Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), 2)) {
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), LibApplication.invoke(detectWords[secondNextIndex], 5), 30);
	            			}
	            		}
	            	}
	            }

	            if (guardianIndexof != -1) {
	            	detectWords = (Object[]) LibApplication.invokeArrayWithArg(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(
	            			LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(text,
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
	            			Application.decodeString(""), 28);

	            	// first matching word from the keyword on, or -1
	            	int matchIndex = guardianIndexof;
	            	while (true) {
	            		if (matchIndex >= detectWords.length) {
	            			matchIndex = -1;
	            			break;
	            		}
	            		if (LibApplication.invokeBooleanWithArg(detectWords[matchIndex], Application.decodeString(""), 483)) {
	            			break;
	            		}
	            		matchIndex++;
	            	}
	            	if (matchIndex != -1) {
	            		Object fAddress = LibApplication.newInstance(15);
	            		LibApplication.invokeVoid(fAddress, 14);
	            		if (addressCheck == -1) {
	            			if (endIndexof != -1) {
	            				addressCheck = endIndexof - 1;
	            			} else {
	            				addressCheck = -1;
	            			}
	            		}
	            		if (addressCheck != -1) {
	            			for (int i = matchIndex; i <= addressCheck; i++) {
	            				if (!LibApplication.invokeBooleanWithArg(this, detectWords[i], 149)) {
	            					LibApplication.invokeWithArg(LibApplication.invokeWithArg(fAddress, detectWords[i], 3), Application.decodeString(""), 3);
	            				}
	            			}
	            			if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) != null
	            					&& !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            				Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArg(dictionary,
	            						Application.decodeString(""), 44),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0),
	            						Application.decodeString(""), "", 0), 5);
	            				LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), value, 30);
	            			} else {
	            				try {
	            					Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invoke(fAddress,
	            							12), 5), Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0),
	            							Application.decodeString(""), "", 0), 5);
	            					LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), value, 30);
	            				} catch (Exception ex) {
	            					LibApplication.invokeVoid(ex, 164);
	            				}
	            			}
	            		}
	            	}
	            	if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invoke(detectWords[guardianIndexof], 5), Application.decodeString(""), 28)).length > 1) {
	            		if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            				|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), detectWords[guardianIndexof - 1], 30);
	            		}
	            		if (LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44) == null
	            				|| LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44), 117)) {
	            			LibApplication.invokeWithArgs(dictionary, Application.decodeString(""), detectWords[guardianIndexof - 1], 30);
	            		}
	            	}
	            }
            
				if(LibApplication.invokeWithArg(dictionary,Application.decodeString(""), 44)!=null && !LibApplication.invokeBoolean(LibApplication.invokeWithArg(dictionary,Application.decodeString(""), 44),117)) {
					LibApplication.invokeWithArg(dictionary, Application.decodeString(""), 44);
					Object value = LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invoke(LibApplication.invokeWithArg(dictionary,
							Application.decodeString(""), 44), 10), 5),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
							5),
							Application.decodeString(""), "", 0),
							Application.decodeString(""), "", 0), 5);

                	try {
                		LibApplication.invokeWithArgs(dictionary,Application.decodeString(""), value, 30);
                           
					} catch (Exception ex) {
						LibApplication.invokeVoid(ex, 164);
						
					}
            }

	} catch (Exception ex) {
		LibApplication.invokeVoid(ex, 164);
		return null;
	}
	return (Dictionary<String, String>) dictionary;
}

    public boolean BlockKeywordForDrivingName(String lineText) {
        Object keywords = LibApplication.callForObject(LibApplication.callForObject(LibApplication.callForObject(this, 632), 10), 10);
        Object lower = LibApplication.callForObject(lineText, 10);
        boolean hasSeparator = LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2);
        boolean isBlockTarget = false;
        if (hasSeparator) {
            Object[] words = (Object[]) LibApplication.callForArrayWithArg(lower, Application.decodeString(""), 28);
            int length = words.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return isBlockTarget;
                }
                Object word = LibApplication.callForObject(words[i], 10);
                if (LibApplication.callForInt(word, 19) > 1
                        && (LibApplication.callForBooleanWithArg(keywords, word, 2) || LibApplication.callForBooleanWithArg(LibApplication.callForObject(word, 5), keywords, 2))) {
                    break;
                }
                i++;
            }
        } else if (LibApplication.callForInt(lower, 19) <= 1
                || !LibApplication.callForBooleanWithArg(keywords, lower, 2) && !LibApplication.callForBooleanWithArg(lower, keywords, 2)) {
            return isBlockTarget;
        }
        return true;
    }

    private String GetAddressFromRawData(String lineText, boolean appendAtLast) {
        Object[] datas = (Object[]) LibApplication.callForArrayWithArg(lineText, Application.decodeString(""), 28);
        int length = datas.length;
        boolean addressStarted = !appendAtLast;
        Object address = "";
        int lineIndex = 0;
        for (int dataIndex = 0; dataIndex < length; dataIndex++) {
            Object data = datas[dataIndex];
            if (LibApplication.callForInt(data, 19) > 3) {
                if (LibApplication.callForBooleanWithArg(data, Application.decodeString(""), 2)) {
                    Object[] wordsAddress = (Object[]) LibApplication.callForArrayWithArg(data, Application.decodeString(""), 28);
                    if (wordsAddress.length >= 1) {
                        for (Object wordD : wordsAddress) {
                            Object firstMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                                    67), wordD, 63);
                            Object secondMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                                    67), wordD, 63);
                            if ((LibApplication.callForBoolean(firstMatch, 54) || LibApplication.callForBoolean(secondMatch, 54))
                                    && LibApplication.callForInt(wordD, 19) > 4 && LibApplication.callForInt(wordD, 19) < 7
                                    && !LibApplication.callForBooleanWithArg(this, wordD, 427)) {
                                Object previousLine = lineIndex > 0 ? datas[lineIndex - 1] : "";
                                Object builder = LibApplication.create(15);
                                LibApplication.call(builder, 14);
                                address = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                                        address, 3), previousLine, 3), "", 3), 12);
                            }
                            Object[] wordsD = (Object[]) LibApplication.callForArrayWithArg(wordD, Application.decodeString(""), 28);
                            if (wordsD.length > 1) {
                                Object builder = LibApplication.create(15);
                                LibApplication.call(builder, 14);
                                address = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                                        address, 3), LibApplication.callForObjectWithTwoArgs(wordsD[1], Application.decodeString(""), "", 0), 3),
                                        Application.decodeString(""), 3), 12);
                            } else if (LibApplication.callForInt(wordD, 19) > 2) {
                                Object builder = LibApplication.create(15);
                                LibApplication.call(builder, 14);
                                address = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                                        address, 3), LibApplication.callForObjectWithTwoArgs(wordD, Application.decodeString(""), "", 0), 3),
                                        Application.decodeString(""), 3), 12);
                            }
                        }
                        Object builder = LibApplication.create(15);
                        LibApplication.call(builder, 14);
                        address = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder, address, 3),
                                Application.decodeString(""), 3), 12);
                        addressStarted = true;
                    }
                }
                if (addressStarted) {
                    Object[] currentLineWords = (Object[]) LibApplication.callForArrayWithArg(data, Application.decodeString(""), 28);
                    int wordCount = currentLineWords.length;
                    int wordIndex = 0;
                    int counter = 0;
                    while (wordIndex < wordCount) {
                        Object word = currentLineWords[wordIndex];
                        Object firstMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                                67), word, 63);
                        Object secondMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                                67), word, 63);
                        if (!LibApplication.callForBoolean(firstMatch, 54) && !LibApplication.callForBoolean(secondMatch, 54)
                                || LibApplication.callForInt(word, 19) <= 4 || LibApplication.callForInt(word, 19) >= 7
                                || LibApplication.callForBooleanWithArg(this, word, 427)) {
                            counter++;
                            wordIndex++;
                            continue;
                        }
                        // how many previous lines are looked at
                        int lookBack;
                        if (!appendAtLast) {
                            lookBack = 3;
                        } else {
                            lookBack = 1;
                        }
                        Object previousLines = "";
                        for (; lookBack > 0; lookBack--) {
                            if (lineIndex >= lookBack) {
                                Object previousLineParted = datas[lineIndex - lookBack];
                                Object[] previousWords = (Object[]) LibApplication.callForArrayWithArg(previousLineParted, Application.decodeString(""), 28);
                                int countIf = 0;
                                for (Object prString : previousWords) {
                                    if (LibApplication.callForInt(LibApplication.callForObject(prString, 5), 19) > 1
                                            && LibApplication.callForBooleanWithArg(LibApplication.callForObject(LibApplication.callForObject(address, 5), 10),
                                            LibApplication.callForObject(LibApplication.callForObject(prString, 5), 10), 2)) {
                                        countIf++;
                                    }
                                }
                                if (countIf == 0) {
                                    Object builder = LibApplication.create(15);
                                    LibApplication.call(builder, 14);
                                    previousLines = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                                            previousLines, 3), previousLineParted, 3), Application.decodeString(""), 3), 12);
                                }
                            }
                        }
                        Object stringPAni = "";
                        for (int j = 0; j <= counter; j++) {
                            if (LibApplication.callForInt(LibApplication.callForObject(currentLineWords[j], 5), 19) > 1) {
                                // word already in the address, stop appending
                                if (LibApplication.callForBooleanWithArg(LibApplication.callForObject(LibApplication.callForObject(address, 5), 10),
                                        LibApplication.callForObject(LibApplication.callForObject(LibApplication.callForObjectWithTwoArgs(currentLineWords[j],
                                        Application.decodeString(""), "", 0), 5), 10), 2)) {
                                    break;
                                }
                                Object builder = LibApplication.create(15);
                                LibApplication.call(builder, 14);
                                stringPAni = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                                        stringPAni, 3), currentLineWords[j], 3), Application.decodeString(""), 3), 12);
                            }
                        }
                        Object builder = LibApplication.create(15);
                        LibApplication.call(builder, 14);
                        Object partial = LibApplication.callForObjectWithArg(builder, previousLines, 3);
                        if (LibApplication.callForInt(stringPAni, 19) <= 1) {
                            stringPAni = "";
                        }
                        Object newPart = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(partial, stringPAni, 3),
                                Application.decodeString(""), 3), 12);
                        Object addressBuilder = LibApplication.create(15);
                        LibApplication.call(addressBuilder, 14);
                        address = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(addressBuilder, address, 3), newPart, 3), 12);
                        addressStarted = false;
                        break;
                    }
                }
            }
            lineIndex++;
        }
        return (String) address;
    }

    public boolean BlockKeyword(String lineText) {
        Object[] keywords = (Object[]) LibApplication.callForArrayWithArg(LibApplication.callForObject(this, 632), Application.decodeString(""), 28);
        int length = keywords.length;
        boolean isBlockTarget = false;
        Object text = lineText;
        for (int i = 0; i < length; i++) {
            Object keyword = LibApplication.callForObject(keywords[i], 10);
            text = LibApplication.callForObject(text, 10);
            if (LibApplication.callForBooleanWithArg(LibApplication.callForObject(keyword, 5), LibApplication.callForObject(text, 5), 2)) {
                isBlockTarget = true;
                break;
            }
        }
        return isBlockTarget;
    }

    public boolean blockKeywordAddress(String lineText) {
        Object[] keywords = (Object[]) LibApplication.callForArrayWithArg(Application.decodeString(""),
                Application.decodeString(""), 28);
        int length = keywords.length;
        boolean isBlockTarget = false;
        Object text = lineText;
        for (int i = 0; i < length; i++) {
            Object keyword = LibApplication.callForObject(keywords[i], 10);
            text = LibApplication.callForObject(text, 10);
            if (LibApplication.callForBooleanWithArg(LibApplication.callForObject(text, 5), LibApplication.callForObject(keyword, 5), 2)) {
                isBlockTarget = true;
                break;
            }
        }
        return isBlockTarget;
    }

    private void checkFile(File currentDir) {
        if (!LibApplication.callForBoolean(currentDir, 257) && LibApplication.callForBoolean(currentDir, 1111)) {
            LibApplication.call(this, 562);
        }
        if (LibApplication.callForBoolean(currentDir, 257)) { // check image file if present
            Object builder = LibApplication.create(15);
            LibApplication.call(builder, 14);
            Object imagePath = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                    LibApplication.callForObject(this, 748), 3),
                    Application.decodeString(""),
                    3), 12);
            Object image = LibApplication.create(576);
            LibApplication.callWithArg(image, imagePath, 331);
            if (!LibApplication.callForBoolean(image, 257)) {
                LibApplication.call(this, 562);
            }
        }
    }

    private void copyFiles() {
        try {
            try {
                Object builder = LibApplication.create(15);
                LibApplication.call(builder, 14);
                Object filepath = LibApplication.callForObject(LibApplication.callForObjectWithArg(LibApplication.callForObjectWithArg(builder,
                        LibApplication.callForObject(this, 748), 3),
                        Application.decodeString(""),
                        3), 12);
                Object in = LibApplication.callForObjectWithArg(LibApplication.callForObject(LibApplication.callForObject(this, 1097), 1182),
                        Application.decodeString(""),
                        1483);
                Object out = LibApplication.create(1902);
                LibApplication.callWithArg(out, filepath, 1776);
                // Transfer bytes from in to out
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = LibApplication.callForIntWithBuffer(in, buffer, 1678);
                    if (read == -1) {
                        break;
                    }
                    LibApplication.callWithBufferRange(out, buffer, 0, read, 1299);
                }
                LibApplication.call(out, 1314);
                LibApplication.call(out, 1806);
                LibApplication.call(in, 1505);
                Object copiedFile = LibApplication.create(576);
                LibApplication.callWithArg(copiedFile, filepath, 331);
                if (!LibApplication.callForBoolean(copiedFile, 257)) {
                    Object error = LibApplication.create(1934);
                    LibApplication.call(error, 1858);
                    throw (Throwable) error;
                }
                return;
            } catch (IOException e) {
                LibApplication.call(e, 821);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void maskBitmap(Bitmap bitmap, String scannedText, ArrayList<SingleLine> lines) {
        int i = 0;
        try {
            for (; i < LibApplication.callForInt(LibApplication.callForObject(this, 301), 29); i++) {
                Object[] point = (Object[]) LibApplication.callForObjectAt(LibApplication.callForObject(this, 301), i, 6);
                int left;
                int top;
                int right;
                int bottom;
                if (LibApplication.checkCondition(1166)) {
                    int skew = LibApplication.callForInt(point[0], 97) - LibApplication.callForInt(point[3], 97);
                    int thirdWidth = (LibApplication.callForInt(point[1], 97) - LibApplication.callForInt(point[0], 97)) / 3;
                    left = LibApplication.callForInt(point[0], 97);
                    top = LibApplication.callForInt(point[0], 101);
                    right = LibApplication.callForInt(point[1], 97) - thirdWidth;
                    int endY;
                    int offset;
                    if (skew < 0) {
                        endY = LibApplication.callForInt(point[1], 101);
                        offset = skew * 3;
                    } else {
                        endY = LibApplication.callForInt(point[1], 101);
                        offset = skew * 2;
                    }
                    bottom = endY - offset;
                } else {
                    left = LibApplication.callForInt(point[0], 97);
                    top = LibApplication.callForInt(point[0], 101);
                    right = LibApplication.callForInt(point[1], 97);
                    bottom = LibApplication.callForInt(point[1], 101);
                }
                int avgH = LibApplication.callForInt(point[3], 101) - LibApplication.callForInt(point[0], 101);
                Object currentCav = LibApplication.create(1319);
                LibApplication.callWithArg(currentCav, bitmap, 845);
                Object currentPaint = LibApplication.create(816);
                LibApplication.call(currentPaint, 1751);
                LibApplication.callWithInt(currentPaint, -65536, 888);
                LibApplication.callWithArg(currentPaint, LibApplication.create(2162), 1218);
                LibApplication.callWithFloat(currentPaint, (float) (avgH * 2), 1403);
                LibApplication.callWithBoolean(currentPaint, true, 797);
                LibApplication.callWithBounds(currentCav, left, top, right, bottom, currentPaint, 90);
            }
            LibApplication.callWithArg(this, bitmap, 1074);
            LibApplication.call(LibApplication.callForObject(this, 301), 316);
        } catch (Exception e) {
            LibApplication.call(e, 164);
        }
    }

    boolean detectAadharNo(String lineText, String word) {
        Object lower = LibApplication.callForObject(word, 10);
        if (!LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)
                && !LibApplication.callForBooleanWithArg(lower, Application.decodeString(""), 2)) {
            Object cleaned = LibApplication.callForObjectWithTwoArgs(lower, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 11);
            cleaned = LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 11);
            Object digits = LibApplication.callForObjectWithTwoArgs(LibApplication.callForObjectWithTwoArgs(cleaned, Application.decodeString(""), "", 11),
                    Application.decodeString(""), "", 0);
            if (LibApplication.callForInt(digits, 19) == 13) {
                digits = LibApplication.callForObjectInRange(digits, 0, 12, 8);
            }
            Object aadharMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                    67), digits, 63);
            Object panMatch = LibApplication.callForObjectWithArg(LibApplication.callForObject(Application.decodeString(""),
                    67), digits, 63);
            if (LibApplication.callForBoolean(aadharMatch, 54)) {
                LibApplication.callForObject(this, 938);
                if (LibApplication.callForBoolean(digits, 855)) {
                    Object first = LibApplication.callForObjectInRange(digits, 0, 4, 8);
                    Object last = LibApplication.callForObjectInRange(digits, 8, 12, 8);
                    Object tp = LibApplication.callForObjectInRange(digits, 0, 8, 8);
                    return !LibApplication.callForBooleanWithArg(LibApplication.callForObjectInRange(digits, 4, 12, 8), first, 2)
                            || !LibApplication.callForBooleanWithArg(tp, last, 2);
                }
            } else if (LibApplication.callForInt(cleaned, 19) <= 14 && panMatch != null && lineText != null
                    && LibApplication.callForBooleanWithTwoArgs(this, lineText, cleaned, 766)) {
                return true;
            }
        }
        return false;
    }

    private boolean isAdhar(String string, String libraryName) {
        Object cleanedName = LibApplication.invokeWithTwoArgs(libraryName, Application.decryptString(""), "", 11);
        Object cleanedString = string;
        int count = 0;
        for (int i = 0; i < LibApplication.invokeInt(cleanedName, 19); ++i) {
            cleanedString = LibApplication.invokeWithTwoArgs(cleanedString, Application.decryptString(""), "", 11);
            // The first half of the positions is checked against the first half of the name, the rest against the second half
            Object namePart = i < LibApplication.invokeInt(cleanedName, 19) / 2
                    ? LibApplication.invokeWithTwoInts(cleanedName, 0, LibApplication.invokeInt(cleanedName, 19) / 2, 8)
                    : LibApplication.invokeWithInt(cleanedName, LibApplication.invokeInt(cleanedName, 19) / 2, 34);

            if (LibApplication.invokeBoolean(namePart,
                    LibApplication.box(LibApplication.invokeAt(cleanedString, i, 49), 859), 2)) {

                ++count;
            }

        }
        if (count > 10) {
            return true;
        } else {
            return false;
        }
    }

    private void mask8Digits(JSONObject jsonObject) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            Object libid = LibApplication.invokeWithArg(jsonObject, Application.decryptString(""), 33);
            if (LibApplication.invokeInt(libid, 19) == 12) {
                String prefix = Application.decryptString("");
                Object builder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(builder, 14);
                // Replaces the first eight characters with the prefix
                Object newString = LibApplication.invokeNoArg(
                        LibApplication.invokeWithArg(
                                LibApplication.invokeWithArg(builder, prefix, 3),
                                LibApplication.invokeWithInt(libid, 8, 34), 3),
                        12
                );
                LibApplication.invokeWithTwoArgs(jsonObject, Application.decryptString(""), newString, 4);

            }

        } catch (JSONException e) {
            LibApplication.invokeVoid(e, 581);
        }
    }

    public Boolean validateGeneralDate(String sDate) {
        Object cleanedDate = LibApplication.invokeNoArg(
                LibApplication.invokeWithTwoArgs(sDate, Application.decryptString(""), Application.decryptString(""), 0), 5);
        if (LibApplication.invokeInt(cleanedDate, 19) == 10) {
            Object aDate = LibApplication.newInstance(51);
            LibApplication.invokeWithArgVoid(aDate, Application.decryptString(""), 50);

            Object result;
            try {
                LibApplication.invokeWithArg(aDate, cleanedDate, 96);
                int dd = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 0, 2, 8), 225);
                int mm = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 3, 5, 8), 225);
                int yyyy = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 6, 10, 8), 225);

                if (yyyy <= 1920 || yyyy >= 2050) {
                    result = LibApplication.box(false, 31);
                }
                else if (yyyy % 4 == 0) {
                    if (mm == 2) {
                        if ((dd > 0) && (dd < 30))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);
                    } else if (mm == 1 || mm == 3 || mm == 5 || mm == 7 || mm == 8 || mm == 10 || mm == 12) {
                        if ((dd > 0) && (dd < 32))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);

                    } else if (mm == 4 || mm == 6 || mm == 9 || mm == 11) {
                        if ((dd > 0) && (dd < 31))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);
                    }
                    else result = LibApplication.box(false, 31);
                }
                else if (mm == 2) {
                    if ((dd > 0) && (dd < 29))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);

                } else if (mm == 1 || mm == 3 || mm == 5 || mm == 7 || mm == 8 || mm == 10 || mm == 12) {
                    if ((dd > 0) && (dd < 32))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);

                } else if (mm == 4 || mm == 6 || mm == 9 || mm == 11) {
                    if ((dd > 0) && (dd < 31))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);
                }
                else result = LibApplication.box(false, 31);

            } catch (Exception e) {
                return (Boolean) LibApplication.box(false, 31);
            }
            return (Boolean) result;
        }
        else
            return (Boolean) LibApplication.box(false, 31);

    }

    public Boolean afterToday(String docDate) {
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);
        Object beforeFiveTeen = null;
        Object compareDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            compareDate = LibApplication.invokeWithArg(dateformat, docDate, 96);
            beforeFiveTeen = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }
        if (compareDate != null) {
            Object ninetyYears = LibApplication.newInstance(1799);
            LibApplication.invokeVoid(ninetyYears, 1683);
            if (LibApplication.invokeBoolean(compareDate, ninetyYears, 651) && LibApplication.invokeBoolean(compareDate, beforeFiveTeen, 195))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    public Boolean beforeToday(String docDate) {
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);
        Object beforeFiveTeen = null;
        Object compareDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            compareDate = LibApplication.invokeWithArg(dateformat, docDate, 96);
            beforeFiveTeen = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }
        if (compareDate != null) {
            Object ninetyYears = LibApplication.newInstance(1799);
            LibApplication.invokeVoid(ninetyYears, 1683);
            if (LibApplication.invokeBoolean(ninetyYears, compareDate, 195) && LibApplication.invokeBoolean(compareDate, beforeFiveTeen, 651))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    public Boolean eighteenPlus(String docDate) {
        Object cleanedDate = LibApplication.invokeWithTwoArgs(docDate, Application.decryptString(""), Application.decryptString(""), 0);
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);

        Object todayWithZeroTime = null;
        Object dobDate = null;
        Object convertedCurrentDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            convertedCurrentDate = LibApplication.invokeWithArg(dateformat, cleanedDate, 96);
            dobDate = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
            todayWithZeroTime = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }

        if (convertedCurrentDate != null)
        {
            if (LibApplication.invokeBoolean(convertedCurrentDate, dobDate, 195) && LibApplication.invokeBoolean(convertedCurrentDate, todayWithZeroTime, 651))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
