package evnovik.ocrlibrary;
import java.util.ArrayList;

public class DocDetect {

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
}
