package evnovik.ocrlibrary;

public class DocDetect {


        // Keyword lists and string operations are resolved through LibApplication by numeric code.
        public boolean BlockKeywordAddress(String str) {
            Object keywords = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 1513), 10);
            Object input = LibApplication.invokeUnary(str, 10);
            if (LibApplication.invokeBinaryBoolean(input, Application.decodeString(""), 2)) {
                Object[] strArr = (Object[]) LibApplication.invokeBinary(input, Application.decodeString(""), 28);
                for (Object element : strArr) {
                    Object part = LibApplication.invokeUnary(element, 10);
                    if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(part, 5), 2)
                            && LibApplication.invokeUnaryInt(part, 19) > 1) {
                        return true;
                    }
                }
                return false;
            }
            return LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(input, 5), 2);
        }

            public boolean BlockKeywordForName(String str) {
            Object keywords = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 632), 10);
            Object input = LibApplication.invokeUnary(str, 10);
            if (LibApplication.invokeBinaryBoolean(input, Application.decodeString(""), 2)) {
                Object[] strArr = (Object[]) LibApplication.invokeBinary(input, Application.decodeString(""), 28);
                for (Object element : strArr) {
                    Object part = LibApplication.invokeUnary(element, 10);
                    if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(part, 5), 2)
                            && LibApplication.invokeUnaryInt(part, 19) > 2) {
                        return true;
                    }
                }
                return false;
            }
            return LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(keywords, 5), LibApplication.invokeUnary(input, 5), 2);
        }

        public boolean detectUnwantedKeywords(String strInput) {

            Object strKw = LibApplication.invokeUnary(LibApplication.invokeUnary(this, 2006), 10);
            Object input = LibApplication.invokeUnary(strInput, 10);
            Object[] keywords = (Object[]) LibApplication.invokeBinary(strKw, Application.decodeString(""), 28);
            boolean isGarbageWord = false;
            for (Object sub : keywords) {
                if (LibApplication.invokeBinaryBoolean(input, LibApplication.invokeUnary(sub, 5), 2)) {
                    isGarbageWord = true;
                    break;
                }
            }
            return isGarbageWord;
        }


        public boolean BlockKeyWordForCheque(String str) {
            Object[] keywords = (Object[]) LibApplication.invokeBinary(LibApplication.invokeUnary(this, 931), Application.decodeString(""), 28);
            boolean found = false;
            Object input = str;
            for (Object element : keywords) {
                Object keyword = LibApplication.invokeUnary(element, 10);
                input = LibApplication.invokeUnary(input, 10);
                if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(input, 5), LibApplication.invokeUnary(keyword, 5), 2)) {
                    found = true;
                    break;
                }
            }
            return found;
        }


        public boolean BlockKeyWordForNameDL(String str) {
            Object[] keywords = (Object[]) LibApplication.invokeBinary(LibApplication.invokeUnary(this, 1448), Application.decodeString(""), 28);
            boolean found = false;
            Object input = str;
            for (Object element : keywords) {
                Object keyword = element;
                if (LibApplication.invokeBinaryBoolean(keyword, Application.decodeString(""), 2)) {
                    keyword = LibApplication.invokeTernary(keyword, Application.decodeString(""), Application.decodeString(""), 0);
                }
                Object normalizedKeyword = LibApplication.invokeUnary(keyword, 10);
                input = LibApplication.invokeUnary(input, 10);
                if (LibApplication.invokeBinaryBoolean(LibApplication.invokeUnary(input, 5), LibApplication.invokeUnary(normalizedKeyword, 5), 2)) {
                    found = true;
                    break;
                }
            }
            return found;
        }
    }
