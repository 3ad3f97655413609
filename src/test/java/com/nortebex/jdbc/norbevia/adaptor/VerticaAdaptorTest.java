/*
 * Checks the Vertica factory against H2 result sets: each test builds a one-row result with query,
 * then maps its column types or reads values through the factory's adaptor. The default time zone
 * is changed once for the whole class and restored afterwards.
 */
package com.nortebex.jdbc.norbevia.adaptor;

import static org.junit.Assert.*;

import com.ibm.norbevia.jdbc.adaptor.AbstractPropertyLoader;
import com.ibm.norbevia.jdbc.adaptor.BaseResultSetAdaptor;
import java.sql.*;
import java.util.TimeZone;
import org.junit.*;

/**
 * Runs the adaptor as the host joins it, over result sets of an in-memory H2 database.
 */
public class VerticaAdaptorTest {

	/**
	 * Read when the class loads, before setZone changes the default, so restoreZone can put the
	 * zone back.
	 */
	private static final TimeZone ZONE = TimeZone.getDefault();
	private final DriverVerticaAdaptorFactory factory = new DriverVerticaAdaptorFactory();

	// Set before H2 first runs, as H2 keeps the zone that it first sees
	@BeforeClass
	public static void setZone() {
		TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
	}

	@AfterClass
	public static void restoreZone() {
		TimeZone.setDefault(ZONE);
	}

	private static ResultSet query(String sql, Object... values) throws SQLException {
		// Each call opens a new private in-memory database, so tests share no tables or data.
		PreparedStatement statement = DriverManager.getConnection("jdbc:h2:mem:").prepareStatement(sql);
		// JDBC parameters count from 1, so values[0] binds to parameter 1.
		for (int i = 0; i < values.length; i++)
			statement.setObject(i + 1, values[i]);
		ResultSet rs = statement.executeQuery();
		// Moves to the first row so that callers can read values at once; the metadata needs no
		// row.
		rs.next();
		return rs;
	}

	private int mapType(ResultSetMetaData md, int column) throws SQLException {
		return factory.getMetadataMapper().mapType(md.getColumnType(column), md.getColumnTypeName(column),
				md.getPrecision(column), md.getScale(column));
	}

	@Test
	public void factoryRegistersVerticaWrappersAndSharesItsLoader() {
		// A null result set is enough here, as only the adaptor's class is checked.
		assertTrue(factory.wrapResultSet(null) instanceof VerticaResultSetAdaptor);
		assertTrue(factory.getMetadataMapper() instanceof VerticaMetadataMapper);
		AbstractPropertyLoader loader = new AbstractPropertyLoader() {};
		factory.setPropertyLoader(loader);
		// Expects a second factory to see the loader set on the first, so the loader is shared
		// between instances.
		assertSame(loader, new DriverVerticaAdaptorFactory().getPropertyLoader());
	}

	@Test
	public void numericWiderThan256DigitsIsDouble() throws SQLException {
		// Precision 257 and 256 sit on either side of the limit where the expected type switches
		// from NUMERIC to DOUBLE.
		ResultSetMetaData md = query("SELECT CAST(? AS NUMERIC(257,2)), CAST(? AS NUMERIC(256,2))", 1, 1).getMetaData();
		assertEquals(Types.DOUBLE, mapType(md, 1));
		assertEquals(Types.NUMERIC, mapType(md, 2));
	}

	@Test(expected = NullPointerException.class)
	public void nullTypeNameThrows() {
		// Callers must always pass a column type name.
		factory.getMetadataMapper().mapType(Types.INTEGER, null, 10, 0);
	}

	@Test
	public void zonedValuesAreTextWithRawOffset() throws SQLException {
		// Types -1001 and -1002 are the codes the base mapper gives to timestamps and times with a
		// time zone.
		BaseResultSetAdaptor adaptor = factory.wrapResultSet(query("SELECT CAST(? AS TIMESTAMP WITH TIME ZONE),"
				+ " CAST(? AS TIME WITH TIME ZONE), CAST(NULL AS TIMESTAMP WITH TIME ZONE), ?",
				"2026-07-02 03:04:05.678-05:00", "03:04:05-05:00", "text"));
		// SimpleDateFormat's SSSSSS pads the milliseconds to six digits
		assertEquals("2026-07-02 03:04:05.000678-05:00", adaptor.getExtendedData(-1001, 1));
		// A time with no fraction still gets six zero digits.
		assertEquals("03:04:05.000000-05:00", adaptor.getExtendedData(-1002, 2));
		// SQL NULL gives null, not text.
		assertNull(adaptor.getExtendedData(-1001, 3));
		// Other types give the column's plain string.
		assertEquals("text", adaptor.getExtendedData(Types.VARCHAR, 4));
	}
}
