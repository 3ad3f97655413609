package com.ibm.norbevia.jdbc.adaptor;

/**
 * Stand-in for the host's base of all adaptors.
 */
public abstract class AbstractAdaptor {
}
