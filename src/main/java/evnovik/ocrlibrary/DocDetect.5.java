package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public class DocDetect {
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
}
