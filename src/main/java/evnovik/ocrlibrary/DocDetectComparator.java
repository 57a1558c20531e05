/*
 * Orders SingleLine objects by two integer keys, both taken from the first element of an array
 * that each line yields. The first key decides the order, and the second breaks ties.
 */
package evnovik.ocrlibrary;

import java.util.Comparator;

class DocDetectComparator implements Comparator<SingleLine> {
    final DocDetect docDetect;

    DocDetectComparator(DocDetect docdetect) {
        docDetect = docdetect;
    }

    @Override
    public int compare(SingleLine line1, SingleLine line2) {
        // Both lines must yield a non-empty array, or reading element 0 throws. The result of the
        // last call is returned as is, so its sign sets the order.
        int i = LibApplication.ii_6(LibApplication.ii_10(LibApplication.ii_5(((Object[]) LibApplication.ii_53(line1, 204))[0], 101), 174), LibApplication.ii_10(LibApplication.ii_5(((Object[]) LibApplication.ii_53(line2, 204))[0], 101), 174), 406);
        // Only on a tie in the first key is the second computed, through the same chain with a
        // different selector.
        if (i == 0) {
            return LibApplication.ii_6(LibApplication.ii_10(LibApplication.ii_5(((Object[]) LibApplication.ii_53(line1, 204))[0], 97), 174), LibApplication.ii_10(LibApplication.ii_5(((Object[]) LibApplication.ii_53(line2, 204))[0], 97), 174), 406);
        }
        else {
            return i;
        }
    }

}
