package com.ibm.norbevia.jdbc.adaptor;

import java.sql.Types;

/**
 * Stand-in for the host's default metadata mapper: gives the host's type for a column.
 */
public class BaseMetadataMapper {

	public BaseMetadataMapper(AdaptorFactory factory) {
	}

	public int mapType(int origType, String origTypeName, int origPrecision, int origScale) {
		// The host's extended types for the zoned types; all others pass through.
		if (origType == Types.TIMESTAMP_WITH_TIMEZONE)
			return -1001;
		if (origType == Types.TIME_WITH_TIMEZONE)
			return -1002;
		return origType;
	}
}
