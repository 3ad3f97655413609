package com.ibm.norbevia.jdbc.adaptor;

import java.sql.ResultSet;

/**
 * Stand-in for the host's factory: registers the default wrappers when made, as the host does
 * when it loads a factory, and hands them to the host.
 */
public abstract class AdaptorFactory {

	private IWrapper resultSetWrapper;
	private BaseMetadataMapper metadataMapper;

	public AdaptorFactory() {
		registerWrappers();
	}

	protected void registerWrappers() {
		setResultSetWrapper((rs, factory) -> new BaseResultSetAdaptor((ResultSet) rs, factory));
		setMetadataMapper(new BaseMetadataMapper(this));
	}

	protected void setResultSetWrapper(IWrapper wrapper) {
		resultSetWrapper = wrapper;
	}

	protected void setMetadataMapper(BaseMetadataMapper mapper) {
		metadataMapper = mapper;
	}

	protected abstract void setPropertyLoader(AbstractPropertyLoader loader);

	public abstract AbstractPropertyLoader getPropertyLoader();

	public BaseResultSetAdaptor wrapResultSet(ResultSet rs) {
		return (BaseResultSetAdaptor) resultSetWrapper.wrap(rs, this);
	}

	public BaseMetadataMapper getMetadataMapper() {
		return metadataMapper;
	}
}
