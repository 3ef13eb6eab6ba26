/*
 * Unchecked LevelDBException subtype with no fields; catching LevelDBException also catches it.
 */
package com.braviro.leveldb.internal;

public class NotFoundException extends LevelDBException {
    private static final long serialVersionUID = 6207999645579440001L;
}
