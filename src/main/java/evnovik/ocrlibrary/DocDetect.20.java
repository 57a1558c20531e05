package evnovik.ocrlibrary;
import java.text.ParseException;
import java.util.ArrayList;

public class DocDetect {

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
}
