package evnovik.ocrlibrary;

public class DocDetect {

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

}
