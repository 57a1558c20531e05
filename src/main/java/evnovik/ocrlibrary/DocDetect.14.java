package evnovik.ocrlibrary;
import java.util.ArrayList;

public class DocDetect {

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
}
