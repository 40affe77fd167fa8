package com.quareno.common;

/**
 * Checks Singapore identity numbers: NRIC (prefix S or T) and FIN (prefix F or G).
 *
 * <p>A valid number is exactly nine characters: an upper-case prefix letter, seven digits and an
 * upper-case check letter. The check letter comes from the weighted sum of the seven digits
 * (weights 2, 7, 6, 5, 4, 3, 2), plus 4 for the T and G prefixes, taken modulo 11 and looked up in
 * the letter table of the prefix's series. For example "S1234567D" and "T6984066Z" are valid NRICs.
 *
 * <p>Input is checked as given: null, blank, lower-case letters or surrounding spaces all fail.
 * Callers that allow an empty value (ValidFinIfValueExistsValidator) filter and trim before calling.
 */
public final class IdValidator {

    private static final int ID_LENGTH = 9;

    private static final int[] WEIGHTS = {2, 7, 6, 5, 4, 3, 2};

    /** Added to the weighted sum for numbers issued from 2000 on (T and G prefixes). */
    private static final int OFFSET_2000_SERIES = 4;

    /** Check letters of the S and T series, indexed by the remainder modulo 11. */
    private static final String NRIC_CHECK_LETTERS = "JZIHGFEDCBA";

    /** Check letters of the F and G series, indexed by the remainder modulo 11. */
    private static final String FIN_CHECK_LETTERS = "XWUTRQPNMLK";

    private static final String NRIC_PREFIXES = "ST";

    private static final String FIN_PREFIXES = "FG";

    private IdValidator() {}

    /**
     * True for a valid NRIC or a valid FIN.
     */
    public static boolean isIdValid(final String id) {
        return isNricValid(id) || isFinValid(id);
    }

    /**
     * True for a valid NRIC: prefix S or T, seven digits and the matching check letter.
     */
    public static boolean isNricValid(final String nric) {
        return isValid(nric, NRIC_PREFIXES);
    }

    /**
     * True for a valid FIN: prefix F or G, seven digits and the matching check letter.
     */
    public static boolean isFinValid(final String fin) {
        return isValid(fin, FIN_PREFIXES);
    }

    /**
     * The check letter for the given prefix and seven digits, e.g. 'S' and "1234567" give 'D'.
     * Used by the fake-data generator to build valid numbers.
     *
     * @param prefix one of S, T, F, G
     * @param digits exactly seven decimal digits
     * @return the check letter
     */
    public static char checkLetter(final char prefix, final String digits) {
        int sum = 0;
        for (int i = 0; i < WEIGHTS.length; i++) {
            sum += (digits.charAt(i) - '0') * WEIGHTS[i];
        }
        if (prefix == 'T' || prefix == 'G') {
            sum += OFFSET_2000_SERIES;
        }

        final String table = NRIC_PREFIXES.indexOf(prefix) >= 0 ? NRIC_CHECK_LETTERS : FIN_CHECK_LETTERS;
        return table.charAt(sum % 11);
    }

    private static boolean isValid(final String id, final String allowedPrefixes) {
        if (id == null || id.length() != ID_LENGTH) {
            return false;
        }

        final char prefix = id.charAt(0);
        if (allowedPrefixes.indexOf(prefix) < 0) {
            return false;
        }

        final String digits = id.substring(1, ID_LENGTH - 1);
        if (!isAsciiDigits(digits)) {
            return false;
        }

        return id.charAt(ID_LENGTH - 1) == checkLetter(prefix, digits);
    }

    /** Only '0' to '9'; other Unicode digits are refused. */
    private static boolean isAsciiDigits(final String s) {
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
