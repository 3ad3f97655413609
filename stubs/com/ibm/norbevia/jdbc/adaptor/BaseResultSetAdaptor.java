/*
 * Wraps a result set and reads columns as text.
 */
package com.ibm.norbevia.jdbc.adaptor;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Stand-in for the host's default result set adaptor.
 */
public class BaseResultSetAdaptor extends AbstractAdaptor {

	protected ResultSet rs;

	public BaseResultSetAdaptor(ResultSet rs, AdaptorFactory factory) {
		this.rs = rs;
	}

	public String getExtendedData(int type, int column) throws SQLException {
		return rs.getString(column);
	}
}
