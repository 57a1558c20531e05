package evnovik.ocrlibrary;

public class DocDetect {

    private void voterName(Integer idx, String rawLine) {
        Object pattern = LibApplication.invokeForObject(Application.decodeString(""), 67);

        // Strip the unwanted fragments from the raw line, one after another
        Object cleaned = rawLine;
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), Application.decodeString(""), 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0);
        cleaned = LibApplication.invokeForObject(cleaned, 5);

        // Lines that split into four or more parts are not treated as a name
        if (((Object[]) LibApplication.invokeForArray(LibApplication.invokeForObject(LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""),
                "", 11), 5), Application.decodeString(""), 28)).length < 4) {
            Object line = LibApplication.invokeForObject(LibApplication.invokeWithTwoArgs(cleaned, Application.decodeString(""), "", 0), 5);
            Object matcher = LibApplication.invokeWithArg(pattern, line, 63);
            if (!LibApplication.invokeForBoolean(line, 117) && LibApplication.testChar(LibApplication.invokeForChar(line, 0, 49), 32)
                    && LibApplication.testChar(LibApplication.invokeForChar(line, 1, 49), 139) && LibApplication.invokeForBoolean(matcher, 54)
                    && !LibApplication.invokeForBooleanWithArg(this, line, 527) && LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)) {
                if (LibApplication.invokeForInt(line, 19) > 4) {
                    LibApplication.invokeWithInt(this, LibApplication.invokeForInt(this, 103) + 1, 482);
                    if (LibApplication.invokeForInt(this, 103) == 1) {
                        Object names = LibApplication.invokeForObject(this, 22);
                        Object builder = LibApplication.createInstance(15);
                        LibApplication.invokeOnly(builder, 14);
                        LibApplication.invokeForBooleanWithArg(names,
                                LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                Application.decodeString(""), 3), 12), 21);
                    } else if (LibApplication.invokeForInt(this, 103) == 2 || LibApplication.invokeForInt(this, 103) == 3) {
                        if (LibApplication.invokeForBooleanWithArg(LibApplication.invokeForObject(this, 370), "", 16)) {
                            Object names = LibApplication.invokeForObject(this, 22);
                            Object builder = LibApplication.createInstance(15);
                            LibApplication.invokeOnly(builder, 14);
                            LibApplication.invokeForBooleanWithArg(names,
                                    LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        } else if (!LibApplication.invokeForBooleanWithArg(line, LibApplication.invokeForObject(this, 370), 2)) {
                            Object names = LibApplication.invokeForObject(this, 22);
                            Object builder = LibApplication.createInstance(15);
                            LibApplication.invokeOnly(builder, 14);
                            LibApplication.invokeForBooleanWithArg(names,
                                    LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                                    Application.decodeString(""), 3), 12), 21);
                        }
                    }
                }
            } else if (!LibApplication.invokeForBoolean(line, 117) && LibApplication.invokeForBoolean(line, 434) && LibApplication.invokeForBoolean(matcher, 54)
                    && !LibApplication.invokeForBooleanWithArg(this, line, 527) && LibApplication.invokeForBooleanWithArg(line, Application.decodeString(""), 2)
                    && LibApplication.invokeForInt(line, 19) > 4) {
                LibApplication.invokeWithInt(this, LibApplication.invokeForInt(this, 103) + 1, 482);
                if (LibApplication.invokeForInt(this, 103) == 1) {
                    Object names = LibApplication.invokeForObject(this, 22);
                    Object builder = LibApplication.createInstance(15);
                    LibApplication.invokeOnly(builder, 14);
                    LibApplication.invokeForBooleanWithArg(names,
                            LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                            Application.decodeString(""), 3), 12), 21);
                } else if (LibApplication.invokeForInt(this, 103) == 2) {
                    Object names = LibApplication.invokeForObject(this, 22);
                    Object builder = LibApplication.createInstance(15);
                    LibApplication.invokeOnly(builder, 14);
                    LibApplication.invokeForBooleanWithArg(names,
                            LibApplication.invokeForObject(LibApplication.invokeWithArg(LibApplication.invokeWithArg(builder, line, 3),
                            Application.decodeString(""), 3), 12), 21);
                }
            }
        }
    }

    private static boolean isAllUpper(String n) {
        char[] x = ((char[]) LibApplication.invokeForChars(n, 557));
        for (char c : x)
        {
            if (LibApplication.testChar(c, 1098) && LibApplication.testChar(c, 139)) return false;
            if (LibApplication.testChar(c, 106)) return false;
        }
        return true;
    }

}
