/*
 * Robolectric tests of the rules behind word suggestions: TrieNode insertion and prefix
 * completion, how WordCaseUtil carries case from typed text onto a candidate, and the order
 * LengthFirstComparator gives. Trie results are sorted before comparing, so the checks do not
 * depend on the order the trie returns them in.
 */
package com.renreria.pashtokeyboard.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules behind word suggestions: trie, case and order. */
@RunWith(RobolectricTestRunner.class)
public class WordRulesTest {
    /**
     * Copies any Iterable into a new list and sorts it in natural order.
     */
    private static List<String> sorted(Iterable<String> words) {
        List<String> list = new ArrayList<>();
        words.forEach(list::add);
        Collections.sort(list);
        return list;
    }

    @Test
    public void trieCompletesInsertedWords() {
        TrieNode trie = new TrieNode();
        // hello is inserted twice but must come back once; a prefix that is itself a word, he, is
        // included, and the empty prefix returns every word.
        for (String w : new String[] {"help", "hello", "he", "hello", "cat"}) trie.insert(w);
        assertEquals(Arrays.asList("he", "hello", "help"), sorted(trie.autoComplete("he")));
        assertEquals(Arrays.asList("hello"), sorted(trie.autoComplete("hello")));
        assertTrue(trie.autoComplete("hex").isEmpty());
        assertEquals(Arrays.asList("cat", "he", "hello", "help"), sorted(trie.autoComplete("")));
    }

    @Test
    public void caseIsRaisedWhereTypedUpper() {
        // Each uppercase typed letter raises the candidate letter at the same index; all other
        // letters keep the candidate's case.
        assertEquals("Hello", WordCaseUtil.normalizeWordCasePreserve("Hel", "hello"));
        assertEquals("HELlo", WordCaseUtil.normalizeWordCasePreserve("HEL", "hello"));
        assertEquals("hello", WordCaseUtil.normalizeWordCasePreserve("hel", "hello"));
        // Never lowered, and a longer input does not overrun the candidate.
        assertEquals("HeLp", WordCaseUtil.normalizeWordCasePreserve("heLpers", "HeLp"));
    }

    @Test
    public void shorterWordsComeFirstThenAlphabetical() {
        List<String> words = new ArrayList<>(Arrays.asList("helmet", "hello", "help", "held", "he"));
        // Length decides first: he (2), then held and help (4) alphabetically, then hello (5) and
        // helmet (6).
        Collections.sort(words, new LengthFirstComparator());
        assertEquals(Arrays.asList("he", "held", "help", "hello", "helmet"), words);
    }
}
