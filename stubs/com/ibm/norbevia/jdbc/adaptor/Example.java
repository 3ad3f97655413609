package com.ibm.norbevia.jdbc.adaptor;

import com.nortebex.jdbc.norbevia.adaptor.DriverVerticaAdaptorFactory;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Does the host's part, which cannot run here: loads the adaptor's factory, runs one query and
 * prints a line a column of each row: its label, mapped type and text. Arguments: a JDBC URL and
 * the query.
 */
public class Example {

	public static void main(String[] args) throws SQLException {
		AdaptorFactory factory = new DriverVerticaAdaptorFactory();
		try (Connection connection = DriverManager.getConnection(args[0]);
				ResultSet rs = connection.createStatement().executeQuery(args[1])) {
			BaseResultSetAdaptor adaptor = factory.wrapResultSet(rs);
			ResultSetMetaData md = rs.getMetaData();
			while (rs.next()) {
				for (int i = 1; i <= md.getColumnCount(); i++) {
					int type = factory.getMetadataMapper().mapType(md.getColumnType(i), md.getColumnTypeName(i),
							md.getPrecision(i), md.getScale(i));
					System.out.println(md.getColumnLabel(i) + " " + type + " " + adaptor.getExtendedData(type, i));
				}
			}
		}
	}
}
