/*
 * Empty public class in the eventhub package, declaring no members.
 */
package com.braviro.commons.eventhub;

public class BR {

}
