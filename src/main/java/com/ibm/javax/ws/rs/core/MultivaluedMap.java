package com.ibm.javax.ws.rs.core;

import java.util.List;
import java.util.Map;

/**
 * Each key maps to a list of values. putSingle replaces that list with one value, add appends to
 * it, and getFirst reads its first entry.
 */
public interface MultivaluedMap<K, V> extends Map<K, List<V>> {

    /**
     * Put a single value for the supplied key.
     * @param key the key.
     * @param value the single value for the key.
     */
    void putSingle(K key, V value);

    /**
     * Add the value to the current list of values for the supplied key.
     * It is not expected to replace any existing list of values.
     * @param key the extra key.
     * @param value the value to be added to the values for a key last.
     */
    void add(K key, V value);

    /**
     * A shortcut to get the first value of the supplied key.
     * @param key the key is required to be found
     * @return the first value of the supplied key.
     */
    V getFirst(K key);
}
