/*
 * Passes column types on to the base mapper, except that a numeric column wider than 256 digits is
 * mapped as DOUBLE with zero precision and scale.
 */
package com.nortebex.jdbc.norbevia.adaptor;

import com.ibm.norbevia.jdbc.adaptor.AdaptorFactory;
import com.ibm.norbevia.jdbc.adaptor.BaseMetadataMapper;

public class VerticaMetadataMapper extends BaseMetadataMapper {
	//numerics wider than this precision are reported as DOUBLE
	public static final int DECIMAL_MAX_PRECISION = 256;
	VerticaMetadataMapper( AdaptorFactory theFactory ) {
		super(theFactory);
	}
	@Override
	public int mapType(int origType, String origTypeName, int origPrecision, int origScale) {
		// The name check ignores case. For example, precision 300 becomes DOUBLE, while precision
		// 256 stays numeric because the test is strictly greater.
		if(origTypeName.equalsIgnoreCase("numeric")) {
			if(origPrecision > DECIMAL_MAX_PRECISION){
				return super.mapType(java.sql.Types.DOUBLE, "DOUBLE", 0, 0);
			}
		}
		return super.mapType(origType, origTypeName, origPrecision, origScale);
	}
}
