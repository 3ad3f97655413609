package com.ibm.norbevia.jdbc.adaptor;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stand-in for the host's marker of adaptor methods that override its own.
 */
@Target(ElementType.METHOD)
public @interface AdaptorMethodOverride {
}
