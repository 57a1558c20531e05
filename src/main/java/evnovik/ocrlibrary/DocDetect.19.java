package evnovik.ocrlibrary;
import java.text.ParseException;
import java.util.ArrayList;

public class DocDetect {

    public ArrayList detectdrivingFields(String str) {
        Object arlist_string = LibApplication.instantiate(202);
        LibApplication.invokeVoid(arlist_string, 205);
        Object names = LibApplication.instantiate(202);
        LibApplication.invokeVoid(names, 205);
        Object[] objects = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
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
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        for (Object object : objects) {
            Object line = LibApplication.invokeObject(object, 10);
            if (!LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)) {
                if (!LibApplication.invokeBooleanArg(LibApplication.invokeObject(line, 10),
                        Application.decodeString(""), 2)
                        && !LibApplication.invokeBooleanArg(LibApplication.invokeObjectArgs(LibApplication.invokeObject(line, 10),
                        Application.decodeString(""), Application.decodeString(""), 11),
                        Application.decodeString(""), 2)) {
                    if (LibApplication.invokeBooleanArg(line, Application.decodeString(""), 2)) {
                        Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                                LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 6,
                                34), 5);
                        if (LibApplication.invokeInt(value, 19) > 5) {
                            Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                                    ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(arlist_string,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    } else {
                        Object value = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(line,
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0);
                        if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                                67), value, 63), 54) && LibApplication.invokeInt(value, 19) > 10
                                && LibApplication.invokeInt(value, 19) < 20
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)
                                && !LibApplication.invokeBooleanArg(value, Application.decodeString(""), 2)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(arlist_string,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, value, 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                } else {
                    Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                            LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                    if (LibApplication.invokeInt(value, 19) > 5) {
                        Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                                ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                                Application.decodeString(""), 3), 12), 21);
                        break;
                    }
                }
            } else {
                Object value = LibApplication.invokeObject(LibApplication.invokeObjectInt(line,
                        LibApplication.invokeIntArg(line, Application.decodeString(""), 61) + 2, 34), 5);
                if (LibApplication.invokeInt(value, 19) > 5) {
                    Object cleaned = LibApplication.invokeCharTest(LibApplication.invokeChar(value, 0, 49), 106)
                            ? LibApplication.invokeObjectInt(value, 1, 34) : value;
                    Object builder = LibApplication.instantiate(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanArg(arlist_string,
                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleaned, 3),
                            Application.decodeString(""), 3), 12), 21);
                    break;
                }
            }
        }
        Object[] additional = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), 28);
        Object upper = LibApplication.invokeObject(Application.decodeString(""),
                67);
        Object lower = LibApplication.invokeObject(Application.decodeString(""),
                67);
        Object joined = "";
        for (int i = 0; i < additional.length; i++) {
            Object upperMatch = LibApplication.invokeObjectArg(upper, additional[i], 63);
            Object lowerMatch = LibApplication.invokeObjectArg(lower, additional[i], 63);
            if (LibApplication.invokeBoolean(upperMatch, 54) || LibApplication.invokeBoolean(lowerMatch, 54)) {
                Object builder = LibApplication.instantiate(15);
                LibApplication.invokeVoid(builder, 14);
                joined = LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, joined, 3),
                        additional[i], 3), Application.decodeString(""), 3), 12);
            }
        }
        Object name = LibApplication.invokeObjectFlag(this, joined, true, 422);
        Object fallbackName;
        if (LibApplication.invokeBooleanArg(name, "", 607)) {
            fallbackName = LibApplication.invokeObjectFlag(this, joined, false, 422);
        } else {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeVoidArg(this,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                    LibApplication.invokeObject(this, 632), 3), Application.decodeString(""), 3), name, 3), 12), 485);
            fallbackName = "";
        }
        if (LibApplication.invokeBooleanArg(name, Application.decodeString(""), 607)) {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeVoidArg(this,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                    LibApplication.invokeObject(this, 632), 3), Application.decodeString(""), 3), fallbackName, 3), 12), 485);
        }
        Object processed = LibApplication.invokeObjectArg(this, str, 1971);
        Object firstField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(LibApplication.invokeObjectRange(firstField, 0, 5, 8), 10),
                    Application.decodeString(""), 16)) {
                firstField = LibApplication.invokeObjectInt(firstField, 5, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object secondField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        try {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(LibApplication.invokeObjectRange(secondField, 0, 3, 8), 10),
                    Application.decodeString(""), 16)) {
                secondField = LibApplication.invokeObjectInt(secondField, 3, 34);
            }
        } catch (Exception e) {
            LibApplication.invokeVoid(e, 164);
        }
        Object thirdField = LibApplication.invokeObjectArg(processed, Application.decodeString(""), 44);
        if (thirdField != null) {
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, thirdField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        if (firstField != null) {
            Object cleanedField = LibApplication.invokeBooleanArg(LibApplication.invokeObject(firstField, 10), Application.decodeString(""),
                    2)
                    ? LibApplication.invokeObject(LibApplication.invokeObjectArgs(firstField, Application.decodeString(""), "", 0),
                    5) : firstField;
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, cleanedField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        if (secondField != null) {
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField,
                    10), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(secondField, Application.decodeString(""), "", 0),
                        5);
            }
            if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObject(secondField, 10), Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(LibApplication.invokeObject(secondField, 10),
                        Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(secondField, Application.decodeString(""), 2)) {
                secondField = LibApplication.invokeObject(LibApplication.invokeObjectArgs(secondField, Application.decodeString(""), "", 0), 5);
            } else if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectRange(secondField, 0, 2, 8), Application.decodeString(""), 16)) {
                secondField = LibApplication.invokeObjectInt(secondField, 2, 34);
            }
            Object builder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(builder, 14);
            LibApplication.invokeBooleanArg(arlist_string,
                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, secondField, 3),
                    Application.decodeString(""), 3), 12), 21);
        }
        Object[] tokens = (Object[]) LibApplication.invokeArrayArg(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), 28);
        Object collected = "";
        for (Object token : tokens) {
            if (LibApplication.invokeBooleanArg(token, Application.decodeString(""), 2)) {
                Object[] parts = (Object[]) LibApplication.invokeArrayArg(token, Application.decodeString(""), 28);
                for (Object part : parts) {
                    Object cleanedPart = LibApplication.invokeObjectArgs(part, Application.decodeString(""), "", 11);
                    if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                            67), cleanedPart, 63), 54) && !LibApplication.invokeBooleanArg(this, cleanedPart, 1984)
                            && LibApplication.invokeInt(cleanedPart, 19) > 1) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        collected = LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                                collected, 3), Application.decodeString(""), 3), cleanedPart, 3), 12);
                    }
                }
            }
        }
        Object normalized = LibApplication.invokeObject(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(str,
                Application.decodeString(""), Application.decodeString(""), 11), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), 5);
        Object[] words = (Object[]) LibApplication.invokeArrayArg(normalized, Application.decodeString(""), 28);
        int index = 0;
        String dateFound;
        while (true) {
            if (index >= words.length) {
                dateFound = "";
                break;
            }
            if (LibApplication.invokeBooleanArg(words[index], Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanArg(LibApplication.invokeObject(words[index], 18),
                    Application.decodeString(""), 2)) {
                Object candidate = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(words[index
                        + 1], Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                        Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                        Application.decodeString(""), 0);
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), candidate, 63), 54)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        // the dispatched calls hide their checked exceptions; this keeps the ParseException handler legal
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, candidate, 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)
                            && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, candidate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, candidate, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateFound = Application.decodeString("");
                        break;
                    }
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), candidate, 63), 54)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, candidate, 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)
                            && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, candidate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, candidate, 3),
                                Application.decodeString(""), 3), 12), 21);
                        dateFound = Application.decodeString("");
                        break;
                    }
                }
            }
            index++;
        }
        Object dateText = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(
                LibApplication.invokeObjectArgs(normalized,
                Application.decodeString(""), "", 11),
                Application.decodeString(""),
                Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                Application.decodeString(""), 0);
        if (LibApplication.invokeInt(LibApplication.invokeObject(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 5),
                19) == 10) {
            Object dateBuilder = LibApplication.instantiate(15);
            LibApplication.invokeVoid(dateBuilder, 14);
            Object formatted = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(dateBuilder,
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 0, 2, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 3, 5, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeObjectRange(LibApplication.invokeObjectArgs(dateText, Application.decodeString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0);
            Object inputFormat = LibApplication.instantiate(51);
            LibApplication.invokeVoidArg(inputFormat, Application.decodeString(""),
                    50);
            Object outputFormat = LibApplication.instantiate(51);
            LibApplication.invokeVoidArg(outputFormat, Application.decodeString(""),
                    50);
            try {
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(LibApplication.invokeObject(Application.decodeString(""),
                        67), formatted, 63), 54)) {
                    Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, formatted, 154), 311);
                    if (LibApplication.invokeInt(names, 29) != 0) {
                        int position = 0;
                        int isNew;
                        while (true) {
                            if (position >= LibApplication.invokeInt(names, 29)) {
                                isNew = 1;
                                break;
                            }
                            Object existing = LibApplication.invokeObjectInt(names, position, 6);
                            Object entryBuilder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(entryBuilder, 14);
                            if (LibApplication.invokeBooleanArg(existing,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 2)) {
                                isNew = 0;
                                break;
                            }
                            position++;
                        }
                        if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(names,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } else if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(names,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            Object[] chunks = (Object[]) LibApplication.invokeArrayArg(dateText, Application.decodeString(""), 28);
            int isNew = 1;
            for (Object chunk : chunks) {
                Object digits = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(chunk, Application.decodeString(""), "",
                        11), Application.decodeString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) == 10) {
                    Object dateBuilder = LibApplication.instantiate(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object formatted = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(dateBuilder,
                            LibApplication.invokeObjectRange(digits, 0, 2, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeObjectRange(digits, 3, 5, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeObjectRange(digits, 6, 10, 8), 3), 12), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                    Object inputFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(inputFormat,
                            Application.decodeString(""), 50);
                    Object outputFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(outputFormat,
                            Application.decodeString(""), 50);
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, formatted, 154), 311);
                        if (LibApplication.invokeInt(names, 29) != 0) {
                            int position = 0;
                            while (position < LibApplication.invokeInt(names, 29)) {
                                Object existing = LibApplication.invokeObjectInt(names, position, 6);
                                Object entryBuilder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(entryBuilder, 14);
                                if (LibApplication.invokeBooleanArg(existing,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 2)) {
                                    isNew = 0;
                                    break;
                                }
                                position++;
                                isNew = 1;
                            }
                            if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                Object builder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(builder, 14);
                                LibApplication.invokeBooleanArg(names,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 21);
                            }
                            continue;
                        }
                        if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                            Object builder = LibApplication.instantiate(15);
                            LibApplication.invokeVoid(builder, 14);
                            LibApplication.invokeBooleanArg(names,
                                    LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) > 10) {
                    for (int offset = 0; offset < LibApplication.invokeInt(LibApplication.invokeObject(digits, 5), 19) - 10; offset++) {
                        Object slice = LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectArgs(LibApplication.invokeObjectRange(digits,
                                offset, offset + 10, 8), Application.decodeString(""), Application.decodeString(""), 0),
                                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                                Application.decodeString(""), 0);
                        Object inputFormat = LibApplication.instantiate(51);
                        LibApplication.invokeVoidArg(inputFormat,
                                Application.decodeString(""), 50);
                        Object outputFormat = LibApplication.instantiate(51);
                        LibApplication.invokeVoidArg(outputFormat,
                                Application.decodeString(""), 50);
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            Object s_initialdate = LibApplication.invokeObjectArg(outputFormat, LibApplication.invokeObjectArg(inputFormat, slice, 154), 311);
                            if (LibApplication.invokeInt(names, 29) != 0) {
                                int position = 0;
                                while (position < LibApplication.invokeInt(names, 29)) {
                                    Object existing = LibApplication.invokeObjectInt(names, position, 6);
                                    Object entryBuilder = LibApplication.instantiate(15);
                                    LibApplication.invokeVoid(entryBuilder, 14);
                                    if (LibApplication.invokeBooleanArg(existing,
                                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(entryBuilder, s_initialdate, 3),
                                            Application.decodeString(""), 3), 12), 2)) {
                                        isNew = 0;
                                        break;
                                    }
                                    position++;
                                    isNew = 1;
                                }
                                if (isNew == 1 && LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                    Object builder = LibApplication.instantiate(15);
                                    LibApplication.invokeVoid(builder, 14);
                                    LibApplication.invokeBooleanArg(names,
                                            LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                            Application.decodeString(""), 3), 12), 21);
                                }
                                continue;
                            }
                            if (LibApplication.invokeBoolean(LibApplication.invokeObjectArg(this, s_initialdate, 95), 89)) {
                                Object builder = LibApplication.instantiate(15);
                                LibApplication.invokeVoid(builder, 14);
                                LibApplication.invokeBooleanArg(names,
                                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, s_initialdate, 3),
                                        Application.decodeString(""), 3), 12), 21);
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
        }
        String[] strings;
        if (LibApplication.invokeInt(names, 29) > 0) {
            strings = new String[LibApplication.invokeInt(names, 29)];
            for (int j = 0; j < LibApplication.invokeInt(names, 29); j++) {
                LibApplication.invokeBooleanArg(arlist_string, LibApplication.invokeObjectInt(names, j, 6), 21);
                ((Object[]) strings)[j] = LibApplication.invokeObjectArgs(LibApplication.invokeObject(LibApplication.invokeObjectInt(names, j, 6), 166),
                        Application.decodeString(""), "", 0);
            }
        } else {
            strings = null;
        }
        if (strings != null) {
            if (strings.length == 1) {
                Object parsedDate = null;
                Object referenceDate = null;
                try {
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, strings[0], 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, strings[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                } catch (Exception e) {
                    LibApplication.invokeVoid(e, 164);
                }
            }
            if (strings.length > 1) {
                Object dateFormat = LibApplication.instantiate(51);
                LibApplication.invokeVoidArg(dateFormat,
                        Application.decodeString(""), 50);
                // bubble sort of the collected dates
                for (int j = 0; j < strings.length; j++) {
                    for (int k = 1; k < strings.length - j; k++) {
                        int previous = k - 1;
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            if (LibApplication.invokeBooleanArg(LibApplication.invokeObjectArg(dateFormat, strings[previous], 154),
                                    LibApplication.invokeObjectArg(dateFormat, strings[k], 154), 651)) {
                                String temp = strings[previous];
                                strings[previous] = strings[k];
                                strings[k] = temp;
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
            if (strings.length > 1) {
                if (LibApplication.invokeBooleanArg(dateFound, "", 16)) {
                    Object parsedDate = null;
                    Object referenceDate = null;
                    Object dateFormat = LibApplication.instantiate(51);
                    LibApplication.invokeVoidArg(dateFormat,
                            Application.decodeString(""), 50);
                    String date = Application.decodeString("");
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        parsedDate = LibApplication.invokeObjectArg(dateFormat, strings[0], 96);
                        referenceDate = LibApplication.invokeObjectArg(dateFormat, date, 96);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                    if (LibApplication.invokeBooleanArg(parsedDate, referenceDate, 195)) {
                        Object builder = LibApplication.instantiate(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanArg(arlist_string,
                                LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder, strings[0], 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                }
                Object builder = LibApplication.instantiate(15);
                LibApplication.invokeVoid(builder, 14);
                LibApplication.invokeBooleanArg(arlist_string,
                        LibApplication.invokeObject(LibApplication.invokeObjectArg(LibApplication.invokeObjectArg(builder,
                        LibApplication.invokeObject(strings[strings.length - 1], 166), 3), Application.decodeString(""),
                        3), 12), 21);
            }
        }
        return (ArrayList) arlist_string;
    }
}
