package com.ibm.norbevia.jdbc.adaptor;

/**
 * Stand-in for the host's property loader, which the host hands in.
 */
public abstract class AbstractPropertyLoader {
}
