package evnovik.ocrlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public class DocDetect {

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
}
