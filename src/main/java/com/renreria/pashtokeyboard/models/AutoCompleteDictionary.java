/*
 * Provides prefix completion over a word list that is loaded into a trie in the background. The
 * first getInstance call creates the single instance, and its constructor starts the loader on
 * that stream. complete queries whatever trie mDictionary holds at that moment, which is empty
 * until loading finishes. When loading finishes, onPostExecute replaces the field with the loaded
 * trie.
 */
package com.renreria.pashtokeyboard.models;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;

class AutoCompleteDictionary {
    private static AutoCompleteDictionary instance;
    /**
     * Starts as an empty trie and is replaced once, when the background load finishes.
     */
    private TrieNode mDictionary;

    private AutoCompleteDictionary(final InputStream fileStream) {
        this.mDictionary = new TrieNode();
        // The load is asynchronous, so the constructor returns before any word has been read.
        new FromFileLoader().execute(fileStream);
    }

    /**
     * Only the stream from the first call is read. Later calls return the same instance and ignore
     * their argument.
     */
    static AutoCompleteDictionary getInstance(final InputStream fileStream) {
        if (null == instance) {
            instance = new AutoCompleteDictionary(fileStream);
        }
        return instance;
    }

    /**
     * Before the load completes this returns an empty collection for every prefix.
     */
    Collection<String> complete(final String prefix) {
        return this.mDictionary.autoComplete(prefix);
    }

    /**
     * Arguments: Input streams that represent the dictionary source.
     * Void: No intermediate results published.
     * TrieNode: Return type is the loaded trie object.
     */
    private class FromFileLoader extends AsyncTask<InputStream, Void, TrieNode> {

        @Override
        protected TrieNode doInBackground(InputStream... inputStreams) {
            // Only the first stream is read, decoded as UTF-8. try-with-resources closes the
            // reader and the stream beneath it on success and on failure.
            try (final BufferedReader in = new BufferedReader(new InputStreamReader(inputStreams[0], "UTF-8"))) {
                final TrieNode trie = new TrieNode();
                String line;
                while ((line = in.readLine()) != null) {
                    // Each line becomes one word with surrounding whitespace removed.
                    trie.insert(line.trim());
                }
                return trie;
            } catch (Exception e) {
                LogUtil.LogError(this.getClass().getName(), "Cannot load auto-complete trie for English", e);
                // On any read error an empty trie is returned, so complete keeps returning no
                // results instead of throwing.
                return new TrieNode();
            }
        }

        /** Store the result in the mDictionary when done loading. */
        @Override
        protected void onPostExecute(TrieNode result) {
            // Runs on the main thread after doInBackground, so the swap happens on the same thread
            // that creates the loader.
            mDictionary= result;
        }
    }
}
