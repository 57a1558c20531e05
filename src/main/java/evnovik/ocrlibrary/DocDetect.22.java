package evnovik.ocrlibrary;
import android.graphics.Bitmap;
import java.util.Dictionary;

public class DocDetect {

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

}
