package evnovik.ocrlibrary;

/**
 * The Verhoeff check-digit test that Aadhaar numbers pass: a number is valid when running its
 * digits, check digit included, through the dihedral-group tables ends at 0.
 */
public class VerhoeffAlgorithm {

    private static final int[][] MULTIPLICATION = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 2, 3, 4, 0, 6, 7, 8, 9, 5},
            {2, 3, 4, 0, 1, 7, 8, 9, 5, 6},
            {3, 4, 0, 1, 2, 8, 9, 5, 6, 7},
            {4, 0, 1, 2, 3, 9, 5, 6, 7, 8},
            {5, 9, 8, 7, 6, 0, 4, 3, 2, 1},
            {6, 5, 9, 8, 7, 1, 0, 4, 3, 2},
            {7, 6, 5, 9, 8, 2, 1, 0, 4, 3},
            {8, 7, 6, 5, 9, 3, 2, 1, 0, 4},
            {9, 8, 7, 6, 5, 4, 3, 2, 1, 0}};

    private static final int[][] PERMUTATION = {
            {0, 1, 2, 3, 4, 5, 6, 7, 8, 9},
            {1, 5, 7, 6, 2, 8, 3, 0, 9, 4},
            {5, 8, 0, 3, 7, 9, 6, 1, 4, 2},
            {8, 9, 1, 6, 0, 4, 3, 5, 2, 7},
            {9, 4, 5, 3, 1, 2, 6, 8, 7, 0},
            {4, 2, 8, 6, 5, 7, 3, 9, 0, 1},
            {2, 7, 9, 3, 8, 0, 6, 4, 1, 5},
            {7, 0, 4, 6, 9, 1, 3, 2, 5, 8}};

    /** True when the digits end in a correct Verhoeff check digit; anything not all digits is invalid. */
    public static boolean validateVerhoeff(String num) {
        if (num == null || !num.matches("[0-9]+")) {
            return false;
        }
        int check = 0;
        int length = num.length();
        for (int i = 0; i < length; i++) {
            check = MULTIPLICATION[check][PERMUTATION[i % 8][num.charAt(length - 1 - i) - '0']];
        }
        return check == 0;
    }
}
