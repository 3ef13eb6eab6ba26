/*
 * Declares only the type name and has no fields or methods.
 */
package com.braviro.amateur.modules.match.ui.data;

public class MatchDataListFragmentBuilder {
}
