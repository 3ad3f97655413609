package com.ibm.norbevia.jdbc.adaptor;

/**
 * Stand-in for the host's wrapper type: makes an adaptor over a driver object.
 */
public interface IWrapper {
	AbstractAdaptor wrap(Object toWrap, AdaptorFactory factory);
}
