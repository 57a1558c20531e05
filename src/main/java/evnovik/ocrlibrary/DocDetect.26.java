package evnovik.ocrlibrary;
import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class DocDetect {


    private boolean isAdhar(String string, String libraryName) {
        Object cleanedName = LibApplication.invokeWithTwoArgs(libraryName, Application.decryptString(""), "", 11);
        Object cleanedString = string;
        int count = 0;
        for (int i = 0; i < LibApplication.invokeInt(cleanedName, 19); ++i) {
            cleanedString = LibApplication.invokeWithTwoArgs(cleanedString, Application.decryptString(""), "", 11);
            // The first half of the positions is checked against the first half of the name, the rest against the second half
            Object namePart = i < LibApplication.invokeInt(cleanedName, 19) / 2
                    ? LibApplication.invokeWithTwoInts(cleanedName, 0, LibApplication.invokeInt(cleanedName, 19) / 2, 8)
                    : LibApplication.invokeWithInt(cleanedName, LibApplication.invokeInt(cleanedName, 19) / 2, 34);

            if (LibApplication.invokeBoolean(namePart,
                    LibApplication.box(LibApplication.invokeAt(cleanedString, i, 49), 859), 2)) {

                ++count;
            }

        }
        if (count > 10) {
            return true;
        } else {
            return false;
        }
    }

    private void mask8Digits(JSONObject jsonObject) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            Object libid = LibApplication.invokeWithArg(jsonObject, Application.decryptString(""), 33);
            if (LibApplication.invokeInt(libid, 19) == 12) {
                String prefix = Application.decryptString("");
                Object builder = LibApplication.newInstance(15);
                LibApplication.invokeVoid(builder, 14);
                // Replaces the first eight characters with the prefix
                Object newString = LibApplication.invokeNoArg(
                        LibApplication.invokeWithArg(
                                LibApplication.invokeWithArg(builder, prefix, 3),
                                LibApplication.invokeWithInt(libid, 8, 34), 3),
                        12
                );
                LibApplication.invokeWithTwoArgs(jsonObject, Application.decryptString(""), newString, 4);

            }

        } catch (JSONException e) {
            LibApplication.invokeVoid(e, 581);
        }
    }

    public Boolean validateGeneralDate(String sDate) {
        Object cleanedDate = LibApplication.invokeNoArg(
                LibApplication.invokeWithTwoArgs(sDate, Application.decryptString(""), Application.decryptString(""), 0), 5);
        if (LibApplication.invokeInt(cleanedDate, 19) == 10) {
            Object aDate = LibApplication.newInstance(51);
            LibApplication.invokeWithArgVoid(aDate, Application.decryptString(""), 50);

            Object result;
            try {
                LibApplication.invokeWithArg(aDate, cleanedDate, 96);
                int dd = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 0, 2, 8), 225);
                int mm = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 3, 5, 8), 225);
                int yyyy = LibApplication.invokeInt(LibApplication.invokeWithTwoInts(cleanedDate, 6, 10, 8), 225);

                if (yyyy <= 1920 || yyyy >= 2050) {
                    result = LibApplication.box(false, 31);
                }
                else if (yyyy % 4 == 0) {
                    if (mm == 2) {
                        if ((dd > 0) && (dd < 30))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);
                    } else if (mm == 1 || mm == 3 || mm == 5 || mm == 7 || mm == 8 || mm == 10 || mm == 12) {
                        if ((dd > 0) && (dd < 32))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);

                    } else if (mm == 4 || mm == 6 || mm == 9 || mm == 11) {
                        if ((dd > 0) && (dd < 31))
                            result = LibApplication.box(true, 31);
                        else result = LibApplication.box(false, 31);
                    }
                    else result = LibApplication.box(false, 31);
                }
                else if (mm == 2) {
                    if ((dd > 0) && (dd < 29))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);

                } else if (mm == 1 || mm == 3 || mm == 5 || mm == 7 || mm == 8 || mm == 10 || mm == 12) {
                    if ((dd > 0) && (dd < 32))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);

                } else if (mm == 4 || mm == 6 || mm == 9 || mm == 11) {
                    if ((dd > 0) && (dd < 31))
                        result = LibApplication.box(true, 31);
                    else result = LibApplication.box(false, 31);
                }
                else result = LibApplication.box(false, 31);

            } catch (Exception e) {
                return (Boolean) LibApplication.box(false, 31);
            }
            return (Boolean) result;
        }
        else
            return (Boolean) LibApplication.box(false, 31);

    }

    public Boolean afterToday(String docDate) {
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);
        Object beforeFiveTeen = null;
        Object compareDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            compareDate = LibApplication.invokeWithArg(dateformat, docDate, 96);
            beforeFiveTeen = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }
        if (compareDate != null) {
            Object ninetyYears = LibApplication.newInstance(1799);
            LibApplication.invokeVoid(ninetyYears, 1683);
            if (LibApplication.invokeBoolean(compareDate, ninetyYears, 651) && LibApplication.invokeBoolean(compareDate, beforeFiveTeen, 195))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    public Boolean beforeToday(String docDate) {
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);
        Object beforeFiveTeen = null;
        Object compareDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            compareDate = LibApplication.invokeWithArg(dateformat, docDate, 96);
            beforeFiveTeen = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }
        if (compareDate != null) {
            Object ninetyYears = LibApplication.newInstance(1799);
            LibApplication.invokeVoid(ninetyYears, 1683);
            if (LibApplication.invokeBoolean(ninetyYears, compareDate, 195) && LibApplication.invokeBoolean(compareDate, beforeFiveTeen, 651))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    public Boolean eighteenPlus(String docDate) {
        Object cleanedDate = LibApplication.invokeWithTwoArgs(docDate, Application.decryptString(""), Application.decryptString(""), 0);
        Object dateformat = LibApplication.newInstance(51);
        LibApplication.invokeWithArgVoid(dateformat, Application.decryptString(""), 50);

        Object todayWithZeroTime = null;
        Object dobDate = null;
        Object convertedCurrentDate = null;
        try {
            if (false) {
                throw (ParseException) null;
            }
            convertedCurrentDate = LibApplication.invokeWithArg(dateformat, cleanedDate, 96);
            dobDate = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
            todayWithZeroTime = LibApplication.invokeWithArg(dateformat, Application.decryptString(""), 96);
        } catch (ParseException e) {
            LibApplication.invokeVoid(e, 88);
        }

        if (convertedCurrentDate != null)
        {
            if (LibApplication.invokeBoolean(convertedCurrentDate, dobDate, 195) && LibApplication.invokeBoolean(convertedCurrentDate, todayWithZeroTime, 651))
                return (Boolean) LibApplication.box(true, 31);
            else return (Boolean) LibApplication.box(false, 31);

        }
        else return (Boolean) LibApplication.box(false, 31);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
