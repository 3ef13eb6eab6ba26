/*
 * Unchecked base type for the LevelDB wrapper's exceptions, carrying no extra state.
 */
package com.braviro.leveldb.internal;

public class LevelDBException extends RuntimeException {
    private static final long serialVersionUID = 2903013251786326801L;
}
