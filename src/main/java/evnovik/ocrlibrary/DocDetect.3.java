package evnovik.ocrlibrary;
import java.text.ParseException;
import java.util.ArrayList;

public class DocDetect
{
    public ArrayList detectPanFields(String scanText) {
        Object holderNames = LibApplication.newInstance(202);
        LibApplication.invokeVoid(holderNames, 205);
        Object panFields = LibApplication.newInstance(202);
        LibApplication.invokeVoid(panFields, 205);
        LibApplication.invokeBooleanWithArg(panFields,
                Application.decodeString(""),
                21);
        Object panText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 5), 19)
                == 10) {
            if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 5),
                    19) == 10
                    && LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                    67), panText, 63), 54)
                    && !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(LibApplication.invoke(this, 632),
                    10), 5), LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 2)
                    & LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(panText, Application.decodeString(""), "",
                    0), 5), 19) >= 10) {
                Object fieldBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(fieldBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder,
                        LibApplication.invokeWithArgs(panText, Application.decodeString(""), "", 0), 3),
                        Application.decodeString(""), 3), 12), 21);
            }
        } else {
            Object[] panWords = (Object[]) LibApplication.invokeArrayWithArg(panText, Application.decodeString(""), 28);
            int i;
            if (panWords.length >= 2) {
                i = 2;
            } else {
                i = 0;
            }
            for (; i < panWords.length; i++) {
                Object word = panWords[i];
                LibApplication.invokeWithArgs(word, Application.decodeString(""), "", 11);
                if (LibApplication.invokeInt(LibApplication.invoke(word, 5), 19) >= 10) {
                    // A PAN is split into its letters, digits and check letter and rebuilt
                    Object wordBuilder = LibApplication.newInstance(1642);
                    LibApplication.invokeVoidWithArg(wordBuilder, word, 1462);
                    Object panLetters = LibApplication.invokeWithTwoInts(wordBuilder, 0, 5, 591);
                    Object panDigits = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithTwoInts(wordBuilder,
                            5, 9, 591), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0);
                    Object panCheckLetter = LibApplication.invokeWithInt(wordBuilder, 9, 2037);
                    Object candidateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(candidateBuilder, 14);
                    Object panCandidate = LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(candidateBuilder,
                            panLetters, 3), panDigits, 3), panCheckLetter, 3), 12);
                    if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                            67), panCandidate, 63), 54)) {
                        boolean notKnown = !LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(LibApplication.invoke(this,
                                632), 10), 5), panCandidate, 2);
                        if (LibApplication.invokeInt(LibApplication.invoke(panCandidate, 5), 19) >= 10 & notKnown) {
                            Object fieldBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(fieldBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, word, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                }
            }
        }
        Object dateText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0);
        if (LibApplication.invokeInt(LibApplication.invoke(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 5), 19)
                == 10) {
            Object dateBuilder = LibApplication.newInstance(15);
            LibApplication.invokeVoid(dateBuilder, 14);
            Object formattedDate = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 0, 2, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 3, 5, 8), 3),
                    Application.decodeString(""), 3),
                    LibApplication.invokeWithTwoInts(LibApplication.invokeWithArgs(dateText, Application.decodeString(""), "", 0), 6, 10, 8), 3), 12),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                    Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0);
            Object inputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(inputFormat, Application.decodeString(""),
                    50);
            Object outputFormat = LibApplication.newInstance(51);
            LibApplication.invokeVoidWithArg(outputFormat, Application.decodeString(""),
                    50);
            try {
                // Lets the ParseException thrown by the reflective calls be caught
                if (false) {
                    throw (ParseException) null;
                }
                if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(LibApplication.invoke(Application.decodeString(""),
                        67), formattedDate, 63), 54)) {
                    Object convertedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, formattedDate, 154), 311);
                    Object fieldBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, convertedDate, 3),
                            Application.decodeString(""), 3), 12), 21);
                }
            } catch (ParseException e) {
                LibApplication.invokeVoid(e, 88);
            }
        } else {
            for (Object dateWord : (Object[]) LibApplication.invokeArrayWithArg(dateText, Application.decodeString(""), 28)) {
                if (LibApplication.invokeInt(LibApplication.invoke(dateWord, 5), 19) == 10) {
                    Object dateBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(dateBuilder, 14);
                    Object formattedDate = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(dateBuilder,
                            LibApplication.invokeWithTwoInts(dateWord, 0, 2, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeWithTwoInts(dateWord, 3, 5, 8), 3), Application.decodeString(""), 3),
                            LibApplication.invokeWithTwoInts(dateWord, 6, 10, 8), 3), 12), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                            Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""),
                            Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
                    Object inputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(inputFormat,
                            Application.decodeString(""), 50);
                    Object outputFormat = LibApplication.newInstance(51);
                    LibApplication.invokeVoidWithArg(outputFormat,
                            Application.decodeString(""), 50);
                    try {
                        // Lets the ParseException thrown by the reflective calls be caught
                        if (false) {
                            throw (ParseException) null;
                        }
                        Object convertedDate = LibApplication.invokeWithArg(outputFormat, LibApplication.invokeWithArg(inputFormat, formattedDate, 154), 311);
                        Object fieldBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(fieldBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder, convertedDate, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } catch (ParseException e) {
                        LibApplication.invokeVoid(e, 88);
                    }
                }
            }
        }
        Object nameText = LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(LibApplication.invokeWithArgs(scanText,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""),
                "", 0), Application.decodeString(""), "", 0);
        Object[] nameWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(nameText, Application.decodeString(""),
                Application.decodeString(""), 0), Application.decodeString(""), 28);
        int i;
        if (nameWords.length > 3) {
            i = 2;
        } else {
            i = 0;
        }
        for (; i < nameWords.length; i++) {
            Object word = nameWords[i];
            if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(LibApplication.invoke(word, 10), 5),
                    Application.decodeString(""), 2)) {
                break;
            }
            Object namePattern = LibApplication.invoke(Application.decodeString(""),
                    67);
            if (LibApplication.invokeBoolean(LibApplication.invokeWithArg(namePattern, word, 63), 54) && !LibApplication.invokeBooleanWithArg(this, word, 1090)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2) && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)) {
                if (LibApplication.invokeInt(word, 19) >= 4) {
                    LibApplication.invokeBooleanWithArg(holderNames, word, 21);
                }
            } else if (LibApplication.invokeInt(LibApplication.invoke(word, 5), 19) > 4
                    && LibApplication.invokeBoolean(LibApplication.invokeWithArg(namePattern,
                    LibApplication.invoke(LibApplication.invokeWithInt(word, 1, 34), 5), 63), 54)
                    && !LibApplication.invokeBooleanWithArg(this, word, 527)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2)
                    && !LibApplication.invokeBooleanWithArg(word, Application.decodeString(""), 2) && !LibApplication.invokeBooleanWithArg(word,
                    Application.decodeString(""), 2)
                    && LibApplication.invokeInt(word, 19) >= 4) {
                LibApplication.invokeBooleanWithArg(holderNames, word, 21);
            }
        }
        if (!LibApplication.invokeBoolean(holderNames, 508)) {
            if (LibApplication.invokeInt(holderNames, 29) < 2) {
                Object[] allWords = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithArgs(nameText, Application.decodeString(""),
                        Application.decodeString(""), 0), Application.decodeString(""), 28);
                // Find where the single name stands in the text
                int nameIndex = 0;
                while (true) {
                    if (nameIndex >= allWords.length) {
                        nameIndex = 0;
                        break;
                    }
                    if (LibApplication.invokeBooleanWithArg(allWords[nameIndex], LibApplication.invokeWithInt(holderNames, 0, 6), 16)) {
                        break;
                    }
                    nameIndex++;
                }
                if (nameIndex > 0) {
                    Object[] nameParts = (Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6),
                            Application.decodeString(""), 28);
                    for (int part = 0; part < nameParts.length; part++) {
                        int previousIndex = nameIndex - 1;
                        if (LibApplication.invokeBooleanWithArg(LibApplication.invoke(allWords[previousIndex], 10), LibApplication.invoke(nameParts[part], 10),
                                2)) {
                            LibApplication.invokeWithInt(holderNames, 0, 618);
                            LibApplication.invokeWithIntAndArg(holderNames, 0, LibApplication.invoke(allWords[previousIndex], 10), 184);
                            LibApplication.invokeWithIntAndArg(holderNames, 1, LibApplication.invoke(allWords[nameIndex], 10), 184);
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                        int nextIndex = nameIndex + 1;
                        if (nextIndex < allWords.length
                                && LibApplication.invokeBooleanWithArg(LibApplication.invoke(allWords[nextIndex], 10), LibApplication.invoke(nameParts[part], 10),
                                2)) {
                            LibApplication.invokeWithInt(holderNames, 0, 618);
                            LibApplication.invokeWithIntAndArg(holderNames, 0, LibApplication.invoke(allWords[nameIndex], 10), 184);
                            LibApplication.invokeWithIntAndArg(holderNames, 1, LibApplication.invoke(allWords[nextIndex], 10), 184);
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            break;
                        }
                    }
                }
                if (LibApplication.invokeInt(holderNames, 29) < 2) {
                    Object fieldBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(fieldBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(fieldBuilder,
                            LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                }
            } else if (LibApplication.invokeInt(holderNames, 29) == 2) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invokeWithInt(holderNames, LibApplication.invokeInt(holderNames, 29) - 2, 6), 3),
                        Application.decodeString(""), 3), 12), 21);
                Object secondBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(secondBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                        LibApplication.invokeWithInt(holderNames, LibApplication.invokeInt(holderNames, 29) - 1, 6), 3),
                        Application.decodeString(""), 3), 12), 21);
            } else if (LibApplication.invokeInt(holderNames, 29) == 3) {
                // Find the last name that is shorter than the first one
                Object firstName = LibApplication.invokeWithInt(holderNames, 0, 6);
                int shorterIndex = -1;
                for (int index = 0; index < LibApplication.invokeInt(holderNames, 29); index++) {
                    if (LibApplication.invokeInt(LibApplication.invokeWithInt(holderNames, index, 6), 19) < LibApplication.invokeInt(firstName, 19)) {
                        shorterIndex = index;
                    }
                }
                if (shorterIndex != -1) {
                    if (shorterIndex == 0) {
                        Object firstBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(firstBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                        Object secondBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(secondBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                    } else if (shorterIndex == 1) {
                        if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6), Application.decodeString(""),
                                28)).length > ((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 2, 6),
                                Application.decodeString(""), 28)).length) {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else if (((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 0, 6),
                                Application.decodeString(""), 28)).length
                                == ((Object[]) LibApplication.invokeArrayWithArg(LibApplication.invokeWithInt(holderNames, 2, 6),
                                Application.decodeString(""), 28)).length) {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else {
                            Object firstBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(firstBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                    LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3),
                                    LibApplication.invokeWithInt(holderNames, 1, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                            Object secondBuilder = LibApplication.newInstance(15);
                            LibApplication.invokeVoid(secondBuilder, 14);
                            LibApplication.invokeBooleanWithArg(panFields,
                                    LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                    LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    } else {
                        Object firstBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(firstBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                                LibApplication.invokeWithInt(holderNames, 0, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                        Object secondBuilder = LibApplication.newInstance(15);
                        LibApplication.invokeVoid(secondBuilder, 14);
                        LibApplication.invokeBooleanWithArg(panFields,
                                LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                                LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""), 3),
                                LibApplication.invokeWithInt(holderNames, 2, 6), 3),
                                Application.decodeString(""), 3), 12), 21);
                    }
                } else {
                    Object firstBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(firstBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                            LibApplication.invokeWithInt(holderNames, 1, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                    Object secondBuilder = LibApplication.newInstance(15);
                    LibApplication.invokeVoid(secondBuilder, 14);
                    LibApplication.invokeBooleanWithArg(panFields,
                            LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                            LibApplication.invokeWithInt(holderNames, 2, 6), 3), Application.decodeString(""),
                            3), 12), 21);
                }
            } else if (LibApplication.invokeInt(holderNames, 29) == 4) {
                Object firstBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(firstBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(firstBuilder,
                        LibApplication.invokeWithInt(holderNames, 0, 6), 3), Application.decodeString(""), 3), LibApplication.invokeWithInt(holderNames, 1, 6),
                        3), Application.decodeString(""), 3), 12), 21);
                Object secondBuilder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(secondBuilder, 14);
                LibApplication.invokeBooleanWithArg(panFields,
                        LibApplication.invoke(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(LibApplication.invokeWithArg(secondBuilder,
                        LibApplication.invokeWithInt(holderNames, 2, 6), 3), Application.decodeString(""), 3), LibApplication.invokeWithInt(holderNames, 3, 6),
                        3), Application.decodeString(""), 3), 12), 21);
            }
        }
        return (ArrayList) panFields;
    }
}
