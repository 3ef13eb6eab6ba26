/*
 * Unchecked LevelDBException subtype with no fields; catching LevelDBException also catches it.
 */
package com.braviro.leveldb.internal;

public class DatabaseCorruptException extends LevelDBException {
    private static final long serialVersionUID = -2110293580518875321L;
}
