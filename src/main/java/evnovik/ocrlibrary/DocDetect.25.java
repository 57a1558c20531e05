package evnovik.ocrlibrary;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class DocDetect {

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
                                Object previousLine = datas[lineIndex - 1];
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
                Object checkFile = LibApplication.create(576);
                LibApplication.callWithArg(checkFile, filepath, 331);
                if (!LibApplication.callForBoolean(checkFile, 257)) {
                    Object error = LibApplication.create(1934);
                    LibApplication.call(error, 1858);
                    throw (Throwable) error;
                }
                return;
            } catch (IOException e) {
                LibApplication.call(e, 821);
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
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
}
