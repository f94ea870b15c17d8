/*
 * Stores words as a prefix tree of characters and returns every stored word that begins with a
 * given prefix. Each node keeps the full string from the root to itself, so matches can be
 * returned without rebuilding them. insert creates any missing nodes along a word's path and marks
 * the last node as terminal. autoComplete walks down the prefix, then allPrefixes collects every
 * terminal value below that node.
 */
package com.renreria.pashtokeyboard.models;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Trie.
 */
class TrieNode {
    private boolean terminal; // does a word end here?
    /**
     * The path from the root to this node, such as "ca" for the node reached by 'c' then 'a'. The
     * root holds null.
     */
    private final String value;
    private final Map<Character, TrieNode> children;

    TrieNode() {
        this(null);
    }

    private TrieNode(final String v) {
        terminal = false;
        value = v;
        children = new HashMap<>();
    }

    private void add(final char ch) {
        final String chAsStr;
        if (null == value) {
            chAsStr = Character.toString(ch);
        } else {
            // The child's value extends the parent's path, so a child 't' under "ca" gets "cat".
            chAsStr = value + ch;
        }
        children.put(ch, new TrieNode(chAsStr));
    }

    void insert(final String str) {
        if (null == str) {
            throw new IllegalArgumentException("Cannot add null to a Trie");
        }
        TrieNode current = this;
        for (char ch : str.toCharArray()) {
            if (!current.children.containsKey(ch)) {
                current.add(ch);
            }
            current = current.children.get(ch);
        }
        // Inserting the same word twice just sets the flag again, so duplicates are stored once.
        current.terminal = true;
    }

    /**
     * An empty prefix returns every word. A prefix that is itself a word is included, so after
     * inserting "car" and "cart", "car" gives both.
     */
    Collection<String> autoComplete(final String s) {
        TrieNode underSearch = this;
        for (char ch : s.toCharArray()) {
            if (!underSearch.children.containsKey(ch)) {
                return Collections.emptyList();
            }
            underSearch = underSearch.children.get(ch);
        }
        return underSearch.allPrefixes();

    }

    /**
     * Recursion depth equals the longest word below this node. Order follows HashMap iteration, so
     * results are not sorted.
     */
    private Collection<String> allPrefixes() {
        final List<String> strings = new ArrayList<>();
        if (terminal) {
            strings.add(value);
        }
        for (Map.Entry<Character, TrieNode> e : children.entrySet()) {
            strings.addAll(e.getValue().allPrefixes());
        }
        return strings;
    }
}
