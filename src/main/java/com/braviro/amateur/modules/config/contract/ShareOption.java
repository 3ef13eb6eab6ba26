/*
 * Empty interface with no members.
 */
package com.braviro.amateur.modules.config.contract;

public interface ShareOption {

}
