/*
 * Orders strings shorter first, breaking ties alphabetically.
 */
package com.renreria.pashtokeyboard.models;

import java.util.Comparator;

public class LengthFirstComparator implements Comparator<String> {
    /** Sort by string length, then lexicographically. */
    @Override
    public int compare(String s1, String s2) {
        if (s1.length() != s2.length()) {
            // Lengths are non-negative, so the subtraction cannot overflow. For example, "ab"
            // against "xyz" gives -1.
            return s1.length() - s2.length();
        }
        return s1.compareTo(s2);
    }
}
