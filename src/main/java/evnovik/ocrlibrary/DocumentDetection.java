/*
 * Classifies OCR text as one of several document types by scoring keyword matches against a table
 * of rules. documentDetect takes text from the caller, or runs the Google Play Services text
 * recognizer over a bitmap, then feeds each row of documentArrays to Detection and picks the type
 * with the highest keyword count. Detection adds a result to the shared detectedDoc list on its
 * way out and returns that same list, so callers read the accumulated results after their loop.
 * bankStatementPdfDetect reuses the same rules with a first-match and threshold decision.
 * checkDocumentIdentifiers scans long words against a compiled pattern with a 12 to 16 character
 * length limit.
 */
package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class DocumentDetection {

    /**
     * Receives a decoded message on each path where Detection rejects its input or skips a
     * too-short word; nothing in this class clears it, so it keeps the last value set by any
     * earlier call.
     */
    String OCRException;

    /**
     * Shared accumulator: Detection appends to it and returns this same object, so the variable
     * named list in the callers is an alias of it and clearing one clears the other.
     */
    ArrayList<DocTypeAndCount> detectedDoc = new ArrayList<DocTypeAndCount>();



    /**
     * Builds the rule table of twelve rows, each with eight fields read by position as doc type,
     * force keywords, minimum count, OCR text, keywords, minimum length, maximum length and
     * exclude keywords. Index 3 of every row holds the given text; indices 2, 5 and 6 are parsed
     * by the callers with Integer.valueOf, so a non-numeric value throws NumberFormatException
     * into their catch block.
     */
    public ArrayList documentArrays(String data){

        ArrayList<String[]> arrayList = new ArrayList<>();

        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});

        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});

        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});
        arrayList.add(new String[]{Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),data,Application.decodeString(""),Application.decodeString(""),Application.decodeString(""),Application.decodeString("")});

        return arrayList;
    }


    /**
     * ocrString must not be null, since equals is called on it before the try block; only an empty
     * string makes the method run OCR on bm, so context and bm matter only in that case.
     */
    public String documentDetect(Context context, Bitmap bm, String ocrString) {

        String ocrInputString = ocrString;
        if(ocrInputString.equals("")){


            TextRecognizer textDetector =
                    new TextRecognizer.Builder(context).build();
            textDetector.isOperational();


            // Wraps the bitmap in a Frame and runs detection synchronously; the recognizer is
            // released right after, so a new one is built on every OCR call.
            Frame frame = new Frame.Builder().setBitmap(bm).build();

            SparseArray<TextBlock> detectedText  = textDetector.detect(frame);
            textDetector.release();
            String ocrText = "";
            for (int i = 0; i < detectedText.size(); i++) {
                TextBlock tBlock = detectedText.valueAt(i);
                // Concatenates the text of all blocks in SparseArray order, appending a decoded
                // separator after each block, the last one included.
                ocrText =  ocrText+tBlock.getValue() +Application.decodeString("");
            }
            ocrInputString =ocrText;
        }

        // Returned only when something in the try block throws, such as a non-numeric rule field.
        String identify = Application.decodeString("");

        String detectedDocType = "";

        ArrayList<DocTypeAndCount> list = new ArrayList<>();

        try {
            // Resetting the accumulator first means the later list holds one entry per rule row
            // from this call, in table order.
            detectedDoc.clear();
            ArrayList<String[]> arrayList = (ArrayList<String[]>) documentArrays(ocrInputString);
            // One param object is reused for all rows; all eight setters run on every iteration,
            // so no field carries over from the previous row.
            DocDetectectParam param = new DocDetectectParam();
            for (int j = 0; j < arrayList.size(); j++) {
                String[] docArray = arrayList.get(j);
                param.setDocType(docArray[0]);
                param.setForceKeywords(docArray[1]);
                param.setMinCount(Integer.valueOf(docArray[2]));
                param.setOcrString(docArray[3]);
                param.setKeywords(docArray[4]);
                param.setMinLength(Integer.valueOf(docArray[5]));
                param.setMaxLength(Integer.valueOf(docArray[6]));
                param.setExcludeKeywords(docArray[7]);
                // Detection appends to detectedDoc and returns it, so after the loop list holds
                // one entry per row rather than only the last result.
                list = Detection(param);
            }

            if(list!=null && list.size()>0){

                // Entries whose type equals the decoded string compared here are skipped; among
                // the rest the strictly greater test keeps the first highest count, so counts 2,
                // 5, 5 select index 1.
                int max = 0;
                int i=0;
                for(int j=0;j<list.size();j++) {
                    if(!list.get(j).getDocType().equals(Application.decodeString(""))){
                        if(list.get(j).getCount()>max){
                            max = list.get(j).getCount();
                            i=j;
                        }
                    }

                }
                // If max is still 0, no remaining entry had a positive count and a decoded default
                // is returned; clearing list also empties detectedDoc, after the type has already
                // been read from it.
                if(max > 0) {
                    detectedDocType = list.get(i).getDocType();
                    list.clear();
                }else{
                    detectedDocType = Application.decodeString("");
                }
            }else{
                detectedDocType = Application.decodeString("");
            }

        }catch (Exception e){
            e.printStackTrace();
            return identify;
        }


        return detectedDocType;

    }

    /**
     * Splits the text into lines and then words with decoded separators, and returns a decoded
     * value at once if any word contains one of the three excluded terms, even after an earlier
     * hit. Words longer than 8 characters have their first two and last two characters passed
     * through four substitutions each; the rebuilt word is a hit when it matches cardPattern and
     * has 12 to 16 characters. A hit returns one decoded value after the scan; otherwise str is
     * returned.
     */
    public String checkDocumentIdentifiers(String result) {

        boolean cardNumberFound = false;
        String str = Application.decodeString("");
        String[] lines = result.split(Application.decodeString(""));
        String[] excludedTerms = {Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
        Pattern cardPattern = Pattern.compile(Application.decodeString(""));
        for (String line : lines) {
            String[] words = line.split(Application.decodeString(""));
            for (String word : words) {
                for (int i = 0; i < excludedTerms.length; i++) {
                    if (word.contains(excludedTerms[i])) {
                        return Application.decodeString("");

                    }
                }
                // A length above 8 keeps the two-character head and tail apart: for a 14-character
                // word the head is indices 0 to 1, the middle 2 to 11 and the tail 12 to 13.
                if (word.length() > 8) {
                    String first = word.substring(0, 2);
                    String last = word.substring(word.length() - 2).
                            replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString(""));

                    first = first.replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString("")).
                            replaceAll(Application.decodeString(""), Application.decodeString(""));

                    // The length test runs on the rebuilt string because the substitutions may
                    // change how many characters the head and tail contribute.
                    String cardDigits = first + word.substring(2, word.length() - 2) + last;
                    if (cardPattern.matcher(cardDigits).matches() && cardDigits.length() >= 12
                            && cardDigits.length() <= 16) {
                        cardNumberFound = true;
                    }
                }
            }
        }
        if (cardNumberFound) {
            return Application.decodeString("");
        } else {
            return str;
        }
    }

    /**
     * Runs the same rule rows as documentDetect, but returns the type of the first entry in list
     * order whose type differs from the compared decoded string, not the highest count. Otherwise
     * it sums the counts and force-word numbers of all entries and compares them with thresholds;
     * an exception ends the method with identify.
     */
    public String bankStatementPdfDetect(String ocrText){

        String identify = Application.decodeString("");

        ArrayList<DocTypeAndCount> list = new ArrayList<>();

        try{

            ArrayList<String[]> arrayList = (ArrayList<String[]>) documentArrays(ocrText);
            DocDetectectParam param = new DocDetectectParam();
            for (int j = 0; j < arrayList.size(); j++) {
                String[] docArray = arrayList.get(j);
                param.setDocType(docArray[0]);
                param.setForceKeywords(docArray[1]);
                param.setMinCount(Integer.valueOf(docArray[2]));
                param.setOcrString(docArray[3]);
                param.setKeywords(docArray[4]);
                param.setMinLength(Integer.valueOf(docArray[5]));
                param.setMaxLength(Integer.valueOf(docArray[6]));
                param.setExcludeKeywords(docArray[7]);
                list = Detection(param);
            }

            int keywordCount = 0;
            int totalPageCount = 0;
            if(list!=null && list.size()>0){
                for(int i=0;i<list.size();i++) {
                    if(!list.get(i).getDocType().equals(Application.decodeString(""))){
                        String docType=list.get(i).getDocType();
                        list.clear();
                        return docType;
                    }else{
                        keywordCount = keywordCount+list.get(i).getCount();
                        // forcekey is how many words of the last force term examined were found,
                        // so this adds those per-entry numbers together.
                        totalPageCount = totalPageCount + list.get(i).getForcekey();
                    }
                }
            }
            // && binds tighter than ||, so this reads keywordCount from 1 to 4, or totalPageCount
            // above 1: a sum of 3, or a force total of 2, takes this branch, while a sum of 7 with
            // a force total of 1 falls through to the last return.
            if(keywordCount>0 && keywordCount<5 || totalPageCount>1){
                list.clear();
                return Application.decodeString("");
            }
            if(keywordCount<5  && keywordCount!=0){
                return identify;
            }
            list.clear();
            return Application.decodeString("");

        }catch (Exception e){
            e.printStackTrace();
        }


        return identify;

    }

    /**
     * Scores one rule against its text and adds a DocTypeAndCount to detectedDoc from the finally
     * block, so a failed check or a caught exception still adds a result. The text length must lie
     * strictly between the minimum and the maximum: with 100 and 5000, a length of 100 is rejected
     * and 101 accepted. Force words and keywords match as case-insensitive substrings; exclude
     * terms must match as whole words through findWholeWord.
     */
    public ArrayList Detection(DocDetectectParam params) {

        int countForcekey = 0;
        int count = 0;
        try {

            if (params.getKeywords() != null){

                if(params.getOcrString() != null) {

                    // Logged before the length check, so every call with non-null keywords and
                    // text records the type, both bounds and the text length.
                    Log.d(Application.decodeString(""), Application.decodeString("") + params.getDocType());
                    Log.d(Application.decodeString(""), Application.decodeString("") + params.getMaxLength());
                    Log.d(Application.decodeString(""), Application.decodeString("") + params.getMinLength());
                    Log.d(Application.decodeString(""), Application.decodeString("") + params.getOcrString().length());

                    if (params.getMinLength() < params.getOcrString().length()
                            && params.getMaxLength() > params.getOcrString().length()) {

                        if(params.getForceKeywords() != null) {

                            // Force keywords split into terms and each term into words; a term
                            // qualifies only if all its words are found. Words of one trimmed
                            // character or less set OCRException without being counted, so a term
                            // holding such a word can never qualify.
                            for (String forceTerm : params.getForceKeywords().split(Application.decodeString(""))) {

                                String[] forceWords = forceTerm.split(Application.decodeString(""));
                                // Reset per term, so after the loop countForcekey reflects only
                                // the qualifying term, or the last term tried.
                                countForcekey = 0;
                                for (String forceWord : forceWords) {

                                    if (forceWord.trim().length() > 1) {
                                        if (params.getOcrString().toUpperCase().contains(forceWord.trim().toUpperCase())) {
                                            Log.d(Application.decodeString(""), Application.decodeString("") + forceWord.trim().toUpperCase());
                                            countForcekey++;
                                        }
                                    } else {
                                        OCRException = Application.decodeString("");
                                    }
                                }

                                // every word of this term was found: count the keywords and stop
                                if (countForcekey == forceWords.length && forceWords.length > 0) {

                                    // Keywords are counted only for the first qualifying term,
                                    // after which the break ends the term loop; if no term
                                    // qualifies, count stays 0.
                                    for (String keyword : params.getKeywords().split(Application.decodeString(""))) {

                                        if (keyword.trim().length() > 1) {
                                            if (params.getOcrString().toUpperCase().contains(keyword.trim().toUpperCase())) {
                                                Log.d(Application.decodeString(""), Application.decodeString("") + keyword.trim().toUpperCase());
                                                count++;
                                            }
                                        } else {
                                            OCRException = Application.decodeString("");
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                        // Exclusion runs only once some keyword was found; a single whole-word hit
                        // on any exclude term resets count to 0, which then fails any positive
                        // minimum count.
                        if ((params.getExcludeKeywords() != null) & (count > 0)) {

                            int excludeCount = 0;
                            for (String excludeTerm : params.getExcludeKeywords().split(Application.decodeString(""))) {

                                if (excludeTerm.trim().length() > 1) {
                                    if (findWholeWord(params.getOcrString().toUpperCase(), excludeTerm.trim().toUpperCase())) {
                                        Log.d(Application.decodeString(""), Application.decodeString("") + excludeTerm.toString().trim().toUpperCase());
                                        excludeCount++;
                                    }
                                } else {
                                    OCRException = Application.decodeString("");
                                }
                            }
                            if (excludeCount > 0) {
                                count = 0;
                            }
                        }

                    }else{
                        OCRException = Application.decodeString("");
                    }


                }else{
                    OCRException = Application.decodeString("");
                }
            }
            else {
                OCRException = Application.decodeString("");
            }

        }catch(Exception e){
            e.printStackTrace();
            OCRException = Application.decodeString("");
        } finally {
            // A minimum count of 0 accepts the row even with no matches, so it gets its
            // upper-cased, trimmed type; a row below its minimum gets a decoded type string
            // instead.
            if (params.getMinCount() <= count) {
                detectedDoc.add(new DocTypeAndCount(count, params.getDocType().toUpperCase().trim(), countForcekey));
            } else {
                detectedDoc.add(new DocTypeAndCount(count, Application.decodeString(""), countForcekey));
            }
        }



        return detectedDoc;


    }

    /**
     * Wraps search between a decoded prefix and suffix to form a regex and reports whether it
     * occurs anywhere in input; search is not quoted, so regex characters in a term act as syntax,
     * and a term that fails to compile gives false.
     */
    private boolean findWholeWord(String input,String search){
        try {
            return Pattern.compile(Application.decodeString("")+search+Application.decodeString("")).matcher(input).find();
        }catch(Exception es){
            es.printStackTrace();
        }
        return false;
    }

    /**
     * One scoring result: the keyword count, the type or a decoded string when below the minimum,
     * and the number of force words found in the last term examined.
     */
    class DocTypeAndCount {

        int count;
        String docType;
        int forcekey;

        public DocTypeAndCount(int count, String docType, int forcekey) {
            this.count = count;
            this.docType = docType;
            this.forcekey = forcekey;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getDocType() {
            return docType;
        }

        public void setDocType(String docType) {
            this.docType = docType;
        }

        public int getForcekey() {
            return forcekey;
        }

        public void setForcekey(int forcekey) {
            this.forcekey = forcekey;
        }
    }

    /**
     * Pairs a text line with an array of points.
     */
    private class SingleLine {
        String line;
        Point[] points;

        public String getLine() {
            return line;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public Point[] getPoints() {
            return points;
        }

        public void setPoints(Point[] points) {
            this.points = points;
        }

        public SingleLine(String line, Point[] points) {
            this.line = line;
            this.points = points;
        }
    }

}
