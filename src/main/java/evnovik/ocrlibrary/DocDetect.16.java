package evnovik.ocrlibrary;
import java.text.ParseException;
import java.util.ArrayList;

public class DocDetect {

    public ArrayList detectPassportFields(String detectedText, ArrayList<SingleLine> singleLines) {
        Object arrayList = LibApplication.newInstance(202);
        LibApplication.invokeVoid(arrayList, 205);
        Object replace = LibApplication.invokeWithTwoArgs(detectedText, Application.decryptString(""), Application.decryptString(""), 0);
        String lowerCaseText = Application.decryptString("");
        Object possibleName = "";
        Object[] validateCountryCodes = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(replace,
                lowerCaseText, "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 11), Application.decryptString(""), 28);
        if (validateCountryCodes.length > 0) {
            for (int i = 0; i < validateCountryCodes.length; i++) {
                LibApplication.invokeWithTwoArgs(validateCountryCodes[i], Application.decryptString(""), "", 0);
                if (LibApplication.invokeInt(validateCountryCodes[i], 19) > 5
                        && LibApplication.invokeBooleanWithArg(validateCountryCodes[i], Application.decryptString(""), 2)
                        && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), validateCountryCodes[i], 63), 54)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, validateCountryCodes[i], 3),
                            Application.decryptString(""),
                            3), 12), 21);
                }
            }
        }
        Object[] allParagraphs = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), 28);
        if (allParagraphs.length > 0) {
            for (int i = 0; i < allParagraphs.length; i++) {
                LibApplication.invokeWithTwoArgs(allParagraphs[i], Application.decryptString(""), "", 11);
                if (LibApplication.invokeInt(allParagraphs[i], 19) >= 8) {
                    Object firstPart = LibApplication.invokeWithTwoInts(allParagraphs[i], 0, 1, 8);
                    Object remainingPart = LibApplication.invokeWithInt(allParagraphs[i], 1, 34);
                    Object cleanedFirstPart = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(firstPart,
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0);
                    Object cleanedRemainingPart = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(remainingPart,
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0);
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    allParagraphs[i] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, cleanedFirstPart, 3), cleanedRemainingPart, 3), 12);
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                            67), allParagraphs[i], 63), 54)) {
                        Object resultBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(resultBuilder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, allParagraphs[i], 3),
                                Application.decryptString(""),
                                3), 12), 21);
                    }
                } else if (LibApplication.invokeInt(allParagraphs[i], 19) >= 7
                        && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), allParagraphs[i], 63), 54)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, allParagraphs[i], 3),
                            Application.decryptString(""), 3),
                            12), 21);
                }
            }
        }
        Object possibleline1 = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 11);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 5), 19)
                == 10) {
            Object builder = LibApplication.newInstance(15);
            LibApplication.invokeVoid(builder, 14);
            Object mrz = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 0, 2, 8), 3),
                    Application.decryptString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 3, 5, 8), 3),
                    Application.decryptString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithTwoArgs(possibleline1, Application.decryptString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                    Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                    Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                    Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0);
            Object inputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(inputFormat, Application.decryptString(""),
                    50);
            Object outputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(outputFormat, Application.decryptString(""),
                    50);
            try {
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                        67), mrz, 63), 54)) {
                    Object formattedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, mrz, 154), 311);
                    Object resultBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(resultBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, formattedDate, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            for (Object scanData : (Object[]) LibApplication.invokeForArray(possibleline1, Application.decryptString(""), 28)) {
                LibApplication.invokeWithTwoArgs(scanData, Application.decryptString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) == 10) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    Object mrz = LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                            LibApplication.invokeWithTwoInts(scanData, 0, 2, 8), 3), Application.decryptString(""), 3),
                            LibApplication.invokeWithTwoInts(scanData, 3, 5, 8), 3), Application.decryptString(""), 3),
                            LibApplication.invokeWithTwoInts(scanData, 6, 10, 8), 3), 12), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0);
                    Object inputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(inputFormat,
                            Application.decryptString(""), 50);
                    Object outputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(outputFormat,
                            Application.decryptString(""), 50);
                    try {
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object formattedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, mrz, 154), 311);
                        Object nameList = LibApplication.invoke(this, 107);
                        Object nameBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(nameBuilder, 14);
                        LibApplication.invokeBooleanWithArg(nameList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(nameBuilder, formattedDate, 3),
                                Application.decryptString(""), 3), 12), 21);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) < 10
                        && LibApplication.invokeInt(LibApplication.invoke(scanData, 5), 19) > 8
                        && LibApplication.invokeBooleanWithArg(scanData, Application.decryptString(""), 2)) {
                    Object[] paragraphs = (Object[]) LibApplication.invokeForArray(scanData, Application.decryptString(""), 28);
                    Object splitPossibleMrz;
                    if (paragraphs.length > 2) {
                        splitPossibleMrz = "";
                        for (Object pr : paragraphs) {
                            if (LibApplication.invokeInt(pr, 19) == 1) {
                                Object builder = LibApplication.newInstance(15);
                                LibApplication.invokeVoid(builder, 14);
                                splitPossibleMrz = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                                        splitPossibleMrz, 3), Application.decryptString(""), 3), pr, 3), Application.decryptString(""), 3),
                                        12);
                            } else {
                                Object builder = LibApplication.newInstance(15);
                                LibApplication.invokeVoid(builder, 14);
                                splitPossibleMrz = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder,
                                        splitPossibleMrz, 3), pr, 3), Application.decryptString(""), 3), 12);
                            }
                        }
                    } else {
                        splitPossibleMrz = "";
                    }
                    Object nameList = LibApplication.invoke(this, 107);
                    Object resultBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(resultBuilder, 14);
                    LibApplication.invokeBooleanWithArg(nameList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(resultBuilder, splitPossibleMrz, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            }
        }
        String[] fvNames;
        if (LibApplication.invokeInt(LibApplication.invoke(this, 107), 29) > 0) {
            fvNames = new String[LibApplication.invokeInt(LibApplication.invoke(this, 107), 29)];
            for (int i = 0; i < LibApplication.invokeInt(LibApplication.invoke(this, 107), 29); i++) {
                LibApplication.invokeBooleanWithArg(arrayList, LibApplication.invokeWithInt(LibApplication.invoke(this, 107), i, 6), 21);
                ((Object[]) fvNames)[i] = LibApplication.invokeWithTwoArgs(LibApplication.invoke(LibApplication.invokeWithInt(LibApplication.invoke(this,
                        107), i, 6), 166), Application.decryptString(""), "", 0);
            }
        } else {
            fvNames = null;
        }
        if (fvNames != null) {
            Object dateFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(dateFormat, Application.decryptString(""),
                    50);
            if (fvNames.length == 1) {
                try {
                    if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArg(dateFormat, fvNames[fvNames.length - 1], 154),
                            LibApplication.invoke(LibApplication.newInstance(1654), 1308), 195)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, fvNames[fvNames.length - 1], 3),
                                Application.decryptString(""), 3), 12), 21);
                    } else {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        LibApplication.invokeBooleanWithArg(arrayList,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, fvNames[fvNames.length - 1], 3),
                                Application.decryptString(""), 3), 12), 21);
                    }
                } catch (Exception e) {
                    LibApplication.invokeVoid(e, 164);
                }
            }
            if (fvNames.length > 1) {
                Object sortFormat = LibApplication.newInstance(51);
                LibApplication.invokeVoidWithArg(sortFormat,
                        Application.decryptString(""), 50);
                // bubble sort of the found values by their parsed form
                for (int i = 0; i < fvNames.length; i++) {
                    for (int k = 1; k < fvNames.length - i; k++) {
                        int previousPosicion = k - 1;
                        try {
                            if (false) {
                                throw (ParseException) null;
                            }
                            if (LibApplication.invokeBooleanWithArg(LibApplication.invokeWithArg(sortFormat, fvNames[previousPosicion], 154),
                                    LibApplication.invokeWithArg(sortFormat, fvNames[k], 154), 651)) {
                                String tempValue = fvNames[previousPosicion];
                                fvNames[previousPosicion] = fvNames[k];
                                fvNames[k] = tempValue;
                            }
                        } catch (ParseException e) {
                            LibApplication.invokeVoid(e, 88);
                        }
                    }
                }
            }
            if (fvNames.length > 1) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(arrayList,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invoke(fvNames[0], 166), 3), Application.decryptString(""), 3), 12),
                        21);
                Object lastBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(lastBuilder, 14);
                LibApplication.invokeBooleanWithArg(arrayList,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(lastBuilder,
                        LibApplication.invoke(fvNames[fvNames.length - 1], 166), 3),
                        Application.decryptString(""), 3), 12), 21);
            }
        }
        Object[] ps = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                28);
        Object validName = LibApplication.invoke(Application.decryptString(""),
                67);
        Object pn = LibApplication.invoke(Application.decryptString(""),
                67);
        Object nameCandidates = "";
        for (int i = 0; i < ps.length; i++) {
            Object validar1 = LibApplication.invokeWithArg(validName, ps[i], 63);
            Object validar2 = LibApplication.invokeWithArg(pn, ps[i], 63);
            if (LibApplication.invokeBoolean(validar1, 54) || LibApplication.invokeBoolean(validar2, 54)) {
                Object builder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(builder, 14);
                nameCandidates = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, nameCandidates, 3),
                        ps[i], 3), Application.decryptString(""), 3), 12);
            }
        }
        Object[] mpc_Test = (Object[]) LibApplication.invokeForArray(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(detectedText,
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0),
                Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 0), Application.decryptString(""), "", 0), Application.decryptString(""),
                "", 0), Application.decryptString(""), "", 11), Application.decryptString(""), 28);
        int referencePa_ok = LibApplication.invokeIntWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 0, 6), 112),
                Application.decryptString(""), 61) + 3;
        Object referencePass_Date = LibApplication.invoke(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines,
                0, 6), 112), referencePa_ok, 34), Application.decryptString(""), "", 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0), 10);
        for (int j = 0; j < mpc_Test.length; j++) {
            int instence = LibApplication.invokeIntWithArg(mpc_Test[j], referencePass_Date, 347);
            Object[] odd_count = (Object[]) LibApplication.invokeForArray(mpc_Test[j], Application.decryptString(""), 28);
            if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decryptString(""),
                    67), mpc_Test[j], 63), 54)) {
                if (LibApplication.invokeInt(mpc_Test[j], 19) <= 4) {
                    if (LibApplication.invokeInt(LibApplication.invoke(mpc_Test[j], 5), 19) > 2 && LibApplication.invokeBooleanWithArg(referencePass_Date,
                            LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(LibApplication.invokeWithTwoArgs(mpc_Test[j],
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), Application.decryptString(""), Application.decryptString(""), 0),
                            Application.decryptString(""), Application.decryptString(""), 0), Application.decryptString(""),
                            Application.decryptString(""), 0), 2)
                            && !LibApplication.invokeBooleanWithArg(mpc_Test[j], Application.decryptString(""), 2)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName,
                                3), Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                    }
                } else if (LibApplication.invokeInt(LibApplication.invoke(mpc_Test[j], 5), 19) > 2 && instence > 70) {
                    if (!LibApplication.invokeBooleanWithArg(mpc_Test[j], Application.decryptString(""), 2)) {
                        Object builder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(builder, 14);
                        possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName,
                                3), Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                    }
                } else if (odd_count.length >= 2 && LibApplication.invokeInt(odd_count[0], 19) > 2 && LibApplication.invokeBooleanWithArg(referencePass_Date, odd_count[0], 2)) {
                    Object builder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(builder, 14);
                    possibleName = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, possibleName, 3),
                            Application.decryptString(""), 3), mpc_Test[j], 3), 12);
                }
            }
        }
        Object possibleNameBuilder = LibApplication.newInstance(15);
        LibApplication.invokeVoid(possibleNameBuilder, 14);
        LibApplication.invokeBooleanWithArg(arrayList,
                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(possibleNameBuilder, possibleName, 3),
                Application.decryptString(""), 3), 12), 21);
        if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                Application.decryptString(""), 2)
                && !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                Application.decryptString(""), 2)
                && LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112), 19) > 18) {
            int odd_idx = LibApplication.invokeIntWithArg(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112),
                    Application.decryptString(""), 61) + 3;
            Object lat_Date = LibApplication.invokeWithInt(LibApplication.invoke(LibApplication.invokeWithInt(singleLines, 1, 6), 112), odd_idx, 34);
            if (LibApplication.invokeInt(lat_Date, 19) > 6) {
                Object lat7 = LibApplication.invokeWithTwoInts(lat_Date, 0, 6, 8);
                if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 483)
                        && LibApplication.invokeInt(lat7, 19) == 6) {
                    Object[] date = new String[]{(String) LibApplication.invokeWithTwoInts(lat7, 0, 2, 8),
                            (String) LibApplication.invokeWithTwoInts(lat7, 2, 4, 8), (String) LibApplication.invokeWithTwoInts(lat7, 4, 6, 8)};
                    int cdate = LibApplication.invokeInt(date[0], 225);
                    if (cdate < 20) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 20, 148), date[0],
                                3), 12);
                    }
                    if (cdate > 20) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 19, 148), date[0],
                                3), 12);
                    }
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object date10 = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            date[2], 3), Application.decryptString(""), 3), date[1], 3), Application.decryptString(""), 3),
                            date[0], 3), 12);
                    Object entryBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(entryBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(entryBuilder, date10, 3),
                            Application.decryptString(""), 3), 12), 21);
                }
            }
            Object lat7 = LibApplication.invokeWithTwoInts(lat_Date, 6, 14, 8);
            if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)
                    || LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                    LibApplication.invokeBooleanWithArg(arrayList,
                            Application.decryptString(""), 21);
                } else if (LibApplication.invokeBooleanWithArg(lat7, Application.decryptString(""), 2)) {
                    LibApplication.invokeBooleanWithArg(arrayList,
                            Application.decryptString(""),
                            21);
                }
                Object birthDigits = LibApplication.invokeWithTwoInts(lat7, 2, 8, 8);
                if (LibApplication.invokeBooleanWithArg(birthDigits, Application.decryptString(""), 483)) {
                    Object[] date = new String[3];
                    date[0] = LibApplication.invokeWithTwoInts(birthDigits, 0, 2, 8);
                    int cdate = LibApplication.invokeInt(date[0], 225);
                    if (cdate < 70) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 20, 148), date[0],
                                3), 12);
                    }
                    if (cdate > 70) {
                        Object yearBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(yearBuilder, 14);
                        date[0] = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithInt(yearBuilder, 19, 148), date[0],
                                3), 12);
                    }
                    date[1] = LibApplication.invokeWithTwoInts(birthDigits, 2, 4, 8);
                    date[2] = LibApplication.invokeWithTwoInts(birthDigits, 4, 6, 8);
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object date10 = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            date[2], 3), Application.decryptString(""), 3), date[1], 3), Application.decryptString(""), 3),
                            date[0], 3), 12);
                    Object entryBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(entryBuilder, 14);
                    LibApplication.invokeBooleanWithArg(arrayList,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(entryBuilder, date10, 3),
                            Application.decryptString(""), 3), 12), 21);
                } else {
                    LibApplication.invokeIntWithArg(Application.decryptString(""),
                            Application.decryptString(""),
                            113);
                }
            }
        }
        return (ArrayList) arrayList;
    }
}
