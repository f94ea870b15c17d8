package com.renreria.pashtokeyboard.models;

class WordCaseUtil {
    /**
     * Normalize the word case of @candidate, which represents corrections or completions,
     * based on the word case of @lookupWord, which represents the user's input.
     * - every position that is upper case in the input is made upper case in the candidate.
     */
    static String normalizeWordCasePreserve(String lookupWord, String candidate) {
        StringBuilder correctedWord = new StringBuilder(candidate);
        // Case is only raised, never lowered; positions past the shorter word stay as they are.
        // Example: "Hel" with "hello" gives "Hello".
        for (int i = 0; i < candidate.length() && i < lookupWord.length(); i++) {
            if (Character.isUpperCase(lookupWord.charAt(i))) {
                correctedWord.setCharAt(i, Character.toUpperCase(correctedWord.charAt(i)));
            }
        }
        return correctedWord.toString();
    }
}
