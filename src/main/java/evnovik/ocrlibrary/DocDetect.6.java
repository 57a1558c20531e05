package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.ArrayList;

public class DocDetect {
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

}
