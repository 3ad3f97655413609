package com.nortebex.jdbc.norbevia.adaptor;

import com.ibm.norbevia.jdbc.adaptor.AbstractAdaptor;
import com.ibm.norbevia.jdbc.adaptor.AdaptorFactory;
import com.ibm.norbevia.jdbc.adaptor.AdaptorMethodOverride;
import com.ibm.norbevia.jdbc.adaptor.BaseResultSetAdaptor;
import com.ibm.norbevia.jdbc.adaptor.IWrapper;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Result set extends base adaptor. any methods that need to be overridden based on
 * returned extendedDataTypes should be done here.
 * 
 * Format of timeStampTz:  yyyy-MM-dd HH:mm:ss.SSSSSS followed by the zone offset hhh:mm
 * Format of time with timezone HH:mm:ss.SSSSSS followed by the zone offset hhh:mm
 */
public class VerticaResultSetAdaptor extends BaseResultSetAdaptor 
{

	//time zone is formatted hhh:mm
	private static final String TZ_FORMATER = "%1$s:%2$s";
	private static final int MILLISECONDS_PER_SECOND = 1000;
	private static final int SECONDS_PER_HOUR = 3600;
	private static final int SECONDS_PER_MINUTE = 60;

	public static class Wrapper implements IWrapper 
	{
		public AbstractAdaptor wrap(Object toWrap, AdaptorFactory factory) 
		{
			return new VerticaResultSetAdaptor((ResultSet) toWrap, factory) ;
		}
	}

	public VerticaResultSetAdaptor( ResultSet rs, AdaptorFactory factory ) {
		super(rs, factory);
	}
	@Override
	@AdaptorMethodOverride
	public String getExtendedData(int type, int column) throws SQLException {
		// Only these two type codes get zone-suffixed text; all other types use the base adaptor.
		if ((type == -1001) || (type == -1002)) 
		{
				String value = null;
				// Uses the JVM default zone's raw offset in seconds, so daylight saving is not
				// applied.
				int offset = TimeZone.getDefault().getRawOffset()/MILLISECONDS_PER_SECOND;
				// Hours keep their sign and minutes are made positive. For example, -18000 seconds
				// gives "-05" and "00", and 3600 seconds gives "001" and "00".
				String[] tzOffset = new String[] {String.format("%03d", offset/SECONDS_PER_HOUR), String.format("%02d", Math.abs((offset%SECONDS_PER_HOUR)/SECONDS_PER_MINUTE))};
				// With the values above, this gives "-05:00" or "001:00".
				String formattedtz = String.format(TZ_FORMATER, (Object[])tzOffset);
				if(type == -1001)
				{
					// A new formatter is made on each call, so no SimpleDateFormat instance is
					// shared between threads.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS");
					Timestamp ts = rs.getTimestamp(column);
					// A SQL NULL column returns null without formatting.
					if(ts == null)
						return null;
					value = sdf.format(ts) + formattedtz;
				}
				else if(type == -1002)
				{
					SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss.SSSSSS");
					Time t = rs.getTime(column);
					if(t==null)
						return null;
					value = sdf.format(t) + formattedtz;
				}
				return value;
			} 
			return super.getExtendedData(type,column);
	}
}
