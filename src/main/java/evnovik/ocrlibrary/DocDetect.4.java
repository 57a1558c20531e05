package evnovik.ocrlibrary;

public class DocDetect {

    public boolean BlockKeywordForNamepAN(String documentDetails) {
        Object obj = LibApplication.select(LibApplication.select(this, 1153), 10);
        Object obj1 = LibApplication.select(documentDetails, 10);
        if (LibApplication.matches(obj1, Application.decodeString(""), 2)) {
            for (Object obj2 : (Object[]) LibApplication.toArray(obj1, Application.decodeString(""), 28)) {
                obj2 = LibApplication.select(obj2, 10);
                if (LibApplication.isPair(this, obj, obj2, 646) && LibApplication.count(obj2, 19) > 1) {
                    return true;
                }
            }
            return false;
        } else if (!LibApplication.matches(LibApplication.select(obj, 5), LibApplication.select(obj1, 5), 2)) {
            return false;
        } else {
            return true;
        }
    }

    private boolean isBlockKeywordContains(String mInputText, String blockText) {
        Object o = LibApplication.newSource(15);
        LibApplication.prepare(o, 14);
        return LibApplication.isEqual(LibApplication.concat(LibApplication.select(LibApplication.select(LibApplication.concat(LibApplication.concat(LibApplication.concat(o, Application.decodeString(""), 3), LibApplication.select(blockText, 5), 3), Application.decodeString(""), 3), 12), 67), LibApplication.select(mInputText, 5), 63), 991);
    }

    public String findPin( String aadhaar) {
        Object o = LibApplication.newSource(1091);
        LibApplication.prepare(o, 942);
        Object[] blockIters = (Object[]) LibApplication.toArray(LibApplication.concat(o,
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(aadhaar,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0),
                Application.decodeString(""), "", 11), 883), Application.decodeString(""), 28);
        if (blockIters.length > 0) {
            for (int i = 0; i < blockIters.length; i++) {
                Object iterator = LibApplication.replace(LibApplication.replace(blockIters[i], Application.decodeString(""), "", 11), Application.decodeString(""), "", 0);
                if (LibApplication.isEqual(LibApplication.concat(LibApplication.select(Application.decodeString(""), 67), iterator, 63), 54) && !LibApplication.matches(LibApplication.convert(LibApplication.slice(iterator, 0, 49), 859), Application.decodeString(""), 16)) {
                    LibApplication.prepare(iterator, 1671);
                    return (String) iterator;
                }
            }
        }
        return (String) null;
    }

    public String findPinMain(String aadhaar) {
        Object o = LibApplication.newSource(1091);
        LibApplication.prepare(o, 942);
        Object instalmentString = LibApplication.select(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(
                LibApplication.replace(LibApplication.replace(aadhaar,
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0),
                Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), Application.decodeString(""), "", 0), 10);
        String[] keyWords = {Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString(""), Application.decodeString("")};
        // Start from the first part that matches a keyword; start from 0 when none does
        int i = 0;
        outer:
        while (true) {
            if (i >= ((Object[]) LibApplication.toArray(instalmentString, Application.decodeString(""), 28)).length) {
                i = 0;
                break;
            }
            for (String keyWord : keyWords) {
                if (LibApplication.matches(((Object[]) LibApplication.toArray(instalmentString, Application.decodeString(""), 28))[i], keyWord, 2)) {
                    break outer;
                }
            }
            i++;
        }
        Object addText = LibApplication.concat(o, LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(LibApplication.replace(instalmentString, Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 0), Application.decodeString(""), Application.decodeString(""), 11), 883);
        Object[] blockIters = (Object[]) LibApplication.toArray(addText, Application.decodeString(""), 28);
        if (blockIters.length > 0) {
            for (; i < blockIters.length; i++) {
                Object[] spaceIters = (Object[]) LibApplication.toArray(blockIters[i], Application.decodeString(""), 28);
                for (int j = 0; j < spaceIters.length; j++) {
                    Object addPin = LibApplication.replace(LibApplication.replace(spaceIters[j], Application.decodeString(""), "", 11), Application.decodeString(""), "", 0);
                    if (LibApplication.isEqual(LibApplication.concat(LibApplication.select(Application.decodeString(""), 67), addPin, 63), 54) && !LibApplication.matches(LibApplication.convert(LibApplication.slice(addPin, 0, 49), 859), Application.decodeString(""), 16)) {
                        LibApplication.prepare(addPin, 1671);
                        return (String) addPin;
                    }
                }
            }
        }
        return (String) "";
    }

}
