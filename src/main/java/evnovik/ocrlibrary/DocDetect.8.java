package evnovik.ocrlibrary;
import java.util.ArrayList;

public class DocDetect {

    // Every field found is appended to the list returned by LibApplication.call(this, 22), which is also the result.
    public ArrayList detectVoterIDFields(String str) {
        Object cleaned = LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 11);
        Object name_key = LibApplication.call(Application.decode(""),
                67);
        Object line_key = LibApplication.call(Application.decode(""),
                67);
        Object[] lines = (Object[]) LibApplication.callArrayWith(cleaned, Application.decode(""), 28);
        for (Object line : lines) {
            Object b_raw = LibApplication.call(line, 10);
            LibApplication.callWith2(b_raw, Application.decode(""), "", 0);
            if (LibApplication.callInt(b_raw, 19) >= 10 && LibApplication.callBool(LibApplication.callWith(line_key, b_raw, 63), 54)) {
                Object b_marathi = LibApplication.create(15);
                LibApplication.callVoidWith(b_marathi, b_raw, 188);
                Object b_t_name = LibApplication.callRange(b_marathi, 0, 3, 660);
                Object b_m_name = LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callAt(b_marathi,
                        3, 1101), Application.decode(""), Application.decode(""), 11), Application.decode(""),
                        Application.decode(""), 11), Application.decode(""), Application.decode(""), 11),
                        Application.decode(""), Application.decode(""), 11), Application.decode(""),
                        Application.decode(""), 0), Application.decode(""), Application.decode(""), 0);
                Object b_marathi2 = LibApplication.create(15);
                LibApplication.callVoid(b_marathi2, 14);
                Object b_cor = LibApplication.call(LibApplication.callWith(LibApplication.callWith(b_marathi2, b_t_name, 3), b_m_name, 3), 12);
                if (LibApplication.callBool(LibApplication.callWith(name_key, b_cor, 63), 54)) {
                    Object l = LibApplication.call(this, 22);
                    Object concat = LibApplication.create(15);
                    LibApplication.callVoid(concat, 14);
                    LibApplication.callBoolWith(l,
                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat, b_cor, 3),
                            Application.decode(""), 3), 12),
                            21);
                    break;
                }
                if (LibApplication.callBool(LibApplication.callWith(name_key, b_raw, 63), 54)) {
                    Object l2 = LibApplication.call(this, 22);
                    Object concat2 = LibApplication.create(15);
                    LibApplication.callVoid(concat2, 14);
                    LibApplication.callBoolWith(l2,
                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat2, b_raw, 3),
                            Application.decode(""), 3), 12),
                            21);
                    break;
                }
            }
        }
        Object[] raw_lines = (Object[]) LibApplication.callArrayWith(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 11),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0), Application.decode(""), Application.decode(""), 0),
                Application.decode(""), 28);
        for (Object vstar : raw_lines) {
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) == 10) {
                try {
                    if (LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 95), 89)
                            && LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 232), 89)) {
                        Object l3 = LibApplication.call(this, 22);
                        Object concat3 = LibApplication.create(15);
                        LibApplication.callVoid(concat3, 14);
                        LibApplication.callBoolWith(l3,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat3,
                                LibApplication.call(vstar, 5), 3), Application.decode(""), 3),
                                12), 21);
                    }
                } catch (Exception ex) {
                    LibApplication.callVoid(ex, 164);
                }
            }
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) >= 4
                    && LibApplication.callInt(LibApplication.call(vstar, 5), 19) <= 11) {
                vstar = LibApplication.callWith2(LibApplication.call(vstar, 5), Application.decode(""), "", 0);
                if (LibApplication.callBoolWith(vstar, Application.decode(""), 2)) {
                    for (Object vstar2 : (Object[]) LibApplication.callArrayWith(vstar, Application.decode(""), 28)) {
                        Object star_cor = LibApplication.call(Application.decode(""),
                                67);
                        Object star_raw = LibApplication.call(vstar2, 5);
                        if (LibApplication.callBool(LibApplication.callWith(star_cor, star_raw, 63), 54)
                                && LibApplication.callInt(star_raw, 225) > 1910 && LibApplication.callInt(star_raw, 225) < 2000) {
                            Object l4 = LibApplication.call(this, 22);
                            Object concat4 = LibApplication.create(15);
                            LibApplication.callVoid(concat4, 14);
                            LibApplication.callBoolWith(l4,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat4, star_raw, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    }
                } else {
                    LibApplication.callWith2(vstar, Application.decode(""), "", 0);
                    if (LibApplication.callBool(LibApplication.callWith(LibApplication.call(Application.decode(""),
                            67), vstar, 63), 54) && LibApplication.callInt(vstar, 225) > 1910
                            && LibApplication.callInt(vstar, 225) < 2000) {
                        Object l5 = LibApplication.call(this, 22);
                        Object concat5 = LibApplication.create(15);
                        LibApplication.callVoid(concat5, 14);
                        LibApplication.callBoolWith(l5,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat5, vstar, 3),
                                Application.decode(""), 3), 12), 21);
                    }
                }
            }
            if (LibApplication.callInt(LibApplication.call(vstar, 5), 19) == 11) {
                try {
                    if (LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 95), 89)
                            && LibApplication.callBool(LibApplication.callWith(this, LibApplication.call(vstar, 5), 232), 89)) {
                        Object l6 = LibApplication.call(this, 22);
                        Object concat6 = LibApplication.create(15);
                        LibApplication.callVoid(concat6, 14);
                        LibApplication.callBoolWith(l6,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat6,
                                LibApplication.call(vstar, 5), 3), Application.decode(""), 3),
                                12), 21);
                    }
                } catch (Exception ex2) {
                    LibApplication.callVoid(ex2, 164);
                }
            }
        }
        Object[] raw_lines2 = (Object[]) LibApplication.callArrayWith(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(
                LibApplication.callWith2(LibApplication.callWith2(
                str,
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0), Application.decode(""), "", 0),
                Application.decode(""), Application.decode(""), 0),
                Application.decode(""), "", 0),
                Application.decode(""), 28);
        for (Object v : raw_lines2) {
            if (LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""),
                        21);
                break;
            }
            if (LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)
                    || LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""), 21);
                break;
            }
            if (LibApplication.callInt(LibApplication.callWith2(v, Application.decode(""), "", 11), 19) <= 2
                    && LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""), 21);
                break;
            }
            if (LibApplication.callInt(LibApplication.callWith2(v, Application.decode(""), "", 11), 19) <= 2
                    && LibApplication.callBoolWith(v, Application.decode(""), 2)) {
                LibApplication.callBoolWith(LibApplication.call(this, 22),
                        Application.decode(""),
                        21);
                break;
            }
        }
        Object result;
        found: {
            try {
                Object z1 = LibApplication.callWith2(LibApplication.callWith(this,
                        LibApplication.callWith(this, LibApplication.callWith(this, str, 1855), 702), 1758),
                        Application.decode(""), "", 0);
                LibApplication.callIntWith(Application.decode(""), z1, 113);
                Object[] token = (Object[]) LibApplication.callArrayWith(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.callWith2(LibApplication.call(z1,
                        10), Application.decode(""),
                        Application.decode(""), 0),
                        Application.decode(""), Application.decode(""),
                        0), Application.decode(""),
                        Application.decode(""), 0),
                        Application.decode(""), Application.decode(""),
                        0), Application.decode(""), 28);
                Object VoterNames = LibApplication.create(202);
                LibApplication.callVoid(VoterNames, 205);
                for (int i = 0; i < token.length; i++) {
                    Object token_cur = token[i];
                    if (LibApplication.callInt(token_cur, 19) > 3) {
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61) + 4, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61)
                                    + 6, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 7, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur, Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur, Application.decode(""), 61)
                                    + 6, 34), 5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callBoolWith(token_cur,
                                Application.decode(""), 2)) {
                            token_cur = LibApplication.call(LibApplication.callAt(token_cur,
                                    LibApplication.callIntWith(token_cur,
                                    Application.decode(""), 61) + 8, 34),
                                    5);
                        }
                        if (LibApplication.callInt(LibApplication.call(token_cur, 5), 19) > 3) {
                            Object tok = LibApplication.callWith(this, token_cur, 815);
                            if (!LibApplication.callBoolWith(tok, Application.decode(""), 16)) {
                                LibApplication.callBoolWith(VoterNames, tok, 21);
                            }
                        }
                    }
                }
                Object index = LibApplication.create(202);
                LibApplication.callVoid(index, 205);
                if (LibApplication.callInt(VoterNames, 29) > 2) {
                    for (int i = 0; i < LibApplication.callInt(VoterNames, 29); i++) {
                        LibApplication.callBoolWith(index,
                                LibApplication.callIntArg(LibApplication.callInt(LibApplication.callAt(VoterNames, i, 6), 19), 174), 21);
                    }
                    // index of the longest entry
                    int max = 0;
                    int index2 = 0;
                    for (int j = 0; j < LibApplication.callInt(index, 29); j++) {
                        if (LibApplication.callInt(LibApplication.callAt(index, j, 6), 215) >= max) {
                            max = LibApplication.callInt(LibApplication.callAt(index, j, 6), 215);
                            index2 = j;
                        }
                    }
                    // index of the next longest entry
                    int index_sec = 0;
                    int tmp = 0;
                    for (int k = 0; k < LibApplication.callInt(index, 29); k++) {
                        if (LibApplication.callInt(LibApplication.callAt(index, k, 6), 215) >= tmp && index2 != k) {
                            tmp = LibApplication.callInt(LibApplication.callAt(index, k, 6), 215);
                            index_sec = k;
                        }
                    }
                    // keep index_sec as the earlier of the two positions
                    if (index2 <= index_sec) {
                        int swap = index2;
                        index2 = index_sec;
                        index_sec = swap;
                    }
                    Object name_sec = LibApplication.call(LibApplication.callAt(VoterNames, index_sec, 6), 5);
                    Object name_max = LibApplication.call(LibApplication.callAt(VoterNames, index2, 6), 5);
                    int last = LibApplication.callInt(VoterNames, 29) - 1;
                    if (index2 != last && index2 - index_sec > 1) {
                        int next_sec = index_sec + 1;
                        Object after_sec = LibApplication.callAt(VoterNames, next_sec, 6);
                        int next_max = index2 + 1;
                        if (LibApplication.callIntWith(after_sec, LibApplication.callAt(VoterNames, next_max, 6), 433) > 50) {
                            Object sec_part = LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5);
                            Object max_part = LibApplication.call(LibApplication.callAt(VoterNames, next_max, 6), 5);
                            Object l7 = LibApplication.call(this, 22);
                            Object concat7 = LibApplication.create(15);
                            LibApplication.callVoid(concat7, 14);
                            LibApplication.callBoolWith(l7,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat7,
                                    name_sec, 3), Application.decode(""), 3), sec_part, 3),
                                    Application.decode(""), 3), 12), 21);
                            Object l8 = LibApplication.call(this, 22);
                            Object concat8 = LibApplication.create(15);
                            LibApplication.callVoid(concat8, 14);
                            LibApplication.callBoolWith(l8,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat8,
                                    name_max, 3), Application.decode(""), 3), max_part, 3),
                                    Application.decode(""), 3), 12), 21);
                            result = LibApplication.call(this, 22);
                            break found;
                        }
                    }
                    if (index2 - index_sec > 1) {
                        int next_sec = index_sec + 1;
                        int dif = LibApplication.callIntWith(LibApplication.callAt(VoterNames, next_sec, 6),
                                LibApplication.callAt(VoterNames, index2, 6), 433);
                        if (!LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5), 19) > 4
                                || LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(((Object[]) LibApplication.callArrayWith(LibApplication.call(LibApplication.callAt(VoterNames,
                                next_sec, 6), 5), Application.decode(""), 28))[0], 19) > 4
                                || LibApplication.callBoolWith(LibApplication.call(LibApplication.callAt(VoterNames, next_sec, 6), 5),
                                Application.decode(""), 2)
                                && LibApplication.callInt(((Object[]) LibApplication.callArrayWith(LibApplication.call(LibApplication.callAt(VoterNames,
                                next_sec, 6), 5), Application.decode(""), 28))[1], 19) > 4 || dif >= 40) {
                            Object middle = LibApplication.callAt(VoterNames, next_sec, 6);
                            Object l9 = LibApplication.call(this, 22);
                            Object concat9 = LibApplication.create(15);
                            LibApplication.callVoid(concat9, 14);
                            LibApplication.callBoolWith(l9,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat9,
                                    name_sec, 3), Application.decode(""), 3), middle, 3),
                                    Application.decode(""), 3), 12), 21);
                            if (index2 != last) {
                                int next_max = index2 + 1;
                                if (LibApplication.callInt(LibApplication.callAt(VoterNames, next_max, 6), 19) > 4) {
                                    Object after_max = LibApplication.callAt(VoterNames, next_max, 6);
                                    Object l10 = LibApplication.call(this, 22);
                                    Object concat10 = LibApplication.create(15);
                                    LibApplication.callVoid(concat10, 14);
                                    LibApplication.callBoolWith(l10,
                                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat10,
                                            name_max, 3), Application.decode(""), 3), after_max, 3),
                                            Application.decode(""), 3), 12), 21);
                                } else {
                                    Object l11 = LibApplication.call(this, 22);
                                    Object concat11 = LibApplication.create(15);
                                    LibApplication.callVoid(concat11, 14);
                                    LibApplication.callBoolWith(l11,
                                            LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat11, name_max, 3),
                                            Application.decode(""), 3), 12), 21);
                                }
                            } else {
                                Object l12 = LibApplication.call(this, 22);
                                Object concat12 = LibApplication.create(15);
                                LibApplication.callVoid(concat12, 14);
                                LibApplication.callBoolWith(l12,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat12, name_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            }
                        } else {
                            Object l13 = LibApplication.call(this, 22);
                            Object concat13 = LibApplication.create(15);
                            LibApplication.callVoid(concat13, 14);
                            LibApplication.callBoolWith(l13,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat13, name_sec, 3),
                                    Application.decode(""), 3), 12), 21);
                            Object l14 = LibApplication.call(this, 22);
                            Object concat14 = LibApplication.create(15);
                            LibApplication.callVoid(concat14, 14);
                            LibApplication.callBoolWith(l14,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat14, name_max, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    } else {
                        Object l15 = LibApplication.call(this, 22);
                        Object concat15 = LibApplication.create(15);
                        LibApplication.callVoid(concat15, 14);
                        LibApplication.callBoolWith(l15,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat15, name_sec, 3),
                                Application.decode(""), 3), 12), 21);
                        if (index2 != last) {
                            int next_max = index2 + 1;
                            if (LibApplication.callInt(LibApplication.callAt(VoterNames, next_max, 6), 19) > 4) {
                                Object after_max = LibApplication.callAt(VoterNames, next_max, 6);
                                Object l16 = LibApplication.call(this, 22);
                                Object concat16 = LibApplication.create(15);
                                LibApplication.callVoid(concat16, 14);
                                LibApplication.callBoolWith(l16,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(LibApplication.callWith(concat16,
                                        name_max, 3), Application.decode(""), 3), after_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            } else {
                                Object l17 = LibApplication.call(this, 22);
                                Object concat17 = LibApplication.create(15);
                                LibApplication.callVoid(concat17, 14);
                                LibApplication.callBoolWith(l17,
                                        LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat17, name_max, 3),
                                        Application.decode(""), 3), 12), 21);
                            }
                        } else {
                            Object l18 = LibApplication.call(this, 22);
                            Object concat18 = LibApplication.create(15);
                            LibApplication.callVoid(concat18, 14);
                            LibApplication.callBoolWith(l18,
                                    LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat18, name_max, 3),
                                    Application.decode(""), 3), 12), 21);
                        }
                    }
                } else {
                    if (LibApplication.callInt(VoterNames, 29) == 1) {
                        Object l19 = LibApplication.call(this, 22);
                        Object concat19 = LibApplication.create(15);
                        LibApplication.callVoid(concat19, 14);
                        LibApplication.callBoolWith(l19,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat19,
                                LibApplication.callAt(VoterNames, 0, 6), 3),
                                Application.decode(""), 3), 12), 21);
                    }
                    if (LibApplication.callInt(VoterNames, 29) == 2) {
                        Object l20 = LibApplication.call(this, 22);
                        Object concat20 = LibApplication.create(15);
                        LibApplication.callVoid(concat20, 14);
                        LibApplication.callBoolWith(l20,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat20,
                                LibApplication.callAt(VoterNames, 0, 6), 3),
                                Application.decode(""), 3), 12), 21);
                        Object l21 = LibApplication.call(this, 22);
                        Object concat21 = LibApplication.create(15);
                        LibApplication.callVoid(concat21, 14);
                        LibApplication.callBoolWith(l21,
                                LibApplication.call(LibApplication.callWith(LibApplication.callWith(concat21,
                                LibApplication.callAt(VoterNames, 1, 6), 3),
                                Application.decode(""), 3), 12), 21);
                    }
                }
            } catch (Exception e) {
                LibApplication.callVoid(e, 164);
            }
            return (ArrayList) LibApplication.call(this, 22);
        }
        return (ArrayList) result;
    }
}
