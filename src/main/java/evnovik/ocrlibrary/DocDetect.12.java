package evnovik.ocrlibrary;

public class DocDetect {

    public String TextNoiseReduction(String i) {
        Object f_data = "";
        try {
            Object jsObj = LibApplication.call(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(
                    LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(i,
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), "", 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0),
                    Application.decodeString(""), Application.decodeString(""), 0), 5);

            // Count matching characters of the cleaned text
            int wlang_count = 0;
            int olang_count = 0;

            for (int l = 0; l < LibApplication.callForInt(jsObj, 19); l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 5), 117)) {
                    if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2))
                        wlang_count++;
                    if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2)) {
                        olang_count++;
                    } else {
                        LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(jsObj, l, l + 1, 8), 2);
                    }
                }
            }

            boolean saw_missing_linenum;
            if (wlang_count > olang_count / 2) {
                if (wlang_count < olang_count) {
                    saw_missing_linenum = true;
                } else
                    saw_missing_linenum = false;
                olang_count = 0;
            } else if (olang_count > wlang_count / 4) {
                saw_missing_linenum = false;
                wlang_count = 0;
            } else {
                saw_missing_linenum = false;
            }

            // Count lines whose first two characters both match
            int i_wnv = 0;
            for (int l = 0; l < ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length; l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5), 117)) {
                    Object ein_line = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5);
                    if (LibApplication.callForInt(ein_line, 19) > 1)
                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ein_line, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ein_line, 1, 2, 8), 2)) {

                            i_wnv++;
                        }
                }
            }

            boolean disc_line = false;
            boolean t_less = false;
            for (int l = 0; l < ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length; l++) {
                if (!LibApplication.callForBoolean(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5), 117)) {
                    Object ss = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28))[l], 166), 5);
                    if (ss == Application.decodeString("")) {
                        Object q = LibApplication.newInstance(15);
                        LibApplication.callVoid(q, 14);
                        f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        disc_line = true;
                        t_less = false;
                    }

                    // wl != 0 skips the check after the filters
                    int wl = 0;
                    if (LibApplication.callForInt(LibApplication.call(ss, 5), 19) > 0) {

                        if (disc_line == true && t_less == false)
                            t_less = true;

                        if (LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")
                                && LibApplication.call(LibApplication.call(ss, 5), 18) != Application.decodeString("")) {

                            if (!LibApplication.callForBooleanWithArg(this, LibApplication.call(ss, 5), 1361)) {

                                if (wlang_count > 1 && olang_count < 1) {
                                    if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) == 1) {
                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && disc_line == true && t_less == true) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 2) {

                                        if (t_less == true && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, LibApplication.callForInt(LibApplication.call(ss, 5), 19) - 1, LibApplication.callForInt(LibApplication.call(ss, 5), 19), 8), 2) && (LibApplication.callForInt(LibApplication.call(ss, 5), 19) < 8 && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)))) {
                                            t_less = false;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 5 && (saw_missing_linenum == true)) {

                                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            }

                                        } else if (i_wnv > ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length / 10
                                                && i_wnv >= 3 && saw_missing_linenum == false
                                                && LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 1) {
                                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                wl = 1;
                                            } else {
                                                wl = 0;
                                            }

                                            if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                                    Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 2) {
                                                if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    wl = 1;
                                                }
                                                if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                    Object q = LibApplication.newInstance(15);
                                                    LibApplication.callVoid(q, 14);
                                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                    continue;
                                                }
                                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                                Object q = LibApplication.newInstance(15);
                                                LibApplication.callVoid(q, 14);
                                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                                continue;
                                            }
                                        }
                                    }
                                } else if (wlang_count < 1 && olang_count > 1 || saw_missing_linenum == true) {
                                    if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) == 1 && (saw_missing_linenum == false)) {
                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && disc_line == true && t_less == true) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 2 && (saw_missing_linenum == false)) {

                                        if (t_less == true && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, LibApplication.callForInt(LibApplication.call(ss, 5), 19) - 1, LibApplication.callForInt(LibApplication.call(ss, 5), 19), 8), 2) && (LibApplication.callForInt(LibApplication.call(ss, 5), 19) < 8 && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2))))) {
                                            t_less = false;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && i_wnv > 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    } else if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                            Application.decodeString(""), "", 0), 19) > 5 && (saw_missing_linenum == true)) {

                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            wl = 1;
                                        } else {
                                            wl = 0;
                                        }

                                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && i_wnv > 2)) {
                                            Object q = LibApplication.newInstance(15);
                                            LibApplication.callVoid(q, 14);
                                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                            continue;
                                        }
                                    }
                                } else if (LibApplication.call(ss, 5) == Application.decodeString("")) {
                                    Object q = LibApplication.newInstance(15);
                                    LibApplication.callVoid(q, 14);
                                    f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                                }
                            } else {
                                continue;
                            }
                        } else {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            continue;
                        }
                    } else {
                        continue;
                    }

                    if (i_wnv > ((Object[]) LibApplication.callForArray(jsObj, Application.decodeString(""), 28)).length / 10
                            && i_wnv > 3 && wl == 0
                            && LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 1) {

                        if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        }

                        if (LibApplication.callForInt(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(ss,
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 19) > 2) {
                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            }
                            if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2))) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                                Object q = LibApplication.newInstance(15);
                                LibApplication.callVoid(q, 14);
                                f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                            }
                        } else if (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2)) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        } else if (LibApplication.callForInt(LibApplication.call(ss, 5), 19) > 2 && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 0, 1, 8), 2) && (LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 1, 2, 8), 2) && LibApplication.callForBooleanWithArg(Application.decodeString(""), LibApplication.callWithTwoInts(ss, 2, 3, 8), 2)))) {
                            Object q = LibApplication.newInstance(15);
                            LibApplication.callVoid(q, 14);
                            f_data = LibApplication.call(LibApplication.callWithArg(LibApplication.callWithArg(LibApplication.callWithArg(q, f_data, 3), LibApplication.callWithTwoArgs(LibApplication.call(ss, 5), Application.decodeString(""), Application.decodeString(""), 0), 3), Application.decodeString(""), 3), 12);
                        }
                    }
                }
            }

            if (LibApplication.callForBoolean(f_data, 117)) {
                return (String) f_data;
            }

            // Second pass over the collected lines
            Object v = LibApplication.callWithTwoArgs(f_data, Application.decodeString(""), Application.decodeString(""), 0);
            Object[] out_lines = (Object[]) LibApplication.callForArray(v, Application.decodeString(""), 28);
            int length = out_lines.length;
            Object prev_word = "";
            int line_index = -1;
            for (int k = 0; k < length; k++) {
                Object line = out_lines[k];
                line_index++;
                int word_count = ((Object[]) LibApplication.callForArray(line, Application.decodeString(""), 28)).length;

                // Set when the first word repeats the previous line's first word
                boolean repeated_first = false;
                if (word_count >= 1
                        && !LibApplication.callForBoolean(line, 117)
                        && LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 0) {
                    if (LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 2
                            && prev_word != LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10)) {
                        prev_word = LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10);
                    } else if (LibApplication.callForInt(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 19) > 2
                            && prev_word == LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10)
                            && !LibApplication.callForBooleanWithArg(Application.decodeString(""),
                            LibApplication.callWithTwoInts(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10), 0, 1, 8), 2)) {
                        repeated_first = true;
                    }
                }

                // Set when the line consists mostly of short words
                boolean drop_line = false;
                int word_groups = ((Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.call(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(line,
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                        Application.decodeString(""), 28)).length;
                if (word_groups > 2) {
                    Object[] words = (Object[]) LibApplication.callForArray(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.call(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(line,
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), 5), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                            Application.decodeString(""), 28);
                    int words_length = words.length;
                    int short_count = 0;
                    for (int w = 0; w < words_length; w++) {
                        if (LibApplication.callForInt(words[w], 19) <= 4
                                && !LibApplication.callForBooleanWithArg(Application.decodeString(""),
                                LibApplication.callWithTwoInts(LibApplication.call(LibApplication.call(((Object[]) LibApplication.callForArray(LibApplication.call(line, 5), Application.decodeString(""), 28))[0], 5), 10), 0, 1, 8), 2)) {
                            short_count++;
                            if (short_count == words.length || short_count > 6) {
                                drop_line = true;
                                break;
                            }
                        }
                    }
                }

                if (drop_line) {
                    f_data = LibApplication.callWithTwoArgs(v, line, "", 0);
                } else if (repeated_first && line_index > 1) {
                    f_data = LibApplication.callWithTwoArgs(v, LibApplication.call(out_lines[line_index - 1], 166), "", 0);
                }
            }

            if (!LibApplication.callForBoolean(f_data, 117)) {
                f_data = LibApplication.callWithTwoArgs(LibApplication.callWithTwoArgs(f_data, Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0);
            }
        } catch (Exception e) {
            LibApplication.callVoid(e, 164);
        }
        return (String) f_data;
    }

}
