package com.valletra.iNeo.components.appForm.utils;

/**
 * Spells an amount in English words in the Indian system (thousand, lakh, crore), as shown under
 * the amount fields: 1250000 gives "Twelve Lakh Fifty Thousand". The callers append " Only".
 */
public class NumberToWords {

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven",
            "Eight", "Nine", "Ten", "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen",
            "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty",
            "Seventy", "Eighty", "Ninety"};

    public String convert(int number) {
        if (number == 0) {
            return "Zero";
        }
        long value = number;
        return value < 0 ? "Minus " + words(-value) : words(value);
    }

    /**
     * Words for a positive amount; a crore count above 99 is itself spelt the same way.
     */
    private String words(long number) {
        StringBuilder text = new StringBuilder();
        append(text, number / 10000000, "Crore");
        append(text, number / 100000 % 100, "Lakh");
        append(text, number / 1000 % 100, "Thousand");
        append(text, number / 100 % 10, "Hundred");
        long rest = number % 100;
        if (rest > 0) {
            text.append(rest < 20 ? UNITS[(int) rest] : (TENS[(int) rest / 10] + " " + UNITS[(int) rest % 10]).trim());
        }
        return text.toString().trim();
    }

    private void append(StringBuilder text, long count, String scale) {
        if (count > 0) {
            text.append(words(count)).append(' ').append(scale).append(' ');
        }
    }
}
