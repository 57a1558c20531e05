package evnovik.ocrlibrary;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DocDetect {

    private boolean isDate(String text) {
        Pattern p = Pattern.compile(Application.khb(""));
        int i = 0;
        Matcher m = p.matcher(text);
        while (m.find()) {
            i++;
        }
        if(i == 2) {
            return true;
        }
        else return false;
    }

    ///////////AUTO DETECT BACK////////////////
    public ArrayList detectBackVoterIDFieldsOld(String text) {
        ArrayList<String> voteridbackfields = new ArrayList<>();
        String text2 = text.replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replace(Application.khb(""), "");

        Pattern ptnames = Pattern.compile(Application.khb(""));
        Pattern ptnames2 = Pattern.compile(Application.khb(""));
        String[] str = text2.split(Application.khb(""));
        for (String Bsrt : str) {
            Bsrt = Bsrt.trim();
            if (Bsrt.length() >= 10) {
                Matcher m2 = ptnames2.matcher(Bsrt);
                if (m2.find()) {
                    String FrHBsrt = Bsrt.substring(0, 3);
                    String SecHBsrt = Bsrt.substring(3).replace(Application.khb(""), Application.khb(""));
                    String joinedBsrt = FrHBsrt + SecHBsrt;
                    Matcher m = ptnames.matcher(Bsrt);
                    if (m.find()) {
                        voteridbackfields.add(Bsrt + Application.khb(""));
                    }
                }
            }
        }

        String FatherMotherOwn = "";
        Boolean CheckForMotherNFather = false;
        String Text = text.replaceAll(Application.khb(""), Application.khb(""))
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "")
                .replaceAll(Application.khb(""), "");
        String[] Txt = Text.split(Application.khb(""));

        for (String TTxt : Txt) {
            if (TTxt.matches(Application.khb("")) || TTxt.matches(Application.khb(""))) {
                CheckForMotherNFather = true;
            } else if (TTxt.trim().matches(Application.khb("")) || TTxt.trim().matches(Application.khb(""))
                    || TTxt.trim().matches(Application.khb("")) || TTxt.trim().matches(Application.khb(""))
                    || TTxt.trim().matches(Application.khb(""))) {
                CheckForMotherNFather = false;
            }
            if (CheckForMotherNFather) {

                if (TTxt.length() > 2) {
                    if (Character.isUpperCase(TTxt.charAt(0)) && Character.isLowerCase(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    if (Character.isUpperCase(TTxt.charAt(0)) && Character.isUpperCase(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    else if (Character.isUpperCase(TTxt.charAt(0)) && Character.isDigit(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                    else if (Character.isDigit(TTxt.charAt(0)) && Character.isDigit(TTxt.charAt(1))) {
                        FatherMotherOwn = FatherMotherOwn + Application.khb("") + TTxt;
                    }
                }
            }
        }
        voteridbackfields.add(FatherMotherOwn.replaceAll(Application.khb(""), "") + Application.khb(""));
        return voteridbackfields;
    }

}
